/*
 * Lets a runGetMySpellGroups request be built now and run later via Function0. The constructor
 * stores the id, the activity, and list and error callbacks, and every invoke sends the same
 * request again with those values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetMySpellGroups. It has the same fields as DeferredCallIntCallbackListError but a
 * different target method, so the two cannot be swapped. invoke returns null.
 */
public final class LoadMySpellGroupListTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * Forwarded as given; nothing here checks for zero or negative ids.
    */
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;
   public final ApiRepository.ErrorCallback errorCallback;

   public LoadMySpellGroupListTask(ApiRepository api, int id, BaseActivity activity,
      ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.id = id;
      this.activity = activity;
      this.listCallback = listCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runGetMySpellGroups(this.id, this.activity, this.listCallback, this.errorCallback);
      return null;
   }
}
