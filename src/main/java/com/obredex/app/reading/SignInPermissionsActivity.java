/*
 * Lets the user pick one of four visibility options for a reading record and returns the choice on
 * the event bus. The incoming permissions string is matched against the four option labels to mark
 * the starting selection. Each tap overwrites permissions and marks one check icon as selected.
 * Confirming posts EventBusModeReading with code 10 and the chosen text, then goes back.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.app.base.BaseActivity;
import com.obredex.event.EventBusModeReading;
import com.obredex.view.TitleView;

import org.simple.eventbus.EventBus;

@Route(extras = 1, path = "/basics/path/sign_in_permissions_path")
public class SignInPermissionsActivity extends BaseActivity {
    /**
     * Holds the label text of the chosen option rather than a code; the same string is compared
     * with the TextViews and posted on confirm.
     */
    @Autowired(name = "permissions")
    public String permissions;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_permissions_1)
    TextView tvPermissions1;
    @BindView(R.id.iv_choose_1)
    ImageView ivChoose1;
    @BindView(R.id.tv_permissions_2)
    TextView tvPermissions2;
    @BindView(R.id.iv_choose_2)
    ImageView ivChoose2;
    @BindView(R.id.tv_permissions_3)
    TextView tvPermissions3;
    @BindView(R.id.iv_choose_3)
    ImageView ivChoose3;
    @BindView(R.id.tv_permissions_4)
    TextView tvPermissions4;
    @BindView(R.id.iv_choose_4)
    ImageView ivChoose4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_permissions;
    }

    @Override
    protected void initView() {
        ImageView selectedImageView;
        // contentEquals compares against the TextView's CharSequence, and the first match wins. A
        // stored choice is re-marked only if the layout labels equal the strings set in
        // onViewClicked.
        if (permissions.contentEquals(tvPermissions1.getText())) {
            selectedImageView = ivChoose1;
        } else if (permissions.contentEquals(tvPermissions2.getText())) {
            selectedImageView = ivChoose2;
        } else if (permissions.contentEquals(tvPermissions3.getText())) {
            selectedImageView = ivChoose3;
        } else if (permissions.contentEquals(tvPermissions4.getText())) {
            selectedImageView = ivChoose4;
        } else {
            // With no match, no icon changes and the layout's default images stay.
            return;
        }
        selectedImageView.setImageResource(R.mipmap.icon_xuanze_selected);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @OnClick({R.id.tv_permissions_1, R.id.tv_permissions_2, R.id.tv_permissions_3, R.id.tv_permissions_4, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Each option case sets permissions and redraws all four icons, so only one shows as
        // selected at a time.
        switch (view.getId()) {
            case R.id.tv_permissions_1:
                permissions = "公开";
                ivChoose1.setImageResource(R.mipmap.icon_xuanze_selected);
                ivChoose2.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose3.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose4.setImageResource(R.mipmap.icon_xuanze_default);
                break;
            case R.id.tv_permissions_2:
                permissions = "仅自己可见";
                ivChoose1.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose2.setImageResource(R.mipmap.icon_xuanze_selected);
                ivChoose3.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose4.setImageResource(R.mipmap.icon_xuanze_default);
                break;
            case R.id.tv_permissions_3:
                permissions = "仅互相关注可见";
                ivChoose1.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose2.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose3.setImageResource(R.mipmap.icon_xuanze_selected);
                ivChoose4.setImageResource(R.mipmap.icon_xuanze_default);
                break;
            case R.id.tv_permissions_4:
                permissions = "仅关注我的人可见";
                ivChoose1.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose2.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose3.setImageResource(R.mipmap.icon_xuanze_default);
                ivChoose4.setImageResource(R.mipmap.icon_xuanze_selected);
                break;
            case R.id.bt_confirm:
                // Posts the current permissions, which is still the incoming value if no option
                // was tapped, then calls onBackPressed.
                EventBus.getDefault().post(new EventBusModeReading(10, permissions, null));
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("谁可以看");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
