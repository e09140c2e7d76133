/*
 * Base for the app's screens. onCreate applies the theme and layout and reads the screen size. It
 * points every alias field at this same instance and dialog, then registers with ActivityStack,
 * ARouter, ButterKnife and EventBus before running the subclass hook chain through
 * ActivityInitAction. onDestroy undoes those registrations. Subclasses supply getLayoutId and
 * initView and override whichever empty hooks they need. The title bar, toast, dialog and Rx
 * loading helpers all rely on fields set in onCreate, so they are usable only after it has run.
 */
package com.obredex.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredex.R;
import com.umeng.analytics.MobclickAgent;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.reading.AddBabyInfoActivity;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ResultError;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.StringUtils;
import com.obredex.util.ToastUtils;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.LoginDialog;
import com.obredex.widget.dialog.MProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.simple.eventbus.EventBus;

/**
 * Subclasses must return a layout from getLayoutId and implement initView; every other init hook
 * defaults to a no-op.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Activity实例
     */
    protected BaseActivity activity;

    /**
     * 上下文
     */
    protected Context activityContext;

    /**
     * 内存管理
     */
    protected Unbinder unbinder;
    /**
     * 屏幕宽度
     */
    protected int screenWidth = 720;
    /**
     * 屏幕高度
     */
    protected int screenHeight = 1280;
    /**
     * 默认分页页数
     */
    protected int pageSize = 10;
    /**
     * 默认加载的分页起始页码
     */
    protected int firstPage = 1;
    /**
     * 加载的分页起始页码
     */
    protected int pageIndex = 0;
    /**
     * 协程
     */
    public Job job;
    /**
     * 等待对话框
     */
    public MProgressDialog progressDialog;
    /**
     * The same waiting dialog under the other names the screens use for it.
     */
    public MProgressDialog loadingView, loadingHelper, loadingDialog, loadingManager, loadingUtils;
    /**
     * The activity and its context under the other names the screens use for them.
     */
    protected Context mContext, context;
    protected BaseActivity mActivity, baseActivity, hostActivity;
    /**
     * Page counters and load mode (100 refresh, 101 load more) of the screens that page themselves.
     */
    protected int page = 1;
    /**
     * Starts at 1, like page; nothing in this base class changes either counter.
     */
    protected int pageNum = 1;
    /**
     * Defaults to 0, which is neither of the two modes, until a subclass sets it.
     */
    protected int loadMode;
    /**
     * 操作间隔记录
     */
    private long lastClickTime = 0;
    /**
     * 对话框
     */
    private AlertDialog dialog;

    /**
     * Fixed once at construction from the R.string.RMB resource, so it does not follow later
     * configuration changes.
     */
    protected final String defaultTitle;
    /**
     * 标题栏
     */
    private View titleView;

    public BaseActivity() {
        super();
        // Resolved through the blankj StringUtils helper rather than this activity's getString,
        // because the activity has no base context yet while it is being constructed.
        defaultTitle = com.blankj.utilcode.util.StringUtils.getString(R.string.RMB);
    }


    /**
     * Reports whether the device location setting is on. From KitKat on, any LOCATION_MODE other
     * than off counts as on, and a missing setting counts as off. On older releases, a non-empty
     * list of allowed providers counts as on.
     */
    protected boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Runs the hooks in a fixed order. The title bar and title come first, then initView, so that
     * setEmptyView and the listener hooks find the views already built; data loading through
     * initData2 comes near the end. Returns null as the Unit result that the Function0 wrapper
     * passes back.
     */
    private Unit initViews() {
        applyTitleBar();
        initTitle();
        initView();
        setEmptyView();
        initEvents();
        initListener();
        setClickListener();
        initState();
        initData2();
        initExtra();

        return null;
    }

    /**
     * Skips text that StringUtils.isMeaningful rejects, so such messages show no toast.
     */
    private Unit toastText(String message) {
        if (StringUtils.isMeaningful(message)) {
            ToastUtils.show(getContext(), message);
        }
        return null;
    }

    /**
     * Only positive ids are looked up, so an id of 0 or below shows nothing instead of reaching
     * getString.
     */
    private Unit toastRes(int message) {
        if (message > 0) {
            ToastUtils.show(activity, getString(message));
        }
        return null;
    }

    /**
     * These public wrappers return Unit so that ShowToastAction and ShowToastResAction can return
     * their result from invoke.
     */
    public Unit showToast(String message) {
        toastText(message);
        return null;
    }

    public Unit showToastRes(int message) {
        toastRes(message);
        return null;
    }

    /**
     * Called once from onCreate through ActivityInitAction, after ARouter, ButterKnife, EventBus
     * and titleView are all set up.
     */
    public Unit init() {
        initViews();
        return null;
    }

    /**
     * 初始化布局
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 跳转Activity
     *
     * @param intent 意图参数
     */
    public void startIntent(Intent intent) {
        this.startActivity(intent);
    }

    /**
     * 跳转Activity
     *
     * @param intent 意图参数
     */
    public void launchForResult(Intent intent, int requestCode) {
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * 初始化状态
     */
    protected void initState() {
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化二
     */
    protected void initData2() {
        // Delegates to requestData, so a subclass can override either one; overriding initData2
        // without calling super means requestData never runs.
        requestData();
    }

    /**
     * 请求界面数据（initData2 的另一写法，在注入之后运行）
     */
    protected void requestData() {
    }

    /**
     * 初始化标题（initTitleBar 为另一写法）
     */
    protected void initTitle() {
        // Delegates the same way, so overriding initTitle without calling super skips
        // initTitleBar.
        initTitleBar();
    }

    protected void initTitleBar() {
    }

    /**
     * 列表的空视图，在 initView 之后
     */
    protected void setEmptyView() {
    }

    /**
     * 设置监听（initEvents 之后，注入已完成）
     */
    protected void initListener() {
    }

    protected void setClickListener() {
    }

    /**
     * 初始化事件
     */
    protected void initEvents() {
    }

    /**
     * 初始化额外
     */
    protected void initExtra() {

    }

    /**
     * Keeps at most one dialog on screen: while the tracked dialog is showing, further calls
     * return with no effect. The dialog cannot be dismissed with back or an outside touch, so one
     * of its two buttons has to close it.
     */
    protected void showConfirmDialog(String title, String content, DialogInterface.OnClickListener confirm, String positiveButton, DialogInterface.OnClickListener cancel, String negativeButton) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveButton, confirm)
                .setNegativeButton(negativeButton, cancel)
                .setCancelable(false);
        // Stored so that the guard above, showCancelableDialog and onStop all see the same dialog.
        dialog = builder.show();
        progressDialog.setDialogProgress(50, "50");
    }

    /**
     * Uses the same single-dialog guard as showConfirmDialog, but has one button and lets the
     * caller choose whether it can be cancelled.
     */
    protected void showCancelableDialog(String title, String content, DialogInterface.OnClickListener confirm, String positiveButton, boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveButton, confirm)
                .setCancelable(cancelable);
        dialog = builder.show();
        progressDialog.setDialogProgress(50, "50");
    }


    /**
     * Both post helpers wrap this activity and the message in a Function0 and hand it to
     * AppExtKt.runSafely.
     */
    public void postToastRes(int message) {
        AppExtKt.runSafely(new ShowToastResAction(this, message));
    }

    public void postToast(String message) {
        AppExtKt.runSafely(new ShowToastAction(this, message));
    }

    /**
     * 展示错误提示
     */
    protected void showError(Throwable throwable) {
        // Only ResultError messages reach the user; any other throwable is dropped here, so
        // subclasses that want those must handle them themselves.
        if (throwable instanceof ResultError) {
            this.postToast(((ResultError) throwable).getMessage());
        }
    }

    /**
     * Asks ExtFunUtilKt.isLogin and, while logged out, opens a new LoginDialog on every call.
     */
    public void showLoginIfNeeded() {
        if (!ExtFunUtilKt.isLogin()) {
            LoginDialog dialog = new LoginDialog(activity);
            dialog.show();
        }
    }

    /**
     * Re-applies the status bar and title styling, for subclasses whose getTitleBarColor result
     * changes after creation.
     */
    protected void refreshTitleBar() {
        applyTitleBar();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public Resources getResources() {
        // Every lookup replaces the configuration with Configuration defaults, so the system font
        // scale never reaches this activity's text. This happens on each call, not only once.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a non-default font scale needs the reset; getResources is called for its side
        // effect and its return value is ignored.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, which is why it precedes
        // inflating the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // AddBabyInfoActivity gets its own theme and keeps whatever orientation it declares; every
        // other screen is locked to portrait.
        if (this instanceof AddBabyInfoActivity) {
            setTheme(R.style.AppTheme_AddBabyInfo);
        } else {
            setTheme(R.style.AppTheme);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayoutId());

        // Replaces the 720 by 1280 defaults with the real pixel size; calling getResources here
        // also applies the font-scale reset.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        activityContext = this;
        activity = this;
        progressDialog = new MProgressDialog(this);
        // Every alias holds the same MProgressDialog, so showing or dismissing it through one name
        // affects all of them.
        loadingView = loadingHelper = loadingDialog = loadingManager = loadingUtils = progressDialog;
        mContext = context = this;
        mActivity = baseActivity = hostActivity = this;
        ActivityStack.getInstance().addActivity(this);
        // Injection runs before ButterKnife and the init hooks, so requestData and the other hooks
        // already see the injected fields.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // Binding needs the views created by setContentView; the Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        // Pairs with the unregister call at the start of onDestroy.
        EventBus.getDefault().register(this);
        // Looked up before the init chain so that applyTitleBar can style it; it is null when the
        // layout has no titleView.
        titleView = findViewById(R.id.titleView);
        // Starts the hook chain, beginning with initViews, only after all of the state above is
        // set.
        AppExtKt.runSafely(new ActivityInitAction(this));
    }

    @Override
    protected void onDestroy() {
        // Teardown undoes onCreate: EventBus and ButterKnife first, then Glide memory, the stack
        // entry, the window's views, the dialog and the coroutine job, with super last.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        ImageLoader.clearGlideMemory(getContext());
        ActivityStack.getInstance().removeActivity(this);
        // Detaches every child of the window's root view.
        clearDecorView(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Cancels the coroutine job tied to this activity through the shared helper.
        ExtFunUtilKt.cancelActivityJob(this);
        super.onDestroy();
    }

    private void clearDecorView(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            ViewGroup groupView = (ViewGroup) decorView;
            groupView.removeAllViews();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPause(activityContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(activityContext);
        PayUtils.getInstance().notifyPayResult(-2, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the tracked dialog once the screen stops; the next show call builds a fresh
        // one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Colours the status bar and the optional TitleView from getTitleBarColor, which is a resource
     * id compared as an id. With R.color.white, the status bar gets dark icons and the back arrow
     * is gray; any other colour gets a white back arrow and white title text. BookMainActivity
     * also gets a translucent status bar first.
     */
    protected void applyTitleBar() {
        if (activity instanceof BookMainActivity) {
            StatusBarUtil.setTranslucentStatus(activity, 0, null);
        }
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, com.blankj.utilcode.util.ColorUtils.getColor(getTitleBarColor()));
        com.githang.statusbar.StatusBarCompat.setLightStatusBar(getWindow(), R.color.white == getTitleBarColor());
        if (titleView != null) {
            // Assumes the view with id titleView is a TitleView; any other view type there would
            // throw ClassCastException.
            TitleView tempTitleView = (TitleView) titleView;
            tempTitleView.getTitleTv().getPaint().setFakeBoldText(true);
            // Clears the number badge text each time the bar is applied.
            tempTitleView.setNumTips("");
            tempTitleView.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(getTitleBarColor()));
            if (getTitleBarColor() != R.color.white) {
                tempTitleView.getLeftBackImageTv().setImageResource(R.mipmap.white_back);
                tempTitleView.getTitleTv().setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));
            } else {
                tempTitleView.getLeftBackImageTv().setImageResource(R.mipmap.back_gray);
            }
        }
    }

    /**
     * Returns a colour resource id, not a colour value; overriding it changes both the status bar
     * and the title bar.
     */
    protected int getTitleBarColor() {
        return R.color.white;
    }

    @Nullable
    protected SmoothRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * This does not override dispatchTouchEvent, so it runs only when called directly. On a press,
     * it hides the keyboard if the touch falls outside the focused EditText, then dispatches
     * normally. Other actions go to the window first and fall back to onTouchEvent.
     */
    public boolean dispatchTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    v.clearFocus();
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns false when the focused view is null or not an EditText.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at window position (100, 200), sized 300 by 50, spans x 100 to
            // 400 and y 200 to 250. A press at (50, 220) is outside, so this returns true. The
            // bounds are strict, so a press exactly on an edge also counts as outside.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 默认加载时的转换器（转换过程中带加载进度）
     *
     * @return 转换器
     */
    public <T> ObservableTransformer<T, T> defaultLoadingTransformer() {
        return loadingTransformer(true);
    }

    /**
     * 线程切换的转换器（不显示加载进度）
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return loadingTransformer(false);
    }

    /**
     * 加载时的转换器（转换过程中可配置加载进度）
     *
     * @return 转换器
     */
    public <T> ObservableTransformer<T, T> loadingTransformer(boolean show) {
        // Each call builds a transformer bound to this activity; apply it with compose so that the
        // loading dialog and refresh layout follow the request.
        return observable -> applyLoading(show, observable);
    }

    private ObservableSource applyLoading(boolean showLoading, Observable<?> observable) {
        // The io subscribeOn, being closest to the source, runs the request off the main thread.
        // The later main-thread subscribeOn makes doOnSubscribe, and so the dialog, run on the
        // main thread. observeOn then delivers results on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(showLoading, disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> hideLoading(showLoading));
    }

    /**
     * At subscribe time, a finishing or destroyed activity disposes the stream so the request
     * never starts; otherwise the dialog is shown only when the flag asks for it.
     */
    private void showLoadingOnSubscribe(boolean show, Disposable disposable) throws Exception {
        if (isFinishing() || isDestroyed()) {
            disposable.dispose();
            return;
        }
        if (show && !isFinishing()) {
            if (progressDialog != null) {
                progressDialog.isShowLoading(true);
            }
        }
    }

    /**
     * Runs from doFinally after completion, error or disposal. It hides the dialog only when the
     * flag is set, and ends any refresh animation regardless of the flag.
     */
    private void hideLoading(boolean hide) throws Exception {
        if (hide && !isFinishing()) {
            if (progressDialog != null) {
                progressDialog.isShowLoading(false);
            }
        }
        if (getRefreshLayout() != null && !isFinishing()) {
            getRefreshLayout().refreshComplete();
        }
    }

    /**
     * 快速点击校验，两次点间隔不能小于500毫秒
     *
     * @return true: 快速点击
     */
    protected boolean isFastClick() {
        // The inverse of isClickIntervalPassed, so it also records this call as the latest click.
        return !isClickIntervalPassed();
    }

    /**
     * 两次点击时间间隔超过500毫秒
     *
     * @return true: 大于阈值，false:小于阈值
     */
    protected boolean isClickIntervalPassed() {
        // The timestamp updates on every call, even a rejected one. Clicks at 1000, 1400 and 1800
        // ms give passed, fast, fast, because each gap is 400. The first call compares against 0
        // and passes.
        long elapsedTime = System.currentTimeMillis() - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        return elapsedTime > 500L;
    }
}
