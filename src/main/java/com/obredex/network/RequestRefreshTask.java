/*
 * Holds a repository and an activity so that callBindClientId can run later through Function0.
 * Construction sends nothing, and each invoke calls it again.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callBindClientId for one activity. invoke takes no callback and returns null.
 */
public final class RequestRefreshTask implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;

   public RequestRefreshTask(ApiRepository api, BaseActivity activity) {
      this.api = api;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.api.callBindClientId(this.activity);
      return null;
   }
}
