/*
 * Wraps callRequestPayInfo in a Kotlin Function0. The constructor stores a string key, an int id,
 * a boolean flag, the activity and the object and error callbacks. invoke passes them on in that
 * order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callRequestPayInfo. This is the only deferred call here that takes an ObjectCallback.
 * key, id and flag are fixed at construction, and invoke returns null.
 */
public final class FetchPayInfoTask implements Function0<Object> {
   public final ApiRepository api;
   public final String key;
   public final int id;
   public final boolean flag;
   public final BaseActivity activity;
   /**
    * Typed as ObjectCallback, not ResultCallback or ListCallback, so it cannot be swapped with the
    * callbacks the other tasks hold.
    */
   public final ApiRepository.ObjectCallback objectCallback;
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchPayInfoTask(ApiRepository api, String key, int id, boolean flag,
      BaseActivity activity, ApiRepository.ObjectCallback objectCallback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.key = key;
      this.id = id;
      this.flag = flag;
      this.activity = activity;
      this.objectCallback = objectCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.callRequestPayInfo(this.key, this.id, this.flag, this.activity, this.objectCallback,
         this.errorCallback);
      return null;
   }
}
