/*
 * Turns one runUpdateOrderExpress call into a Kotlin Function0 so it can be started later. The
 * constructor only assigns final fields, and each invoke repeats the call with the same values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures a key, activity, done listener and error callback for runUpdateOrderExpress. invoke
 * passes them through and returns null, never a result.
 */
public final class FetchActionWithErrorTask implements Function0<Object> {
   public final ApiRepository api;
   public final String key;
   public final BaseActivity activity;
   /**
    * Typed DoneCallback. invoke passes it before errorCallback, matching the constructor order.
    */
   public final ApiRepository.DoneCallback listener;
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchActionWithErrorTask(ApiRepository api, String key, BaseActivity activity,
      ApiRepository.DoneCallback listener, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.key = key;
      this.activity = activity;
      this.listener = listener;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      api.runUpdateOrderExpress(this.key, this.activity, this.listener, this.errorCallback);
      return null;
   }
}
