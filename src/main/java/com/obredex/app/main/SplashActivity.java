/*
 * Runs the launch screen: it requests storage, phone and location permissions and then, whether or
 * not they are granted, makes sure a base-URL list is stored. It registers that URL with
 * RetrofitUrlManager, starts a config load and routes onward after 1.5 seconds. The remote request
 * in requestConfig runs only when the flag is unset and no list is saved. Success and failure both
 * save the same two-item list before continuing; success also stores the returned bean and sets
 * the flag. Routing checks the agreement version first, then the first-launch flag, and otherwise
 * goes to the main screen.
 */
package com.obredex.app.main;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.constant.PermissionConstants;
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

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        AppPrefs.clearStart();
        AppPrefs.clearBook();
        StatusBarUtil.setTranslucentStatus(activity, 0, null);
        // Both callbacks continue to requestConfig, so denying permissions only shows a toast and
        // does not stop startup.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.PHONE,
                PermissionConstants.LOCATION)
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
        // The request is skipped when the flag is set or a list is already stored; both result
        // callbacks end in applyDomainAndDelay, so every path reaches navigation.
        if (!AppPrefs.isTestPower() && AppPrefs.getCurrentPower() == null) {
            ApiRepository.getInstance().loadTestPower(activity, Build.BRAND + "/" + Build.MODEL, DeviceUtils.getUniqueDeviceId(),
                    this::onConfigLoaded, this::onConfigFailed);
        } else {
            applyDomainAndDelay();
        }
    }

    private void onConfigLoaded(TestPowerBean bean) {
        // The list keeps the two-item shape that applyDomainAndDelay expects: index 0 is the base
        // URL and index 1 is a label.
        List<String> list = new ArrayList<>();
        list.add("https://appapi.example/");
        list.add("生产环境");
        AppPrefs.saveCurrentPower(list);
        AppPrefs.saveTestPowerBean(bean);
        AppPrefs.setTestPower(true);
        applyDomainAndDelay();
    }

    private void onConfigFailed(Throwable throwable) {
        List<String> list = new ArrayList<>();
        list.add("https://appapi.example/");
        list.add("生产环境");
        AppPrefs.saveCurrentPower(list);
        // Failure saves the same list but leaves the flag false and stores no bean.
        AppPrefs.setTestPower(false);
        applyDomainAndDelay();
    }

    private void applyDomainAndDelay() {
        List<String> switchUrlData = AppPrefs.getCurrentPower();
        // Only a list of exactly two items is used, and its first item is the base URL. Null or
        // any other size falls back to ApiConfig.baseUrl.
        String currentBaseUrl = null != switchUrlData && 2 == switchUrlData.size() ? switchUrlData.get(0) : ApiConfig.baseUrl;
        // The "path" domain must be registered before the config request is sent.
        RetrofitUrlManager.getInstance().putDomain("path", currentBaseUrl);
        ApiRepository.getInstance().runLoadPayScoreConfig(activity);
        // The no-argument Handler posts to the calling thread's Looper, and navigateNext runs 1500
        // ms later.
        new Handler().postDelayed(this::navigateNext, 1500);
    }

    private void navigateNext() {
        AppPrefs.clearWechatBindIntent();
        AppPrefs.clearUnionId();
        Intent intent;
        // Any stored agreement version other than 361 sends the user to the agreement screen
        // before anything else.
        if (AppPrefs.getServiceAgreementVersion() != 361) {
            intent = new Intent(activityContext, ServiceAgreementActivity.class);
        } else {
            boolean isFirstStart = AppPrefs.isFirstLaunch();
            if (isFirstStart) {
                // WelcomeActivity.start re-checks isFirstLaunch itself; this branch returns before
                // finish(), so the splash screen is not finished on this path.
                WelcomeActivity.start(activityContext);
                return;
            }
            intent = new Intent(activityContext, BookMainActivity.class);
        }
        startActivity(intent);
        finish();
    }

}
