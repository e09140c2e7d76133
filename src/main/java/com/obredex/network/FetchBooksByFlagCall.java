/*
 * Wraps a runBooleanListTask request as a Kotlin Function0. The constructor stores the api, an id,
 * a name, the activity, a flag and list and error callbacks, and invoke() issues that one call
 * with them.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runBooleanListTask. Unlike most classes here, the flag comes after activity in both the
 * constructor and the call. All six values pass through unchanged, and invoke returns null.
 */
public final class FetchBooksByFlagCall implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final String name;
   public final BaseActivity activity;
   /**
    * The flag is a primitive copy taken at construction, so the boolean sent stays fixed even if
    * the caller's own value changes later.
    */
   public final boolean flag;
   public final ApiRepository.ListCallback listCallback;
   public final ApiRepository.ErrorCallback errorCallback;

   public FetchBooksByFlagCall(ApiRepository api, int id, String name,
      BaseActivity activity, boolean flag, ApiRepository.ListCallback listCallback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.id = id;
      this.name = name;
      this.activity = activity;
      this.flag = flag;
      this.listCallback = listCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runBooleanListTask(this.id, this.name, this.activity, this.flag, this.listCallback,
         this.errorCallback);
      return null;
   }
}
