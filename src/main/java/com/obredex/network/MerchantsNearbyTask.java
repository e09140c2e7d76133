/*
 * Captures one runGetMerchantList request as a Kotlin Function0 and issues it each time invoke
 * runs. The constructor copies the repository, two doubles, an int radius, the activity and a list
 * callback into final fields. invoke forwards them in constructor order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetMerchantList. latitude and longitude are both doubles and are not range-checked here, so a
 * swapped pair still compiles and runs. invoke returns null.
 */
public final class MerchantsNearbyTask implements Function0<Object> {
   public final ApiRepository api;
   public final double latitude;
   public final double longitude;
   /**
    * Kept separate from the coordinates and passed third, right after longitude.
    */
   public final int radius;
   public final BaseActivity activity;
   public final ApiRepository.ListCallback listCallback;

   public MerchantsNearbyTask(ApiRepository api, double latitude, double longitude,
      int radius, BaseActivity activity, ApiRepository.ListCallback listCallback) {
      this.api = api;
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      this.activity = activity;
      this.listCallback = listCallback;
   }

   @Override
   public Object invoke() {
      this.api.runGetMerchantList(this.latitude, this.longitude, this.radius, this.activity, this.listCallback);
      return null;
   }
}
