package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadSearchedBooks. id and count are both ints and pass through unchecked, in
 * constructor order. invoke returns null, so nothing comes back to the caller.
 */
public final class DeferredCallIntStringIntCallbackListError implements Function0<Object> {
   public final ApiRepository api;
   public final int id;
   public final String name;
   public final int count;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;
   public final ApiRepository.ErrorCallback errorCallback;

   public DeferredCallIntStringIntCallbackListError(ApiRepository api, int id, String name, int count,
      BaseActivity activity, ApiRepository.ListCallback listCallback,
      ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.id = id;
      this.name = name;
      this.count = count;
      this.activity = activity;
      this.listCallback = listCallback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runLoadSearchedBooks(this.id, this.name, this.count, this.activity, this.listCallback,
         this.errorCallback);
      return null;
   }
}
