/*
 * Edits the nickname. initView shows the passed-in nickname and limits input. Submit sends
 * non-empty text through ApiRepository.fetchStringDone, and its callback stores the name in the
 * cached AppPrefs user, posts the EventBusModeReading event and finishes, so MyInformationActivity
 * reloads it on resume.
 */
package com.obredex.app.person;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

import org.simple.eventbus.EventBus;

/**
 * The path matches the one MyInformationActivity builds for the name row.
 */
@Route(path = "/basics/path/Nickname_path", extras = 1)
public class NicknameActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.etNickname)
    EditText etNickname;
    @Autowired(name = "nickname")
    public String nickname;

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 保存昵称
     */
    private void saveNickname(String text) {
        User user = AppPrefs.getUser();
        // Without a cached user, nothing is saved and the screen stays open.
        if (user == null) {
            return;
        }
        user.setNickname(text);
        AppPrefs.saveUser(user);
        EventBus.getDefault().post(new EventBusModeReading(7, null, null));
        finish();
    }

    /**
     * 确定
     */
    private void submitNickname() {
        String text = etNickname.getText().toString();
        if (TextUtils.isEmpty(text)) {
            postToast("请输入新的昵称");
            return;
        }
        // The cache is only updated inside the callback, so the stored name changes together with
        // the request's completion path.
        ApiRepository.getInstance().fetchStringDone(activity, text, () -> saveNickname(text));
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouch(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initView() {
        etNickname.setText(nickname);
        // A single inserted space or newline is replaced by an empty string; returning null keeps
        // the input. contentEquals compares the whole source, so pasted text such as "a b" passes.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (" ".contentEquals(source) || "\n".contentEquals(source)) {
                return "";
            }
            return null;
        };

        // The filters run in array order, and LengthFilter(8) caps the name at eight characters.
        etNickname.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(8)});
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        submitNickname();
    }

    /**
     * 设置标题栏
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("修改昵称");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }

}
