/*
 * Wraps fetchDefaultWithError in a Kotlin Function0 so the request can be stored and started
 * later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers fetchDefaultWithError with a fixed activity and both callbacks. Each invoke issues the
 * call again with the same arguments and returns null.
 */
public final class FetchDefaultAddressCall implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   public final ApiRepository.ErrorCallback errorCallback;

   /**
    * No argument is checked here, so whatever is passed, null included, reaches
    * fetchDefaultWithError on each invoke.
    */
   public FetchDefaultAddressCall(ApiRepository api, BaseActivity activity,
      ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      // The result and error callbacks keep their constructor order, with the result callback
      // first.
      api.fetchDefaultWithError(this.activity, this.callback, this.errorCallback);
      return null;
   }
}
