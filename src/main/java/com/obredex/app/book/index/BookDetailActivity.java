package com.obredex.app.book.index;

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
import com.obredex.util.DecimalUtils2;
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

public class BookDetailActivity extends BaseActivity {

    private static long lastClickTime2 = 0L;

    /**
     * 书籍banner
     */
    @BindView(2131296361)
    ConvenientBanner<String> banner;

    /**
     * 加入学习
     */
    @BindView(2131297897)
    TextView tvAddStudy;

    @BindView(2131296774)
    ImageView ivAddStudy;

    /**
     * 服务保障
     */
    @BindView(2131298460)
    TextView tvServiceGuarantee;

    /**
     * 商品清单布局
     */
    @BindView(2131298022)
    TextView tvCommodityList;
    @BindView(2131296818)
    ImageView ivCommodityList;

    /**
     * 使用说明布局
     */
    @BindView(2131298170)
    TextView tvInstructions;


    /**
     * 书籍简介
     */
    @BindView(2131298369)
    TextView tvProductIntroduction;

    /**
     * 书籍系列
     */
    @BindView(2131297959)
    TextView tvBookSeries;

    /**
     * 书籍品牌
     */
    @BindView(2131297945)
    TextView tvBookBrand;

    /**
     * 使用说明文件大小
     */
    @BindView(2131298171)
    TextView tvInstructionsSize;

    /**
     * 使用说明文件下载按钮
     */
    @BindView(2131296853)
    ImageView ivInstructionsDownload;

    /**
     * 标签
     */
    @BindView(2131296650)
    TagFlowLayout flLabel;

    /**
     * 书籍图片列表
     */
    @BindView(2131297221)
    RecyclerView recyclerViewImage;

    /**
     * 用户头像
     */
    @BindView(2131297236)
    RecyclerView recyclerViewUser;

    /**
     * 书籍id
     */
    private String bookId;

    /**
     * 出版社、作者
     */
    @BindView(2131297954)
    TextView tvBookPress;

    @BindView(2131297943)
    TextView tvBookAuthor;



    /**
     * 书籍名称
     */
    @BindView(2131297951)
    TextView tvBookName;



    @BindView(2131296932)
    ImageView ivVip;

    @BindView(2131296798)
    ImageView ivBorrowedLabel;

    @BindView(2131296775)
    ImageView ivAfterBorrowingLabel;

    @BindView(2131297199)
    SimpleRatingBar ratingBar;

    @BindView(2131298576)
    TextView tvUserEvaluationRating;

    /**
     * 加入书单
     */
    @BindView(2131298178)
    TextView tvJoinBookCart;

    @BindView(2131298024)
    TextView tvCompensation;

    @BindView(2131296819)
    ImageView ivCompensation;

    @BindView(2131298693)
    View viewLine0;

    @BindView(2131296678)
    Group groupBookComment;

    @BindView(2131297209)
    RecyclerView recyclerView;



    @BindView(2131297836)
    TagFlowLayout tflLabel;

    @BindView(2131297218)
    RecyclerView recyclerViewEvaluation;

    private final List<String> labelList = new ArrayList<>();
    private TagAdapter<String> labelAdapter;
    private BookInfoBean bookInfo;
    private BookImageAdapter imageAdapter;
    private UserInfoHeadAdapter userHeadAdapter;
    private BookDetailCommentsAdapter commentsAdapter;
    private final List<String> evaluationTags = new ArrayList<>();
    private TagAdapter<String> commentTagAdapter;
    private int merchantId = 90;

    @BindView(2131296674)
    Group groupAudio;
    @BindView(2131296781)
    ImageView ivAudioIcon;
    @BindView(2131296783)
    ImageView ivAudioPlay;
    @BindView(2131297927)
    TextView tvAudioBookName;
    @BindView(2131298497)
    TextView tvStartTime;
    @BindView(2131296782)
    ImageView ivAudioLabel;

