// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves: no push
// service runs here, so the device never gets a client id and an alias can't be bound.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Empty: the device is not registered with the push service. */
    public String getClientid(Context context) {
        return "";
    }

    /** false: without a client id there is nothing to bind the alias to. */
    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}
