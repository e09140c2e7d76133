package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Defers runSearchBooksByCategory. The list is stored by reference, not copied, so later edits to it are
 * seen when invoke runs.
 */
public final class DeferredCallListCallbackList implements Function0<Object> {
   public final ApiRepository api;
   public final ArrayList list;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;

   public DeferredCallListCallbackList(ApiRepository api, ArrayList list, BaseActivity activity,
      ApiRepository.ListCallback listCallback) {
      this.api = api;
      this.list = list;
      this.activity = activity;
      this.listCallback = listCallback;
   }

   @Override
   public Object invoke() {
      api.runSearchBooksByCategory(this.list, this.activity, this.listCallback);
      return null;
   }
}
