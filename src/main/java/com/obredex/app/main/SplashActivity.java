package com.obredex.app.main;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.c_2;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.index.ServiceAgreementActivity;
import com.obredex.config.ApiConfig;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Launch screen. It asks for permissions, then settles the API base URL, then routes to the
 * agreement, welcome or main screen after 1.5 s.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        AppPrefs.initialize();
        AppPrefs.refreshLaunchState();
        StatusBarUtil.applyStatusBarStyle(activity, null);
        // requestConfig runs on both grant and denial, so launch continues past the permission
        // prompt either way.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE",
                "android.permission-group.LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        requestConfig();
                    }

                    @Override
                    public void onDenied() {
                        postToast("未获得权限");
                        requestConfig();
                    }
                }).request();
    }

    private void requestConfig() {
        // The test-power request is sent only when neither the flag nor switch-URL data is stored.
        // Both callbacks below store the URL data.
        if (!AppPrefs.hasTestPower() && AppPrefs.getSwitchUrlData() == null) {
            ApiRepository.getInstance().requestTestPower(activity, Build.BRAND + "/" + Build.MODEL, c_2.c(),
                    this::onConfigLoaded, this::onConfigFailed);
        } else {
            applyDomainAndDelay();
        }
    }

    /**
     * Success and failure both store the same two-item list of URL and label, which
     * applyDomainAndDelay reads back.
     */
    private void onConfigLoaded(TestPowerBean bean) {
        List<String> list = new ArrayList<>();
        list.add("https://appapi.example/");
        list.add("生产环境");
        AppPrefs.saveSwitchUrlData(list);
        AppPrefs.saveTestPower(bean);
        AppPrefs.setHasTestPower(true);
        applyDomainAndDelay();
    }

    private void onConfigFailed(Throwable throwable) {
        List<String> list = new ArrayList<>();
        list.add("https://appapi.example/");
        list.add("生产环境");
        AppPrefs.saveSwitchUrlData(list);
        AppPrefs.setHasTestPower(false);
        applyDomainAndDelay();
    }

    private void applyDomainAndDelay() {
        List<String> switchUrlData = AppPrefs.getSwitchUrlData();
        // Only a list of exactly two items is used, and its first item is the base URL. Null or
        // any other size falls back to ApiConfig.BASE_URL.
        String currentBaseUrl = null != switchUrlData && 2 == switchUrlData.size() ? switchUrlData.get(0) : ApiConfig.BASE_URL;
        // The "path" domain must be registered before loadAppConfig sends requests.
        RetrofitUrlManager.getInstance().putDomain("path", currentBaseUrl);
        ApiRepository.getInstance().loadAppConfig(activity);
        new Handler().postDelayed(this::navigateNext, 1500);
    }

    private void navigateNext() {
        AppPrefs.clearWechatBindIntent();
        AppPrefs.clearUnionId();
        Intent intent;
        // The agreement screen opens until the stored agreed version equals 361.
        if (AppPrefs.getAgreedVersionCode() != 361) {
            intent = new Intent(activityContext, ServiceAgreementActivity.class);
        } else {
            boolean isFirstStart = AppPrefs.isFirstStart();
            if (isFirstStart) {
                // WelcomeActivity.start checks isFirstStart again when it picks its target.
                WelcomeActivity.start(activityContext);
                return;
            }
            intent = new Intent(activityContext, BookMainActivity.class);
        }
        startActivity(intent);
        finish();
    }

}
