/*
 * Shows one bargain's details for the id in assistanceId and reloads them on every resume. Two
 * buttons share onViewClicked. One requests progress, then opens the progress route on success or
 * a dialog on failure; the other creates a bargain and opens a share dialog built from the
 * logged-in user and the response. A null details response closes the screen.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.AssistanceDetailsBean;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.ShareDialog;
import com.obredex.widget.dialog.ShowCommonDialog;

import java.util.Locale;

@Route(extras = 1, path = "/basics/path/assistance_details_path")
public class AssistanceDetailsActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * Set from the "id" extra by the generated autowired injector; it stays 0 when the extra is
     * missing.
     */
    @Autowired(name = "id")
    public int assistanceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance_details;
    }

    @Override
    protected void initView() {
        ImageLoader.loadImageWithPlaceholder(ivImage, "https://testm.readshop.example/xcximg/xcxzhuli/z-list.jpg");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDetails();
    }

    @OnClick({R.id.tv_assistance_progress, R.id.tv_assistance})
    public void onViewClicked(View view) {
        // Both button ids reach this method, and any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_assistance_progress:
                fetchProgress();
                break;
            case R.id.tv_assistance:
                createBargain();
                break;
            default:
                break;
        }
    }

    /**
     * 邀请好友助力
     */
    private void createBargain() {
        // The response goes to shareBargain; no failure callback is passed.
        ApiRepository.getInstance().createBargainById(activity, assistanceId, this::shareBargain);
    }

    /**
     * 请求助力详情
     */
    private void loadDetails() {
        // Only the success callback is given; null is passed for failure.
        ApiRepository.getInstance().fetchAssistanceDetails(activity, assistanceId, this::showDetails, null);
    }

    /**
     * 查询助力进度
     */
    private void fetchProgress() {
        ApiRepository.getInstance().fetchAssistanceProgress(activity, assistanceId, this::openProgressPage, this::showErrorDialog);
    }

    /**
     * 跳转助力进度页面
     */
    private void openProgressPage(AssistanceProgressBean data) {
        // The progress data is not read; only assistanceId is passed on to the next page.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/assistance_progress_path")
                .withInt("id", assistanceId)
                .navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * 请求失败，提示弹窗
     */
    private void showErrorDialog(Throwable throwable) {
        new ShowCommonDialog(activityContext).show2("温馨提示", throwable.getMessage(), "确定", null, null);
    }

    /**
     * 分享助力
     */
    private void shareBargain(CreateBargainBean data) {
        User user = AppPrefs.getUser();
        // Without a logged-in user or a response there is nothing to share, so a toast is shown
        // and no dialog opens.
        if (user == null || data == null){
            postToast("分享失败");
            return;
        }
        String path = String.format(Locale.CHINA, "/packageA/pages/home/zlshare/zlshare?assistance_id=%d&user_id=%s", assistanceId, user.getUser_id());
        // A nickname that is exactly a mobile number is masked: for an 11-digit nickname, seven
        // asterisks replace the first seven characters and the last four, from index 7 to 11,
        // stay.
        String userName = RegexUtils.isMobileExact(user.getNickname()) ? "*******" + user.getNickname().substring(7, 11) : user.getNickname();
        String title = String.format("%s邀请好友关注‘星河书屋’公众号，可免费领取全新奖品哦！", userName);
        new ShareDialog(activity, title, "", path, "https://m.readshop.example/xcximg/zhuli/zl-share.png", data.getSrc()).show();
    }

    /**
     * 点击回退
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 赋值详情UI
     */
    private void showDetails(AssistanceDetailsBean details) {
        // A null response leaves the page with nothing to show, so it shows a toast and closes
        // itself.
        if (details == null) {
            postToast("系统错误");
            finish();
            return;
        }
        tvTitle.setText(details.getTitle());
        tvTip.setText(details.getRules());
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("奖品免费拿，包邮送到家");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
