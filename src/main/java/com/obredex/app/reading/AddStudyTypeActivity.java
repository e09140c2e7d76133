/*
 * Lets the user enter a new category name. The field is focused and the keyboard is shown on every
 * resume. Tapping bt_add rejects an empty name, and otherwise passes the name to
 * ApiRepository.requestLogout with onStudyTypeSaved as its callback. On success it toasts, hides
 * the keyboard, posts what == 1 on "refresh_study_type" and finishes.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/add_study_type_path",extras = 1)
public class AddStudyTypeActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_name)
    EditText etName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_study_type;
    }


    @Override
    protected void initView() {
        // The field must be focusable, including in touch mode, for requestFocus to take effect.
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        etName.requestFocus();

        etName.setOnFocusChangeListener(this::onNameFocusChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen shows the keyboard again.
        KeyboardUtils.showSoftInput(etName);
    }



    private void saveStudyType() {
        String name = etName.getText().toString();
        // isEmpty only rejects zero length, so a name of spaces such as "  " is sent.
        if (TextUtils.isEmpty(name)){
            postToast("分类名字不能为空");
            return;
        }

        ApiRepository.getInstance().requestLogout(activity, name, this::onStudyTypeSaved);
    }

    private void onStudyTypeSaved() {
        postToast("添加成功");
        KeyboardUtils.hideSoftInput(etName);
        // Listeners on "refresh_study_type" get what == 1 and can reload their categories.
        Message msg = new Message();
        msg.what = 1;
        EventBus.getDefault().post(msg,"refresh_study_type");
        finish();
    }



    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        saveStudyType();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }


    private void onNameFocusChanged(View view,boolean hasFocus) {
        // Hides the keyboard when focus leaves the field, but not while the activity is finishing.
        if (!hasFocus&&!isFinishing()){
            KeyboardUtils.hideSoftInput(etName);
        }

    }




    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("添加分类");
        titleView.getLeftBackImageTv()
                .setOnClickListener(this::onBackClicked);

    }
}
