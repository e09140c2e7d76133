/*
 * Lets a callLoadReadReport request be built now and run later via Function0. The constructor only
 * stores the repository, key, activity and callback, and the result comes back through that
 * callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callLoadReadReport with a fixed key, activity and callback. Every invoke repeats that
 * call and returns null.
 */
public final class LoadCompensateBreakTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * Forwarded as given; null or empty keys are not checked here.
    */
   public final String key;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public LoadCompensateBreakTask(ApiRepository api, String key, BaseActivity activity,
      ApiRepository.ResultCallback callback) {
      this.api = api;
      this.key = key;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.api.callLoadReadReport(this.key, this.activity, this.callback);
      return null;
   }
}
