/*
 * Holds the arguments of runActionByKeyId so the call can run later: invoke passes the stored
 * activity, key, id and listener unchanged and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class DeferredCallCallbackStringIntDone implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;
   public final String key;
   public final int id;
   public final ApiRepository.DoneCallback listener;

   public DeferredCallCallbackStringIntDone(ApiRepository api, BaseActivity activity, String key,
      int id, ApiRepository.DoneCallback listener) {
      this.api = api;
      this.activity = activity;
      this.key = key;
      this.id = id;
      this.listener = listener;
   }

   @Override
   public Object invoke() {
      api.runActionByKeyId(this.activity, this.key, this.id, this.listener);
      // Function0 needs a return value; any outcome reaches the caller only through listener.
      return null;
   }
}
