/*
 * Shows one book's detail screen and carries out the actions offered on it. The intent supplies a
 * book id and a merchant id. initView wires the adapters and sends four repository requests, and
 * each callback fills its own part of the layout. bindBookInfo stores the loaded BookInfoBean in
 * bookInfo, which most click handlers, event handlers and the VIP check read, so they return early
 * until it has arrived. Shelf, study and arrival-notice actions call the repository, then update
 * bookInfo and the button label and color, and post EventBus events, while incoming events refresh
 * the cart badge, reload the book or track audio playback.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.adapter.BookDetailCommentsAdapter;
import com.obredex.app.book.adapter.BookImageAdapter;
import com.obredex.app.book.adapter.BookSetMealAdapter;
import com.obredex.app.book.adapter.LookBookAdapter;
import com.obredex.app.book.card.MyCardPlanActivity;
import com.obredex.app.book.cart.BookCartOrderActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.person.store.DirectlyStoreBookCartActivity;
import com.obredex.app.person.store.SubmitOrderActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.app.reading.BigImageActivity;
import com.obredex.app.reading.adapter.UserInfoHeadAdapter;
import com.obredex.entity.local.UserListBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.BookPackageItemListBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BaseApi;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ClickSpan;
import com.obredex.util.StringUtils;
import com.obredex.util.ShareHelper;
import com.obredex.util.FileUtils2;
import com.obredex.util.BitmapUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.ImageLoader;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.DecimalUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.player.MusicService;
import com.obredex.view.SimpleRatingBar;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.BuyCardTipDialog;
import com.obredex.widget.dialog.ShowCommonDialog;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Besides its bound views, the activity keeps bookInfo, cartCount, setMealItemCount and the
 * instruction file as state that network callbacks write and click handlers later read, so a
 * handler only sees what the most recent callback stored.
 */
public class BookDetailActivity extends BaseActivity {

    /**
     * Holds the time of the last start call, whether or not that call opened a screen. Both start
     * overloads share it, and because it is static it spans every instance, so a detail screen
     * opened from inside another detail screen is debounced by the same clock.
     */
    private static long lastClickTime2 = 0L;

    /**
     * 书籍banner
     */
    @BindView(R.id.banner)
    ConvenientBanner<String> banner;

    /**
     * 加入学习
     */
    @BindView(R.id.tv_add_study)
    TextView tvAddStudy;

    /**
     * Paired with tvAddStudy: bindBookInfo and the study callbacks switch both together,
     * tj_icon_shuwu_l with colorAccent when is_join_shuwu is 1, and tj_icon_shuwu_a with
     * book_detail_study_added otherwise.
     */
    @BindView(R.id.iv_add_study)
    ImageView ivAddStudy;

    /**
     * 服务保障
     */
    @BindView(R.id.tv_service_guarantee)
    TextView tvServiceGuarantee;

    /**
     * 商品清单布局
     */
    @BindView(R.id.tv_commodity_list)
    TextView tvCommodityList;
    /**
     * Shown and hidden together with tvCommodityList. The pair is hidden only when the inventory
     * text is empty and the inventory image list has no entries.
     */
    @BindView(R.id.iv_commodity_list)
    ImageView ivCommodityList;

    /**
     * 使用说明布局
     */
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;


    /**
     * 书籍简介
     */
    @BindView(R.id.tv_product_introduction)
    TextView tvProductIntroduction;

    /**
     * 书籍系列
     */
    @BindView(R.id.tv_book_series)
    TextView tvBookSeries;

    /**
     * 书籍品牌
     */
    @BindView(R.id.tv_book_brand)
    TextView tvBookBrand;

    /**
     * 使用说明文件大小
     */
    @BindView(R.id.tv_instructions_size)
    TextView tvInstructionsSize;

    /**
     * 使用说明文件下载按钮
     */
    @BindView(R.id.iv_instructions_download)
    ImageView ivInstructionsDownload;

    /**
     * 标签
     */
    @BindView(R.id.fl_label)
    TagFlowLayout flLabel;

    /**
     * 书籍图片列表
     */
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;

    /**
     * 用户头像
     */
    @BindView(R.id.recycler_view_user)
    RecyclerView recyclerViewUser;

    /**
     * 书籍id
     */
    private String bookId;

    /**
     * 出版社、作者
     */
    @BindView(R.id.tv_book_press)
    TextView tvBookPress;

    /**
     * Holds the author line as a SpannableString whose ClickSpans open an author search;
     * bindBookInfo also sets LinkMovementMethod on it, without which taps would not reach the
     * spans.
     */
    @BindView(R.id.tv_book_author)
    TextView tvBookAuthor;



    /**
     * 书籍名称
     */
    @BindView(R.id.tv_book_name)
    TextView tvBookName;



    /**
     * Visible only when only_vip equals 1.
     */
    @BindView(R.id.iv_vip)
    ImageView ivVip;

    /**
     * Visible only when is_borrow equals 1.
     */
    @BindView(R.id.iv_borrowed_label)
    ImageView ivBorrowedLabel;

    /**
     * Visible whenever has_stock is anything other than 1, including 0 and any unexpected value.
     */
    @BindView(R.id.iv_after_borrowing_label)
    ImageView ivAfterBorrowingLabel;

    /**
     * Filled from star_level; the text beside it gets the same value passed through
     * DecimalUtils.multiplyWithScale.
     */
    @BindView(R.id.rating_bar)
    SimpleRatingBar ratingBar;

    @BindView(R.id.tv_user_evaluation_rating)
    TextView tvUserEvaluationRating;

    /**
     * 加入书单
     */
    @BindView(R.id.tv_join_book_cart)
    TextView tvJoinBookCart;

    /**
     * Shown with ivCompensation and viewLine0 only when the compensate list has at least one
     * entry, and then only its first image is loaded.
     */
    @BindView(R.id.tv_compensation)
    TextView tvCompensation;

    /**
     * Receives the first compensate image through ImageLoader when that list is non-empty.
     */
    @BindView(R.id.iv_compensation)
    ImageView ivCompensation;

    @BindView(R.id.view_line_0)
    View viewLine0;

    /**
     * Visible only when the book's comment text is non-empty; tapping iv_book_comment in it opens
     * the comment route with request code 101, which onActivityResult answers.
     */
    @BindView(R.id.group_book_comment)
    Group groupBookComment;

    /**
     * Recommended books from loadBookList, laid out as a two-column grid; a child click toggles
     * that book's shelf state and an item click opens its own detail screen.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;



    /**
     * Shows the four rating-count tags built by bindComments; a tap on any tag opens the comment
     * list.
     */
    @BindView(R.id.tfl_label)
    TagFlowLayout tflLabel;

    /**
     * Shows at most one comment, because bindComments trims the list to its first entry before
     * handing it over.
     */
    @BindView(R.id.recycler_view_evaluation)
    RecyclerView recyclerViewEvaluation;

    /**
     * Shared by bindBookInfo, labelAdapter and onLabelClick. Its last entry is always the quota
     * tag, which the adapter styles differently and onLabelClick alone reacts to.
     */
    private final List<String> labelList = new ArrayList<>();
    private TagAdapter<String> labelAdapter;
    /**
     * Null until the first successful book response; replaced on every reload triggered by event
     * 24 or a login message, so handlers must read it fresh and not cache its fields.
     */
    private BookInfoBean bookInfo;
    private BookImageAdapter imageAdapter;
    private UserInfoHeadAdapter userHeadAdapter;
    private BookDetailCommentsAdapter commentsAdapter;
    /**
     * Backing list for the comment tag adapter; bindComments clears and refills it with exactly
     * four entries in a fixed order.
     */
    private final List<String> evaluationTags = new ArrayList<>();
    private TagAdapter<String> commentTagAdapter;
    /**
     * Defaults to 90 when the intent carries no merchant_id. It is passed to nearly every request
     * and navigation, and the cart and order handlers pick different screens when it differs from
     * 90.
     */
    private int merchantId = 90;

