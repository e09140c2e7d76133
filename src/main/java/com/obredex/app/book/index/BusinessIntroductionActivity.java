/*
 * Shows an introduction screen with an auto-scrolling image banner, a video player with a
 * thumbnail and custom fullscreen handling, a share button in the title bar and a clickable view
 * that opens a web page. Pause, resume and destroy all act on the player through getActivePlayer,
 * which prefers the fullscreen window player when one is open. Back presses first return the video
 * to portrait and close fullscreen, and only then leave the screen. Screen rotation stays disabled
 * until the video reports it is prepared.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.webview.WebviewActivity;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/basics/path/business_introduction_path")
public class BusinessIntroductionActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.banner_layout)
    ConvenientBanner<String> bannerLayout;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_introduction;
    }

    @Override
    protected void initView() {
        initBanner();
        initVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it closed a fullscreen player; the activity then
        // stays open, so the first back press only leaves fullscreen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            // Releases whichever player is active, the fullscreen copy if present, before all GSY
            // videos are released and the orientation listener is detached.
            getActivePlayer().release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        getActivePlayer().onVideoPause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        getActivePlayer().onVideoResume(false);

        super.onResume();
    }

    /**
     * While fullscreen is open, playback runs in a separate window player, so lifecycle calls must
     * go to that one rather than the inline player.
     */
    private GSYVideoPlayer getActivePlayer() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    private void initBanner() {
        List<String> imgUrls = new ArrayList<>();
        imgUrls.add("https://oss.vendor.example/img/icon/1601280699.png?v=1");
        imgUrls.add("https://oss.vendor.example/img/icon/1604640886.png");
        imgUrls.add("https://oss.vendor.example/img/icon/1604640948.png");
        imgUrls.add("https://oss.vendor.example/img/icon/1604641005.png");
        // Four images, each shown through a new BannerImageLoader, with centred dot indicators
        // using the normal and selected drawables.
        bannerLayout.setPages(BannerImageLoader::new, imgUrls)
                .setPageIndicator(new int[]{R.drawable.shape_page_indicator_normal, R.drawable.shape_page_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(true);
        // Advances to the next banner page every 3000 ms.
        bannerLayout.startTurning(3000);
    }

    private void initVideoPlayer() {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is loaded with a transform value of 5 and shown until playback starts.
        ImageLoader.loadTransformedImageByView(imageView, "https://oss.vendor.example/img/icon/1604641592.png",5);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // Title and back button are hidden on the inline player; the screen's own title bar covers
        // both.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(activity, videoPlayer);
        // Rotation is off until onPrepared turns it on, so the device cannot rotate the video
        // before it is ready.
        orientationUtils.setEnable(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setRotateViewAuto(false);
        // The default fullscreen button is replaced so that onFullscreenClicked can switch
        // orientation before opening the fullscreen window.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClicked);
        videoPlayer.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Leaving fullscreen also restores portrait, matching what onBackPressed does.
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }
        });
        // Turns on touch gestures for the inline player as well as in fullscreen.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setGSYVideoProgressListener(this::onVideoProgress);
        // The empty title matches the hidden title view above.
        videoPlayer.setUp("http://oss.vendor.example/intro.mp4", true, "");
    }

    /**
     * Each holder creates one ImageView in createView and reuses it in UpdateUI, so createView
     * must run first for that holder.
     */
    private static class BannerImageLoader implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the page's image with 5 dp converted to pixels as the transform value.
            ImageLoader.loadTransformedImage(imageView, context, data, SizeUtils.dp2px(5));
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        titleView.getTitleTv().setText("业务介绍");
        // The back arrow goes through onBackPressed so it gets the same fullscreen and orientation
        // handling as the system back button.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        titleView.getRightImageIv().setOnClickListener(this::onShareClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        // Share data is the app name, an empty description, a page path, an image address and type
        // 4; the same 4 is passed again to share.
        WebShareParams shareData = new WebShareParams(getString(R.string.app_name), "",
                "/pages/home/videopage/video", "https://testm.vendor.example/xcximg/introduction/share_bg.png", 4);
        WeChatShareHelper.getInstance(activityContext).share(shareData, 4);
    }

    private void onFullscreenClicked(View v) {
        //直接横屏
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }

        // Opens the fullscreen window, passing true for both the action bar and status bar flags.
        videoPlayer.startWindowFullscreen(activityContext, true, true);
    }

    /**
     * Sends the "com.obredex.musicPlayer.pause" broadcast on every progress tick where second is
     * above zero, so it repeats throughout playback.
     */
    private void onVideoProgress(int second, int secondProgress, int current, int duration) {
        if (second > 0) {
            Intent intent = new Intent();
            intent.setAction("com.obredex.musicPlayer.pause");
            sendBroadcast(intent);
        }
    }

    @OnClick(R.id.view)
    public void onViewClicked() {
        // Opens WebviewActivity with the page address in the "url" extra.
        startActivity(new Intent(this, WebviewActivity.class).putExtra("url", "https://m.vendor.example/#/serverState"));
    }
}
