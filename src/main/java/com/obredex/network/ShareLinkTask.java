/*
 * Stores the arguments of a runGetWxAcode request so the call can be made later through Function0.
 * Nothing is sent at construction.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures a key, activity and callback for runGetWxAcode. invoke forwards them unchanged and always
 * returns null.
 */
public final class ShareLinkTask implements Function0<Object> {
   public final ApiRepository api;
   /**
    * The key is not checked, so a null or empty key reaches runGetWxAcode. Each invoke sends it
    * again.
    */
   public final String key;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public ShareLinkTask(ApiRepository api, String key, BaseActivity activity,
      ApiRepository.ResultCallback callback) {
      this.api = api;
      this.key = key;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.api.runGetWxAcode(this.key, this.activity, this.callback);
      return null;
   }
}
