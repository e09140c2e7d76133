/*
 * Shows one audiobook's detail screen: its cover and title, a play/pause button with a seek bar, a
 * two-column list of the merchant's books and a custom media notification. initView requests the
 * book list, and the first response starts the player. initPlayer (re)starts MusicService with a
 * MusicBean and a Messenger that wraps musicHandler, and the service reports state back through
 * that handler. Commands from the button, the seek bar and the notification all go out as
 * broadcasts with com.obredex.musicPlayer actions. isPlaying, notificationViews,
 * notificationBuilder and notificationEnabled are shared by the handler, updatePlayIcon and
 * updateNotification, so posting depends on showMusicNotification having set them.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.entity.local.MusicBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.BitmapUtils;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.ShareHelper;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.player.MusicService;
import com.obredex.view.TitleView;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 听书详情
 */
@Route(path = "/basics/path/book_detail_audio_path", extras = 1)
public class BookDetailAudioActivity extends BaseActivity {

    /**
     * 进度条
     */
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    /**
     * 播放暂停
     */
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    /**
     * 当前时间
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * 总时间
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * 图片
     */
    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * 书名
     */
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    /**
     * 时间
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 刷新
     */
    @BindView(R.id.tv_refresh_list)
    TextView tvRefreshList;
    /**
     * 书籍列表
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 标题
     */
    @BindView(R.id.title_view)
    TitleView titleView;

    /**
     * Filled by the ARouter injector from the "bean" extra. initView and initPlayer dereference it
     * without a null check, so the route must supply it.
     */
    @Autowired(name = "bean")
    public BookInfoBean bookInfo;
    /**
     * Taken from the "merchant_id" extra. It scopes the book list request and both shelf calls,
     * and it is passed on when another book is opened or when this screen is rebuilt from the
     * notification.
     */
    @Autowired(name = "merchant_id")
    public int merchantId;

    /**
     * 是否正在播放
     */
    private boolean isPlaying = false;
    /**
     * Built in initPlayer from the audio URL, title and book id, then handed to MusicService.
     * While it is null, tapping play still sends the broadcast but shows no loading dialog.
     */
    private MusicBean musicBean;
    private NotificationManager notificationManager;//通知栏
    private RemoteViews notificationViews;//通知栏布局
    /**
     * Set by showMusicNotification; updateNotification posts nothing while it is false.
     */
    private boolean notificationEnabled;// 是否已打开通知
    /**
     * Set in the finally block of both settings openers, so onResume re-runs showMusicNotification
     * when the user comes back. Nothing in this class sets it back to false, so every later resume
     * repeats the check.
     */
    private boolean returnedFromSettings;// 是否从设置页面返回

    /**
     * Built by showMusicNotification; updateNotification calls build() on it at each state change,
     * reusing the same custom view.
     */
    private NotificationCompat.Builder notificationBuilder;

    private BookAdapter bookAdapter;
    /**
     * Guards initPlayer so that a list refresh does not restart the player.
     */
    private boolean bookListLoaded = false;

