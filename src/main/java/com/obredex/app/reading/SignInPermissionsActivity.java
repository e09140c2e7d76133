package com.obredex.app.reading;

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
    @Autowired(name = "permissions")
    public String permissions;
    @BindView(2131297846)
    TitleView titleView;
    @BindView(2131298332)
    TextView tvPermissions1;
    @BindView(2131296808)
    ImageView ivChoose1;
    @BindView(2131298333)
    TextView tvPermissions2;
    @BindView(2131296809)
    ImageView ivChoose2;
    @BindView(2131298334)
    TextView tvPermissions3;
    @BindView(2131296810)
    ImageView ivChoose3;
    @BindView(2131298335)
    TextView tvPermissions4;
    @BindView(2131296811)
    ImageView ivChoose4;

    @Override
    protected int getLayoutId() {
        return 2131493061;
    }

    /**
     * Marks the row whose label text equals the incoming value. permissions must be non-null, and
     * a value that matches no label leaves every row unmarked.
     */
    @Override
    protected void initView() {
        ImageView selectedImageView;
        if (permissions.contentEquals(tvPermissions1.getText())) {
            selectedImageView = ivChoose1;
        } else if (permissions.contentEquals(tvPermissions2.getText())) {
            selectedImageView = ivChoose2;
        } else if (permissions.contentEquals(tvPermissions3.getText())) {
            selectedImageView = ivChoose3;
        } else if (permissions.contentEquals(tvPermissions4.getText())) {
            selectedImageView = ivChoose4;
        } else {
            return;
        }
        selectedImageView.setImageResource(2131624134);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * A row tap sets permissions to that row's label and gives only that row the resource initView
     * uses for a match. The other three rows get 2131624132.
     */
    @OnClick({2131298332, 2131298333, 2131298334, 2131298335, 2131296391})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298332:
                // These strings must equal the row labels so initView marks the same row when the
                // screen is reopened with this value.
                permissions = "公开";
                ivChoose1.setImageResource(2131624134);
                ivChoose2.setImageResource(2131624132);
                ivChoose3.setImageResource(2131624132);
                ivChoose4.setImageResource(2131624132);
                break;
            case 2131298333:
                permissions = "仅自己可见";
                ivChoose1.setImageResource(2131624132);
                ivChoose2.setImageResource(2131624134);
                ivChoose3.setImageResource(2131624132);
                ivChoose4.setImageResource(2131624132);
                break;
            case 2131298334:
                permissions = "仅互相关注可见";
                ivChoose1.setImageResource(2131624132);
                ivChoose2.setImageResource(2131624132);
                ivChoose3.setImageResource(2131624134);
                ivChoose4.setImageResource(2131624132);
                break;
            case 2131298335:
                permissions = "仅关注我的人可见";
                ivChoose1.setImageResource(2131624132);
                ivChoose2.setImageResource(2131624132);
                ivChoose3.setImageResource(2131624132);
                ivChoose4.setImageResource(2131624134);
                break;
            // Posts event code 10 with the current value, even if no row was tapped, then closes.
            // Leaving through the back button posts nothing.
            case 2131296391:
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