    @BindView(2131296707)
    Group groupVideo;
    @BindView(2131296929)
    ImageView ivVideoBg;
    @BindView(2131296931)
    ImageView ivVideoPlay;
    @BindView(2131296930)
    ImageView ivVideoLabel;
    @BindView(2131298584)
    TextView tvVideoCard;

    @BindView(2131296799)
    ImageView ivBrandCall;

    @BindView(2131296858)
    ImageView ivLaunchMall;

    @BindView(2131297975)
    TextView tvBrandCall;

    @BindView(2131297846)
    TitleView titleView;
    @BindView(2131298651)
    View viewBg1;
    @BindView(2131298578)
    TextView tvUserNum;


    @BindView(2131296692)
    Group groupLookBook;
    @BindView(2131297224)
    RecyclerView recyclerViewLookBook;


    @BindView(2131296704)
    Group groupSetMeal;
    @BindView(2131297231)
    RecyclerView recyclerViewSetMeal;

    @BindView(2131298223)
    TextView tvLookMore;

    /**
     * 拨打电话分割线
     */
    @BindView(2131298701)
    View viewLine7;
    
    private BookSetMealAdapter setMealAdapter;

    /**
     * 推荐列表
     */
    private BookAdapter bookAdapter;
    @BindView(2131296676)
    Group groupAuthorIntroduction;
    @BindView(2131297930)
    TextView tvAuthorIntroduction;
    private LookBookAdapter lookBookAdapter;

    @BindView(2131298006)
    TextView tvCartNum;

    @BindView(2131296686)
    Group groupEvaluation;
    @BindView(2131298107)
    TextView tvEvaluationMore;

    /**
     * 提交订单按钮
     */
    @BindView(2131298504)
    TextView tvSubmitOrder;

    private File instructionFile;

