package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callGetBabyList. The flag is copied at construction, so the call uses the value it had
 * then. invoke returns null.
 */
public final class DeferredCallCallbackBooleanList implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;
   public final boolean flag;
   public final ApiRepository.ListCallback listCallback;

   public DeferredCallCallbackBooleanList(ApiRepository api, BaseActivity activity, boolean flag,
      ApiRepository.ListCallback listCallback) {
      this.api = api;
      this.activity = activity;
      this.flag = flag;
      this.listCallback = listCallback;
   }

   @Override
   public Object invoke() {
      this.api.callGetBabyList(this.activity, this.flag, this.listCallback);
      return null;
   }
}
