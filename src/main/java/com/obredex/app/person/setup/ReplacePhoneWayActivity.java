/*
 * First step of the phone change, with two options. The phone option routes to the old-number
 * check only when a user is stored and has a phone. The customer-service option passes the current
 * user to CustomerServiceHelper.
 */
package com.obredex.app.person.setup;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.manager.AppPrefs;
import com.obredex.util.CustomerServiceHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

@Route(path = "/basics/path/replace_phone_way_path", extras = 1)
public class ReplacePhoneWayActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_way;
    }

    @Override
    protected void initView() {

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

    @OnClick({R.id.tvPhone, R.id.tvCustomerService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPhone:
                User user = AppPrefs.getUser();
                // With no stored user, the tap does nothing and shows no message.
                if (user == null) {
                    return;
                }
                // An empty or null phone gets a toast instead of opening the old-number check,
                // which needs a number to mask.
                if (TextUtils.isEmpty(user.getUser_phone())) {
                    postToast("您尚未绑定过手机号码，请选择人工客服修改");
                    return;
                }
                // 前往原手机页面
                ARouter.getInstance().build("/basics/path/replace_phone_old_path")
                        .navigation(activity, new LoginNavigationCallback());
                break;
            // AppPrefs.getUser() is passed as returned; this branch does not check it for null.
            case R.id.tvCustomerService:
                // 前往客服页面
                CustomerServiceHelper.INSTANCE.openCustomerService(activityContext, AppPrefs.getUser());
                break;
            default:
                break;
        }
    }

}
