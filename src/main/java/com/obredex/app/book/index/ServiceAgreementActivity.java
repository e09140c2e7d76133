/*
 * Shows user agreement text read from an asset file and waits for the user to agree or cancel.
 * Agreeing saves the agreement version, opens the privacy screen for one particular channel name
 * or the welcome screen for every other channel, and then closes this screen. Cancelling exits the
 * app. The back key is consumed, so agree and cancel are the only ways out.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obredex.app.base.BaseActivity;
import com.obredex.app.main.WelcomeActivity;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppInfoUtils;
import com.obredex.view.TitleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户政策说明
 */

public class ServiceAgreementActivity extends BaseActivity {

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
        // For that one channel the title leaves out the privacy part, which matches the separate
        // privacy screen it opens after agreeing.
        titleView.getTitleTv().setText("vivo".equals(ApiRepository.getInstance().getChannelName()) ? "青禾书屋用户协议" : "青禾书屋用户协议与隐私协议");
        titleView.getLeftBackImageTv().setVisibility(View.GONE);
        // The asset is read on an io thread and the text is set on the main thread. A read error
        // reaches the empty onError, so the text view stays blank.
        Observable.create(this::loadAgreementText)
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

    private void loadAgreementText(ObservableEmitter<String> emitter) throws Exception {
        // Emits a single value and never signals completion. The observer acts only in onNext.
        emitter.onNext(AppInfoUtils.readAssetFile(getContext(), "obredex_protocal.txt"));
    }

    private void onAgreeClick(View view) {
        // The version is saved before navigating, so the agreement is recorded whichever screen
        // comes next.
        AppPrefs.saveServiceAgreementVersion();
        if ("vivo".equals(ApiRepository.getInstance().getChannelName())) {
            startActivity(new Intent(activityContext, ServiceAgreementVivoActivity.class));
        } else {
            WelcomeActivity.start(activityContext);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the user from leaving without making a choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
