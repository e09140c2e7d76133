/*
 * Turns one callAddReadPlan request into a reusable Kotlin Function0. The constructor captures the
 * repository, list, activity, two ints and a done callback, and every invoke sends the same
 * captured values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Defers callAddReadPlan. The list is held by reference, not copied, so edits made before
 * invoke reach the call. first and second keep their order.
 */
public final class SignItemsTask implements Function0<Object> {
   public final ApiRepository api;
   public final List list;
   public final BaseActivity activity;
   public final int first;
   public final int second;
   public final ApiRepository.DoneCallback listener;

   public SignItemsTask(ApiRepository api, List list, BaseActivity activity,
      int first, int second, ApiRepository.DoneCallback listener) {
      this.api = api;
      this.list = list;
      this.activity = activity;
      this.first = first;
      this.second = second;
      this.listener = listener;
   }

   @Override
   public Object invoke() {
      this.api.callAddReadPlan(this.list, this.activity, this.first, this.second, this.listener);
      // Callers get nothing back from invoke, so listener is the only hook passed for the outcome.
      return null;
   }
}
