/*
 * Keeps the single Application instance in a static field so code without a Context can reach it.
 * onCreate builds one ViewModeModule, which supplies both the shared WeChat handle and the base
 * component. A pay-score flag is held until the server configuration sets it.
 */
package com.obredex.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obredex.di.component.AppComponent;
import com.obredex.di.component.DaggerAppComponent;
import com.obredex.di.viewmode.ViewModeModule;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's Application. At launch it sets up what the rest of the code reads from it: the
 * utilcode helpers, ARouter, the WeChat API handle and the Dagger base component.
 */
public class ObreDexApplication extends Application {

    private static ObreDexApplication instance;

    /**
     * WeChat API handle, shared by pay and share helpers.
     */
    public static IWXAPI wxApi;

    private AppComponent baseComponent;

    /**
     * Whether the WeChat Pay Score option is shown. Set from use_wechat_pay_score of the server's
     * configuration, where 1 means on.
     */
    private boolean debugEnabled;

    public static ObreDexApplication getInstance() {
        return instance;
    }

    /**
     * Throws a NullPointerException if called before onCreate has stored the instance.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before any other setup, so getInstance works from here on.
        instance = this;
        Utils.init(this);
        ARouter.init(this);
        // One module serves both wxApi and the component, so they share its state.
        ViewModeModule module = new ViewModeModule(this);
        wxApi = module.provideWxApi(this);
        baseComponent = DaggerAppComponent.builder().viewModeModule(module).build();
    }

    public AppComponent getBaseComponent() {
        return baseComponent;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(int useWechatPayScore) {
        // Any value other than 1, such as 0 or 2, turns the flag off.
        debugEnabled = useWechatPayScore == 1;
    }
}
