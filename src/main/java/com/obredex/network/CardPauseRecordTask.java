/*
 * Wraps one ApiRepository.runLoadCardPauseRecords call as a Kotlin Function0 whose fields are
 * fixed at construction. Callers can hand the object around and start the request by calling
 * invoke, as often as they like, each time with the same arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of runLoadCardPauseRecords so it can run later. invoke forwards the key,
 * activity and both callbacks as given and always returns null.
 */
public final class CardPauseRecordTask implements Function0<Object> {
   public final ApiRepository api;
   public final String key;
   public final BaseActivity activity;
   public final ApiRepository.ResultCallback callback;
   /**
    * Both callbacks are stored without any null check, so whatever is given reaches
    * runLoadCardPauseRecords.
    */
   public final ApiRepository.ErrorCallback errorCallback;

   public CardPauseRecordTask(ApiRepository api, String key, BaseActivity activity,
      ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
      this.api = api;
      this.key = key;
      this.activity = activity;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public Object invoke() {
      this.api.runLoadCardPauseRecords(this.key, this.activity, this.callback, this.errorCallback);
      return null;
   }
}
