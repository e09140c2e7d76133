/*
 * Wraps runLoadGiftActivity in a Kotlin Function0. The constructor records an id, a flag, the
 * activity and the result and error callbacks, and invoke forwards them in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadGiftActivity with an id and a boolean fixed at construction, so a later change to
 * the caller's flag does not reach the call. invoke returns null.
 */
public final class FetchGiftActivityCall implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final boolean flag;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   /**
    * Passed last, after the result callback.
    */
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchGiftActivityCall(ApiRepository api, int id, boolean flag,
      BaseActivity activity, ApiRepository.ResultCallback callback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.id = id;
      this.flag = flag;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      // Each invoke sends the same id and flag again, and nothing changes between calls because
      // all fields are final.
      this.api.runLoadGiftActivity(this.id, this.flag, this.activity, this.callback,
         this.errorCallback);
      return null;
   }
}
