/*
 * Base for the app's fragments. onCreateView reads screen metrics, inflates the layout once into
 * rootView, sets the host fields and a new progress dialog, and binds ButterKnife; onViewCreated
 * then runs the hook chain through FragmentInitAction. EventBus registration spans onCreate to
 * onDestroy, while the ButterKnife binding and Glide memory are released in onDestroyView. The Rx
 * loading helpers mirror BaseActivity's but check hostActivity, so they need onCreateView to have
 * run first.
 */
package com.obredex.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.StringUtils;
import com.obredex.util.ToastUtils;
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

public abstract class BaseFragment extends Fragment {
    /**
     * 分辨率
     */
    protected float density;
    /**
     * 屏幕宽度
     */
    protected int screenWidth = 720;
    /**
     * 屏幕高度
     */
    protected int screenHeight = 1280;
    /**
     * 分页页数
     */
    protected int pageIndex = 0;
    /**
     * A page size of 10 and first page of 1 are defaults for subclasses; this class never changes
     * them.
     */
    protected int pageSize = 10;
    protected int firstPage = 1;
    /**
     * Page counter of the fragments that page themselves.
     */
    protected int page = 1;
    /**
     * 宿主
     */
    protected Context hostContext;
    /**
     * Set from getActivity in onCreateView, and it must be set before any loading transformer
     * subscribes.
     */
    protected Activity hostActivity;
    /**
     * 根布局
     */
    protected View rootView;
    /**
     * 操作间隔记录
     */
    private long lastClickTime = 0;
    /**
     * 协程
     */
    public Job job;
    /**
     * 等待对话框
     */
    public MProgressDialog progressDialog;
    /**
     * 内存管理
     */
    protected Unbinder unbinder;

    /**
     * 初始化布局资源文件
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * The last hook in the chain, running after initExtra.
     */
    protected void initAfterView() {
    }

    /**
     * The order differs from BaseActivity: initData3 runs before initView, so data hooks cannot
     * rely on work done in initView.
     */
    private Unit initAll() {
        initEvents();
        initData3();
        initView();
        initState();
        initExtra();
        initAfterView();
        return null;
    }

    /**
     * Called from onViewCreated on every view creation, so when rootView is reused the hooks run
     * again on the same views.
     */
    public Unit init() {
        initAll();
        return null;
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
     * 初始化数据
     */
    protected void initData3() {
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
     * Unlike the activity's dialogs, these keep no reference and have no guard, so repeated calls
     * open further dialogs; they also stay cancelable by default.
     */
    protected void showAlert(String title, String message, DialogInterface.OnClickListener confirm, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, confirm);
        builder.show();
    }

    protected void showConfirmDialog(String title, String message, DialogInterface.OnClickListener confirm, String positiveButton, DialogInterface.OnClickListener cancel, String negativeButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, confirm)
                .setNegativeButton(negativeButton, cancel);
        builder.show();
    }


    /**
     * 显示信息
     */
    public void showToast(String message) {
        // Skips text that StringUtils.isMeaningful rejects.
        if (StringUtils.isMeaningful(message)) {
            ToastUtils.show(getContext(), message);
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is not attached.
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Density and pixel size are read again on each view creation.
        density = getResources().getDisplayMetrics().density;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The layout is inflated once per instance; after onDestroyView the same rootView is
        // returned and bound again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        hostContext = getActivity();
        hostActivity = getActivity();
        // A new dialog is created on each view creation and replaces the previous one.
        progressDialog = new MProgressDialog(hostContext);

        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the hook chain once the view exists.
        AppExtKt.runSafely(new FragmentInitAction(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving while the view is
        // destroyed but the fragment still exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing keyed by the concrete class name, opened on resume and closed on
        // pause.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onDestroyView() {
        // onCreateView sets the unbinder every time, so it is non-null here.
        unbinder.unbind();
        ImageLoader.clearGlideMemory(getContext());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels the coroutine job tied to this fragment through the shared helper.
        ExtFunUtilKt.cancelFragmentJob(this);
        super.onDestroy();
    }

    @Nullable
    protected SmoothRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * 合并默认加载时的转换器（转换过程中带加载进度）
     *
     * @return 转换器
     */
    protected <T> ObservableTransformer<T, T> defaultLoadingTransformer() {
        return loadingTransformer(true);
    }

    /**
     * 合并加载时的转换器（转换过程中可配置加载进度）
     *
     * @return 转换器
     */
    protected <T> ObservableTransformer<T, T> loadingTransformer(boolean show) {
        return observable -> applyLoading(show, observable);
    }

    private ObservableSource applyLoading(boolean showLoading, Observable<?> observable) {
        // Same threading as the activity: the request runs on io, while the subscribe hook and the
        // results run on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(showLoading, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading(showLoading));
    }

    private void showLoadingOnSubscribe(boolean show, Disposable disposable) throws Exception {
        // Disposes at subscribe time when the host activity is finishing or destroyed, so the
        // request never starts.
        if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            disposable.dispose();
            return;
        }
        if (show && !hostActivity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.isShowLoading(true);
            }
        }
    }

    private void hideLoading(boolean hide) throws Exception {
        // Hides the dialog only when the flag is set and the host is not finishing.
        if (hide && !hostActivity.isFinishing()) {
            progressDialog.isShowLoading(false);
        }
        // The refresh is completed only when a refresh layout exists and the progress dialog is
        // also present.
        if (getRefreshLayout() != null && !hostActivity.isFinishing() && progressDialog != null) {
            getRefreshLayout().refreshComplete();
        }
    }

    /**
     * 两次点击时间间隔超过500毫秒
     *
     * @return true: 大于阈值，false:小于阈值
     */
    protected boolean isClickIntervalPassed() {
        // Records every call as the latest click; with calls 400 ms apart, each one after the
        // first returns false.
        long elapsedTime = System.currentTimeMillis() - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        return elapsedTime > 500L;
    }
}
