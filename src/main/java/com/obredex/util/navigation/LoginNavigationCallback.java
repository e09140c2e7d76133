/*
 * Sends an interrupted navigation to the login route, carrying the blocked route's extras and its
 * path under "path". Found, lost and arrival events are ignored.
 */
package com.obredex.util.navigation;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        ARouter.getInstance().build("/basics/path/login").with(postcard.getExtras()).withString("path", postcard.getPath()).navigation();
    }

    @Override
    public void onArrival(Postcard postcard) {

    }
}
