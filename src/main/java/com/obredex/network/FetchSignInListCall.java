/*
 * Wraps one runSearchSignInRecords request in a Kotlin Function0 so it can be held and triggered
 * later. The constructor records an int id, a name string, the activity and the two callbacks in
 * final fields, and invoke reads them back to build the call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments of runSearchSignInRecords. invoke passes id, name, activity and both callbacks
 * unchanged. Each invoke repeats the request, and the return value is always null.
 */
public final class FetchSignInListCall implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final String name;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;
   public final ApiRepository.ErrorCallback errorCallback;

   /**
    * Nothing is validated, so a null name or callback is stored and reaches the repository only
    * when invoke runs.
    */
   public FetchSignInListCall(ApiRepository api, int id, String name,
      BaseActivity activity, ApiRepository.ListCallback listCallback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.id = id;
      this.name = name;
      this.activity = activity;
      this.listCallback = listCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runSearchSignInRecords(this.id, this.name, this.activity, this.listCallback,
         this.errorCallback);
      return null;
   }
}
