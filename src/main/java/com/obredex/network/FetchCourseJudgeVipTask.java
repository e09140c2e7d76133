/*
 * Wraps a callGetCourseJudgeVip request in a Kotlin Function0. The constructor records the
 * activity and both callbacks, and each invoke makes the same call with them. No id or text is
 * captured, so the call carries only the activity and the two callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers callGetCourseJudgeVip. It has the same fields as DeferredCallCallbackResultError but calls
 * a different method, so the two are not interchangeable.
 */
public final class FetchCourseJudgeVipTask implements Function0<Object> {
   public final ApiRepository api;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchCourseJudgeVipTask(ApiRepository api, BaseActivity activity,
      ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      // The return value is always null, so the outcome reaches the caller only through the
      // callbacks.
      this.api.callGetCourseJudgeVip(this.activity, this.callback, this.errorCallback);
      return null;
   }
}