    /**
     * Created while the activity is constructed, so it uses that thread's looper; replies the
     * service sends through the Messenger are handled there and can touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler musicHandler = new Handler() { //客户端Handler
        @Override
        public void handleMessage(Message msg) {
            // Code 1001 returns early without touching isPlaying. Codes 1002 to 1006 fall through
            // to the state update below, and any other code is ignored.
            switch (msg.what) {
                case 1001://进度
                    int currentPosition = msg.arg1;
                    int totalDuration = msg.arg2;
                    // The view fields can be nulled by the binding's unbind, so a message that
                    // arrives after that skips only the view updates.
                    if (seekBar != null && tvStartTime != null && tvEndTime != null) {
                        seekBar.setProgress(currentPosition);
                        // The max is reset to the duration on every report, so the progress scale
                        // follows whatever unit the service sends, and onStopTrackingTouch sends
                        // back the same unit.
                        seekBar.setMax(totalDuration);
                        tvStartTime.setText(StringUtils.formatMinutesSeconds(currentPosition));
                        tvEndTime.setText(StringUtils.formatMinutesSeconds(totalDuration));
                    }
                    // A progress report also closes the loading dialog that the play button opens.
                    progressDialog.isShowLoading(false);
                    return;
                case 1002:
                case 1003:
                    break;
                case 1004:
                case 1005:
                    // 重置进度
                    if (seekBar != null && tvStartTime != null) {
                        seekBar.setProgress(0);
                        tvStartTime.setText(R.string.init_time);
                    }
                    break;
                case 1006:
                    // Code 1006 closes the loading dialog and then falls through to the common
                    // state update, like codes 1002 to 1005.
                    progressDialog.isShowLoading(false);
                    break;
                default:
                    return;
            }
            // 其余消息携带当前播放状态
            isPlaying = (boolean) msg.obj;
            // Both the in-page icon and the notification follow the new state.
            updatePlayIcon();
            updateNotification();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_audio_layout;
    }

    @Override
    protected void initView() {
        // The adapter has to exist before loadBookList runs, because its callback calls setNewData
        // on it.
        initBookList();
        // Loads the first image only when the image list is not empty.
        showBookInfo();
        // The player is not started here; it waits for the first book list response in
        // onBookListLoaded.
        loadBookList();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("听书内容");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        // The right icon shares the book, which needs a logged-in user.
        titleView.getRightImageIv().setOnClickListener(this::onShareClick);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The notification check is repeated only after a visit to the settings screen, so a newly
        // granted permission takes effect without reopening the page.
        if (returnedFromSettings) {
            showMusicNotification();
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Without an audio URL or at least one cover image, no service, notification or seek
        // listener is set up for this book.
        if (TextUtils.isEmpty(bookInfo.getAudio_url()) || bookInfo.getImg_main() == null || bookInfo.getImg_main().size() <= 0) {
            return;
        }
        //当前播放状态
        isPlaying = MusicService.isPlaying();

        // MusicService holds one book at a time. If it reports a different book id, it is stopped
        // and treated as paused, then restarted below with this book.
        if (!bookInfo.getBook_id().equals(MusicService.getBookId())) {
            isPlaying = false;
            stopMusicService();
        }
        //通知栏布局
        notificationViews = new RemoteViews(this.getPackageName(), R.layout.view_music_notification);
        showMusicNotification();

        musicBean = new MusicBean(bookInfo.getAudio_url(), bookInfo.getTitle(), bookInfo.getBook_id());
        //开启播放service
        startMusicService();
        // The first cover image is loaded asynchronously for the notification only; the image on
        // the page comes from showBookInfo.
        ImageLoader.loadBitmapTransformed(activityContext, bookInfo.getImg_main().get(0), 5, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // Kept small because the bitmap is carried inside the RemoteViews to the
                    // notification. Any failure here is swallowed and leaves the notification
                    // without a cover.
                    resource = BitmapUtils.compressBelow32K(resource);
                    // Re-read because the load is asynchronous and the service may have changed
                    // state in the meantime.
                    isPlaying = MusicService.isPlaying();
                    //更新图标
                    notificationViews.setImageViewBitmap(R.id.iv_image, resource);
                    //更新标题
                    notificationViews.setTextViewText(R.id.tv_title, bookInfo.getTitle());

                    updatePlayIcon();
                    updateNotification();
                } catch (Exception ignored) { }
            }
        });

        // 拖动条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the final position is sent, on release, under the "progress" extra, rather than
            // one broadcast for each drag step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intent intent = new Intent();
                intent.setAction("com.obredex.musicPlayer.progress");
                intent.putExtra("progress", seekBar.getProgress());
                sendBroadcast(intent);
            }

        });
    }

    @OnClick({R.id.iv_play, R.id.tv_refresh_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh_list:
                loadBookList();
                break;
            case R.id.iv_play:
                String action;
                // The action is chosen from the last state the service reported, not from the icon
                // shown.
                if (isPlaying) {
                    // 暂停
                    action = "com.obredex.musicPlayer.pause";
                } else {
                    //播放
                    if (musicBean != null) {
                        // Loading is shown only when this screen built a MusicBean; the handler
                        // closes it on a 1001 or 1006 message.
                        progressDialog.isShowLoading(true);
                    }
                    action = "com.obredex.musicPlayer.play";
                }
                sendMusicAction(action);
                break;
        }
    }

    /**
     * 获取书籍列表
     */
    private void loadBookList() {
        // Each call reloads the whole list. The callback replaces the adapter data and, on the
        // first response only, starts the player.
        ApiRepository.getInstance()
                .fetchBookList(
                        activity,
                        merchantId,
                        books -> onBookListLoaded(books)
                );
    }

