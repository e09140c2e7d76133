package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Stores the arguments of runGetPlanDateRecord so the request can run later. invoke forwards them
 * unchanged and always returns null.
 */
public final class DeferredCallIntStringCallbackDone implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final String name;
   public final BaseActivity activity;
   public final ApiRepository.DoneCallback listener;

   public DeferredCallIntStringCallbackDone(ApiRepository api, int id, String name,
      BaseActivity activity, ApiRepository.DoneCallback listener) {
      this.api = api;
      this.id = id;
      this.name = name;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public Object invoke() {
      api.runGetPlanDateRecord(this.id, this.name, this.activity, this.listener);
      return null;
   }
}
