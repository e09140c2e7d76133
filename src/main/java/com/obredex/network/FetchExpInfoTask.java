/*
 * Wraps runGetExpInfo in a Kotlin Function0. The constructor stores two strings, the activity and
 * a list and an error callback, and invoke forwards them unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetExpInfo. first and second are both strings, so the compiler cannot catch them
 * being swapped at construction, and their order must be kept. invoke always returns null.
 */
public final class FetchExpInfoTask implements Function0<Object> {
   public final ApiRepository api;
   public final String first;
   public final String second;
   public final BaseActivity activity;
   /**
    * The list callback is passed before the error callback, matching the parameter order of
    * runGetExpInfo.
    */
   public final ApiRepository.ListCallback listCallback;
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchExpInfoTask(ApiRepository api, String first, String second,
      BaseActivity activity, ApiRepository.ListCallback listCallback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.first = first;
      this.second = second;
      this.activity = activity;
      this.listCallback = listCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      // Every invoke repeats the request with the same two strings.
      this.api.runGetExpInfo(this.first, this.second, this.activity, this.listCallback,
         this.errorCallback);
      return null;
   }
}
