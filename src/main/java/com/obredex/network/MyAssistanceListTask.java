/*
 * Holds a runGetDevelopAssistanceList request as a Kotlin Function0. The repository, activity and
 * result callback are fixed in final fields at construction. invoke passes the activity and
 * callback to the repository without any checks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetDevelopAssistanceList for one activity and callback. invoke repeats that call each time and
 * always returns null.
 */
public final class MyAssistanceListTask implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public MyAssistanceListTask(ApiRepository api, BaseActivity activity,
      ApiRepository.ResultCallback callback) {
      this.api = api;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.api.runGetDevelopAssistanceList(this.activity, this.callback);
      return null;
   }
}
