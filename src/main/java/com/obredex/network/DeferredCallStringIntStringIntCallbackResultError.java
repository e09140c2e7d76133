/*
 * Captures a runLoadSeriesDetail request as a Function0 so the caller decides when it starts. All
 * eight fields are final and set once in the constructor; invoke reads them and forwards them
 * without adding anything.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadSeriesDetail. The two string/int pairs are forwarded in the order first, firstCount,
 * second, secondCount.
 */
public final class DeferredCallStringIntStringIntCallbackResultError implements Function0<Object> {
   public final ApiRepository api;
   public final String first;
   /**
    * firstCount and secondCount are plain ints copied at construction, so later changes to the
    * caller's variables do not reach the call.
    */
   public final int firstCount;
   public final String second;
   public final int secondCount;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   public final ApiRepository.ErrorCallback errorCallback;

   public DeferredCallStringIntStringIntCallbackResultError(ApiRepository api, String first, int firstCount,
      String second, int secondCount, BaseActivity activity,
      ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.first = first;
      this.firstCount = firstCount;
      this.second = second;
      this.secondCount = secondCount;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runLoadSeriesDetail(this.first, this.firstCount, this.second, this.secondCount, this.activity,
         this.callback, this.errorCallback);
      // Results arrive only through callback and errorCallback; the null is just what Function0
      // requires.
      return null;
   }
}
