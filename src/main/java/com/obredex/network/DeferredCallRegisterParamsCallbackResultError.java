/*
 * Wraps a registerUser request so it can be started later. The constructor stores the parameters,
 * activity and both callbacks, and invoke hands them to registerUser in that order and returns
 * null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.RegisterParams;

import kotlin.jvm.functions.Function0;

public final class DeferredCallRegisterParamsCallbackResultError implements Function0<Object> {
   public final ApiRepository api;
   public final RegisterParams params;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   public final ApiRepository.ErrorCallback errorCallback;

   public DeferredCallRegisterParamsCallbackResultError(ApiRepository api, RegisterParams params,
      BaseActivity activity, ApiRepository.ResultCallback callback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.params = params;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.registerUser(this.params, this.activity, this.callback, this.errorCallback);
      // Any outcome of the request must reach the caller through callback or errorCallback,
      // because invoke always yields null.
      return null;
   }
}
