/*
 * Defers a runLoadBookTaoFaDetail request behind Function0. The constructor only stores the
 * repository, an int id, the activity and a result callback, and the result comes back through
 * that callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures an id, activity and callback for runLoadBookTaoFaDetail. invoke repeats that call each time it runs
 * and returns null.
 */
public final class LoadOtherShareImageTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * Forwarded as given, with no range check here.
    */
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public LoadOtherShareImageTask(ApiRepository api, int id, BaseActivity activity,
      ApiRepository.ResultCallback callback) {
      this.api = api;
      this.id = id;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.api.runLoadBookTaoFaDetail(this.id, this.activity, this.callback);
      return null;
   }
}