    /**
     * 初始化书籍列表相关
     */
    private void initBookList() {
        bookAdapter = new BookAdapter(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(bookAdapter);
        // Child clicks toggle the book's shelf state, while whole-item clicks open
        // BookDetailActivity for that book.
        bookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);

        });
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    /**
     * 显示书籍信息
     */
    private void showBookInfo() {
        if (bookInfo.getImg_main() != null && bookInfo.getImg_main().size() > 0) {
            ImageLoader.loadImageWithPlaceholder(ivImage, bookInfo.getImg_main().get(0));
        }
        tvBookName.setText(bookInfo.getTitle());
    }

    /**
     * 播放器发送广播
     *
     * @param action 广播动作
     */
    private void sendMusicAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    /**
     * 更新播放图标
     */
    private void updatePlayIcon() {
        // The view may already be unbound when a late service message arrives.
        if (ivPlay == null) {
            return;
        }
        ivPlay.setImageResource(isPlaying ? R.mipmap.icon_pause : R.mipmap.icon_play);
    }

    /**
     * 启动播放服务
     */
    private void startMusicService() {
        //通过intent传入数据给服务端service
        Intent intent = new Intent();
        // The explicit class target delivers the bean and the Messenger, and the Messenger is how
        // the service replies to musicHandler; this is the only place either is sent.
        intent.setClass(getApplicationContext(), MusicService.class);
        intent.putExtra("music_bean", musicBean);
        intent.putExtra("messenger", new Messenger(musicHandler));
        //开启服务
        startService(intent);
    }

    /**
     * 停止播放服务
     */
    private void stopMusicService() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MusicService.class);
        stopService(intent);
    }

    /**
     * 通知栏控制面板
     */
    private void showMusicNotification() {
        //判断是否已经打开通知
        Context context = activityContext;
        // The app-wide switch is checked first; the per-channel check below runs only when that
        // switch is on.
        notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!notificationEnabled) {
            // If the user declines, notificationEnabled stays false, so updateNotification stays
            // silent until a later check passes.
            showConfirmDialog(
                    "温馨提示",
                    "您未打开通知栏提醒，是否前往打开？",
                    (dialog, which) -> openNotificationSettings(dialog, which),
                    "打开",
                    (dialog, which) -> dialog.dismiss(),
                    "取消"
            );
            return;
        }
        // On API 26+ a notification needs an existing channel. The same "music" id is created on
        // every call and read back below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            CharSequence name = "音乐播放";
            int importance = NotificationManager.IMPORTANCE_HIGH; //这里注意选择IMPORTANCE_HIGH
            NotificationChannel mChannel = new NotificationChannel("music", name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        //通知栏管理器
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel("music");
            // A channel that the user switched off reports IMPORTANCE_NONE; in that case a
            // separate dialog points to the channel settings.
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                //通道通知被关闭
                notificationEnabled = false;
                showConfirmDialog(
                        "温馨提示",
                        "您未打开通知栏音乐播放提醒，是否前往打开？",
                        (dialog, which) -> openChannelSettings(dialog, which),
                        "打开",
                        (dialog, which) -> dialog.dismiss(),
                        "取消"
                );
                return;
            }
        }
        // The builder and click intents are rebuilt on each call, but nothing is posted here.
        // updateNotification posts once the service reports a state or the cover finishes loading.
        notificationBuilder = new NotificationCompat.Builder(activityContext, "music");
        // 启动界面
        Intent intent = new Intent(activityContext, BookDetailAudioActivity.class);
        intent.putExtra("bean", bookInfo);
        intent.putExtra("merchant_id", merchantId);

        // Tapping the notification body reopens this screen with the same book and merchant
        // extras. Request code 1 with FLAG_UPDATE_CURRENT refreshes those extras on an existing
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationViews.setOnClickPendingIntent(R.id.notice, pendingIntent);

        //点击播放
        if (isPlaying) {
            Intent intentPause = new Intent();
            intentPause.setAction("com.obredex.musicPlayer.pause");
            // Request codes 4 and 5 keep pause and play as distinct PendingIntents.
            // updateNotification reuses the same codes, so it swaps between the same two.
            PendingIntent pendingIntentPause = PendingIntent.getBroadcast(this, 4, intentPause, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationViews.setOnClickPendingIntent(R.id.iv_play, pendingIntentPause);
        }
        if (!isPlaying) {
            Intent intentPlay = new Intent();
            intentPlay.setAction("com.obredex.musicPlayer.play");
            PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(this, 5, intentPlay, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationViews.setOnClickPendingIntent(R.id.iv_play, pendingIntentPlay);
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_logo);
        notificationBuilder.setCustomContentView(notificationViews);
        // Ongoing keeps the player notification from being swiped away.
        notificationBuilder.setOngoing(true);
    }

    /**
     * 打开通知设置
     */
    private void openNotificationSettings(DialogInterface dialog, int which) {
        // Builds the notification settings intent for the running API level, and opens the app
        // details page instead if starting it throws.
        try {
            // 跳转到App对应的设置页面
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else {
                // < API 26
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            // 小米6 特殊处理
            if ("MI 6".equals(Build.MODEL)) {
                Uri uri;
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                intent.setAction("com.android.settings/.SubSettings");
            }
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } finally {
            // Set whether or not a settings screen opened, so the next onResume repeats the
            // notification check.
            returnedFromSettings = true;
        }
    }

    /**
     * 打开通道通知设置
     */
    private void openChannelSettings(DialogInterface dialog, int which) {
        //没有打开通道通知，跳转去打开通知
        try {
            // 跳转到App对应的设置页面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            // 小米6 特殊处理
            if ("MI 6".equals(Build.MODEL)) {
                Uri uri;
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                intent.setAction("com.android.settings/.SubSettings");
            }
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } finally {
            returnedFromSettings = true;
        }
    }

    /**
     * 更新通知栏
     */
    private void updateNotification() {
        // Posts nothing until showMusicNotification has found notifications enabled and initPlayer
        // has created the RemoteViews.
        if (notificationEnabled && notificationViews != null) {
            // The icon and the click target are swapped together, so the notification button sends
            // pause while playing and play while paused.
            notificationViews.setImageViewResource(R.id.iv_play, isPlaying ? R.mipmap.icon_notification_pause : R.mipmap.icon_notification_play);
            //点击暂停
            if (isPlaying) {
                Intent intentPause = new Intent();
                intentPause.setAction("com.obredex.musicPlayer.pause");
                PendingIntent pendingIntentPause = PendingIntent.getBroadcast(this, 4, intentPause, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationViews.setOnClickPendingIntent(R.id.iv_play, pendingIntentPause);
            }
            //点击播放
            if (!isPlaying) {
                Intent intentPlay = new Intent();
                intentPlay.setAction("com.obredex.musicPlayer.play");
                PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(this, 5, intentPlay, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationViews.setOnClickPendingIntent(R.id.iv_play, pendingIntentPlay);
            }
            // The fixed id 1000 replaces the previous notification rather than adding another.
            notificationManager.notify(1000, notificationBuilder.build());
        }
    }

    /**
     * 分享
     */
    private void onShareClick(View view) {
        shareBook();
    }

    /**
     * 分享书籍
     */
    private void shareBook() {
        // Sharing needs a logged-in user; otherwise the code shows a toast and opens the login
        // route, and nothing is shared.
        if (ExtFunUtilKt.isLogin()) {
            ApiRepository.getInstance()
                    .requestShareImage(
                            activity,
                            bookInfo.getBook_id(),
                            bean -> shareImage(bean)
                    );
        } else {
            postToast("请先登录");
            ARouter.getInstance()
                    .build("/basics/path/login")
                    .navigation(activityContext, new LoginNavigationCallback());
        }
    }

    /**
     * 分享图片
     */
    private void shareImage(ShareImageBean bean) {
        // The share content comes from bookInfo, and the image comes from the src of the returned
        // bean.
        ShareHelper.shareBook(activity, bookInfo, bean.getSrc());
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 子项被点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for an out-of-range position, in which case the
        // click is ignored.
        BookBean book = bookAdapter.getItem(position);
        if (book == null) {
            return;
        }
        BookDetailActivity.startWithMerchant(activityContext, book.getBook_id(), merchantId);
    }

    /**
     * 子项某个控件被点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean book = bookAdapter.getItem(position);
        if (book == null) {
            return;
        }
        // Zero means the book is off the shelf and a tap adds it; any other value removes it.
        int isShelf = book.getIs_shelf();
        // The child view is cast to ImageView, so only image children may be registered as
        // clickable.
        ImageView imageView = (ImageView) view;
        if (isShelf == 0) {
            addBookToShelf(book, imageView);
        } else {
            removeBookFromShelf(book, imageView);
        }
    }

    /**
     * 添加书籍
     */
    private void addBookToShelf(BookBean book, ImageView view) {
        ApiRepository.getInstance()
                .fetchWithRetry(
                        activity,
                        book.getBook_id(),
                        merchantId,
                        () -> {
                            // The local flag and icon change only in the success callback, for
                            // example is_shelf 0 becomes 1. The code then posts an EventBusMode
                            // with code 7 and no payload on the default bus.
                            if (view == null) {
                                return;
                            }
                            book.setIs_shelf(1);
                            view.setImageResource(R.mipmap.icon_item_collect_y);
                            EventBus.getDefault().post(new EventBusMode(7, null));
                        },
                        null
                );
    }

    /**
     * 移除
     */
    private void removeBookFromShelf(BookBean book, ImageView view) {
        ApiRepository.getInstance()
                .requestByStringIndex(
                        activity,
                        book.getBook_id(),
                        merchantId,
                        () -> {
                            // This mirrors addBookToShelf: on success is_shelf becomes 0, the icon
                            // switches to the uncollected one and the same code 7 event is posted.
                            if (view == null) {
                                return;
                            }
                            book.setIs_shelf(0);
                            view.setImageResource(R.mipmap.icon_item_collect_n);
                            EventBus.getDefault().post(new EventBusMode(7, null));
                        }
                );
    }

    /**
     * 书籍列表加载完成
     */
    private void onBookListLoaded(List<BookBean> books) {
        // 仅当第一次加载时初始化播放器
        if (!bookListLoaded) {
            // The flag is set before initPlayer runs, so later list refreshes do not run it again.
            bookListLoaded = true;
            initPlayer();
        }
        // setNewData replaces the list rather than appending to it, so a refresh shows only the
        // latest response.
        bookAdapter.setNewData(books);
    }
}
