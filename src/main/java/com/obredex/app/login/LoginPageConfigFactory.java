/*
 * Builds the full-screen one-tap login page configuration. It maps the SDK onto this app's layout
 * and view ids, attaches click handlers to two of those views and sets the privacy-policy link.
 * The Context passed in is captured by the first handler and used to close the login page.
 */
package com.obredex.app.login;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import com.submail.onelogin.sdk.client.SubSDK;
import com.submail.onelogin.sdk.ui.LoginPageConfig;
import com.obredex.R;

public class LoginPageConfigFactory {
    public static LoginPageConfig createLoginPageConfig(Context context) {
        // setAuthActivityViewIds takes its ids by position, so their order must match the
        // builder's parameter order, and each id must exist in activity_fullscreen_login.
        return new LoginPageConfig.Builder()
                .setDialogTheme(false, 400, 500, 50, 50, false)
                // 配置布局
                .setAuthActivityLayoutId(R.layout.activity_fullscreen_login)
                // 适配状态栏
                .setStusBar(R.color.black, true)
                .setAuthActivityViewIds(R.id.fullscreen_toLogin,
                        R.id.fullscreen_loginButton,
                        R.id.fullscreen_changeNumber,
                        R.id.fullscreen_maskNumber,
                        R.id.fullscreen_checkbox,
                        R.id.fullscreen_checkboxLayout,
                        R.id.fullscreen_titleLogin,
                        R.id.fullscreen_title_back)
                // 配置隐私信息页
                .setWebviewActivityLayoutId(R.layout.activity_subscriber)
                .setWebviewActivityViewIds(R.id.subscriber_back_layout, R.id.subscriber_brand)
                // 点击后退出一键登录页
                .setExtendView(R.id.fullscreen_toLogin, v -> {
                    SubSDK.quitActivity(context);
                })
                .setExtendView(R.id.fullscreen_checkboxLayout, v -> {
                    // Tapping the checkbox layout toggles the policy agreement checkbox.
                    View box = v.getRootView().findViewById(R.id.fullscreen_checkbox);
                    // The checkbox is looked up from the tapped view's root on every tap; if it is
                    // absent or not Checkable, the tap does nothing.
                    if (box instanceof Checkable) {
                        ((Checkable) box).toggle();
                    }
                })
                // 隐私信息页，操作运营商相关数据
                .setPrivacyPolicy(R.id.fullscreen_policy, "http://suburl.cn/4CK0S8")
                .build();
    }
}
