/*
 * Packages a runLoadSpellGroupDetails request as a Kotlin Function0 so the call happens only when
 * invoke runs. The constructor copies the repository, id, activity and both callbacks into final
 * fields. invoke hands the last four to the repository in that same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadSpellGroupDetails with a fixed id, activity, list callback and error callback. Calling
 * invoke again issues the same call again, each time returning null.
 */
public final class LoadSpellGroupDetailListTask implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;
   /**
    * Forwarded last, after listCallback. The two have different types, so the compiler rejects a
    * swap.
    */
   public final ApiRepository.ErrorCallback errorCallback;

   public LoadSpellGroupDetailListTask(ApiRepository api, int id, BaseActivity activity,
      ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.id = id;
      this.activity = activity;
      this.listCallback = listCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runLoadSpellGroupDetails(this.id, this.activity, this.listCallback, this.errorCallback);
      return null;
   }
}
