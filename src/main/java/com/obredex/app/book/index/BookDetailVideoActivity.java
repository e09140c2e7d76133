/*
 * Plays a book's introduction video, shows its title and synopsis, and lists related books in two
 * columns where each can be opened or put on or taken off the shelf. initView sets up the grid,
 * configures the player, binds the routed bookInfo and starts playback, then requests the related
 * list for merchantId. The player callback and the lifecycle methods set hasStarted and isPaused,
 * which gate rotation handling and release, and orientationUtils stays disabled until the video is
 * prepared. Sharing requires a logged-in user and fetches a share image before handing it to
 * ShareHelper.
 */
package com.obredex.app.book.index;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.ShareHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/book_detail_video_path", extras = 1)
public class BookDetailVideoActivity extends BaseActivity {
    /**
     * Filled from the "merchant_id" extra by the autowired injector; used for the related list,
     * the shelf calls and opening another book.
     */
    @Autowired(name = "merchant_id")
    public int merchantId;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BookAdapter bookAdapter;
    private OrientationUtils orientationUtils;
    /**
     * hasStarted turns true on onPrepared and nothing here resets it; isPaused follows onPause and
     * onResume.
     */
    private boolean isPaused, hasStarted;
    /**
     * bindVideoData reads this without a null check, so it must be set when initView runs.
     */
    @Autowired(name = "bean")
    public BookInfoBean bookInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_video;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("导读内容");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initVideoPlayer();
        bindVideoData();
        loadRelatedBooks();
    }

    private void initRecyclerView() {
        // Two-column grid; item child clicks toggle the shelf state and item clicks open the book.
        bookAdapter = new BookAdapter(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemChildClickListener(this::onShelfButtonClick);
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
    }

    private void initVideoPlayer() {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(activity, videoPlayer);
        // Orientation following stays off until onPrepared enables it, so the screen does not turn
        // before the video is ready.
        orientationUtils.setEnable(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setRotateViewAuto(false);

        // Fullscreen goes through onFullscreenClick, which switches orientation before opening the
        // full-window player.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving fullscreen restores portrait orientation.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                hasStarted = true;
                orientationUtils.setEnable(true);
            }
        });
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setGSYVideoProgressListener(this::onVideoProgress);
    }

    private void showRelatedBooks(List books) {
        bookAdapter.setNewData(books);
    }

    private void loadRelatedBooks() {
        ApiRepository.getInstance().fetchBookList(activity, merchantId, this::showRelatedBooks);
    }

    private void bindVideoData() {
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(bookInfo.getVideo_url(), true, bookInfo.getTitle());
        tvBookName.setText(bookInfo.getTitle());

        tvInfo.setText(bookInfo.getVideo_synopsis());
        // The synopsis text and its divider line are hidden together when there is no synopsis.
        tvInfo.setVisibility(TextUtils.isEmpty(bookInfo.getVideo_synopsis())?View.GONE:View.VISIBLE);
        viewLine2.setVisibility(TextUtils.isEmpty(bookInfo.getVideo_synopsis())?View.GONE:View.VISIBLE);

        // The cover loads only when an image url exists, but playback starts right after, which
        // hides both the cover and the play icon in every case.
        if (!TextUtils.isEmpty(bookInfo.getVideo_img())) {
            ImageLoader.loadImageWithPlaceholder(ivImage, bookInfo.getVideo_img());
            ivVideoPlay.setVisibility(View.VISIBLE);
        }

        videoPlayer.startPlayLogic();
        ivImage.setVisibility(View.GONE);
        ivVideoPlay.setVisibility(View.GONE);
    }

    /**
     * While fullscreen a separate full-window player is active, so the lifecycle calls must target
     * it instead of the inline player.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // If GSYVideoManager.backFromWindowFull(this) returns true, the back press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pausing through getCurrentPlayer keeps a fullscreen video from playing on in the
        // background.
        getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only after onPrepared has fired; releaseAllVideos then runs either
        // way.
        if (hasStarted && videoPlayer != null) {
            getCurrentPlayer().release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the player only while a prepared video is not paused.
        if (hasStarted && !isPaused) {
            //noinspection ConstantConditions
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @OnClick({R.id.iv_image, R.id.tv_refresh})
    public void onViewClicked(View view) {
        // Tapping the cover starts playback and hides it; the refresh text requests the related
        // books again.
        switch (view.getId()) {
            case R.id.iv_image:
                videoPlayer.startPlayLogic();
                ivImage.setVisibility(View.GONE);
                ivVideoPlay.setVisibility(View.GONE);
                break;
            case R.id.tv_refresh:
                loadRelatedBooks();
                break;
        }
    }

    private void onShelfButtonClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean bean = bookAdapter.getItem(position);
        if (bean == null) return;
        // An is_shelf of 0 means the book is not shelved, so the click adds it, and any other
        // value removes it; the clicked child view is cast to ImageView.
        if (bean.getIs_shelf() == 0) {
            addToShelf(bean, (ImageView) view);
        } else {
            removeFromShelf(bean, (ImageView) view);
        }
    }

    private void addToShelf(BookBean bookBean, ImageView ivShelf) {
        // On success the bean's flag and the icon are updated and event code 7 is posted on
        // EventBus.
        ApiRepository.getInstance().fetchWithRetry(activity, bookBean.getBook_id(), merchantId, () -> {
            if (ivShelf == null) return;
            bookBean.setIs_shelf(1);
            ivShelf.setImageResource(R.mipmap.ic_shelf);
            EventBus.getDefault().post(new EventBusMode(7, null));
        }, null);
    }

    private void removeFromShelf(BookBean bookBean, ImageView ivShelf) {
        // Mirrors addToShelf: it resets is_shelf to 0, shows the unshelved icon and posts the same
        // event code.
        ApiRepository.getInstance().requestByStringIndex(activity, bookBean.getBook_id(), merchantId, () -> {
            if (ivShelf == null) return;
            bookBean.setIs_shelf(0);
            ivShelf.setImageResource(R.mipmap.ic_unshelf);
            EventBus.getDefault().post(new EventBusMode(7, null));
        });
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean bean = bookAdapter.getItem(position);
        if (bean == null) return;
        // Opens the detail screen for the tapped book with the same merchantId.
        BookDetailActivity.startWithMerchant(activityContext, bean.getBook_id(), merchantId);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        shareBook();
    }

    private void onFullscreenClick(View v) {
        //直接横屏
        if (orientationUtils != null) {
            // Switches orientation on click before the full-window player is opened.
            orientationUtils.resolveByClick();
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoPlayer.startWindowFullscreen(activityContext, true, true);
    }

    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Every progress tick past zero sends the pause broadcast, not only the first, so it
        // repeats for as long as the video plays.
        if (progress > 0) {
            Intent intent = new Intent();
            intent.setAction("com.obredex.musicPlayer.pause");
            sendBroadcast(intent);
        }
    }

    private void shareBook() {
        // Without a login the user sees a toast and is routed to the login path; this code does
        // not resume sharing afterwards.
        if (!ExtFunUtilKt.isLogin()) {
            postToast("请先登录");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/login").navigation(activityContext, new LoginNavigationCallback());
            return;
        }
        // When the request returns, the share image's src is passed with bookInfo to ShareHelper.
        ApiRepository.getInstance().requestShareImage(activity, bookInfo.getBook_id(), this::shareImage);
    }

    private void shareImage(ShareImageBean bean) {
        ShareHelper.shareBook(activity, bookInfo, bean.getSrc());
    }
}