    /**
     * Visible only when audio_url is non-empty; its time label is later updated by the playback
     * events.
     */
    @BindView(R.id.group_audio)
    Group groupAudio;
    @BindView(R.id.iv_audio_icon)
    ImageView ivAudioIcon;
    @BindView(R.id.iv_audio_play)
    ImageView ivAudioPlay;
    @BindView(R.id.tv_audio_book_name)
    TextView tvAudioBookName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_audio_label)
    ImageView ivAudioLabel;

    /**
     * Visible only when video_url is non-empty, independently of whether a video cover image
     * exists.
     */
    @BindView(R.id.group_video)
    Group groupVideo;
    @BindView(R.id.iv_video_bg)
    ImageView ivVideoBg;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.iv_video_label)
    ImageView ivVideoLabel;
    /**
     * Shown only for book_class 2 and only when the video group is visible, because it copies that
     * group's visibility at bind time.
     */
    @BindView(R.id.tv_video_card)
    TextView tvVideoCard;

    /**
     * Shown with tvBrandCall and viewLine7 only when the brand info carries a telephone number.
     */
    @BindView(R.id.iv_brand_call)
    ImageView ivBrandCall;

    /**
     * Visible only when link_mall_product_id is greater than zero; its click opens that product in
     * the shop detail screen.
     */
    @BindView(R.id.iv_launch_mall)
    ImageView ivLaunchMall;

    @BindView(R.id.tv_brand_call)
    TextView tvBrandCall;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.view_bg_1)
    View viewBg1;
    /**
     * Shows sales_count, but only together with the avatar row when recent buyers exist.
     */
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;


    /**
     * Visible only when vip_img_list is non-null and has at least one image.
     */
    @BindView(R.id.group_look_book)
    Group groupLookBook;
    @BindView(R.id.recycler_view_look_book)
    RecyclerView recyclerViewLookBook;


    /**
     * Shown only for the package shelf marks; a failed item request hides it again.
     */
    @BindView(R.id.group_set_meal)
    Group groupSetMeal;
    @BindView(R.id.recycler_view_set_meal)
    RecyclerView recyclerViewSetMeal;

    @BindView(R.id.tv_look_more)
    TextView tvLookMore;

    /**
     * 拨打电话分割线
     */
    @BindView(R.id.view_line_7)
    View viewLine7;
    
    /**
     * Its current data goes into the order that submitOrder builds, so the order reflects whatever
     * set-meal items were last loaded.
     */
    private BookSetMealAdapter setMealAdapter;

    /**
     * 推荐列表
     */
    private BookAdapter bookAdapter;
    @BindView(R.id.group_author_introduction)
    Group groupAuthorIntroduction;
    @BindView(R.id.tv_author_introduction)
    TextView tvAuthorIntroduction;
    /**
     * Made selectable only when checkVipLimit(false) reports no restriction at the time the book
     * info was bound.
     */
    private LookBookAdapter lookBookAdapter;

    /**
     * The cart badge, written only through updateCartCount so the text and visibility stay
     * consistent with cartCount.
     */
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    /**
     * Visible only when bindComments receives at least one comment.
     */
    @BindView(R.id.group_evaluation)
    Group groupEvaluation;
    @BindView(R.id.tv_evaluation_more)
    TextView tvEvaluationMore;

    /**
     * 提交订单按钮
     */
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    /**
     * Set either from a path saved in AppPrefs or after a finished download. The open handler
     * checks that the file still exists before using it, because the saved path can outlive the
     * file.
     */
    private File instructionFile;

    /**
     * Kept so the size label can be restored when a previously downloaded file has disappeared.
     */
    private String instructionFileName;
    /**
     * Mirrors the last count delivered to updateCartCount. Shelf changes on recommended books
     * adjust it by one locally without asking the server again.
     */
    private int cartCount;
    /**
     * The set-meal item_num from the last successful package response, or 0 if none arrived;
     * submitOrder passes it into the order.
     */
    private int setMealItemCount;

    /**
     * Drops a call made within 500 ms of the previous one, and stamps the time even when it drops,
     * so a burst keeps being dropped. Calls at 0, 300 and 700 ms open only the first screen, since
     * each later gap is measured from the dropped call before it. The very first call compares
     * against 0 and always passes.
     */
    public static void start(Context context, String bookId) {
        // 500ms内重复调用直接忽略
        long interval = System.currentTimeMillis() - lastClickTime2;
        lastClickTime2 = System.currentTimeMillis();
        if (interval <= 500L) return;
        context.startActivity(new Intent(context, BookDetailActivity.class).putExtra("bookId", bookId));
    }

    /**
     * The name the book lists call start(context, bookId, merchantId) by.
     */
    public static void startWithMerchant(Context context, String bookId, int merchantId) {
        start(context, bookId, merchantId);
    }

    /**
     * Same debounce as the two-argument overload, plus a merchant_id extra. Without that extra,
     * initView falls back to 90.
     */
    public static void start(Context context, String bookId, int merchantId) {
        // 500ms内重复调用直接忽略
        long interval = System.currentTimeMillis() - lastClickTime2;
        lastClickTime2 = System.currentTimeMillis();
        if (interval <= 500L) return;
        context.startActivity(new Intent(context, BookDetailActivity.class).putExtra("bookId", bookId)
                .putExtra("merchant_id", merchantId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void initView() {

        // The extras must be read before initAdapters and the four requests, because every request
        // below is keyed by bookId and merchantId.
        bookId = getIntent().getStringExtra("bookId");
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        // Adapters must exist before the requests start, since each response callback writes
        // straight into an adapter.
        initAdapters();
        loadBookInfo();
        refreshCartCount();
        loadComments();
        loadBookList();
    }

    /**
     * Blanks the title, routes the back arrow through onBackPressed so the extra stack cleanup
     * runs, and turns the right icon into the share button.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightImageIv().setImageResource(com.obredex.R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        titleView.getRightImageIv().setOnClickListener(this::onRightIconClick);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one the iv_book_comment navigation uses. Only result 102 with
        // data updates the screen, and a missing is_shelf extra counts as 0.
        if (requestCode == 101 && resultCode == 102) {
            if (data != null) {
                refreshCartCount();
                bookInfo.setIs_shelf(data.getIntExtra("is_shelf", 0));
                // A book with is_on_shelf 0 keeps the disabled background whatever the returned
                // shelf state is; otherwise the label follows is_shelf and the color follows the
                // label.
                if (bookInfo.getIs_on_shelf() == 0) {
                    tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_disabled_bg));
                    tvJoinBookCart.setText("");
                } else {
                    tvJoinBookCart.setText(bookInfo.getIs_shelf() == 0 ? "" : "");
                    updateCartButtonColor();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Besides the normal back behaviour, closes any ShopProductDetailActivity left in the
        // app's activity stack.
        super.onBackPressed();
        ActivityStack.getInstance().finishActivity(ShopProductDetailActivity.class);
    }

    @Subscriber
    public void onEvent(EventBusMode event) {
        // Dispatches on the event code; codes not listed here are ignored.
        switch (event.getWhat()) {
            // Refreshes the cart badge for any payload, but changes the button only when the
            // payload text equals this screen's bookId.
            case 10:
                refreshCartCount();
                if (event.getData() == null) return;
                if (event.getData().toString().equals(bookId)) {
                    if (bookInfo.getIs_on_shelf() == 0) {
                        tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_disabled_bg));
                        tvJoinBookCart.setText("");
                    } else {
                        bookInfo.setIs_shelf(0);
                        tvJoinBookCart.setText("");
                        updateCartButtonColor();
                        // A book still in stock stops after the reset; an out-of-stock book then
                        // gets the arrival-notice label that matches is_arrival_notify, as
                        // bindBookInfo would show it.
                        if (bookInfo.getHas_stock() != 0) return;
                        if (bookInfo.getIs_arrival_notify() == 1) {
                            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_enabled_bg));
                            tvJoinBookCart.setText("取消到货通知");
                        } else {
                            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.text_highlight));
                            tvJoinBookCart.setText("");
                        }
                    }
                }
                break;
            case 7:
                refreshCartCount();
                break;
            case 24:
                loadBookInfo();
                break;
            case 1001:
                // Playback events from the music service are ignored unless they belong to this
                // book, and also while bookInfo has not loaded yet.
                if (bookInfo == null || !bookInfo.getBook_id().equals(MusicService.getBookId())) return;
                try {
                    if (event.getData() != null && tvStartTime != null) {
                        String times = event.getData().toString();
                        // The payload is two integers joined by a dash: "12-340" gives currentTime
                        // 12 and duration 340, both passed to formatMinutesSeconds.
                        int currentTime = Integer.parseInt(times.split("-")[0]);
                        int duration = Integer.parseInt(times.split("-")[1]);
                        tvStartTime.setVisibility(View.VISIBLE);
                        tvStartTime.setText(String.format(Locale.CHINA, "", StringUtils.formatMinutesSeconds(currentTime), StringUtils.formatMinutesSeconds(duration)));
                        // Progress arriving means playback is running, so the loading indicator is
                        // hidden and the icon is set to yinpin_icon_ztx.
                        loadingView.isShowLoading(false);
                        ivAudioPlay.setImageResource(R.mipmap.yinpin_icon_ztx);
                    }
                } catch (Exception ignored) {

                }
                break;
            case 1002:
            case 1003:
            case 1006:
                if (bookInfo == null || !bookInfo.getBook_id().equals(MusicService.getBookId())) return;
                if (event.getData() == null || ivAudioPlay == null)
                    return;
                loadingView.isShowLoading(false);
                // The payload is cast to boolean: true sets yinpin_icon_ztx and false sets
                // yinpin_icon_bfx. A payload of another type would throw here.
                if ((boolean) event.getData()) {
                    ivAudioPlay.setImageResource(R.mipmap.yinpin_icon_ztx);
                } else {
                    ivAudioPlay.setImageResource(R.mipmap.yinpin_icon_bfx);
                }
                break;
            case 1004:
            case 1005:
                if (bookInfo == null || !bookInfo.getBook_id().equals(MusicService.getBookId())) return;
                if (tvStartTime == null) return;
                // For these codes the time label is simply hidden.
                tvStartTime.setVisibility(View.GONE);
                break;
        }
    }

    private void loadBookInfo() {
        // The response goes to bindBookInfo. Event 24 and the login message call this again, and
        // bindBookInfo then rebuilds the whole screen from the new data.
        ApiRepository.getInstance().fetchBookInfo(activity, bookId, merchantId, this::bindBookInfo);
    }


    /**
     * A null response leaves the previous bookInfo and every view untouched.
     */
    private void bindBookInfo (BookInfoBean bookInfo) {
        if (bookInfo == null) return;
        this.bookInfo = bookInfo;
        // Passing false makes checkVipLimit only report the restriction without opening the login
        // screen or a dialog, so binding never navigates away.
        lookBookAdapter.setSelectable(!checkVipLimit(false));
        lookBookAdapter.setNewData(this.bookInfo.getVip_img_list());
        groupLookBook.setVisibility(this.bookInfo.getVip_img_list() != null && this.bookInfo.getVip_img_list().size()> 0 ? View.VISIBLE : View.GONE);
        groupAudio.setVisibility(TextUtils.isEmpty(this.bookInfo.getAudio_url()) ? View.GONE : View.VISIBLE);
        // The first main image doubles as the audio cover; with an empty img_main the cover keeps
        // whatever it showed before.
        if (this.bookInfo.getImg_main().size() > 0)
            ImageLoader.loadImageWithPlaceholder(ivAudioIcon, this.bookInfo.getImg_main().get(0));
        if (!TextUtils.isEmpty(this.bookInfo.getAudio_url())) {
            // The local player is never stored in a field, so the listeners below and the catch
            // block are the only places it gets released.
            MediaPlayer mediaPlayer = new MediaPlayer();//创建mediaPlayer
            // 只用来读取时长，读完即释放；远程音频在后台准备，不阻塞界面
            mediaPlayer.setOnPreparedListener(mp -> {
                tvStartTime.setText(StringUtils.formatMinutesSeconds(mp.getDuration()));
                mp.release();
            });
            // Returning true marks the error as handled, so no completion callback follows. The
            // label falls back to 00:00 and the player is released in every outcome.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                tvStartTime.setText("00:00");
                mp.release();
                return true;
            });
            try {
                mediaPlayer.setDataSource(this.bookInfo.getAudio_url());
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                tvStartTime.setText("00:00");
                mediaPlayer.release();
            }
        }
        groupVideo.setVisibility(TextUtils.isEmpty(this.bookInfo.getVideo_url()) ? View.GONE : View.VISIBLE);
        // The cover image alone decides between the loaded cover with a play button and the
        // built-in placeholder without one.
        if (!TextUtils.isEmpty(this.bookInfo.getVideo_img())) {
            ImageLoader.loadImageWithPlaceholder(ivVideoBg, this.bookInfo.getVideo_img());
            ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            ivVideoBg.setImageResource(R.mipmap.xiangqing_pic_shipin2copy);
            ivVideoPlay.setVisibility(View.GONE);
        }

        ivLaunchMall.setVisibility(this.bookInfo.getLink_mall_product_id() > 0 ? View.VISIBLE : View.GONE);
        ivVip.setVisibility(this.bookInfo.getOnly_vip() == 1 ? View.VISIBLE : View.GONE);
        ivBorrowedLabel.setVisibility(this.bookInfo.getIs_borrow() == 1 ? View.VISIBLE : View.GONE);
        ivAfterBorrowingLabel.setVisibility(this.bookInfo.getHas_stock() == 1 ? View.GONE : View.VISIBLE);
        // Only the package and single_package shelf marks get the image-prefixed title and the
        // set-meal request; any other mark, including null, shows the plain title and hides the
        // set-meal group.
        if ("package".equals(this.bookInfo.getShelf_mark()) || "single_package".equals(bookInfo.getShelf_mark())) {
            SpanUtils spanUtils = new SpanUtils();
            tvBookName.setText(spanUtils
                    .appendImage(R.mipmap.fxj_lable_taocan, 1)
                    .append(" ")
                    .append(this.bookInfo.getTitle())
                    .create());
            groupSetMeal.setVisibility(View.VISIBLE);
            loadSetMeal();
        } else {
            tvBookName.setText(this.bookInfo.getTitle());
            groupSetMeal.setVisibility(View.GONE);
        }
        tvAudioBookName.setText(this.bookInfo.getTitle());
        tvProductIntroduction.setText(StringUtils.nullToEmpty(this.bookInfo.getSummary()));
        groupBookComment.setVisibility(TextUtils.isEmpty(this.bookInfo.getComment()) ? View.GONE : View.VISIBLE);
        // Cleared before rebuilding so that a reload does not append the same tags a second time.
        labelList.clear();
        if (!TextUtils.isEmpty(this.bookInfo.getAge_range()) && !"".equals(this.bookInfo.getAge_range())) {
            labelList.add(this.bookInfo.getAge_range());
        }
        if (this.bookInfo.getCat_arr() != null) {
            labelList.addAll(this.bookInfo.getCat_arr());
        }
        // Appended after the age range and categories on every bind, which keeps the quota tag in
        // the last position that the adapter and onLabelClick rely on.
        labelList.add(String.format(Locale.CHINA, "", this.bookInfo.getQuota()));
        if (labelList.size() > 0) {
            flLabel.setVisibility(View.VISIBLE);
            labelAdapter.setTagDatas(labelList);
            labelAdapter.notifyDataChanged();
        } else {
            flLabel.setVisibility(View.GONE);
        }
        // The author row is hidden only when all four name fields are empty; if any one is
        // present, the row is rebuilt from all four.
        if(TextUtils.isEmpty(this.bookInfo.getAuthor()) && TextUtils.isEmpty(this.bookInfo.getText_author())
                && TextUtils.isEmpty(this.bookInfo.getImg_author()) && TextUtils.isEmpty(this.bookInfo.getTranslate_author())) {
            tvBookAuthor.setVisibility(View.GONE);
        } else {
            tvBookAuthor.setVisibility(View.VISIBLE);
            String author = this.bookInfo.getAuthor();
            String textAuthor = !TextUtils.isEmpty(this.bookInfo.getText_author()) ? String.format(Locale.CHINA, "", this.bookInfo.getText_author()) : "";
            String imgAuthor = !TextUtils.isEmpty(this.bookInfo.getImg_author()) ? String.format(Locale.CHINA, "", this.bookInfo.getImg_author()) : "";
            String translateAuthor = !TextUtils.isEmpty(this.bookInfo.getTranslate_author()) ? String.format(Locale.CHINA, "", this.bookInfo.getTranslate_author()) : "";

            String finalAuthor = String.format(Locale.CHINA, "%s%s%s%s",
                    !TextUtils.isEmpty(this.bookInfo.getAuthor()) ? String.format(Locale.CHINA, "", author) : "",
                    !TextUtils.isEmpty(this.bookInfo.getText_author()) ? String.format(Locale.CHINA, "", textAuthor) : "",
                    !TextUtils.isEmpty(this.bookInfo.getImg_author()) ? String.format(Locale.CHINA, "", imgAuthor) : "",
                    !TextUtils.isEmpty(this.bookInfo.getTranslate_author()) ? String.format(Locale.CHINA, "", translateAuthor) : "");
            // When the joined text starts with " /", those two characters are cut, so " /A /B"
            // becomes "A /B". Any other non-empty text, and empty text, becomes the empty string.
            if (!TextUtils.isEmpty(finalAuthor)) {
                if (finalAuthor.startsWith(" /")) {
                    finalAuthor = finalAuthor.substring(2);
                } else {
                    finalAuthor = "";
                }
            } else {
                finalAuthor = "";
            }

            finalAuthor = String.format(Locale.CHINA, "", finalAuthor);
            // Each span is placed at the first occurrence found by indexOf, so when two name
            // fields hold the same text, both spans land on the same range.
            SpannableString spannableString = new SpannableString(finalAuthor);
            // The line's formats are blank, so a name may be missing from it: only names in it link.

            if (!TextUtils.isEmpty(author) && finalAuthor.contains(author))
                spannableString.setSpan(new ClickSpan(this::onAuthorClick), finalAuthor.indexOf(author), finalAuthor.indexOf(author) + author.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(textAuthor) && finalAuthor.contains(textAuthor))
                spannableString.setSpan(new ClickSpan(this::onTextAuthorClick), finalAuthor.indexOf(textAuthor), finalAuthor.indexOf(textAuthor) + textAuthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(imgAuthor) && finalAuthor.contains(imgAuthor))
                spannableString.setSpan(new ClickSpan(this::onImageAuthorClick), finalAuthor.indexOf(imgAuthor), finalAuthor.indexOf(imgAuthor) + imgAuthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(translateAuthor) && finalAuthor.contains(translateAuthor))
                spannableString.setSpan(new ClickSpan(this::onTranslateAuthorClick), finalAuthor.indexOf(translateAuthor), finalAuthor.indexOf(translateAuthor) + translateAuthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBookAuthor.setText(spannableString);
            // LinkMovementMethod is what delivers taps to the ClickSpans; without it the author
            // names would show but not respond.
            tvBookAuthor.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if(!TextUtils.isEmpty(this.bookInfo.getAuthor_introduce())) {
            groupAuthorIntroduction.setVisibility(View.VISIBLE);
            tvAuthorIntroduction.setText(this.bookInfo.getAuthor_introduce());
        } else {
            groupAuthorIntroduction.setVisibility(View.GONE);
        }

        // book_class 1 shows only the publisher, 2 adds the series and the video card, and any
        // other value shows the publisher in the brand row and hides the author row set just
        // above.
        if (this.bookInfo.getBook_class() == 1) {
            tvVideoCard.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.bookInfo.getPublisher())) {
                tvBookPress.setVisibility(View.VISIBLE);
                tvBookPress.setText(String.format("", StringUtils.nullToEmpty(this.bookInfo.getPublisher())));
            } else {
                tvBookPress.setVisibility(View.GONE);
            }
            tvBookSeries.setVisibility(View.GONE);
            tvBookBrand.setVisibility(View.GONE);
        } else if (this.bookInfo.getBook_class() == 2) {
            tvVideoCard.setVisibility(groupVideo.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(this.bookInfo.getPublisher())) {
                tvBookPress.setVisibility(View.VISIBLE);
                tvBookPress.setText(String.format("", StringUtils.nullToEmpty(this.bookInfo.getPublisher())));
            } else {
                tvBookPress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.bookInfo.getSeries())) {
                tvBookSeries.setVisibility(View.VISIBLE);
                tvBookSeries.setText(Html.fromHtml(String.format("系列：<font color='#2196f3'>%s<font/>", this.bookInfo.getSeries())));
            } else {
                tvBookSeries.setVisibility(View.GONE);
            }
            tvBookBrand.setVisibility(View.GONE);
        } else {
            tvVideoCard.setVisibility(View.GONE);
            tvBookAuthor.setVisibility(View.GONE);
            tvBookPress.setVisibility(View.GONE);
            tvBookSeries.setVisibility(View.GONE);
            tvBookBrand.setVisibility(View.VISIBLE);
            // The brand row is filled from the publisher field, the same value the tv_book_brand
            // click searches with.
            tvBookBrand.setText(Html.fromHtml(String.format("品牌：<font color='#2196f3'>%s<font/>", StringUtils.nullToEmpty(this.bookInfo.getPublisher()))));
        }

        // Uses img_main_list when it has entries and falls back to img_main otherwise. The page
        // dots are shown only when img_main_list has more than one entry, and the banner loops.
        banner.setPages(BannerImageHolder::new, this.bookInfo.getImg_main_list().size() == 0 ? this.bookInfo.getImg_main() : this.bookInfo.getImg_main_list()).setPageIndicator(new int[] { R.drawable.banner_dot_normal, R.drawable.banner_dot_selected }).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(this.bookInfo.getImg_main_list().size() > 1).setCanLoop(true);
        // The click handler repeats the same list choice, so a banner position indexes the same
        // image in the full-screen viewer.
        banner.setOnItemClickListener(position->showBannerImage(position));


        // For a book with is_on_shelf 0 the button is disabled and tvSubmitOrder keeps its
        // previous visibility.
        if (this.bookInfo.getIs_on_shelf() == 0) {
            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_disabled_bg));
            tvJoinBookCart.setText("");
        } else {
            tvJoinBookCart.setText(this.bookInfo.getIs_shelf() == 0 ? "" : "");
            // The order button needs a quota of at least 10: a quota of 12 shows it and 9 hides
            // it, and the out-of-stock branch below hides it again regardless.
            tvSubmitOrder.setVisibility(this.bookInfo.getQuota() >= 10 ? View.VISIBLE : View.GONE);
            updateCartButtonColor();
            // Being out of stock overrides the shelf label with the arrival-notice state, so the
            // button then acts on notifications and not on the shelf.
            if (this.bookInfo.getHas_stock() == 0) {
                tvSubmitOrder.setVisibility(View.GONE);
                if (this.bookInfo.getIs_arrival_notify() == 1) {
                    tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_enabled_bg));
                    tvJoinBookCart.setText("取消到货通知");
                } else {
                    tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.text_highlight));
                    tvJoinBookCart.setText("");
                }
            }
        }

        imageAdapter.setNewData(this.bookInfo.getImgs());
        // Both conditions must hold: sales_count 3 with an empty last_user_5 still hides the whole
        // buyer row, background included.
        if (this.bookInfo.getSales_count() > 0 && this.bookInfo.getLast_user_5().size() > 0) {
            tvUserNum.setText(String.format(Locale.CHINA, "", this.bookInfo.getSales_count()));
            List<String> urls = new ArrayList<>();
            for (UserListBean b : this.bookInfo.getLast_user_5()) {
                urls.add(b.getFace());
            }
            userHeadAdapter.setNewData(urls);
            viewBg1.setVisibility(View.VISIBLE);
            tvUserNum.setVisibility(View.VISIBLE);
            recyclerViewUser.setVisibility(View.VISIBLE);
        } else {
            viewBg1.setVisibility(View.GONE);
            tvUserNum.setVisibility(View.GONE);
            recyclerViewUser.setVisibility(View.GONE);
        }

        // is_join_shuwu 1 shows the added look; any other value shows the other look, matching
        // onAddedToStudy and onRemovedFromStudy.
        if (this.bookInfo.getIs_join_shuwu() == 1) {
            ivAddStudy.setImageResource(R.mipmap.tj_icon_shuwu_l);
            tvAddStudy.setTextColor(ColorUtils.getColor(R.color.colorAccent));
        } else {
            ivAddStudy.setImageResource(R.mipmap.tj_icon_shuwu_a);
            tvAddStudy.setTextColor(ColorUtils.getColor(R.color.book_detail_study_added));
        }
        tvServiceGuarantee.setText(Html.fromHtml(""));
        // Calls size() on the inventory image list without a null check, so the list must be
        // present in the response; the text falls back to empty when only images exist.
        if (TextUtils.isEmpty(this.bookInfo.getInventory_text()) && this.bookInfo.getInventory_img().size() <= 0) {
            tvCommodityList.setVisibility(View.GONE);
            ivCommodityList.setVisibility(View.GONE);
        } else {
            tvCommodityList.setVisibility(View.VISIBLE);
            ivCommodityList.setVisibility(View.VISIBLE);
            tvCommodityList.setText(Html.fromHtml(String.format(Locale.CHINA, "商品清单：<font color='#333333'>%s</font>", !TextUtils.isEmpty(this.bookInfo.getInventory_text()) ? this.bookInfo.getInventory_text(): "")));
        }
        // The instruction row appears only when an instruction file URL is present; the block
        // below then decides between the download state and the downloaded state.
        if (!TextUtils.isEmpty(this.bookInfo.getInstruction_file())) {
            tvInstructions.setVisibility(View.VISIBLE);
            tvInstructionsSize.setVisibility(View.VISIBLE);
            ivInstructionsDownload.setVisibility(View.VISIBLE);
            tvInstructions.setText("");
        } else {
            tvInstructions.setVisibility(View.GONE);
            tvInstructionsSize.setVisibility(View.GONE);
            ivInstructionsDownload.setVisibility(View.GONE);
        }
        if (this.bookInfo.getCompensate() != null && this.bookInfo.getCompensate().size() >0) {
            tvCompensation.setVisibility(View.VISIBLE);
            ivCompensation.setVisibility(View.VISIBLE);
            viewLine0.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithPlaceholder(ivCompensation, this.bookInfo.getCompensate().get(0));
        } else {
            tvCompensation.setVisibility(View.GONE);
            ivCompensation.setVisibility(View.GONE);
            viewLine0.setVisibility(View.GONE);
        }

        // Any exception while cutting the name or key out of the URL is swallowed, leaving the row
        // in its download state.
        if (!TextUtils.isEmpty(this.bookInfo.getInstruction_file())) {
            try {
                String fileName = this.bookInfo.getInstruction_file();
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.indexOf(""));
                instructionFileName = fileName;
                tvInstructionsSize.setText(String.format("", fileName));
                String key = this.bookInfo.getInstruction_file().substring(this.bookInfo.getInstruction_file().indexOf("") + 1);

                // The key must be cut from the URL exactly as checkStorageAndDownload and
                // downloadInstructions cut it, or a saved download would not be found on the next
                // visit.
                String path = AppPrefs.getBookValue(key);
                if (!TextUtils.isEmpty(path)) {
                    instructionFile = new File(path);
                    if (instructionFile.exists()) {
                        ivInstructionsDownload.setVisibility(View.GONE);
                        tvInstructionsSize.setText("已下载，点击查看");
                    }
                }

            } catch (Exception ignored) {

            }
        }

        ratingBar.setRating(this.bookInfo.getStar_level());
        tvUserEvaluationRating.setText(DecimalUtils.multiplyWithScale(String.valueOf(this.bookInfo.getStar_level()), "2", 1));
        // The brand info is written to JSON and read back as BrandInfoBean, so whatever form the
        // response object holds becomes a typed bean. A null brand info leaves the call row's
        // visibility unchanged.
        if (this.bookInfo.getBrand_info() != null) {
            BookInfoBean.BrandInfoBean brandInfo = new Gson().fromJson(new Gson().toJson(this.bookInfo.getBrand_info()), BookInfoBean.BrandInfoBean.class);
            if (!TextUtils.isEmpty(brandInfo.getTelephone())) {
                tvBrandCall.setVisibility(View.VISIBLE);
                ivBrandCall.setVisibility(View.VISIBLE);
                viewLine7.setVisibility(View.VISIBLE);
                tvBrandCall.setText(Html.fromHtml(String.format("", brandInfo.getTelephone())));
            } else {
                tvBrandCall.setVisibility(View.GONE);
                ivBrandCall.setVisibility(View.GONE);
                viewLine7.setVisibility(View.GONE);
            }
        }



    }

    /**
     * Requests only page 1 with 10 items. Success fills the horizontal list and failure hides the
     * whole set-meal group.
     */
    private void loadSetMeal() {
        ApiRepository.getInstance().loadBookPackageItems(activity, bookId, 1, 10, this::bindSetMeal, this::onSetMealError);
    }

    /**
     * item_num is kept apart from the list because it can differ from the number of items on this
     * page, and submitOrder uses it.
     */
    private void bindSetMeal(BookPackageItemListBean featuredBean) {
        setMealAdapter.setNewData(featuredBean.getItem_list());
        setMealItemCount = featuredBean.getItem_num();
    }

    private void onSetMealError(Throwable t) {
        groupSetMeal.setVisibility(View.GONE);
    }

    /**
     * A message with what 1 on the login_status tag reloads the book and the cart badge; other
     * values are ignored.
     */
    @Subscriber(tag = "login_status")
    private void loginStatus(Message message) {
        if (message.what == 1) {
            loadBookInfo();
            refreshCartCount();
        }
    }

    private void loadComments() {
        ApiRepository.getInstance().fetchBookComments(activity, bookId, this::bindComments);
    }

    /**
     * Any response other than code 200 leaves the tags, the count and the comment list as they
     * were.
     */
    private void bindComments(BookDetailCommentsBean bean) {
        if (bean == null || bean.getCode() != 200) return;
        evaluationTags.clear();
        // The four tags are always built in the order very, like, general and dislike from
        // type_num_list.
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getVery()));
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getLike()));
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getGeneral()));
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getDislike()));
        commentTagAdapter.setTagDatas(evaluationTags);
        commentTagAdapter.notifyDataChanged();
        tvEvaluationMore.setText(String.format(Locale.CHINA, "", bean.getTotal()));
        // Keeps only the first comment: five comments become a list of one, and the full set stays
        // reachable through tv_evaluation_more.
        if (bean.getData().size() > 1)
            bean.setData(bean.getData().subList(0, 1));
        commentsAdapter.setNewData(bean.getData());
        groupEvaluation.setVisibility(bean.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void loadBookList() {
        // Recommendations are keyed by merchantId only; tv_refresh_list calls this again to
        // replace the grid.
        ApiRepository.getInstance().fetchBookList(activity, merchantId, this::showBookList);
    }

    private void showBookList(List<BookBean> bookBeans) {
        bookAdapter.setNewData(bookBeans);
    }

    private void shareImage(ShareImageBean shareImageBean) {
        // Shares the loaded bookInfo together with the image src returned for this book id; this
        // runs only on the logged-in path of share.
        ShareHelper.shareBook(activity, bookInfo, shareImageBean.getSrc());
    }

    private void initAdapters() {

        // Inflates each tag from item_book_detail_tag. The entry at the last index gets the
        // highlighted background, white text and a trailing icon, which is the quota tag because
        // bindBookInfo appends it last.
        labelAdapter = new TagAdapter<String>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.item_book_detail_tag, flLabel, false);
                textView.setBackgroundResource(R.drawable.tag_bg);
                if (position == labelList.size() - 1) {
                    textView.setBackgroundResource(R.drawable.book_label_more_bg);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.mipmap.xiangqing_icon_yiwencopy), null);
                    textView.setTextColor(Color.WHITE);
                }
                textView.setText(o);
                return textView;
            }
        };
        flLabel.setOnTagClickListener(this::onLabelClick);
        flLabel.setAdapter(labelAdapter);

        recyclerViewSetMeal.setAdapter(setMealAdapter = new BookSetMealAdapter());
        setMealAdapter.setOnItemClickListener(this::onSetMealItemClick);
        recyclerViewSetMeal.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));

        recyclerViewImage.setAdapter(imageAdapter = new BookImageAdapter());
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerViewImage.setNestedScrollingEnabled(false);

        recyclerViewLookBook.setAdapter(lookBookAdapter = new LookBookAdapter());
        recyclerViewLookBook.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        lookBookAdapter.setOnItemClickListener(this::onLookBookClick);

        recyclerViewUser.setAdapter(userHeadAdapter = new UserInfoHeadAdapter());
        recyclerViewUser.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerViewUser.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With three avatars, positions 0 and 1 get a right offset of -20 px and position
                // 2 keeps 0, so each head slides under the next one.
                int position = parent.getChildAdapterPosition(view);
                // 头像之间互相重叠，最后一个除外
                if (position != userHeadAdapter.getData().size() - 1) {
                    outRect.right = -20;
                }
            }
        });

        // Seeds the list with four entries; bindComments clears and refills it before giving it to
        // the tag adapter.
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        // Created without data, so the tag row stays empty until bindComments supplies the counts.
        commentTagAdapter = new TagAdapter<String>() {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.item_book_detail_label, tflLabel, false);
                textView.setText(s);
                return textView;
            }
        };
        tflLabel.setAdapter(commentTagAdapter);
        tflLabel.setOnTagClickListener(this::onCommentTagClick);

        recyclerViewEvaluation.setAdapter(commentsAdapter = new BookDetailCommentsAdapter());
        recyclerViewEvaluation.setLayoutManager(new LinearLayoutManager(activityContext));
        // Shows empty_view_comment when the adapter holds no comments, for example when the
        // response has an empty list.
        commentsAdapter.setEmptyView(R.layout.empty_view_comment, recyclerViewEvaluation);

        recyclerView.setAdapter(bookAdapter = new BookAdapter());
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        bookAdapter.setOnItemChildClickListener(this::onBookChildClick);
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
    }

    /**
     * Searches with type 3 using the raw author field, not the formatted text shown in the span.
     */
    private void onAuthorClick(View widget) {
        SearchTabListActivity.startBookDetails(activityContext, 3, bookInfo.getAuthor(), merchantId);
    }

    private void onTextAuthorClick(View widget) {
        SearchTabListActivity.startBookDetails(activityContext, 3, bookInfo.getText_author(), merchantId);
    }

    private void onImageAuthorClick(View widget) {
        SearchTabListActivity.startBookDetails(activityContext, 3, bookInfo.getImg_author(), merchantId);
    }

    private void onTranslateAuthorClick(View widget) {
        SearchTabListActivity.startBookDetails(activityContext, 3, bookInfo.getTranslate_author(), merchantId);
    }

    /**
     * Only a tap on the last tag, the quota tag, shows the dropdown tip. Returning false does not
     * consume the tap.
     */
    private boolean onLabelClick(View view, int position, FlowLayout parent) {
        if (position == labelList.size() - 1) {
            PopupWindowHelper.showDropDownText(activityContext, view, getString(R.string.book_detail_label_tip));
        }
        return false;
    }

    /**
     * Opens another detail screen through start, so the shared 500 ms debounce applies here too.
     */
    private void onSetMealItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean b = setMealAdapter.getItem(position);
        if (b == null) return;
        start(activityContext, b.getBook_id(), merchantId);
    }

    /**
     * Copies the same list the banner shows, so the tapped position opens the matching image.
     */
    private void showBannerImage(int position) {
        BigImageActivity.startImageList(activityContext, new ArrayList<>(bookInfo.getImg_main_list().size() == 0 ? bookInfo.getImg_main() : bookInfo.getImg_main_list()), position);
    }

    /**
     * Passing true lets checkVipLimit open the login screen or a card dialog and stop here when
     * access is restricted.
     */
    private void onLookBookClick(BaseQuickAdapter adapter, View view, int position) {
        if (checkVipLimit(true)) return;
        BigImageActivity.startImageListLandscape(activityContext, new ArrayList<>(bookInfo.getVip_img_list()), position, true);
    }

    private boolean onCommentTagClick(View view, int position, FlowLayout parent) {
        startActivity(new Intent(activityContext, BookDetailCommentActivity.class).putExtra("bookId", bookId));
        return false;
    }

    /**
     * The item's is_shelf decides between adding and removing. The clicked child view is cast to
     * ImageView, so only image children may be registered for child clicks.
     */
    private void onBookChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean b = bookAdapter.getItem(position);
        if (b == null) return;
        if (b.getIs_shelf() == 0) {
            addToShelf(b, (ImageView) view);
        } else {
            removeBookFromShelf(b, (ImageView) view);
        }
    }

    private void onBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean b = bookAdapter.getItem(position);
        if (b == null) return;
        start(activityContext, b.getBook_id(), merchantId);
    }

    /**
     * The repository call for this merchant delivers a count to updateCartCount.
     */
    private void refreshCartCount() {
        ApiRepository.getInstance().setStatusByCode(activity, merchantId, true, this::updateCartCount);
    }

    /**
     * 0 or a negative count hides the badge, 1 to 999 show the count, and 1200 shows the overflow
     * text resource.
     */
    private void updateCartCount(int num) {
        if (tvCartNum == null) return;
        cartCount = num;
        if (num > 0) {
            if (num > 999) {
                tvCartNum.setText(R.string.text_bubble_over_flow);
            } else {
                tvCartNum.setText(String.format(Locale.CHINA, "", num));
            }
            tvCartNum.setVisibility(View.VISIBLE);
        } else
            tvCartNum.setVisibility(View.GONE);
    }

    private void addToShelf(BookBean b, ImageView shelfBoxView) {
        // No error callback is given, so a failed request changes neither the item nor the count.
        ApiRepository.getInstance().fetchWithRetry(activity, b.getBook_id(), merchantId, () -> onAddedToShelfDone(shelfBoxView, b), null);
    }

    /**
     * Marks the item locally, swaps its icon, posts event 29 with the book id and adds one to the
     * badge without asking the server again.
     */
    private void onAddedToShelfDone(ImageView view, BookBean book) {
        if (view == null) return;
        book.setIs_shelf(1);
        view.setImageResource(R.mipmap.jiarushujia);
        EventBus.getDefault().post(new EventBusMode(29, book.getBook_id()));
        updateCartCount(++cartCount);
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightIconClick(View v) {
        share();
    }

    /**
     * Logged in, it fetches the share image for this book and hands it to shareImage; otherwise it
     * shows a toast and routes to login.
     */
    private void share() {
        if (ExtFunUtilKt.isLogin()) {
            ApiRepository.getInstance().requestShareImage(activity, bookId, this::shareImage);
        } else {
            postToast("");
            ARouter.getInstance().build("/basics/path/login")
                    .navigation(activityContext, new LoginNavigationCallback());
        }
    }

    /**
     * Acts on the book shown on this screen, unlike addToShelf, which acts on a recommended item.
     */
    private void addToCart() {
        ApiRepository.getInstance().fetchWithRetry(activity, bookId, merchantId, this::onAddedToShelf, null);
    }

    /**
     * Unlike the recommended-item path, refreshes the badge from the server, then posts event 7.
     * The color is recomputed after the label changes because updateCartButtonColor reads the
     * label.
     */
    private void onAddedToShelf() {
        if (bookInfo == null || tvJoinBookCart == null) return;
        bookInfo.setIs_shelf(1);
        tvJoinBookCart.setText("");
        refreshCartCount();
        updateCartButtonColor();
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    private void removeBookFromShelf(BookBean b, ImageView shelfBoxView) {
        ApiRepository.getInstance().requestByStringIndex(activity, b.getBook_id(), merchantId, () -> onRemoveFromCart(shelfBoxView, b));
    }

    /**
     * Clears the item's shelf flag, restores the default icon, posts event 30 and takes one from
     * the local count; a null view skips all of this.
     */
    private void onRemoveFromCart(ImageView shelfBoxView, BookBean book) {
        if (shelfBoxView == null) return;
        book.setIs_shelf(0);
        shelfBoxView.setImageResource(R.mipmap.shujia_default);
        EventBus.getDefault().post(new EventBusMode(30, book.getBook_id()));
        updateCartCount(--cartCount);
    }

    private void removeFromShelf() {
        ApiRepository.getInstance().requestByStringIndex(activity, bookId, merchantId, this::onRemovedFromCart);
    }

    /**
     * Mirrors onAddedToShelf for removal: it resets the flag and label, refetches the count,
     * recolors the button and posts event 7.
     */
    private void onRemovedFromCart() {
        if (bookInfo == null || tvJoinBookCart == null) return;
        bookInfo.setIs_shelf(0);
        tvJoinBookCart.setText("");
        refreshCartCount();
        updateCartButtonColor();
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    /**
     * Picks the background by comparing the current label with two fixed texts; any other label,
     * such as the arrival-notice one, keeps its background.
     */
    private void updateCartButtonColor() {
        if ("".contentEquals(tvJoinBookCart.getText())) {
            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.colorAccent));
        } else if ("".contentEquals(tvJoinBookCart.getText())) {
            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_disabled_bg));
        }
    }

    /**
     * No error callback is passed, so a failed request leaves the study state as it was.
     */
    private void addToStudy() {
        ApiRepository.getInstance().requestWithError(activity, bookId, this::onAddedToStudy, null);
    }

    private void removeFromStudy() {
        ApiRepository.getInstance().requestVerifyCode(activity, bookId, this::onRemovedFromStudy);
    }

    /**
     * Resets the icon, flag and color, then posts a Message with what 3 on the refresh_study_list
     * tag so that study lists elsewhere can refresh.
     */
    private void onRemovedFromStudy() {
        if (ivAddStudy == null || bookInfo == null) return;
        ivAddStudy.setImageResource(R.mipmap.tj_icon_shuwu_a);
        bookInfo.setIs_join_shuwu(0);
        tvAddStudy.setTextColor(ColorUtils.getColor(R.color.book_detail_study_added));
        Message message = new Message();
        message.what = 3;
        EventBus.getDefault().post(message, "refresh_study_list");
    }

    /**
     * Mirror of onRemovedFromStudy for the added state, posting the same what 3 message.
     */
    private void onAddedToStudy() {
        if (ivAddStudy == null || bookInfo == null) return;
        ivAddStudy.setImageResource(R.mipmap.tj_icon_shuwu_l);
        bookInfo.setIs_join_shuwu(1);
        tvAddStudy.setTextColor(ColorUtils.getColor(R.color.colorAccent));
        Message message = new Message();
        message.what = 3;
        EventBus.getDefault().post(message, "refresh_study_list");
    }


    /**
     * On success the button switches to the cancel-notification label, so the next tap reaches
     * cancelArrivalNotify.
     */
    private void joinCart() {
        ApiRepository.getInstance().fetchStringIntDone(activity, bookId, merchantId, this::onArrivalNotifyRegistered);
    }

    /**
     * Passes 0 where the other shelf calls pass merchantId; on success it restores the plain
     * out-of-stock label.
     */
    private void cancelArrivalNotify() {
        ApiRepository.getInstance().fetchStringIntTask(activity, bookId, 0, this::onArrivalNotifyReset);
    }

    /**
     * Restores the text_highlight background that bindBookInfo uses for an out-of-stock book
     * without a notification.
     */
    private void onArrivalNotifyReset() {
        postToast("");
        tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.text_highlight));
        tvJoinBookCart.setText("");
    }

    /**
     * Uses the book_cart_enabled_bg background and the same label as bindBookInfo's notified
     * state, so both paths render that state identically.
     */
    private void onArrivalNotifyRegistered() {
        postToast("");
        tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(R.color.book_cart_enabled_bg));
        tvJoinBookCart.setText("取消到货通知");
    }




    /**
     * Dispatches every bound click by view id; each case checks bookInfo itself where it needs the
     * data.
     */
    @OnClick({R.id.tv_book_series, R.id.tv_book_brand, R.id.iv_join_card, R.id.tv_service_guarantee, R.id.tv_commodity_list, R.id.tv_instructions, R.id.tv_instructions_size, R.id.iv_instructions_download,
            R.id.tv_lease_process_more, R.id.tv_return_process_more, R.id.cl_add_study, R.id.cl_book_cart, R.id.tv_join_book_cart, R.id.tv_submit_order, R.id.tv_evaluation_more, R.id.tv_brand_call, R.id.tv_refresh_list,
            R.id.iv_book_comment, R.id.tv_set_meal_text, R.id.tv_look_more, R.id.cl_audio, R.id.iv_video_bg, R.id.iv_launch_mall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_book_brand:
                if (this.bookInfo == null) return;
                if (!TextUtils.isEmpty(this.bookInfo.getPublisher())) {
                    SearchTabListActivity.startBookDetails(activityContext, 4, this.bookInfo.getPublisher(), merchantId);
                }
                break;
            case R.id.tv_book_series:
                if (this.bookInfo == null) return;
                SeriesListActivity.startWithSeries(activityContext, this.bookInfo.getSeries(), merchantId);
                break;
            case R.id.iv_join_card:
                ARouter.getInstance().build("/basics/path/card_plan_path")
                        .withInt("merchant_id", merchantId)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            // The label decides the action, and the branches are tried in order. The
            // arrival-notice labels are matched first, so the is_on_shelf gate only guards the add
            // and remove branches after it.
            case R.id.tv_join_book_cart:
                if (this.bookInfo == null) return;
                if ("".equals(tvJoinBookCart.getText().toString()))
                    joinCart();
                else if ("取消到货通知".equals(tvJoinBookCart.getText().toString()))
                    cancelArrivalNotify();
                else if (bookInfo.getIs_on_shelf() == 0)
                    return;
                else if ("".contentEquals(tvJoinBookCart.getText()))
                    addToCart();
                else if ("".contentEquals(tvJoinBookCart.getText()))
                    removeFromShelf();
                break;
            case R.id.cl_add_study:
                if (this.bookInfo == null) return;
                if (bookInfo.getIs_join_shuwu() == 0) {
                    addToStudy();
                } else {
                    removeFromStudy();
                }
                break;
            // Requires login. A merchant other than 90 opens that store's cart; 90 opens the main
            // screen at index 3.
            case R.id.cl_book_cart:
                if (!ExtFunUtilKt.isLogin()) {
                    postToast("");
                    ARouter.getInstance().build("/basics/path/login")
                            .navigation(activityContext, new LoginNavigationCallback());
                    return;
                }
                if (merchantId != 90) {
                    DirectlyStoreBookCartActivity.start(activityContext, merchantId);
                    return;
                }
                BookMainActivity.startAtIndex(activity, 3, true);
                break;
            // Request code 101 is what onActivityResult matches to refresh the shelf state on
            // return.
            case R.id.iv_book_comment:
                if (bookInfo == null) return;
                ARouter.getInstance().build("/basics/path/book_list_detail_comment_path")
                        .withParcelable("bean", bookInfo)
                        .withInt("merchant_id", merchantId)
                        .navigation(activity, 101, new LoginNavigationCallback());
                break;
            // Builds a bottom dialog showing the brand phone number; its positive button dismisses
            // the dialog and dials through onCallBrand.
            case R.id.tv_brand_call:
                if (this.bookInfo == null) return;
                if (this.bookInfo.getBrand_info() == null) return;
                BookInfoBean.BrandInfoBean brandInfoBean = new Gson().fromJson(new Gson().toJson(this.bookInfo.getBrand_info()), BookInfoBean.BrandInfoBean.class);
                if (!TextUtils.isEmpty(brandInfoBean.getTelephone())) {
                    BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_bottom_confirm);
                    bottomView.setWidthScale(0.9f);
                    bottomView.setBottomMargin(10);
                    TextView title = bottomView.getView().findViewById(R.id.tv_title);
                    TextView positive = bottomView.getView().findViewById(R.id.tv_clear_cache);
                    TextView negative = bottomView.getView().findViewById(R.id.tv_cancel);
                    title.setText(brandInfoBean.getTelephone());
                    positive.setText("");
                    positive.setOnClickListener(v -> onCallBrand(bottomView, brandInfoBean, v));
                    negative.setOnClickListener(v -> bottomView.dismissBottomView());
                    bottomView.showBottomView(true);
                }
                break;

            // The VIP check applies only to book_class 2; other classes open the video route
            // directly.
            case R.id.iv_video_bg:
                if (bookInfo == null) return;
                if (bookInfo.getBook_class() == 2 && checkVipLimit(true)) return;
                ARouter.getInstance().build("/basics/path/book_detail_video_path")
                        .withParcelable("bean", bookInfo)
                        .withInt("merchant_id", merchantId)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            // No separate bookInfo check is needed here, because checkVipLimit already returns
            // true while bookInfo is null.
            case R.id.cl_audio:
                if (checkVipLimit(true)) return;
                ARouter.getInstance().build("/basics/path/book_detail_audio_path")
                        .withParcelable("bean", bookInfo)
                        .withInt("merchant_id", merchantId)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case R.id.tv_set_meal_text:
                BookSetMealListActivity.start(activityContext, bookId, merchantId);
                break;
            case R.id.iv_launch_mall:
                if (bookInfo == null) return;
                ShopProductDetailActivity.launcher.start(activity, String.valueOf(bookInfo.getLink_mall_product_id()), 0);
                break;
            // Logged in, it builds the order in submitOrder; otherwise it shows a toast and routes
            // to login.
            case R.id.tv_submit_order:
                if (ExtFunUtilKt.isLogin())
                    submitOrder();
                else {
                    postToast("");
                    ARouter.getInstance().build("/basics/path/login")
                            .navigation(activityContext, new LoginNavigationCallback());
                }

                break;
            case R.id.tv_evaluation_more:
            case R.id.tv_look_more:
                startActivity(new Intent(activityContext, BookDetailCommentActivity.class).putExtra("bookId", bookId)
                .putExtra("type", "all"));
                break;
            // Acts only when the size label reads as downloaded. A PDF opens in the in-app viewer,
            // and any other type goes to an external app through FileUtils2.
            case R.id.tv_instructions_size:
                if ("已下载，点击查看".equals(tvInstructionsSize.getText().toString())) {
                    if (instructionFile != null && instructionFile.exists()) {

                        if (FileUtils2.getMimeType(instructionFile).equals("application/pdf")) {
                            ARouter.getInstance().build("/basics/path/pdf_path")
                                    .withString("path", instructionFile.getAbsolutePath())
                                    .navigation(activityContext, new LoginNavigationCallback());
                        }
                        else {
                            try {
                                FileUtils2.openFile(activity, instructionFile);
                            } catch (Exception e) {
                                // Opening fails when no installed app handles the file; the dialog
                                // names the MIME type so that a matching app can be found.
                                showCancelableDialog("", String.format(Locale.CHINA, "文件类型为：%s，没有找到可打开的应用，请前往应用市场下载", FileUtils2.getMimeType(instructionFile)), (dialog, which) -> {
                                    dialog.dismiss();
                                }, "", true);
                            }
                        }
                    } else {
                        // The saved path points at a file that is gone, so the row returns to its
                        // download state with the stored file name.
                        postToast("文件已失效，请重新下载");
                        tvInstructionsSize.setText(String.format("", instructionFileName));
                        ivInstructionsDownload.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_instructions_download:
                // Requires the instruction URL; the permission request and the download follow in
                // checkStorageAndDownload.
                if (this.bookInfo == null || TextUtils.isEmpty(this.bookInfo.getInstruction_file())) return;
                checkStorageAndDownload(bookInfo.getInstruction_file());
                break;
            case R.id.tv_lease_process_more:
                PushJumpActivity.Companion.start(activityContext, UrlRouter.instance.wrapAsJson(""));
                break;
            case R.id.tv_refresh_list:
                loadBookList();
                break;
            case R.id.tv_commodity_list:
                if (this.bookInfo == null || this.bookInfo.getInventory_img() == null)
                    return;
                showInventoryList(this.bookInfo.getInventory_text(), this.bookInfo.getInventory_img());
                break;
            case R.id.tv_service_guarantee:
                showServiceGuarantee();
                break;
            case R.id.tv_return_process_more:
                startActivity(new Intent(activityContext, ReturnProcessActivity.class));
                break;
        }
    }

    /**
     * The sheet is 350 high; the image list is attached only when images exist, so an empty list
     * leaves the text alone in the sheet.
     */
    private void showInventoryList(String title, List<String> images) {
        BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_book_detail_images);
        bottomView.setHeight(350);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        TextView mTitle = view.findViewById(R.id.tv_content);
        mTitle.setText(title);
        if (images.size() > 0) {
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
            recyclerView.setAdapter(new BookImageAdapter(images));
        }
        view.findViewById(R.id.iv_close).setOnClickListener(v-> bottomView.dismissBottomView());
    }

    private void showServiceGuarantee() {
        BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_book_detail_notice);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        view.findViewById(R.id.iv_close).setOnClickListener(v-> bottomView.dismissBottomView());
    }

    /**
     * Wraps the book, the current set-meal items and setMealItemCount into a single-entry order
     * list. A merchant other than 90 uses SubmitOrderActivity, and 90 uses BookCartOrderActivity.
     */
    private void submitOrder() {
        if (bookInfo == null || setMealAdapter == null)
            return;
        ArrayList<BookCartBean> books = new ArrayList<>();
        books.add(new BookCartBean(bookInfo, setMealAdapter.getData(), setMealItemCount));
        if (merchantId != 90)
            SubmitOrderActivity.start(activityContext, books, 1);
        else
            BookCartOrderActivity.start(activityContext, books, 1);
    }

    /**
     * Dismisses the sheet before dialing so that it is not left open behind the dialer.
     */
    private void onCallBrand(BottomView bottomView, BookInfoBean.BrandInfoBean brandInfoBean, View v) {
        bottomView.dismissBottomView();
        AppExtKt.dialPhone(this, brandInfoBean.getTelephone());
    }

    /**
     * Asks for storage permission first. When granted, a saved file that still exists is reused
     * without downloading; otherwise the file is fetched under the key cut from the URL.
     */
    private void checkStorageAndDownload(String url) {
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        String filename = url.substring(url.indexOf("") + 1);
                        String filepath = AppPrefs.getBookValue(filename);
                        if (!TextUtils.isEmpty(filepath)) {
                            instructionFile = new File(filepath);
                            if (instructionFile.exists()) {
                                ivInstructionsDownload.setVisibility(View.GONE);
                                tvInstructionsSize.setText("已下载，点击查看");
                                return;
                            }
                        }
                        downloadInstructions(url, filename);
                    }
                    @Override
                    public void onDenied() {
                        postToast("您拒绝了权限，无法下载使用说明书");
                    }
                })
                .request();
    }


    /**
     * Downloads the body, writes it to the image directory under the same key used in AppPrefs,
     * and on success saves the path so that later visits find the file.
     */
    private void downloadInstructions(String url, String filename) {
        postToast("");
        BaseApi.getNetworkService().downloadFile(url)
                .compose(loadingTransformer(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String filePath = BitmapUtils.getImageDirPath(activityContext) + filename;
                            // A failed write stops here with a toast, before any path is saved, so
                            // the row stays in its download state.
                            if(!FileIOUtils.writeFileFromBytesByStream(filePath, responseBody.bytes())) {
                                postToast("下载失败，请重试");
                                return;
                            }
                            instructionFile = new File(filePath);
                            if (instructionFile.exists()) {
                                // The path is stored only once the file exists, so AppPrefs never
                                // receives a path for a failed write.
                                AppPrefs.saveBookValue(filename, instructionFile.getAbsolutePath());
                                ivInstructionsDownload.setVisibility(View.GONE);
                                tvInstructionsSize.setText("已下载，点击查看");
                            }
                            postToast("");
                        } catch (IOException e) {
                            postToast("下载失败，请重试");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        postToast("下载失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Banner page holder: createView builds one full-size ImageView, and UpdateUI loads the page's
     * URL into it through ImageLoader.
     */
    static class BannerImageHolder implements com.bigkoo.convenientbanner.holder.Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.loadImageWithPlaceholder(imageView, data);
        }
    }


    /**
     * Returns true when access is restricted. The checks run in order: no bookInfo, not logged in,
     * vip value not_effect, then no_card. With true passed, the last three each also open the
     * login screen or a card dialog.
     */
    private boolean checkVipLimit(boolean shouldInterception) {
        if (bookInfo == null) return true;
        if (!ExtFunUtilKt.isLogin()) {
            if (shouldInterception)
                ARouter.getInstance().build("/basics/path/login")
                        .navigation(activityContext, new LoginNavigationCallback());
            return true;
        }
        // 会员卡未生效，提示激活会员卡
        if ("not_effect".equals(bookInfo.getIs_vip())) {
            if (shouldInterception)
                showActivateCardDialog();
            return true;
        }
        // 无会员不允许阅读，提示购买会员卡
        if ("no_card".equals(bookInfo.getIs_vip())) {
            if (shouldInterception)
                showBuyCardTip();
            return true;
        }
        return false;
    }

    /**
     * Shows the buy-card prompt; its clicks go to onBuyCardDialogClick.
     */
    private void showBuyCardTip() {
        new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN, "仅限会员才能查看，请购买会员卡", this::onBuyCardDialogClick).show();
    }

    /**
     * Always dismisses the dialog, and only button position 1 opens the card plan route for this
     * merchant.
     */
    private void onBuyCardDialogClick(BuyCardTipDialog dialog, View verId, int position) {
        dialog.dismiss();
        if (position == 1) {
            ARouter.getInstance().build("/basics/path/card_plan_path")
                    .withInt("merchant_id", merchantId)
                    .navigation(activityContext, new LoginNavigationCallback());
        }
    }

    /**
     * The negative button does nothing beyond closing the dialog; the positive one opens the card
     * plan screen at index 1.
     */
    private void showActivateCardDialog() {
        new ShowCommonDialog(activityContext)
                .show("", "请先激活会员卡", "", null, new ShowCommonDialog.OnBottomClickListener() {
                    @Override
                    public void negative() {

                    }

                    @Override
                    public void positive() {
                        MyCardPlanActivity.startAtIndex(activityContext, 1);
                    }
                });
    }
}
