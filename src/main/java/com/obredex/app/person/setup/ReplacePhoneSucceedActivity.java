/*
 * Final screen of the phone change. Every exit, whether the system back button, the title-bar back
 * icon or btNext, goes through onBackPressed. That method finishes the earlier steps and
 * SetupActivity through ActivityStack and then closes this screen.
 */
package com.obredex.app.person.setup;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.manager.ActivityStack;
import com.obredex.view.TitleView;

@Route(path = "/basics/path/replace_phone_succeed_path", extras = 1)
public class ReplacePhoneSucceedActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_succeed;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onBackPressed() {
        // Closing the earlier screens first means that leaving this one skips the whole flow and
        // does not return to the new-number form.
        ActivityStack.getInstance().finishActivity(ReplacePhoneWayActivity.class);
        ActivityStack.getInstance().finishActivity(ReplacePhoneOldActivity.class);
        ActivityStack.getInstance().finishActivity(ReplacePhoneNewActivity.class);
        ActivityStack.getInstance().finishActivity(SetupActivity.class);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Repeated in onDestroy so that the earlier screens also close when this activity is
        // destroyed without a back press.
        ActivityStack.getInstance().finishActivity(ReplacePhoneWayActivity.class);
        ActivityStack.getInstance().finishActivity(ReplacePhoneOldActivity.class);
        ActivityStack.getInstance().finishActivity(ReplacePhoneNewActivity.class);
        ActivityStack.getInstance().finishActivity(SetupActivity.class);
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

    /**
     * The button has no field here; it only triggers the same exit as back.
     */
    @OnClick(R.id.btNext)
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
