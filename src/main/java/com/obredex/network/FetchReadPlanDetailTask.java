/*
 * Wraps a runGetReadPlanDetail request in a Kotlin Function0 so it can be built now and started
 * later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetReadPlanDetail (a day of the reading plan: key is the date, id the baby, count the
 * other user). id and count are both ints, so swapping them at construction still
 * compiles. They reach the call in the order given, and invoke returns null.
 */
public final class FetchReadPlanDetailTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * Passed first, before the two ints. A String cannot change after capture.
    */
   public final String key;
   public final int id;
   public final int count;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchReadPlanDetailTask(ApiRepository api, String key, int id, int count,
      BaseActivity activity, ApiRepository.ResultCallback callback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.key = key;
      this.id = id;
      this.count = count;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      // For example, a task built with id 7 and count 3 sends 7 then 3. Built the other way round,
      // it sends 3 then 7 with no error.
      this.api.runGetReadPlanDetail(this.key, this.id, this.count, this.activity, this.callback,
         this.errorCallback);
      return null;
   }
}
