/*
 * Wraps a runLoadSpellGroupDetail request in a Kotlin Function0 so the call can be created now and
 * run later, possibly several times, with the same two ints, activity and result callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadSpellGroupDetail with two ints fixed at construction. Their order is the only thing
 * that tells them apart, and invoke always returns null.
 */
public final class SpellGroupDetailTask implements Function0<Object> {
   public final ApiRepository api;
   public final int first;
   public final int second;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;

   public SpellGroupDetailTask(ApiRepository api, int first, int second, BaseActivity activity,
      ApiRepository.ResultCallback callback) {
      this.api = api;
      this.first = first;
      this.second = second;
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      // Runs on the caller's thread each time invoke is called, and nothing here guards against
      // repeated calls.
      this.api.runLoadSpellGroupDetail(this.first, this.second, this.activity, this.callback);
      return null;
   }
}
