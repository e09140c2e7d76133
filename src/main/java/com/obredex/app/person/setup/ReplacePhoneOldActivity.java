/*
 * Screen that checks a code sent to the phone number stored in AppPrefs, the step before the
 * new-number screen. It shows that number masked in tvPhone, requests a code for it and submits
 * the typed code. On success it shows a toast and routes to ReplacePhoneNewActivity. A successful
 * code request starts the same 60-second countdown used on the new-number screen, held in
 * disposable, which updates btCode until it reaches zero or onDestroy stops it.
 */
package com.obredex.app.person.setup;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.entity.db.User;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.SpannableUtils;
import com.obredex.view.TitleView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@Route(path = "/basics/path/replace_phone_old_path", extras = 1)
public class ReplacePhoneOldActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btCode)
    Button btCode;
    @BindView(R.id.btNext)
    Button btNext;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    private Disposable disposable;
    /**
     * Read once when the activity object is created. initView's masking needs it to be non-null,
     * with a phone of at least 11 characters.
     */
    private User user = AppPrefs.getUser();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_old;
    }

    @Override
    protected void initView() {
        // Keeps characters 0 to 2 and 7 to 10 with four asterisks between them, so an 11-digit
        // number shows its first three and last four digits. A shorter number makes substring
        // throw.
        String newPhone = String.format(Locale.CHINA, "%s****%s", user.getUser_phone().substring(0, 3), user.getUser_phone().substring(7, 11));
        // The full prompt and the masked number go to SpannableUtils.buildStyledText together with
        // a color resource and flags; tvPhone shows the result.
        CharSequence text = SpannableUtils.buildStyledText(String.format(Locale.CHINA, "请输入 %s 收到的短信验证码", newPhone), newPhone, 0.0F, R.color.text_main, true);
        tvPhone.setText(text);

        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Only the code length matters because the phone is fixed. Exactly 6 characters
                // gives the enabled background; the button stays clickable either way.
                btNext.setBackgroundResource(s.length() == 6 ? R.drawable.btn_enabled_bg : R.drawable.btn_disabled_bg);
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
        titleView.getTitleTv().setText("身份验证");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    protected void showError(Throwable throwable) {
        postToast(throwable.getMessage());
    }

    @OnClick({R.id.btCode, R.id.btNext, R.id.ivDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Requests a code for the stored number; success starts the countdown and errors go to
            // showError.
            case R.id.btCode: {
                String phone = user.getUser_phone();
                // The stored number is checked rather than an input field, so this toast appears
                // only if the saved number itself fails the format check.
                if (!RegexUtils.isMobileExact(phone)) {
                    postToast(getString(R.string.please_input_phone));
                    return;
                }
                // 发送验证码
                ApiRepository.getInstance().requestWithTwoStringsError(activity, phone, "back", this::startCountdown, this::showError);
            }
            break;
            // Submits the typed code as entered; onVerifySucceed runs as the success callback.
            case R.id.btNext: {
                // 校验验证码
                ApiRepository.getInstance().requestByNameAction(activity, etCode.getText().toString(), this::onVerifySucceed);
            }
            break;
            case R.id.ivDelete:
                // Setting empty text runs the watcher, which hides ivDelete and gives btNext the
                // disabled background.
                etCode.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * This screen stays open after routing; ReplacePhoneSucceedActivity finishes it later through
     * ActivityStack.
     */
    private void onVerifySucceed() {
        postToast("验证成功");
        ARouter.getInstance().build("/basics/path/replace_phone_new_path")
                .navigation(activity, new LoginNavigationCallback());
    }

    /**
     * Emits 60 down to 0, one value per second starting at once, counting on io and delivering on
     * the main thread.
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
     * Ignores ticks after stopCountdown. Values 60 down to 1 lock btCode and show the seconds
     * left; 0 unlocks it with the resend label.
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
     * Disposes and clears only a countdown that is still running.
     */
    private void stopCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
