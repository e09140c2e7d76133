/*
 * Turns a runMarkPopupShown call into a Function0 that can be run later. The id and the activity
 * are fixed when the object is built.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runMarkPopupShown with a fixed id and activity. No callback is captured, and invoke returns
 * null.
 */
public final class ReportActionTask implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final BaseActivity activity;

   public ReportActionTask(ApiRepository api, int id, BaseActivity activity) {
      this.api = api;
      this.id = id;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.api.runMarkPopupShown(this.id, this.activity);
      return null;
   }
}
