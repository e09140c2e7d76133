/*
 * Bundles the seven arguments of a callCreateBookList request into a Function0 so the request can
 * be issued later. The constructor just assigns fields, and invoke forwards them unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Defers callCreateBookList. All seven values are passed in constructor order.
 */
public final class RegistrationOptionsTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * Both lists use the raw ArrayList type, so their element types are not checked here and any
    * mix of elements reaches callCreateBookList.
    */
   public final ArrayList firstList;
   public final ArrayList secondList;
   public final String third;
   public final String fourth;
   /**
    * This is the only int in the call. Although it is named first, it sits between fourth and
    * fifth in the argument list.
    */
   public final int first;
   public final BaseActivity fifth;
   public final ApiRepository.DoneCallback listener;

   public RegistrationOptionsTask(ApiRepository api, ArrayList firstList,
      ArrayList secondList, String third, String fourth, int first, BaseActivity fifth,
      ApiRepository.DoneCallback listener) {
      this.api = api;
      // Both lists are kept by reference, not copied, so changes made to them before invoke are
      // seen by the call.
      this.firstList = firstList;
      this.secondList = secondList;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
      this.fifth = fifth;
      this.listener = listener;
   }

   @Override
   public Object invoke() {
      api.callCreateBookList(this.firstList, this.secondList, this.third, this.fourth, this.first,
         this.fifth, this.listener);
      return null;
   }
}
