/*
 * Holds one runLoginByCode request for deferred execution through Function0. The constructor
 * stores two strings, the activity and a result callback, and the outcome goes to callback, never
 * to invoke's caller.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoginByCode. It has the same shape as DeferredCallStringStringCallbackResult but a
 * different target method. invoke forwards first and second in order and returns null.
 */
public final class FetchUserProfileCall implements Function0<Object> {
   public final ApiRepository api;
   public final String first;
   public final String second;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   /**
    * The two strings share a type, so passing them in the wrong order compiles and sends them
    * swapped.
    */
   public FetchUserProfileCall(ApiRepository api, String first, String second,
      BaseActivity activity, ApiRepository.ResultCallback callback) {
      this.api = api;
      this.first = first;
      this.second = second;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.api.runLoginByCode(this.first, this.second, this.activity, this.callback);
      return null;
   }
}
