/*
 * Builds the theme for the SDK's one-tap phone-number authorization page. It sets the layouts, a
 * custom content view, and the styling of the number, login button, checkbox and privacy clause,
 * then returns the unbuilt AuthThemeConfig.Builder so a caller can still adjust it.
 */
package com.obredex.app.login;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cmic.sso.sdk.AuthThemeConfig;
import com.obredex.R;
import com.obredex.widget.CustomView;

import java.util.Locale;

public class AuthThemeConfigFactory {
    /**
     * The number field is centred by taking the screen width in dp, subtracting 170 and halving
     * the result. For example, a 1080 px screen at density 3 is 360 dp, so (360 - 170) / 2 = 95.
     * Integer division drops a half unit, and a screen narrower than 170 dp gives a negative
     * offset.
     */
    public static AuthThemeConfig.Builder createAuthThemeConfig(Context context) {
        // 自定义授权页面
        // 号码栏
        int mobileLeft = (SizeUtils.px2dp(ScreenUtils.getScreenWidth()) - 170) / 2;
        // The agreement link embeds System.currentTimeMillis() as a query value, so each call to
        // this method produces a different URL.
        return new AuthThemeConfig.Builder()
                .setStatusBar(Color.parseColor("#ff6FD14E"), false)
                .setAuthLayoutResID(R.layout.activity_login)
                // 条款页面
                .setClauseLayoutResID(R.layout.activity_clause, "clause_back")
                // 中间使用自定义View
                .setAuthContentView(new CustomView(context))
                // 导航栏
                .setNavTextSize(20)
                .setNavTextColor(Color.WHITE)
                .setNumberSize(30)
                .setNumberColor(Color.parseColor("#ff333333"))
                .setNumberOffsetX(mobileLeft)
                .setNumFieldOffsetY(240)
                // 登录按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("round_6fd14e_5_all")
                .setLogBtnOffsetY(400)
                .setLogBtn(500, 45)
                .setLogBtnMargin(30, 30)
                // 复选框
                .setCheckBoxImgPath("login_icon_kuang_selected", "login_icon_kuang_default", 25, 25)
                // 条款
                .setPrivacyState(true)
                .setPrivacyAlignment("登录即同意$$《运营商条款》$$《示例用户协议》并使用本机号码校验", "《示例用户协议》",
                        String.format(Locale.CHINA, "https://testm.example/agreement.html?time=%s", System.currentTimeMillis()), "", "")
                .setPrivacyText(12, 0xff666666, 0xff6FD14E, false)
                .setClauseColor(0xff666666, 0xff6FD14E)
                .setPrivacyMargin(20, 30)
                .setPrivacyOffsetY_B(30);
    }

}
