/*
 * Settings screen: shows the account ID, phone row, app version and cache size, and routes each
 * row tap to another screen, a dialog or an account action. Cache size is read on an IO thread and
 * posted to the main thread, while user details are reread in every onResume. Logout, account
 * deletion (on server success) and environment switching each clear stored session data, then
 * leave through exitToLogin or by restarting the main screen. A hidden environment switch row
 * appears after seven taps on the ID label; it uses the count field and the stored environment
 * lists that switchEnvironment also reads.
 */
package com.obredex.app.person.setup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.document.DocumentActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.app.login.ResetPwdActivity;
import com.obredex.app.person.activitys.PromotionsActivity;
import com.obredex.app.person.invoicemanagement.InvoiceManagementActivity;
import com.obredex.app.person.library.LibraryIndexActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.CacheManager;
import com.obredex.manager.HttpResultSubscriber;
import com.obredex.network.ResultError;
import com.obredex.network.method.BaseApi;
import com.obredex.util.CustomerServiceHelper;
import com.obredex.util.DialogUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.player.MusicService;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.BottomDialog;
import com.obredex.widget.dialog.SwitchDialog;
import com.obredex.widget.dialog.TipsDialog;
import com.obredex.widget.dialog.UnRegisterDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 系统设置页
 */

