/*
 * Screen for entering a new phone number and the code sent to it; ReplacePhoneOldActivity routes
 * here after its code check succeeds. Two text watchers keep the clear icons and button
 * backgrounds in line with the lengths typed. onViewClicked requests a code, submits the number
 * and code, or empties a field. A successful code request starts a 60-second countdown, held in
 * disposable, that sets btCode's label and clickability through updateCountdown until it reaches
 * zero or onDestroy calls stopCountdown; a successful submit routes to the success screen.
 */
package com.obredex.app.person.setup;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/basics/path/replace_phone_new_path", extras = 1)
public class ReplacePhoneNewActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btCode)
    Button btCode;
    @BindView(R.id.btNext)
    Button btNext;
    @BindView(R.id.ivDelete1)
    ImageView ivDelete1;
    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;

    /**
     * Subscription of the running countdown; null until a code request succeeds, and set back to
     * null by stopCountdown if it is still running.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_new;
    }

    @Override
    protected void initView() {
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // btNext gets the enabled background only when the code has exactly 6 characters
                // and the phone field holds 11 characters that RegexUtils.isMobileExact accepts.
                // Only the background changes; the button stays clickable either way.
                ivDelete2.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                btNext.setBackgroundResource(s.length() == 6 && etPhone.getText().length() == 11 && RegexUtils.isMobileExact(etPhone.getText()) ? R.drawable.btn_enabled_bg : R.drawable.btn_disabled_bg);
            }
        });

        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivDelete1.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // btCode looks enabled at exactly 11 characters; the full format check happens
                // later in onViewClicked.
                btCode.setBackgroundResource(s.length() == 11 ? R.drawable.btn_enabled_bg : R.drawable.btn_disabled_bg);
                // Same rule as in the code watcher, checked again here so that editing the phone
                // after the code still updates btNext.
                btNext.setBackgroundResource(s.length() == 11 && etCode.getText().length() == 6 && RegexUtils.isMobileExact(etPhone.getText()) ? R.drawable.btn_enabled_bg : R.drawable.btn_disabled_bg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker before the base teardown so that no further tick touches btCode.
        stopCountdown();
        super.onDestroy();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("绑定手机");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @OnClick({R.id.btCode, R.id.btNext, R.id.ivDelete1, R.id.ivDelete2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCode: {
                // The number is read at click time; if the request succeeds, startCountdown runs,
                // and any error is passed to showError.
                String phone = etPhone.getText().toString();
                // A number that fails the exact mobile format check gets a toast, and no request
                // is made.
                if (!RegexUtils.isMobileExact(phone)) {
                    postToast(getString(R.string.please_input_phone));
                    return;
                }
                // 发送验证码
                ApiRepository.getInstance().requestWithTwoStringsError(activity, phone, "change", this::startCountdown, this::showError);
            }
            break;
            // Submits the phone and code text exactly as entered; navigateToSucceed is the success
            // callback.
            case R.id.btNext: {
                // 下一步
                ApiRepository.getInstance().postTwoStringAction(activity, etPhone.getText().toString(), etCode.getText().toString(), this::navigateToSucceed);
            }
            break;
            case R.id.ivDelete1:
                // Setting empty text fires the phone watcher, which hides this icon and gives both
                // buttons the disabled background again.
                etPhone.setText("");
                break;
            case R.id.ivDelete2:
                etCode.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Error callback for the code request; shows the throwable's message as a toast.
     */
    protected void showError(Throwable throwable) {
        postToast(throwable.getMessage());
    }

    /**
     * Uses LoginNavigationCallback as the callback for the route change.
     */
    private void navigateToSucceed() {
        // 前往绑定成功页面
        ARouter.getInstance().build("/basics/path/replace_phone_succeed_path")
                .navigation(activity, new LoginNavigationCallback());
    }

    /**
     * interval(0, 1s) emits 0, 1, 2, … starting at once; take(61) keeps 0 to 60, and map turns
     * them into 60, 59, …, 0. The button therefore shows 60 at once and reaches 0 after 60
     * seconds. Ticks are produced on the io scheduler and handled on the main thread because they
     * change views.
     */
    private void startCountdown() {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown);
    }

    /**
     * Values 60 down to 1 lock btCode and show the seconds left; 0 restores the resend label, the
     * enabled background and clickability. Returns early once stopCountdown has cleared
     * disposable.
     */
    private void updateCountdown(Long aLong) throws Exception {
        if (disposable == null) {
            return;
        }

        if (aLong <= 0) {
            btCode.setText("重新发送验证码");
            btCode.setBackgroundResource(R.drawable.btn_enabled_bg);
            btCode.setClickable(true);
        } else {
            btCode.setClickable(false);
            btCode.setBackgroundResource(R.drawable.btn_disabled_bg);
            btCode.setText(String.format(Locale.CHINA, "%d秒", aLong));
        }
    }

    /**
     * Disposes and clears only a countdown that is still running; a finished one stays in the
     * field.
     */
    private void stopCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
