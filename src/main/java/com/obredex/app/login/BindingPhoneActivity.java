/*
 * Binds a phone number to a sign-in. launch starts the screen with a mode value and an avatar URL,
 * and the user then enters a phone number and a six-character code. Sending a code validates the
 * phone number and requests a code; on success it starts a 60-second countdown that disables the
 * send button until the count reaches zero. Binding validates the input and fetches the user with
 * phone, code and mode. On success it registers the push alias and the analytics sign-in, saves
 * the user, posts a login_status message, and closes both LoginActivity and this screen.
 */
package com.obredex.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.app.document.DocumentActivity;
import com.obredex.entity.db.User;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_binding_head)
    ImageView ivHead;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_binding)
    Button btnBinding;
    @BindView(R.id.tv_rule)
    TextView tvUseRule;

    /**
     * Holds the mode extra from launch, which is passed unchanged to fetchUserInfo.
     */
    private String mode;
    /**
     * Set by startCountdown and cleared only by stopCountdown, which onDestroy calls.
     */
    private Disposable countdown;

    /**
     * The bind button is enabled only when the phone number passes StringUtils' regex check and
     * the code has exactly six characters.
     */
    private boolean isInputValid() {
        return StringUtils.isValidRegex(etPhone.getText().toString()) &&
                !TextUtils.isEmpty(etCode.getText().toString()) &&
                etCode.getText().length() == 6;
    }

    private void onLoginSuccess(User user) {
        PushManager.getInstance().bindAlias(activityContext, user.getUser_phone());
        MobclickAgent.onProfileSignIn(user.getUser_id());
        AppPrefs.saveUser(user);
        //登录成功后发送事件,刷新登录状态
        Message message = Message.obtain();
        // what = 1, posted under the login_status tag, tells subscribers that login succeeded.
        message.what = 1;
        EventBus.getDefault().post(message, "login_status");
        // Finishing LoginActivity as well takes the user past the whole login flow rather than
        // back into it.
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        finish();
    }

    private void onError(Throwable err) {
        postToast(err.getMessage());
    }

    private void updateCountdown(Long val) throws Exception{
        // Ticks that arrive after stopCountdown has cleared the field are ignored.
        if(countdown == null) return;

        // The last tick maps to 0, which restores the resend label and makes the view clickable
        // again.
        if(val <= 0){
            tvSendCode.setText(getResources().getString(R.string.resend_code));
            tvSendCode.setClickable(true);
        }else{
            tvSendCode.setClickable(false);
            tvSendCode.setText(String.format(Locale.CHINA, "%d秒", val));
        }
    }

    public static void launch(Context context, String authCode, String face) {
        context.startActivity(new Intent(context, BindingPhoneActivity.class)
                .putExtra("mode", authCode)
                .putExtra("face", face));
    }

    private void sendVerifyCode() {
        String phone = etPhone.getText().toString();
        if (!RegexUtils.isMobileExact(phone)) {
            postToast(getResources().getString(R.string.invalid_phone));
            return;
        }
        // The literal "logo" is sent along with the phone number. startCountdown runs only on
        // success, and a failure shows its message as a toast.
        ApiRepository.getInstance().requestWithTwoStringsError(activity, phone, "logo", this::startCountdown,
                this::onError);
    }

    // 60秒倒计时，每秒更新一次
    private void startCountdown() {
        // interval emits 0 through 60 (take 61), and the map turns these into 60 down to 0. The
        // label therefore starts at "60秒" and shows the resend text about a minute later, with
        // each value delivered on the main thread so the TextView can be updated.
        countdown = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(val -> 60L - val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown);
    }

    private void stopCountdown() {
        // The guard makes repeat calls harmless. Clearing the field makes updateCountdown drop any
        // tick already queued.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
            countdown = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void initView() {
        mode = getIntent().getStringExtra("mode");
        String face = getIntent().getStringExtra("face");
        ImageLoader.loadCircleImage(ivHead, activityContext, face);
        tvUseRule.setText(Html.fromHtml("绑定即代表您已同意 <font color='#6ed24f'>《蓝鲸阅读用户协议》</font>"));
        // Both watchers re-check the full input, so the bind button follows edits to either field.
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                btnBinding.setEnabled(isInputValid());
                // The clear icon is shown only while the phone field has text.
                ivDelete.setVisibility(TextUtils.isEmpty(etPhone.getText()) ? View.GONE : View.VISIBLE);
            }
        });
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                btnBinding.setEnabled(isInputValid());
            }
        });
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.color_239c1e;
    }

    @Override
    protected void onDestroy() {
        // The countdown is disposed before super.onDestroy so that no tick can update the views of
        // a destroyed screen.
        stopCountdown();
        super.onDestroy();
    }


    @OnClick({R.id.iv_close, R.id.iv_delete, R.id.tv_send_code, R.id.btn_binding, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_send_code:
                sendVerifyCode();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(getContext(), DocumentActivity.class);
                // The type extra 1 selects which document DocumentActivity shows.
                intent.putExtra("type", 1);
                startIntent(intent);
                break;
            case R.id.btn_binding:
                bindPhone();
                break;
        }

    }

    public void bindPhone() {
        String phone = etPhone.getText().toString();
        // The checks run in order, phone number and then code, and stop at the first failure with
        // a toast.
        if (!RegexUtils.isMobileExact(phone)) {
            postToast(getResources().getString(R.string.invalid_phone));
            return;
        }

        String code = etCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            postToast(getResources().getString(R.string.invalid_code));
            return;
        }
        // On success onLoginSuccess receives the returned User; mode is whatever launch supplied
        // and may be null.
        ApiRepository.getInstance().fetchUserInfo(activity, phone, code, mode,
                this::onLoginSuccess);
    }
}
