/*
 * Function0 that builds an androidamap route URI to the stored destination when invoked, starts it
 * as a VIEW intent bound to the Amap package, and returns null.
 */
package com.obredex.util;

import android.content.Intent;
import android.net.Uri;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class NavigateToAmapAction implements Function0 {
    @Override
    public final Object invoke() {
        // The app's name is sent as sourceApplication and the destination name is URI-encoded. dev
        // and t are fixed at 0.
        String responseData = "androidamap://route?sourceApplication=" + this.activity.getString(R.string.app_name) + "&dlat=" + this.latitude + "&dlon=" + this.longitude + "&dname=" + Uri.encode(this.name) + "&dev=0&t=0";

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(responseData));
        // setPackage limits resolution to that single app, so no app chooser appears.
        intent.setPackage("com.autonavi.minimap");
        this.activity.startActivity(intent);
        return null;
    }


    public NavigateToAmapAction(BaseActivity activity, double latitude, double longitude, String name) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public final BaseActivity activity;
    public final double latitude;
    public final double longitude;
    public final String name;
}