public class SetupActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_unRegister)
    TextView tvUnRegister;
    @BindView(R.id.tv_promote_id_text)
    TextView tvPromoteIdText;
    @BindView(R.id.tv_promote_id)
    TextView tvPromoteId;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_replace_account)
    TextView tvReplaceAccount;
    /**
     * Counts taps on the ID label. The seventh tap can reveal the environment switch row, and only
     * that reveal resets the count to 0.
     */
    private int count = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initView() {
        // Cache size is computed on an IO thread and delivered on the main thread. AutoDispose
        // ends the stream with the activity's lifecycle, and errors are dropped, so on failure the
        // label keeps its layout text.
        Observable.create((ObservableOnSubscribe<String>) this::loadCacheSize)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                  .subscribe(new Observer<String>() {
                      @Override
                      public void onSubscribe(Disposable d) {

                      }

                      @Override
                      public void onNext(String s) {
                          // The null check guards against a value arriving after the views have
                          // been unbound.
                          if (tvClearCache != null) {
                              tvClearCache.setText(s);
                          }
                      }

                      @Override
                      public void onError(Throwable e) {

                      }

                      @Override
                      public void onComplete() {

                      }
                  });

        // The version label is a fixed string and is not read from the package info.
        tvVersion.setText("3.0.77");
    }


    /**
     * Emits one value and then completes, so the subscriber updates the label at most once per
     * initView call.
     */
    private void loadCacheSize(ObservableEmitter<String> emitter) throws Exception {
        emitter.onNext(CacheManager.getCacheSize(activityContext));
        emitter.onComplete();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the ID and phone row reflect changes made on
        // other screens, such as a phone replacement. With no stored user, the fields keep their
        // previous text.
        super.onResume();
        User user = AppPrefs.getUser();
        if (user == null) {
            return;
        }
        tvId.setText(user.getID());
        // substring(7, 11) needs at least 11 characters. The phone is sliced only when it is
        // non-empty and exactly matches the mobile pattern.
        if (!TextUtils.isEmpty(user.getUser_phone()) && RegexUtils
                .isMobileExact(user.getUser_phone())) {
            tvReplaceAccount.setText(String.format(Locale.CHINA, "",
                                                   user.getUser_phone().substring(0, 3),
                                                   user.getUser_phone().substring(7, 11)));
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("");
        // The title bar's back arrow goes through onBackPressed, so it behaves the same as the
        // system back key.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @OnClick({
            R.id.tv_reset_pwd,
            R.id.tv_invoice,
            R.id.tv_promotions,
            R.id.tv_document,
            R.id.tv_clear_cache_text,
            R.id.tv_tips,
            R.id.tv_unRegister,
            R.id.tv_switch,
            R.id.tv_id_text,
            R.id.tv_document1,
            R.id.tv_library,
            R.id.tv_shielding_manage,
            R.id.tv_replace_account_text
    })
    public void onViewClicked(View view) {
        // Every id here is one of those bound in the annotation above. A bound id with no matching
        // case does nothing.
        switch (view.getId()) {
            case R.id.tv_promotions:
                startActivity(new Intent(activityContext, PromotionsActivity.class));
                break;
            case R.id.tv_shielding_manage:
                // Both ARouter targets are reached by path string, so each path must match the
                // route registered by its target.
                ARouter.getInstance().build("/basics/path/shielding_manage_path").navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_replace_account_text:
                ARouter.getInstance().build("/basics/path/replace_phone_way_path").navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_document1:
                // DocumentActivity is opened by two rows, and the only difference between them is
                // the type extra: 1 here and 5 for tv_document.
                startActivity(new Intent(activityContext, DocumentActivity.class)
                                      .putExtra("type", 1));
                break;
            case R.id.tv_invoice:
                InvoiceManagementActivity.Launcher.start(activity);
                break;
            case R.id.tv_reset_pwd:
                ResetPwdActivity.start(activityContext, "update");
                break;
            case R.id.tv_library:
                startActivity(new Intent(activity, LibraryIndexActivity.class));
                break;
            case R.id.tv_switch:
                // The environment name picked in the dialog goes to switchEnvironment, which
                // clears the session and restarts the screens.
                new SwitchDialog(activityContext, env -> switchEnvironment(env)).show();
                break;
            case R.id.tv_tips:
                TipsDialog tipsDialog = new TipsDialog(activityContext);
                tipsDialog.setTips("");
                tipsDialog.show();
                // The confirm listener is attached after show(). The session is cleared only when
                // the user confirms.
                tipsDialog.setOnSureListener(this::clearSessionAndExit);
                break;
            case R.id.tv_document:
                startActivity(new Intent(activityContext, DocumentActivity.class)
                                      .putExtra("type", 5));
                break;
            case R.id.tv_clear_cache_text:
                // Any click inside the bottom sheet dismisses it. Only tv_clear_cache, an id from
                // the dialog's own layout, starts the clearing.
                new BottomDialog(this, true, R.layout.bottom_dialog_layout_clear_cache)
                        .setListener((v, dialog) -> {
                            if (v.getId() == R.id.tv_clear_cache) {
                                try {
                                    // The size is reread inside the completion callback, so the
                                    // label shows what remains after clearing. If clearCache
                                    // throws, a fallback string resource is shown instead.
                                    CacheManager.clearCache(activityContext, aBoolean -> {
                                        tvClearCache.setText(
                                                CacheManager.getCacheSize(activityContext));
                                        postToast("");
                                    });
                                } catch (Exception e) {
                                    tvClearCache.setText(R.string.clear_cache_fallback);
                                    postToast("");
                                }
                            }
                            dialog.dismiss();
                        })
                        .show();
                break;
            case R.id.tv_id_text:
                // Example: taps 1 to 6 only increment the count. Tap 7 checks the stored lists. If
                // the current environment list has two entries, the switch row is shown with entry
                // 1 as its label and the count is reset.
                count += 1;
                if (count == 7) {
                    TestPowerBean testPowerBean = AppPrefs.getTestPowerBean();
                    // Each of the three environment lists must hold exactly two entries. This is
                    // the same check switchEnvironment makes, so the row is not offered when
                    // switching would return early.
                    if (testPowerBean == null || testPowerBean.getPro() == null
                            || testPowerBean.getPro()
                                            .size() != 2 || testPowerBean.getPre() == null
                            || testPowerBean.getPre()
                                            .size() != 2 || testPowerBean.getTest() == null
                            || testPowerBean.getTest()
                                            .size() != 2) {
                        return;
                    }
                    List<String> powerList = AppPrefs.getCurrentPower();
                    if (powerList != null && powerList.size() == 2) {
                        tvSwitch.setVisibility(View.VISIBLE);
                        tvSwitch.setText(String.format(Locale.CHINA,
                                                       "点击切换环境，当前环境：%s",
                                                       powerList.get(1)));
                        count = 0;
                    }
                }
                break;
            case R.id.tv_unRegister:
                // UnRegisterClickHandler forwards each click in the delete-account dialog to
                // onUnRegisterAction.
                DialogUtils.showUnRegisterDialog(this, new UnRegisterClickHandler(this));
                break;
        }
    }

    // 注销弹窗的按钮点击
    public Unit onUnRegisterAction(View view1, UnRegisterDialog dialog) {
        // Confirm dismisses the dialog before starting the request, and close only dismisses. The
        // scan tip opens PushJumpActivity and leaves the dialog showing. The Unit-typed result is
        // returned as null.
        switch (view1.getId()) {
            case R.id.tv_sure:
                dialog.dismiss();
                unRegisterAccount();
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tv_scan_tip:
                PushJumpActivity.Companion.start(activityContext,
                                                 UrlRouter.instance.wrapAsJson(""));
                break;
        }
        return null;
    }

    /**
     * 注销帐号
     */
    private void unRegisterAccount() {
        // With no stored user there is no token to send, so the method returns without a request.
        User user = AppPrefs.getUser();
        if (user == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("user_id", user.getUser_id());
        // The request runs through the shared loading transformer and is disposed with the
        // activity. On failure, the server's error message is shown as a toast.
        BaseApi.getNetworkService().writeOffUser(params)
               .compose(defaultLoadingTransformer())
               .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
               .subscribe(new HttpResultSubscriber<Object>() {
                   @Override
                   public void onResultError(ResultError resultError) {
                       super.onResultError(resultError);
                       postToast(resultError.getMsg());
                   }

                   @Override
                   public void onSuccess(Object data) {
                       // Local user data is cleared only after the server confirms the deletion.
                       // exitToLogin then stops playback and opens the login screen.
                       postToast("");
                       AppPrefs.clearUser();
                       exitToLogin();
                   }
               });
    }

    private void switchEnvironment(String env) {
        // Each of pro, test and pre must be a two-entry list. Entry 0 becomes the base URL of the
        // "path" domain, and the whole list is saved as the current environment. The ID-tap reveal
        // shows entry 1 of that saved list as the label.
        TestPowerBean testPowerBean = AppPrefs.getTestPowerBean();
        if (testPowerBean == null || testPowerBean.getPro() == null
                || testPowerBean.getPro()
                                .size() != 2 || testPowerBean.getPre() == null
                || testPowerBean.getPre()
                                .size() != 2 || testPowerBean.getTest() == null
                || testPowerBean.getTest()
                                .size() != 2) {
            return;
        }
        List<String> path;
        // An env that matches none of the three names sets no domain and saves nothing, but the
        // session is still cleared below.
        switch (env) {
            case "正式环境":
                RetrofitUrlManager.getInstance()
                                  .putDomain("path", testPowerBean.getPro()
                                                                  .get(0));
                path = testPowerBean.getPro();
                AppPrefs.saveCurrentPower(path);
                break;
            case "测试环境":
                RetrofitUrlManager.getInstance()
                                  .putDomain("path", testPowerBean.getTest()
                                                                  .get(0));
                path = testPowerBean.getTest();
                AppPrefs.saveCurrentPower(path);
                break;
            case "预发环境":
                RetrofitUrlManager.getInstance()
                                  .putDomain("path", testPowerBean.getPre()
                                                                  .get(0));
                path = testPowerBean.getPre();
                AppPrefs.saveCurrentPower(path);
                break;
        }
        // Session data is cleared and every activity in the stack is finished before
        // BookMainActivity starts. The new main screen therefore opens with no stored user and
        // with the newly set "path" domain.
        AppPrefs.clearUser();
        AppPrefs.saveSortPosition(-1);
        AppPrefs.clearBabyInfo();
        CustomerServiceHelper.instance.logoutCustomerService();
        ActivityStack.getInstance().finishAll();
        startActivity(new Intent(activityContext, BookMainActivity.class));
    }

    // 退出并跳转至登录页
    private void clearSessionAndExit() {
        // Clears the stored user and the baby info, whereas account deletion clears only the user.
        // It then leaves through exitToLogin.
        AppPrefs.clearUser();
        AppPrefs.clearBabyInfo();
        exitToLogin();
    }

    private void exitToLogin() {
        // Stops MusicService and logs out of customer service before opening the login screen.
        // finish() removes only this activity, not the rest of the stack.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MusicService.class);
        stopService(intent);
        CustomerServiceHelper.instance.logoutCustomerService();
        startActivity(new Intent(activityContext, LoginActivity.class));
        finish();
    }
}
