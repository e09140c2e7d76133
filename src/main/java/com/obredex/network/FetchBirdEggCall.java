/*
 * Turns a runGetBirdEgg request into a stored Function0, so the id, activity and result callback
 * chosen now are the ones used whenever invoke() later runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures the id, activity and callback for runGetBirdEgg. invoke makes that call with them and
 * always returns null.
 */
public final class FetchBirdEggCall implements Function0<Object> {
   /**
    * The fields are public and final, so other code may read them but cannot retarget the call
    * after construction.
    */
   public final ApiRepository api;
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public FetchBirdEggCall(ApiRepository api, int id, BaseActivity activity,
      ApiRepository.ResultCallback callback) {
      this.api = api;
      this.id = id;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.api.runGetBirdEgg(this.id, this.activity, this.callback);
      return null;
   }
}
