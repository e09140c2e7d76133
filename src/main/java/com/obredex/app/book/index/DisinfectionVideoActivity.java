/*
 * Plays one fixed video above five fixed images and a caption with a highlighted phrase, with its
 * own fullscreen and orientation handling. initPlayer sets up the GSY player and OrientationUtils.
 * Rotation following is enabled only once the video is prepared, and the fullscreen button
 * switches orientation before opening the fullscreen window. Back and quitting fullscreen both
 * return to portrait. Pause, resume and destroy act on whichever player is current, which is the
 * fullscreen one while it exists. Progress updates also broadcast the
 * com.obredex.musicPlayer.pause action.
 */
package com.obredex.app.book.index;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.view.TitleView;

@Route(path = "/basics/path/disinfection_video_path", extras = 0)
public class DisinfectionVideoActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    @BindView(R.id.iv_image4)
    ImageView ivImage4;
    @BindView(R.id.iv_image5)
    ImageView ivImage5;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Created in initPlayer. The null checks guard calls that could arrive before it exists or
     * during teardown.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disinfection_video;
    }

    /**
     * In fullscreen, GSY shows a separate player instance, and lifecycle calls must reach that one
     * rather than the embedded view.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    private void initPlayer() {
        ImageView playImageView = new ImageView(activity);
        playImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadTransformedImageByView(playImageView, "https://oss.company.example/img/icon/1604641592.png", 5);
        videoPlayer.setThumbImageView(playImageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(activity, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        //设置全屏按键功能
        videoPlayer.setShowFullAnimation(false);
        // The player does not rotate on its own; rotation comes only from orientationUtils.
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Enabled only here, so turning the device before the video is prepared has no
                // effect.
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // After leaving fullscreen the screen goes back to portrait.
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // Allows the player's touch gestures while it is in the normal, non-fullscreen window.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setGSYVideoProgressListener(this::onProgressChanged);
        // true asks GSY to cache while playing. The title is empty because the title view is
        // hidden above.
        videoPlayer.setUp("https://oss.company.example/video/2020/11_20/QvNG5Zolb9EPUCYj46Yo.mp4", true, "");
        // Playback starts as soon as the screen opens.
        videoPlayer.startPlayLogic();

        ImageLoader.loadImageWithPlaceholder(ivImage1, "https://oss.company.example/img/book/details/o_1f3a42eqs1sgfhr01ou71roi1fe11.png");
        ImageLoader.loadImageWithPlaceholder(ivImage2, "https://oss.company.example/img/book/details/o_1f3a42eqs1vhm1rha1mlf1861blo12.png");
        ImageLoader.loadImageWithPlaceholder(ivImage3, "https://oss.company.example/img/book/details/o_1f3a42eqs94vfpvarnac31ofi13.png");
        ImageLoader.loadImageWithPlaceholder(ivImage4, "https://oss.company.example/img/book/details/o_1f3a42eqs1ahn11jfmh81r3baa114.png");
        ImageLoader.loadImageWithPlaceholder(ivImage5, "https://oss.company.example/img/book/details/o_1f3a42eqs1lbq1ge0urmbioosd15.png");
        String content2 = "通过一道一道严格的检查与消毒工序，星河童书真正做到了共享，环保，经济，让图书价值利用资源最大化，更好地满足孩子的阅读需求，让亲子阅读真正走入亿万家庭！";
        tv2.setText(SpannableUtils.buildStyledText(content2, "共享，环保，经济", 0.0f, R.color.colorFF6C7CF0, true));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        WeChatShareHelper.getInstance(activityContext).share(new WebShareParams(getString(R.string.video_course_2), "", "/packageC/video/disinfect/disinfect", "https://testm.company.example/xcximg/introduction/share_bg.png", 4), 4);
    }

    private void onFullscreenClick(View view) {
        //直接横屏
        if (orientationUtils != null) {
            // Switches the screen to landscape first. The fullscreen window then opens with the
            // action bar and status bar hidden, the two true flags.
            orientationUtils.resolveByClick();
        }

        videoPlayer.startWindowFullscreen(activityContext, true, true);
    }

    private void onProgressChanged(int progress, int secProgress, int currentPosition, int duration) {
        // This runs on every progress callback with progress above 0, so the broadcast repeats
        // throughout playback, not just once.
        if (progress > 0) {
            Intent intent = new Intent();
            intent.setAction("com.obredex.musicPlayer.pause");
            sendBroadcast(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait before anything else. If GSYVideoManager.backFromWindowFull(this) returns true, the back press
        // ends there and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            // Releases the current player and then everything held by the shared GSYVideoManager,
            // and finally detaches the orientation listener so it stops reacting to rotation.
            getCurrentPlayer().release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the player actually on screen before the base class pauses.
        getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is current before the base class resumes.
        getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("消毒视频");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }
}
