/*
 * Wraps a runUpdateBabySignShows call as a Kotlin Function0. Its arguments are stored in final
 * fields so the call can be made after construction.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments for runUpdateBabySignShows. invoke forwards key, id, activity and listener
 * in that order and always returns null.
 */
public final class SendKeyAndTypeTask implements Function0<Object> {
   public final ApiRepository api;
   public final String key;
   /**
    * Stored as given, with no range check. The key and the id are sent unchanged on every invoke.
    */
   public final int id;
   public final BaseActivity activity;
   public final ApiRepository.DoneCallback listener;

   public SendKeyAndTypeTask(ApiRepository api, String key, int id, BaseActivity activity,
      ApiRepository.DoneCallback listener) {
      this.api = api;
      this.key = key;
      this.id = id;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public Object invoke() {
      this.api.runUpdateBabySignShows(this.key, this.id, this.activity, this.listener);
      return null;
   }
}
