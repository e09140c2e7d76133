/*
 * Runs a password-reset screen that also serves as a change-password screen when started with type
 * "update", in which case the title and password hint are swapped. Field watchers re-run a shared
 * check to enable the submit button. Requesting a code starts a 60-second countdown on the
 * send-code label, and a successful submit closes the screen. The countdown subscription is held
 * in a field and disposed in onDestroy.
 */
package com.obredex.app.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.network.ApiRepository;
import com.obredex.util.StringUtils;
import com.obredex.view.TitleView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The type extra selects the mode read in initView; "update" is the only value that changes
     * the screen.
     */
    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, ResetPwdActivity.class).putExtra("type", type));
    }

    private Disposable countdownDisposable;

    /**
     * Requires a phone matching RegexUtils.isMobileExact, a password longer than 5 characters and
     * a code of exactly 6; for example, the code "12345" keeps submit disabled.
     */
    private boolean isFormValid() {
        String phone = etPhone.getText().toString();
        String pwd = etPassword.getText().toString();
        String codeStr = etCode.getText().toString();
        return !TextUtils.isEmpty(phone) && RegexUtils.isMobileExact(phone)
                && !TextUtils.isEmpty(pwd) && pwd.length() > 5
                && !TextUtils.isEmpty(codeStr) && codeStr.length() == 6;
    }

    private void startCountdown() {
        // Ticks 0..60 map to 60 down to 0, one per second starting at once, and are delivered on
        // the main thread for the label updates.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(val -> 60 - val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown);
    }


    private void updateCountdown(Long remainingSeconds) throws Exception {
        // Skips ticks when no countdown is recorded.
        if (countdownDisposable == null) return;

        // Zero restores the "get code" text and makes the label clickable; any positive value
        // shows the seconds left and blocks clicks.
        if (remainingSeconds <= 0) {
            tvSendCode.setText(getResources().getString(R.string.all_getCode));
            tvSendCode.setClickable(true);
        } else {
            tvSendCode.setClickable(false);
            tvSendCode.setText(String.format(Locale.CHINA, "%d秒", remainingSeconds));
        }


    }

    private void stopCountdown() {
        // Disposes only a live subscription and nulls the field, so later calls do nothing.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("忘记密码");
        // The back icon in the title bar leaves the screen through onBackPressed.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void initView() {
        // 根据传递进来的数据，初始化视图
        if ("update".equals(getIntent().getStringExtra("type"))) {
            // In update mode the same form sets a new password, so the title and the hint change.
            titleView.getTitleTv().setText("修改密码");
            etPassword.setHint("请输入新密码");
        }


        // 为 EditText 设置 TextWatcher
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 根据手机号输入的内容来控制删除按钮的可见性
                ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Every watcher re-runs isFormValid, since an edit to any of the three fields can
                // change the result.
                btnSubmit.setEnabled(isFormValid());
            }
        });

        // 监听密码输入
        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                btnSubmit.setEnabled(isFormValid());
            }
        });
        // 监听验证码输入
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                btnSubmit.setEnabled(isFormValid());

            }
        });
    }

    private boolean passwordVisible = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouch(event);
    }

    private void showSendCodeError(Throwable throwable) {
        String errorMessage = throwable.getMessage();
        postToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        // Disposes the countdown before destruction so that no tick reaches a released view.
        stopCountdown();
        super.onDestroy();
    }

    @OnClick({R.id.iv_delete, R.id.iv_eye, R.id.tv_send_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.iv_eye:
                // Keeps the text length so the cursor can be restored at the end after
                // setInputType.
                int selectionStart = etPassword.length();
                // passwordVisible starts false, so the first tap reveals the password and shows
                // the open-eye icon.
                if (passwordVisible) {
                    ivEye.setImageResource(R.mipmap.ic_eye_close);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivEye.setImageResource(R.mipmap.ic_eye_open);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                }

                // setInputType resets the key listener, so the character filter from
                // R.string.regex_pwd is reapplied on each toggle; focus is then returned to the
                // field.
                etPassword.setKeyListener(DigitsKeyListener.getInstance(com.blankj.utilcode.util.StringUtils.getString(R.string.regex_pwd)));
                etPassword.setSelection(selectionStart);
                passwordVisible = !passwordVisible;
                etPassword.requestFocus();
                break;
            case R.id.tv_send_code:
                sendVerifyCode();
                break;
            case R.id.btn_submit:
                submit();
                break;

        }
    }

    public void sendVerifyCode() {
        String phone = etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            postToast(getResources().getString(R.string.please_input_phone));
        } else {
            // The "back" argument tags the code request for password recovery. The countdown
            // starts only on success, and errors are shown as a toast.
            ApiRepository.getInstance()
                    .requestWithTwoStringsError(activity, phone, "back",
                            () -> startCountdown(),
                            this::showSendCodeError);
        }
    }

    public void submit() {
        String phone = etPhone.getText().toString();
        // Checks run in the order phone, password length, code presence; the first failure toasts
        // and stops.
        if (!StringUtils.isValidRegex(phone)) {
            postToast(getResources().getString(R.string.please_input_phone));
            return;
        }
        String pwd = etPassword.getText().toString();
        if (!StringUtils.isValidPasswordLength(pwd)) {
            postToast(getResources().getString(R.string.all_pwd6));
            return;
        }
        String codeStr = etCode.getText().toString();
        if (StringUtils.isEmpty(codeStr)) {
            postToast(getResources().getString(R.string.all_phoneCode));
            return;
        }
        // On success the callback finishes the activity; no error handler is passed here.
        ApiRepository.getInstance().requestByThreeStrings(activity, phone, pwd, codeStr, this::finish);
    }
}
