/*
 * Lets a callLoadBookOrders request be built now and run later via Function0. The constructor only
 * stores the repository, id, activity and list callback, and results come back through that
 * callback rather than through invoke's return value.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callLoadBookOrders for one id and activity. Each invoke repeats the request with the same
 * id and returns null.
 */
public final class LoadBookOrderListTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * Forwarded as given; no range check is done here.
    */
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;

   public LoadBookOrderListTask(ApiRepository api, int id, BaseActivity activity,
      ApiRepository.ListCallback listCallback) {
      this.api = api;
      this.id = id;
      this.activity = activity;
      this.listCallback = listCallback;
   }

   @Override
   public Object invoke() {
      this.api.callLoadBookOrders(this.id, this.activity, this.listCallback);
      return null;
   }
}
