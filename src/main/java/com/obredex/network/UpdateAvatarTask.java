/*
 * Wraps one runLogin request in a Kotlin Function0. Two Strings, the activity and a result
 * callback are captured at construction and forwarded unchanged on every invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLogin. first and second share a type, so only the constructor call fixes
 * their order. invoke always returns null.
 */
public final class UpdateAvatarTask implements Function0<Object> {
   public final ApiRepository api;
   public final String first;
   public final String second;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public UpdateAvatarTask(ApiRepository api, String first, String second,
      BaseActivity activity, ApiRepository.ResultCallback callback) {
      this.api = api;
      this.first = first;
      this.second = second;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      // Each call to invoke sends the request again, and nothing here stops a second run.
      this.api.runLogin(this.first, this.second, this.activity, this.callback);
      return null;
   }
}
