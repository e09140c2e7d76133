/*
 * Wraps one runGetBargainIndexList call in a zero-argument Kotlin function. The string key, int
 * id, activity and list callback are stored at construction and read only when invoke() runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one runGetBargainIndexList call so it can run later as a Function0. Each invoke
 * repeats the same call and returns null.
 */
public final class FetchBargainIndexTask implements Function0<Object> {
   public final ApiRepository api;
   public final String key;
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listener;

   public FetchBargainIndexTask(ApiRepository api, String key, int id, BaseActivity activity,
      ApiRepository.ListCallback listener) {
      this.api = api;
      this.key = key;
      this.id = id;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public Object invoke() {
      // Arguments go in constructor order, key before id, and outcomes come back through the
      // ListCallback rather than this method.
      api.runGetBargainIndexList(this.key, this.id, this.activity, this.listener);
      return null;
   }
}
