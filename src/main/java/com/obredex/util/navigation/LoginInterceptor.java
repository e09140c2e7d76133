/*
 * Lets a route through only when its extra is 0 or a user is stored in AppPrefs; otherwise the
 * navigation is interrupted. Priority 6 sets where it runs among the other ARouter interceptors.
 */
package com.obredex.util.navigation;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.obredex.manager.AppPrefs;

@Interceptor(name = "login", priority = 6)
public class LoginInterceptor implements IInterceptor {
    private Context context;
    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The int extra is turned into text, so only an extra of exactly 0 skips the login check.
        String login = postcard.getExtra() + "";
        if (login.equals("0")) {
            callback.onContinue(postcard);
        } else {
            boolean isLogin = AppPrefs.getUser() != null;
            if (isLogin) {
                callback.onContinue(postcard);
            } else {
                // No reason is passed, and the navigation stops here.
                callback.onInterrupt(null);
            }
        }
    }
}
