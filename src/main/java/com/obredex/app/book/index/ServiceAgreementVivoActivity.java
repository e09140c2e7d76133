/*
 * Second consent screen for the one channel that splits the agreements. It shows privacy text from
 * a separate asset, using the same layout as the agreement screen. Agreeing saves the agreement
 * version again and moves on to the welcome screen, cancelling exits the app, and the back key
 * does nothing.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obredex.app.base.BaseActivity;
import com.obredex.app.main.WelcomeActivity;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.util.AppInfoUtils;
import com.obredex.view.TitleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 隐私政策说明
 */

public class ServiceAgreementVivoActivity extends BaseActivity {

    private TextView contentView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.tv_label);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> ActivityStack.getInstance().exitApp());
        TitleView titleView = findViewById(R.id.title_view);
        titleView.getTitleTv().setText("青禾书屋隐私协议");
        titleView.getLeftBackImageTv().setVisibility(View.GONE);
        // Reads the asset off the main thread and shows it on the main thread. Errors go to the
        // empty onError, so the text view stays empty.
        Observable.create(this::loadPrivacyText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            contentView.setText(s);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadPrivacyText(ObservableEmitter<String> emitter) throws Exception {
        emitter.onNext(AppInfoUtils.readAssetFile(getContext(), "violate_privacy.txt"));
    }

    private void onAgreeClick(View view) {
        // Writes the same version record as the first screen, then opens the welcome screen and
        // closes this one.
        AppPrefs.saveServiceAgreementVersion();
        WelcomeActivity.start(activityContext);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key leaves agree and cancel as the only exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
