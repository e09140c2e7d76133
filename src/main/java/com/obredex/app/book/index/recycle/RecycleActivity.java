/*
 * Drives the recycling entry screen. initView requests the banner list for the reclaim banner type
 * and renders the result in a ConvenientBanner. Four tapped views go through onViewClicked, which
 * branches by id to a search, a fixed web page, a camera scan, or a fixed image. Search and scan
 * check login first and open the login screen instead when the user is not logged in. Scan also
 * asks for permissions and opens SearchResultActivity with 1, while search opens it directly with
 * 0.
 */
package com.obredex.app.book.index.recycle;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.enums.BannerTypes;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.UrlRouter;
import com.obredex.view.TitleView;

import java.util.List;

/**
 * Registers the screen with ARouter under this path, so other code can navigate here by that
 * string.
 */
@Route(extras = 1, path = "/basics/path/recycle_path")
public class RecycleActivity extends BaseActivity
{
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.banner_layout)
    ConvenientBanner<BannerListBean> bannerLayout;

    private void loadBanners() {
        // The list arrives later in showBanners, which touches bannerLayout, so view binding must
        // already be complete.
        ApiRepository.getInstance().fetchBannerList(activity, BannerTypes.HOMERECLAIM.getType(),
                this::showBanners, null);
    }

    private void showBanners(List<BannerListBean> list) {
        // An empty list hides the banner entirely and skips all page setup.
        if (list.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        if (list.size() == 1) {
            bannerLayout.setCanLoop(false);
        }
        // The factory builds one holder for each page, each created with 10 and stretched with
        // fitXY. The indicator dots show only for more than one banner, so 3 banners show 3 dots
        // and 1 banner shows none.
        bannerLayout.setPages(() -> {
            BannerViewHolder.BannerImageHolder bannerImageHolder = new BannerViewHolder.BannerImageHolder(10);
            bannerImageHolder.setFitXY(true);
            return bannerImageHolder;
        }, list).setPageIndicator(new int[]{R.drawable.banner_dot_normal, R.drawable.banner_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(list.size() > 1).setCanLoop(true);
        // Auto-advances every 3000 ms, which is 3 seconds per page.
        bannerLayout.startTurning(3000L);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_recycle;
    }

    @Override
    protected void initView()
    {
        loadBanners();
    }

    @OnClick({R.id.tv_oper, R.id.tv_search, R.id.tv_scan, R.id.tv_photo})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_search:
                // The early return means nothing opens for a logged-out user, only the login
                // screen.
                if (!ExtFunUtilKt.isLogin()) {
                    ExtFunUtilKt.startLoginActivity(activity);
                    return;
                }
                //搜索回收
                SearchResultActivity.launcher.start(activity, 0);
                break;
            case R.id.tv_oper:
                // Opens a fixed web address through PushJumpActivity after UrlRouter wraps it as
                // JSON. This branch has no login check.
                PushJumpActivity.Companion.start(this.activityContext, UrlRouter.instance.wrapAsJson("https://m.bookclub.example/#/oldBookRecycling"));
                break;
            case R.id.tv_scan:
                //扫码回收
                if (!ExtFunUtilKt.isLogin()) {
                    ExtFunUtilKt.startLoginActivity(activity);
                    return;
                }
                // The actual launch happens only inside the permission callback, after the request
                // is granted.
                requestScanPermission();
                break;
            case R.id.tv_photo:
            {
                // 不可回收操作说明
                ShowPhotoActivity.launcher.start(activityContext, "https://m.bookclub.example/xcximg/oldBook/not_recy.png");
                break;
            }
        }
    }

    @Override
    protected void applyTitleBar()
    {
        // The base title bar setup runs first, and then the title text and back action are
        // overridden.
        super.applyTitleBar();
        titleView.getTitleTv().setText("回收业务");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view)
    {
        onBackPressed();
    }

    private void requestScanPermission() {
        // Storage and camera are requested together. On denial a toast is shown and nothing is
        // launched.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                postToast("您拒绝了权限，无法打开扫码添加");
            }

            @Override
            public void onGranted() {
                // Only this branch reaches the scan mode of SearchResultActivity, called with 1.
                SearchResultActivity.launcher.start(activityContext, 1);
            }
        }).request();
    }
}
