// Stand-in for the SUBMAIL one-tap login SDK's SubSDK (com.submail.onelogin), which no registry
// serves: one-tap carrier login is not available here, so its page never opens.
package com.submail.onelogin.sdk.client;

import android.content.Context;

public class SubSDK {
    /** Leaves the one-tap login page; the page is never open here, so there is nothing to leave. */
    public static void quitActivity(Context context) {
    }
}
