/*
 * Wires every tappable view to onViewClicked and tries one-tap carrier login as soon as the view
 * is built. The carrier token, the phone form in code or password mode, and a known WeChat account
 * all end in onLoginSuccess. Saving the user, the login_status event and the onward route
 * therefore happen the same way for each path. passwordMode picks which of the two form layouts
 * login reads, and countdown holds the send-code timer until the screen is destroyed.
 */
package com.obredex.app.login;

import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.document.DocumentActivity;
import com.obredex.di.viewmode.WeChatLoginViewMode;
import com.obredex.entity.db.User;
import com.obredex.entity.local.UserWrap;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Login screen (route "login"): phone and SMS code, or phone and password; one-tap carrier login
 * is tried first and, where the carrier answers with no token, the form stays; WeChat login.
 * A route that needed a login passes its path as "path" with its own extras: after the login the
 * user goes on there. A successful login saves the user, posts "login_status" and closes the screen.
 */
public class LoginActivity extends BaseActivity {
    /** The carrier SDK's app id and key: the code holds none. */
    private static final String CARRIER_APP_ID = "";
    private static final String CARRIER_APP_KEY = "";

    private EditText etPhone, etCode, etPassword;
    private TextView tvSendCode, tvSwitch;
    private ImageView ivEye;
    private View layoutCode, layoutPassword;
    /**
     * Both start false, so the form opens in code mode with the password hidden.
     */
    private boolean passwordMode, passwordVisible;
    /**
     * Null until a code is first sent.
     */
    private Disposable countdown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSwitch = findViewById(R.id.tv_switch);
        ivEye = findViewById(R.id.iv_eye);
        layoutCode = findViewById(R.id.layout_code);
        layoutPassword = findViewById(R.id.layout_password);
        ((TextView) findViewById(R.id.tv_use_rule)).setText(Html.fromHtml(getString(R.string.login_rule)));
        // All these views share one click handler, which branches on the view id.
        int[] ids = {R.id.iv_close, R.id.iv_delete, R.id.iv_eye, R.id.tv_send_code, R.id.btn_login,
                R.id.tv_switch, R.id.tv_register, R.id.tv_forget_pwd, R.id.wx_login, R.id.tv_use_rule};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        oneTapLogin();
    }

    /** Asks the carrier for this phone's number token; without one the SMS form stays. */
    private void oneTapLogin() {
        AuthnHelper helper = AuthnHelper.getInstance(this);
        // The carrier's login page is styled before the request starts.
        helper.setAuthThemeConfig(AuthThemeConfigFactory.createAuthThemeConfig(this).build());
        // runOnUiThread below puts the server login on the main thread, whatever thread this
        // callback runs on. Any code other than 103000, or no result at all, leaves the form as it
        // is, with no message.
        helper.loginAuth(CARRIER_APP_ID, CARRIER_APP_KEY, (requestCode, result) -> {
            // 103000: the carrier gave a token (type 1, as TokenCallback names this carrier)
            if (result != null && result.optInt("resultCode") == 103000) {
                // The token goes to the server login as platform 1, and the user it returns takes
                // the common success path.
                runOnUiThread(() -> ApiRepository.getInstance().loginWithPlatform(1,
                        result.optString("token"), "", activity, u -> onLoginSuccess((User) u)));
            }
        });
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // The close icon acts like the back key.
            onBackPressed();
        } else if (id == R.id.iv_delete) {
            etPhone.setText("");
        } else if (id == R.id.iv_eye) {
            // Toggles between visible and masked password text and switches to the matching eye
            // icon.
            passwordVisible = !passwordVisible;
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | (passwordVisible
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            ivEye.setImageResource(passwordVisible ? R.mipmap.ic_eye_open : R.mipmap.ic_eye_close);
            // Puts the cursor back at the end after the input type change.
            etPassword.setSelection(etPassword.length());
        } else if (id == R.id.tv_send_code) {
            sendVerifyCode();
        } else if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.tv_switch) {
            // Shows one form layout and hides the other; the switch text names the mode a tap
            // would change to.
            passwordMode = !passwordMode;
            layoutCode.setVisibility(passwordMode ? View.GONE : View.VISIBLE);
            layoutPassword.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
            tvSwitch.setText(passwordMode ? R.string.login_by_code : R.string.login_by_password);
        } else if (id == R.id.tv_register) {
            RegisterActivity.start(this);
        } else if (id == R.id.tv_forget_pwd) {
            ResetPwdActivity.start(this, "forget");
        } else if (id == R.id.wx_login) {
            // An empty authCode ends the WeChat flow with no message.
            ViewModelProviders.of(activity).get(WeChatLoginViewMode.class).loginWeChat(activityContext,
                    (code, authCode) -> {
                        if (!TextUtils.isEmpty(authCode)) {
                            // A known account logs in through onWechatLogin. The other outcome
                            // opens BindingPhoneActivity with the WeChat unionid and head image
                            // from the answer.
                            ApiRepository.getInstance().requestUserInfo(activity, authCode, this::onWechatLogin,
                                    o -> BindingPhoneActivity.launch(activityContext,
                                            ((UserWrap) o).getUser_info().getUnionid(),
                                            ((UserWrap) o).getUser_info().getHeadimgurl()));
                        }
                    });
        } else if (id == R.id.tv_use_rule) {
            // Opens the usage rules document, type 1.
            startIntent(new android.content.Intent(this, DocumentActivity.class).putExtra("type", 1));
        }
    }

    private void sendVerifyCode() {
        String phone = etPhone.getText().toString();
        // A number that fails the exact mobile check sends nothing and starts no countdown.
        if (!RegexUtils.isMobileExact(phone)) {
            postToast(getString(R.string.please_input_phone));
            return;
        }
        // "logo" is the SMS purpose of the code login (loginByCode sends the same)
        ApiRepository.getInstance().requestWithTwoStringsError(activity, phone, "logo",
                this::startCountdown, e -> postToast(e.getMessage()));
    }

    private void startCountdown() {
        // Ticks at once and then every second. take(61) with 60 - v gives 60 down to 0, so after
        // 15 seconds the button reads 45, and the stream ends at 0.
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(v -> 60 - v)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    // The button stays unclickable until the count reaches 0, which blocks a
                    // second request meanwhile.
                    tvSendCode.setClickable(left <= 0);
                    // At 0 the button offers a resend; before that it shows the seconds left.
                    tvSendCode.setText(left <= 0 ? getString(R.string.resend_code)
                            : String.format(Locale.CHINA, "%d秒", left));
                });
    }

    private void login() {
        String phone = etPhone.getText().toString();
        // Checks run in order: the phone first, then, by mode, a password of at least 6 characters
        // or a non-empty code.
        if (!RegexUtils.isMobileExact(phone)) {
            postToast(getString(R.string.please_input_phone));
        } else if (passwordMode) {
            String pwd = etPassword.getText().toString();
            if (pwd.length() < 6) {
                postToast(getString(R.string.all_pwd6));
            } else {
                // Password login; the result is cast to User for the common success path.
                ApiRepository.getInstance().callLogin(phone, pwd, activity, u -> onLoginSuccess((User) u));
            }
        } else if (TextUtils.isEmpty(etCode.getText())) {
            postToast(getString(R.string.all_phoneCode));
        } else {
            // Code login, with the code as typed.
            ApiRepository.getInstance().runLoginByCode(phone, etCode.getText().toString(), activity,
                    u -> onLoginSuccess((User) u));
        }
    }

    /** WeChat account known to the server: the same fields RegisterActivity copies. */
    private void onWechatLogin(UserWrap w) {
        // A new User built from the wrapper's fields, which onLoginSuccess then saves.
        User user = new User();
        user.setToken(w.getToken());
        user.setUser_id(w.getUser_id());
        user.setNickname(w.getNickname());
        user.setFace(w.getFace());
        user.setProvince(w.getProvince());
        user.setCity(w.getCity());
        user.setDistrict(w.getDistrict());
        user.setSex(w.getSex());
        user.setID(w.getID());
        onLoginSuccess(user);
    }

    private void onLoginSuccess(User user) {
        // The push alias is the phone number, bound only when the user has one.
        if (!TextUtils.isEmpty(user.getUser_phone())) {
            PushManager.getInstance().bindAlias(activityContext, user.getUser_phone());
        }
        MobclickAgent.onProfileSignIn(user.getUser_id());
        // Saved before login_status goes out, so the save comes first for every listener.
        AppPrefs.saveUser(user);
        Message message = Message.obtain();
        message.what = 1;
        // BookIndexFragment is among the subscribers to this tag; what 1 marks a login.
        EventBus.getDefault().post(message, "login_status");
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            // All extras of this intent go along, path itself included, so the target gets the
            // arguments its caller set.
            ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation(activityContext, null);
        }
        // The screen closes with or without an onward route.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the views of a destroyed screen; countdown
        // is null when no code was sent.
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroy();
    }
}
