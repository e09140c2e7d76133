/*
 * Drives a phone-number registration screen. Text watchers on the phone, code and password fields
 * re-run one shared validity check that enables the register button. After a code request
 * succeeds, the send-code label runs a 60-second countdown. Registration and the WeChat route both
 * end in onLoginSuccess, which stores the user, posts a "login_status" event, closes the login
 * screen through the activity stack and leaves this one. The countdown subscription is kept in a
 * field so onDestroy can dispose it before the views go away.
 */
package com.obredex.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.app.document.DocumentActivity;
import com.obredex.di.viewmode.WeChatLoginViewMode;
import com.obredex.entity.db.User;
import com.obredex.entity.local.UserWrap;
import com.obredex.entity.remote.request.RegisterParams;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.StringUtils;
import com.obredex.util.ToastUtils;
import com.obredex.wxapi.WXEntryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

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
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_use_rule)
    TextView tvUseRule;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * Holds the running countdown subscription; startCountdown sets it and only stopCountdown
     * clears it to null.
     */
    private Disposable countdownDisposable;
    /**
     * Enables registration only when the phone passes StringUtils.isValidRegex, the code is
     * exactly 6 characters and the password has at least 6; for example, a 5-character password
     * such as "abcde" keeps the button disabled whatever the other fields hold.
     */
    private boolean isFormValid() {
        return StringUtils.isValidRegex(etPhone.getText().toString())
                && !TextUtils.isEmpty(etCode.getText().toString())
                && etCode.getText().length() == 6
                && !TextUtils.isEmpty(etPassword.getText().toString())
                && etPassword.getText().toString().length() > 5;
    }

    private void startCountdown() {
        // Emits at once and then every second; take(61) with 60 - val turns ticks 0..60 into 60
        // down to 0, so the label reads "60秒" down to "1秒" and the final 0 restores it. Ticks
        // arrive on the main thread because they touch views.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(val -> 60 - val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown);
    }

    private void updateCountdown(Long remainingSeconds) throws Exception {
        // Skips the update when no countdown is recorded.
        if (countdownDisposable == null) return;
        // The last tick (0) resets the label and makes it clickable again so a new code can be
        // requested; every other tick keeps it unclickable to block repeat requests.
        if (remainingSeconds <= 0) {
            tvSendCode.setText(getResources().getString(R.string.all_getCode));
            tvSendCode.setClickable(true);
        } else {
            tvSendCode.setClickable(false);
            tvSendCode.setText(String.format(Locale.CHINA, "%d秒", remainingSeconds));
        }


    }

    private void stopCountdown() {
        // Disposes only a live subscription and then nulls the field, so a second call does
        // nothing.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cialis;
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {

        // The agreement title is wrapped in a font tag so that Html.fromHtml renders it in green
        // after the plain prefix.
        String html = "注册即代表您已同意 <font color='#6ed24f'>《示例应用用户协议》</font>";
        tvUseRule.setText(Html.fromHtml(html));

        // Each of the three watchers recomputes isFormValid after every edit, since any field can
        // make the form valid or invalid; this one also hides the clear icon while the phone field
        // is empty.
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                btnRegister.setEnabled(isFormValid());
                ivDelete.setVisibility(TextUtils.isEmpty(etPhone.getText()) ? View.GONE : View.VISIBLE);
            }
        });
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                btnRegister.setEnabled(isFormValid());
            }
        });
        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                btnRegister.setEnabled(isFormValid());
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouch(event);
    }

    private void showRegisterError(Throwable throwable) {
        String errorMessage = throwable.getMessage();
        postToast(errorMessage);
    }

    private void showSendCodeError(Throwable throwable) {
        String errorMessage = throwable.getMessage();
        postToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the views are released so that no tick writes to a destroyed
        // screen.
        stopCountdown();
        super.onDestroy();
    }

    /**
     * RegisterActivity_ViewBinding forwards clicks on every listed view here; back and close both
     * just leave the screen.
     */
    @OnClick({R.id.tv_back, R.id.tv_close, R.id.iv_delete, R.id.iv_eye, R.id.tv_send_code,
            R.id.btn_register, R.id.iv_wechat, R.id.tv_use_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.iv_eye:
                // Saves the text length so the cursor can be put back at the end after the input
                // type change.
                int selectionStart = etPassword.length();
                // passwordVisible starts false, so the first tap shows the open-eye icon and plain
                // text; each later tap flips the state.
                if (passwordVisible) {
                    ivEye.setImageResource(R.mipmap.ic_eye_close);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivEye.setImageResource(R.mipmap.ic_eye_open);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // setInputType replaces the field's key listener, so the character filter built
                // from R.string.regex_pwd is applied again after every toggle to keep the allowed
                // characters the same.
                etPassword.setKeyListener(DigitsKeyListener.getInstance(com.blankj.utilcode.util.StringUtils.getString(R.string.regex_pwd)));
                etPassword.setSelection(selectionStart);
                passwordVisible = !passwordVisible;
                break;
            case R.id.tv_send_code:
                sendVerifyCode();
                break;
            case R.id.btn_register:
                register(); // 调用注册逻辑
                break;
            case R.id.tv_use_rule:
                // Opens DocumentActivity with type 1 to show the user agreement.
                startIntent(new Intent(getContext(), DocumentActivity.class).putExtra("type", 1));
                break;
            case R.id.iv_wechat:
                // The WeChat view model is scoped to this activity, and the callback below
                // receives the auth result.
                ViewModelProviders.of(activity).get(WeChatLoginViewMode.class).loginWeChat(activityContext, new WechatLoginCallback());
                break;
        }
    }
    private boolean passwordVisible = false;

    /**
     * Receives WeChat auth results and turns each one into either a completed login or a
     * phone-binding step.
     */
    class WechatLoginCallback implements WXEntryActivity.LoginCallback {

        @Override
        public void onWechatAuth(int code, String unionId) {
            // An empty unionId stops the flow without any message; the code argument is not read.
            if (!TextUtils.isEmpty(unionId)) {
                requestUserInfoFromApi(unionId);
            }
        }

        private void requestUserInfoFromApi(String unionId) {
            // The server answers either with a full account, passed to onWechatLoginSuccess, or
            // with an account that still needs a phone, passed to onNeedBindPhone.
            ApiRepository.getInstance().requestUserInfo(activity, unionId,
                    this::onWechatLoginSuccess,
                    this::onNeedBindPhone
            );
        }

        private void onWechatLoginSuccess(UserWrap userWrap) {
            ToastUtils.showToast(activityContext, "登录成功");
            // Copies the response fields one by one into a fresh User that onLoginSuccess then
            // saves.
            User user = new User();
            user.setToken(userWrap.getToken());
            user.setUser_id(userWrap.getUser_id());
            user.setNickname(userWrap.getNickname());
            user.setFace(userWrap.getFace());
            user.setProvince(userWrap.getProvince());
            user.setCity(userWrap.getCity());
            user.setDistrict(userWrap.getDistrict());
            user.setSex(userWrap.getSex());
            user.setID(userWrap.getID());
            // 发送事件通知更新登录状态
            Message message = new Message();
            message.what = 1;
            EventBus.getDefault().post(message, "login_status");
            onLoginSuccess(user);
            onBackPressed();
        }

        private void onNeedBindPhone(Object object) {
            // The second callback delivers an untyped Object, which is cast to UserWrap; its
            // user_info supplies the unionid and avatar URL that BindingPhoneActivity needs.
            UserWrap userWrap = (UserWrap) object;
            BindingPhoneActivity.launch(activityContext, userWrap.getUser_info().getUnionid(), userWrap.getUser_info().getHeadimgurl());

        }
    }

    public void sendVerifyCode() {
        String phone = etPhone.getText().toString();
        // Checks the phone with RegexUtils.isMobileExact before any request is sent; an invalid
        // number only shows a toast.
        if (!RegexUtils.isMobileExact(phone)) {
            postToast(getResources().getString(R.string.please_input_phone));
        } else {
            // The "register" argument marks the code's purpose. The countdown starts only after
            // the request succeeds, and a failure shows the error message.
            ApiRepository.getInstance()
                    .requestWithTwoStringsError(activity, phone, "register",
                            () -> startCountdown(),
                            this::showSendCodeError);
        }
    }

    public void register() {
        String phone = etPhone.getText().toString();
        // Checks run in the order phone, password length, code presence; the first failure shows
        // its toast and returns without a request.
        if (!RegexUtils.isMobileExact(phone)) {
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
        // Besides the form fields, the request carries the channel name from ApiRepository and the
        // book address kept in AppPrefs.
        RegisterParams params = new RegisterParams(
                phone,
                pwd,
                codeStr,
                ApiRepository.getInstance().getChannelName(),
                AppPrefs.getBookAddress()
        );

        // A successful registration returns a User that goes straight into onLoginSuccess.
        ApiRepository.getInstance().registerUser(activity, params,
                this::onLoginSuccess,this::showRegisterError);
    }

    public void onLoginSuccess(User user) {
        // Binds a push alias only when the user has a phone number.
        if (!TextUtils.isEmpty(user.getUser_phone())) {
            PushManager.getInstance().bindAlias(getContext(), user.getUser_phone());
        }
        // Signs the user id in for analytics and saves the user in AppPrefs before the event is
        // posted, so the stored user is in place when listeners are notified.
        MobclickAgent.onProfileSignIn(user.getUser_id());
        AppPrefs.saveUser(user);
        // 发送事件通知更新登录状态
        Message message = new Message();
        message.what = 1;
        EventBus.getDefault().post(message, "login_status");
        // Finishes LoginActivity through the activity stack and then leaves this screen, so both
        // close after login.
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        onBackPressed();
    }
}
