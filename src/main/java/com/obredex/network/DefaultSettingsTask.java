/*
 * Wraps a runClearUserNotice call as a Kotlin Function0 that holds only the repository and the
 * activity. Code expecting a no-argument function can start it later, and every invoke repeats it.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runClearUserNotice (marks the circle messages read) for one activity. No callback is captured,
 * and invoke returns null.
 */
public final class DefaultSettingsTask implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;

   public DefaultSettingsTask(ApiRepository api, BaseActivity activity) {
      this.api = api;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.api.runClearUserNotice(this.activity);
      return null;
   }
}
