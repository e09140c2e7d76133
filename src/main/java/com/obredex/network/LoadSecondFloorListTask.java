/*
 * Holds the arguments of one callLoadSecondFloor request and issues it whenever invoke runs, so a
 * Kotlin caller can treat the request as a () -> Any? value. The fields are final and set once in
 * the constructor, so every invoke sends the same three ints, activity and list callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callLoadSecondFloor. The three ints share a type, so only constructor order keeps first,
 * second and third apart. invoke returns null.
 */
public final class LoadSecondFloorListTask implements Function0<Object> {
   public final ApiRepository api;
   public final int first;
   public final int second;
   public final int third;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;

   public LoadSecondFloorListTask(ApiRepository api, int first, int second, int third,
      BaseActivity activity, ApiRepository.ListCallback listCallback) {
      this.api = api;
      this.first = first;
      this.second = second;
      this.third = third;
      this.activity = activity;
      this.listCallback = listCallback;
   }

   @Override
   public Object invoke() {
      this.api.callLoadSecondFloor(this.first, this.second, this.third, this.activity, this.listCallback);
      return null;
   }
}