    private String instructionFileName;
    private int cartCount;
    private int setMealItemCount;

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
        return 2131492916;
    }

    @Override
    protected void initView() {

        bookId = getIntent().getStringExtra("bookId");
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        initAdapters();
        loadBookInfo();
        refreshCartCount();
        loadComments();
        loadBookList();
    }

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
        if (requestCode == 101 && resultCode == 102) {
            if (data != null) {
                refreshCartCount();
                bookInfo.setIs_shelf(data.getIntExtra("is_shelf", 0));
                if (bookInfo.getIs_on_shelf() == 0) {
                    tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099755));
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
        super.onBackPressed();
        ActivityStack.getInstance().finishActivity(ShopProductDetailActivity.class);
    }

    @Subscriber
    public void onEvent(EventBusMode event) {
        switch (event.getWhat()) {
            case 10:
                refreshCartCount();
                if (event.getData() == null) return;
                if (event.getData().toString().equals(bookId)) {
                    if (bookInfo.getIs_on_shelf() == 0) {
                        tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099755));
                        tvJoinBookCart.setText("");
                    } else {
                        bookInfo.setIs_shelf(0);
                        tvJoinBookCart.setText("");
                        updateCartButtonColor();
                        if (bookInfo.getHas_stock() != 0) return;
                        if (bookInfo.getIs_arrival_notify() == 1) {
                            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099774));
                            tvJoinBookCart.setText("取消到货通知");
                        } else {
                            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099814));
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
                if (!bookInfo.getBook_id().equals(MusicService.getBookId())) return;
                try {
                    if (event.getData() != null && tvStartTime != null) {
                        String times = event.getData().toString();
                        int currentTime = Integer.parseInt(times.split("-")[0]);
                        int duration = Integer.parseInt(times.split("-")[1]);
                        tvStartTime.setVisibility(View.VISIBLE);
                        tvStartTime.setText(String.format(Locale.CHINA, "", StringUtils.formatMinutesSeconds(currentTime), StringUtils.formatMinutesSeconds(duration)));
                        loadingView.isShowLoading(false);
                        ivAudioPlay.setImageResource(2131624466);
                    }
                } catch (Exception ignored) {

                }
                break;
            case 1002:
            case 1003:
            case 1006:
                if (!bookInfo.getBook_id().equals(MusicService.getBookId())) return;
                if (event.getData() == null || ivAudioPlay == null)
                    return;
                loadingView.isShowLoading(false);
                if ((boolean) event.getData()) {
                    ivAudioPlay.setImageResource(2131624466);
                } else {
                    ivAudioPlay.setImageResource(2131624462);
                }
                break;
            case 1004:
            case 1005:
                if (!bookInfo.getBook_id().equals(MusicService.getBookId())) return;
                if (tvStartTime == null) return;
                tvStartTime.setVisibility(View.GONE);
                break;
        }
    }

    private void loadBookInfo() {
        ApiRepository.getInstance().fetchBookInfo(activity, bookId, merchantId, this::bindBookInfo);
    }


    private void bindBookInfo (BookInfoBean bookInfo) {
        if (bookInfo == null) return;
        this.bookInfo = bookInfo;
        lookBookAdapter.setSelectable(!checkVipLimit(false));
        lookBookAdapter.setNewData(this.bookInfo.getVip_img_list());
        groupLookBook.setVisibility(this.bookInfo.getVip_img_list() != null && this.bookInfo.getVip_img_list().size()> 0 ? View.VISIBLE : View.GONE);
        groupAudio.setVisibility(TextUtils.isEmpty(this.bookInfo.getAudio_url()) ? View.GONE : View.VISIBLE);
        if (this.bookInfo.getImg_main().size() > 0)
            ImageLoader.loadImageWithPlaceholder(ivAudioIcon, this.bookInfo.getImg_main().get(0));
        if (!TextUtils.isEmpty(this.bookInfo.getAudio_url())) {
            MediaPlayer mediaPlayer = new MediaPlayer();//创建mediaPlayer
            try {
                mediaPlayer.setDataSource(this.bookInfo.getAudio_url());
                mediaPlayer.prepare();
                tvStartTime.setText(StringUtils.formatMinutesSeconds(mediaPlayer.getDuration()));
            } catch (IOException e) {
                tvStartTime.setText("00:00");
            } finally {
                // 只用来读取时长，读完即释放
                mediaPlayer.release();
            }
        }
        groupVideo.setVisibility(TextUtils.isEmpty(this.bookInfo.getVideo_url()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(this.bookInfo.getVideo_img())) {
            ImageLoader.loadImageWithPlaceholder(ivVideoBg, this.bookInfo.getVideo_img());
            ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            ivVideoBg.setImageResource(2131624387);
            ivVideoPlay.setVisibility(View.GONE);
        }

        ivLaunchMall.setVisibility(this.bookInfo.getLink_mall_product_id() > 0 ? View.VISIBLE : View.GONE);
        ivVip.setVisibility(this.bookInfo.getOnly_vip() == 1 ? View.VISIBLE : View.GONE);
        ivBorrowedLabel.setVisibility(this.bookInfo.getIs_borrow() == 1 ? View.VISIBLE : View.GONE);
        ivAfterBorrowingLabel.setVisibility(this.bookInfo.getHas_stock() == 1 ? View.GONE : View.VISIBLE);
        if ("package".equals(this.bookInfo.getShelf_mark()) || "single_package".equals(bookInfo.getShelf_mark())) {
            SpanUtils spanUtils = new SpanUtils();
            tvBookName.setText(spanUtils
                    .appendImage(2131623994, 1)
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
        labelList.clear();
        if (!TextUtils.isEmpty(this.bookInfo.getAge_range()) && !"".equals(this.bookInfo.getAge_range())) {
            labelList.add(this.bookInfo.getAge_range());
        }
        if (this.bookInfo.getCat_arr() != null) {
            labelList.addAll(this.bookInfo.getCat_arr());
        }
        labelList.add(String.format(Locale.CHINA, "", this.bookInfo.getQuota()));
        if (labelList.size() > 0) {
            flLabel.setVisibility(View.VISIBLE);
            labelAdapter.setTagDatas(labelList);
            labelAdapter.notifyDataChanged();
        } else {
            flLabel.setVisibility(View.GONE);
        }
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
            tvBookAuthor.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if(!TextUtils.isEmpty(this.bookInfo.getAuthor_introduce())) {
            groupAuthorIntroduction.setVisibility(View.VISIBLE);
            tvAuthorIntroduction.setText(this.bookInfo.getAuthor_introduce());
        } else {
            groupAuthorIntroduction.setVisibility(View.GONE);
        }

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
            tvBookBrand.setText(Html.fromHtml(String.format("品牌：<font color='#2196f3'>%s<font/>", StringUtils.nullToEmpty(this.bookInfo.getPublisher()))));
        }

        banner.setPages(BannerImageHolder::new, this.bookInfo.getImg_main_list().size() == 0 ? this.bookInfo.getImg_main() : this.bookInfo.getImg_main_list()).setPageIndicator(new int[] { 2131230814, 2131230815 }).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(this.bookInfo.getImg_main_list().size() > 1).setCanLoop(true);
        banner.setOnItemClickListener(position->showBannerImage(position));


        if (this.bookInfo.getIs_on_shelf() == 0) {
            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099755));
            tvJoinBookCart.setText("");
        } else {
            tvJoinBookCart.setText(this.bookInfo.getIs_shelf() == 0 ? "" : "");
            tvSubmitOrder.setVisibility(this.bookInfo.getQuota() >= 10 ? View.VISIBLE : View.GONE);
            updateCartButtonColor();
            if (this.bookInfo.getHas_stock() == 0) {
                tvSubmitOrder.setVisibility(View.GONE);
                if (this.bookInfo.getIs_arrival_notify() == 1) {
                    tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099774));
                    tvJoinBookCart.setText("取消到货通知");
                } else {
                    tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099814));
                    tvJoinBookCart.setText("");
                }
            }
        }

        imageAdapter.setNewData(this.bookInfo.getImgs());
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

        if (this.bookInfo.getIs_join_shuwu() == 1) {
            ivAddStudy.setImageResource(2131624356);
            tvAddStudy.setTextColor(ColorUtils.getColor(2131099677));
        } else {
            ivAddStudy.setImageResource(2131624355);
            tvAddStudy.setTextColor(ColorUtils.getColor(2131099739));
        }
        tvServiceGuarantee.setText(Html.fromHtml(""));
        if (TextUtils.isEmpty(this.bookInfo.getInventory_text()) && this.bookInfo.getInventory_img().size() <= 0) {
            tvCommodityList.setVisibility(View.GONE);
            ivCommodityList.setVisibility(View.GONE);
        } else {
            tvCommodityList.setVisibility(View.VISIBLE);
            ivCommodityList.setVisibility(View.VISIBLE);
            tvCommodityList.setText(Html.fromHtml(String.format(Locale.CHINA, "商品清单：<font color='#333333'>%s</font>", !TextUtils.isEmpty(this.bookInfo.getInventory_text()) ? this.bookInfo.getInventory_text(): "")));
        }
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

        if (!TextUtils.isEmpty(this.bookInfo.getInstruction_file())) {
            try {
                String fileName = this.bookInfo.getInstruction_file();
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.indexOf(""));
                instructionFileName = fileName;
                tvInstructionsSize.setText(String.format("", fileName));
                String key = this.bookInfo.getInstruction_file().substring(this.bookInfo.getInstruction_file().indexOf("") + 1);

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
        tvUserEvaluationRating.setText(DecimalUtils2.multiplyWithScale(String.valueOf(this.bookInfo.getStar_level()), "2", 1));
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

    private void loadSetMeal() {
        ApiRepository.getInstance().loadBookPackageItems(activity, bookId, 1, 10, this::bindSetMeal, this::onSetMealError);
    }

    private void bindSetMeal(BookPackageItemListBean featuredBean) {
        setMealAdapter.setNewData(featuredBean.getItem_list());
        setMealItemCount = featuredBean.getItem_num();
    }

    private void onSetMealError(Throwable t) {
        groupSetMeal.setVisibility(View.GONE);
    }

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

    private void bindComments(BookDetailCommentsBean bean) {
        if (bean == null || bean.getCode() != 200) return;
        evaluationTags.clear();
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getVery()));
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getLike()));
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getGeneral()));
        evaluationTags.add(String.format(Locale.CHINA, "", bean.getType_num_list().getDislike()));
        commentTagAdapter.setTagDatas(evaluationTags);
        commentTagAdapter.notifyDataChanged();
        tvEvaluationMore.setText(String.format(Locale.CHINA, "", bean.getTotal()));
        if (bean.getData().size() > 1)
            bean.setData(bean.getData().subList(0, 1));
        commentsAdapter.setNewData(bean.getData());
        groupEvaluation.setVisibility(bean.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void loadBookList() {
        ApiRepository.getInstance().fetchBookList(activity, merchantId, this::showBookList);
    }

    private void showBookList(List<BookBean> bookBeans) {
        bookAdapter.setNewData(bookBeans);
    }

    private void shareImage(ShareImageBean shareImageBean) {
        ShareHelper.shareBook(activity, bookInfo, shareImageBean.getSrc());
    }

    private void initAdapters() {

        labelAdapter = new TagAdapter<String>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(activityContext).inflate(2131493343, flLabel, false);
                textView.setBackgroundResource(2131231237);
                if (position == labelList.size() - 1) {
                    textView.setBackgroundResource(2131230834);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(2131624382), null);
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
                int position = parent.getChildAdapterPosition(view);
                // 头像之间互相重叠，最后一个除外
                if (position != userHeadAdapter.getData().size() - 1) {
                    outRect.right = -20;
                }
            }
        });

        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        evaluationTags.add(String.format(Locale.CHINA, "", 0));
        commentTagAdapter = new TagAdapter<String>() {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(activityContext).inflate(2131493189, tflLabel, false);
                textView.setText(s);
                return textView;
            }
        };
        tflLabel.setAdapter(commentTagAdapter);
        tflLabel.setOnTagClickListener(this::onCommentTagClick);

        recyclerViewEvaluation.setAdapter(commentsAdapter = new BookDetailCommentsAdapter());
        recyclerViewEvaluation.setLayoutManager(new LinearLayoutManager(activityContext));
        commentsAdapter.setEmptyView(2131493121, recyclerViewEvaluation);

        recyclerView.setAdapter(bookAdapter = new BookAdapter());
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        bookAdapter.setOnItemChildClickListener(this::onBookChildClick);
        bookAdapter.setOnItemClickListener(this::onBookItemClick);
    }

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

    private boolean onLabelClick(View view, int position, FlowLayout parent) {
        if (position == labelList.size() - 1) {
            PopupWindowHelper.showDropDownText(activityContext, view, getString(2131821132));
        }
        return false;
    }

    private void onSetMealItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean b = setMealAdapter.getItem(position);
        if (b == null) return;
        start(activityContext, b.getBook_id(), merchantId);
    }

    private void showBannerImage(int position) {
        BigImageActivity.startImageList(activityContext, new ArrayList<>(bookInfo.getImg_main_list().size() == 0 ? bookInfo.getImg_main() : bookInfo.getImg_main_list()), position);
    }

    private void onLookBookClick(BaseQuickAdapter adapter, View view, int position) {
        if (checkVipLimit(true)) return;
        BigImageActivity.startImageListLandscape(activityContext, new ArrayList<>(bookInfo.getVip_img_list()), position, true);
    }

    private boolean onCommentTagClick(View view, int position, FlowLayout parent) {
        startActivity(new Intent(activityContext, BookDetailCommentActivity.class).putExtra("bookId", bookId));
        return false;
    }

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

    private void refreshCartCount() {
        ApiRepository.getInstance().setStatusByCode(activity, merchantId, true, this::updateCartCount);
    }

    private void updateCartCount(int num) {
        if (tvCartNum == null) return;
        cartCount = num;
        if (num > 0) {
            if (num > 999) {
                tvCartNum.setText(2131821109);
            } else {
                tvCartNum.setText(String.format(Locale.CHINA, "", num));
            }
            tvCartNum.setVisibility(View.VISIBLE);
        } else
            tvCartNum.setVisibility(View.GONE);
    }

    private void addToShelf(BookBean b, ImageView shelfBoxView) {
        ApiRepository.getInstance().fetchWithRetry(activity, b.getBook_id(), merchantId, () -> onAddedToShelfDone(shelfBoxView, b), null);
    }

    private void onAddedToShelfDone(ImageView view, BookBean book) {
        if (view == null) return;
        book.setIs_shelf(1);
        view.setImageResource(2131624146);
        EventBus.getDefault().post(new EventBusMode(29, book.getBook_id()));
        updateCartCount(++cartCount);
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightIconClick(View v) {
        share();
    }

    private void share() {
        if (ExtFunUtilKt.isLogin()) {
            ApiRepository.getInstance().requestShareImage(activity, bookId, this::shareImage);
        } else {
            postToast("");
            ARouter.getInstance().build("/basics/path/login")
                    .navigation(activityContext, new LoginNavigationCallback());
        }
    }

    private void addToCart() {
        ApiRepository.getInstance().fetchWithRetry(activity, bookId, merchantId, this::onAddedToShelf, null);
    }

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

    private void onRemoveFromCart(ImageView shelfBoxView, BookBean book) {
        if (shelfBoxView == null) return;
        book.setIs_shelf(0);
        shelfBoxView.setImageResource(2131624300);
        EventBus.getDefault().post(new EventBusMode(30, book.getBook_id()));
        updateCartCount(--cartCount);
    }

    private void removeFromShelf() {
        ApiRepository.getInstance().requestByStringIndex(activity, bookId, merchantId, this::onRemovedFromCart);
    }

    private void onRemovedFromCart() {
        if (bookInfo == null || tvJoinBookCart == null) return;
        bookInfo.setIs_shelf(0);
        tvJoinBookCart.setText("");
        refreshCartCount();
        updateCartButtonColor();
        EventBus.getDefault().post(new EventBusMode(7, null));
    }

    private void updateCartButtonColor() {
        if ("".contentEquals(tvJoinBookCart.getText())) {
            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099677));
        } else if ("".contentEquals(tvJoinBookCart.getText())) {
            tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099755));
        }
    }

    private void addToStudy() {
        ApiRepository.getInstance().requestWithError(activity, bookId, this::onAddedToStudy, null);
    }

    private void removeFromStudy() {
        ApiRepository.getInstance().requestVerifyCode(activity, bookId, this::onRemovedFromStudy);
    }

    private void onRemovedFromStudy() {
        if (ivAddStudy == null || bookInfo == null) return;
        ivAddStudy.setImageResource(2131624355);
        bookInfo.setIs_join_shuwu(0);
        tvAddStudy.setTextColor(ColorUtils.getColor(2131099739));
        Message message = new Message();
        message.what = 3;
        EventBus.getDefault().post(message, "refresh_study_list");
    }

    private void onAddedToStudy() {
        if (ivAddStudy == null || bookInfo == null) return;
        ivAddStudy.setImageResource(2131624356);
        bookInfo.setIs_join_shuwu(1);
        tvAddStudy.setTextColor(ColorUtils.getColor(2131099677));
        Message message = new Message();
        message.what = 3;
        EventBus.getDefault().post(message, "refresh_study_list");
    }


    private void joinCart() {
        ApiRepository.getInstance().fetchStringIntDone(activity, bookId, merchantId, this::onArrivalNotifyRegistered);
    }

    private void cancelArrivalNotify() {
        ApiRepository.getInstance().fetchStringIntTask(activity, bookId, 0, this::onArrivalNotifyReset);
    }

    private void onArrivalNotifyReset() {
        postToast("");
        tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099814));
        tvJoinBookCart.setText("");
    }

    private void onArrivalNotifyRegistered() {
        postToast("");
        tvJoinBookCart.setBackgroundColor(ColorUtils.getColor(2131099774));
        tvJoinBookCart.setText("取消到货通知");
    }




    @OnClick({2131297959, 2131297945, 2131296856, 2131298460, 2131298022, 2131298170, 2131298171, 2131296853,
            2131298189, 2131298420, 2131296490, 2131296492, 2131298178, 2131298504, 2131298107, 2131297975, 2131298395,
            2131296793, 2131298461, 2131298223, 2131296491, 2131296929, 2131296858})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297945:
                if (this.bookInfo == null) return;
                if (!TextUtils.isEmpty(this.bookInfo.getPublisher())) {
                    SearchTabListActivity.startBookDetails(activityContext, 4, this.bookInfo.getPublisher(), merchantId);
                }
                break;
            case 2131297959:
                if (this.bookInfo == null) return;
                SeriesListActivity.startWithSeries(activityContext, this.bookInfo.getSeries(), merchantId);
                break;
            case 2131296856:
                ARouter.getInstance().build("/basics/path/card_plan_path")
                        .withInt("merchant_id", merchantId)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case 2131298178:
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
            case 2131296490:
                if (this.bookInfo == null) return;
                if (bookInfo.getIs_join_shuwu() == 0) {
                    addToStudy();
                } else {
                    removeFromStudy();
                }
                break;
            case 2131296492:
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
            case 2131296793:
                if (bookInfo == null) return;
                ARouter.getInstance().build("/basics/path/book_list_detail_comment_path")
                        .withParcelable("bean", bookInfo)
                        .withInt("merchant_id", merchantId)
                        .navigation(activity, 101, new LoginNavigationCallback());
                break;
            case 2131297975:
                if (this.bookInfo == null) return;
                if (this.bookInfo.getBrand_info() == null) return;
                BookInfoBean.BrandInfoBean brandInfoBean = new Gson().fromJson(new Gson().toJson(this.bookInfo.getBrand_info()), BookInfoBean.BrandInfoBean.class);
                if (!TextUtils.isEmpty(brandInfoBean.getTelephone())) {
                    BottomView bottomView = new BottomView(activityContext, 2131886316, 2131493113);
                    bottomView.setWidthScale(0.9f);
                    bottomView.setBottomMargin(10);
                    TextView title = bottomView.getView().findViewById(2131298541);
                    TextView positive = bottomView.getView().findViewById(2131298016);
                    TextView negative = bottomView.getView().findViewById(2131297987);
                    title.setText(brandInfoBean.getTelephone());
                    positive.setText("");
                    positive.setOnClickListener(v -> onCallBrand(bottomView, brandInfoBean, v));
                    negative.setOnClickListener(v -> bottomView.dismissBottomView());
                    bottomView.showBottomView(true);
                }
                break;

            case 2131296929:
                if (bookInfo.getBook_class() == 2 && checkVipLimit(true)) return;
                ARouter.getInstance().build("/basics/path/book_detail_video_path")
                        .withParcelable("bean", bookInfo)
                        .withInt("merchant_id", merchantId)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case 2131296491:
                if (checkVipLimit(true)) return;
                ARouter.getInstance().build("/basics/path/book_detail_audio_path")
                        .withParcelable("bean", bookInfo)
                        .withInt("merchant_id", merchantId)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case 2131298461:
                BookSetMealListActivity.start(activityContext, bookId, merchantId);
                break;
            case 2131296858:
                ShopProductDetailActivity.launcher.start(activity, String.valueOf(bookInfo.getLink_mall_product_id()), 0);
                break;
            case 2131298504:
                if (ExtFunUtilKt.isLogin())
                    submitOrder();
                else {
                    postToast("");
                    ARouter.getInstance().build("/basics/path/login")
                            .navigation(activityContext, new LoginNavigationCallback());
                }

                break;
            case 2131298107:
            case 2131298223:
                startActivity(new Intent(activityContext, BookDetailCommentActivity.class).putExtra("bookId", bookId)
                .putExtra("type", "all"));
                break;
            case 2131298171:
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
                                showCancelableDialog("", String.format(Locale.CHINA, "文件类型为：%s，没有找到可打开的应用，请前往应用市场下载", FileUtils2.getMimeType(instructionFile)), (dialog, which) -> {
                                    dialog.dismiss();
                                }, "", true);
                            }
                        }
                    } else {
                        postToast("文件已失效，请重新下载");
                        tvInstructionsSize.setText(String.format("", instructionFileName));
                        ivInstructionsDownload.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2131296853:
                if (this.bookInfo == null || TextUtils.isEmpty(this.bookInfo.getInstruction_file())) return;
                checkStorageAndDownload(bookInfo.getInstruction_file());
                break;
            case 2131298189:
                PushJumpActivity.Companion.start(activityContext, UrlRouter.instance.wrapAsJson(""));
                break;
            case 2131298395:
                loadBookList();
                break;
            case 2131298022:
                if (this.bookInfo == null || this.bookInfo.getInventory_img() == null)
                    return;
                showInventoryList(this.bookInfo.getInventory_text(), this.bookInfo.getInventory_img());
                break;
            case 2131298460:
                showServiceGuarantee();
                break;
            case 2131298420:
                startActivity(new Intent(activityContext, ReturnProcessActivity.class));
                break;
        }
    }

    private void showInventoryList(String title, List<String> images) {
        BottomView bottomView = new BottomView(activityContext, 2131886316, 2131493376);
        bottomView.setHeight(350);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        TextView mTitle = view.findViewById(2131298033);
        mTitle.setText(title);
        if (images.size() > 0) {
            RecyclerView recyclerView = view.findViewById(2131297209);
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
            recyclerView.setAdapter(new BookImageAdapter(images));
        }
        view.findViewById(2131296816).setOnClickListener(v-> bottomView.dismissBottomView());
    }

    private void showServiceGuarantee() {
        BottomView bottomView = new BottomView(activityContext, 2131886316, 2131493375);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        view.findViewById(2131296816).setOnClickListener(v-> bottomView.dismissBottomView());
    }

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

    private void onCallBrand(BottomView bottomView, BookInfoBean.BrandInfoBean brandInfoBean, View v) {
        bottomView.dismissBottomView();
        AppExtKt.dialPhone(this, brandInfoBean.getTelephone());
    }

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
                            if(!FileIOUtils.writeFileFromBytesByStream(filePath, responseBody.bytes())) {
                                postToast("下载失败，请重试");
                                return;
                            }
                            instructionFile = new File(filePath);
                            if (instructionFile.exists()) {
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

    private void showBuyCardTip() {
        new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN, "仅限会员才能查看，请购买会员卡", this::onBuyCardDialogClick).show();
    }

    private void onBuyCardDialogClick(BuyCardTipDialog dialog, View verId, int position) {
        dialog.dismiss();
        if (position == 1) {
            ARouter.getInstance().build("/basics/path/card_plan_path")
                    .withInt("merchant_id", merchantId)
                    .navigation(activityContext, new LoginNavigationCallback());
        }
    }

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
