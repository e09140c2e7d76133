/*
 * Shows the child channels of one parent channel as swipeable BookFragment pages, with a channel
 * banner image, a cart-count badge, and a button that sends a batch of in-stock books from the
 * current page to an order screen. initView reads the intent, sets the title from class_type, then
 * starts two requests. The first fetches the child channel list, and its callback builds pages,
 * titles and banners in index order. The second fetches the cart count, but only for a logged-in
 * user. The tab strip has no indicator: selecting a title restyles it and swaps the banner to that
 * channel's image. The badge follows bookCartNum, which both the count request and addBookCartNum
 * change before calling updateBookCartNum.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.cart.BookCartOrderActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WeekRecommendActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_book_cart_num)
    TextView tvBookCartNum;

    /**
     * Read from the intent and passed to every page. "week_recommend" also selects the week title;
     * any other value selects the ten-book title.
     */
    private String classType;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Default merchant id for the channel request, replaced by the "merchant_id" extra when the
     * intent has one.
     */
    private int merchantId = 90;
    private int position = 0;

    /**
     * Filled in step with fragments and titles, so index i in all three lists refers to the same
     * channel.
     */
    private List<String> banners = new ArrayList<>();

    private int bookCartNum;

    /**
     * channel_id travels as a String and loadChannels parses it with Integer.parseInt, so it must
     * hold a decimal integer. This sets no merchant_id or position, so those keep their defaults.
     */
    public static void start(Context context, String channelId, String classType) {
        context.startActivity(
                new Intent(context, WeekRecommendActivity.class)
                        .putExtra("channel_id", channelId)
                        .putExtra("class_type", classType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_recommend;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initView() {
        classType = getIntent().getStringExtra("class_type");
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        position = getIntent().getIntExtra("position", 0);
        titleView.getTitleTv().setText("week_recommend".equals(classType) ? R.string.week_recommend_title : R.string.week_ten_book_title);
        // Both requests start here, and the pager stays empty until the channel list returns.
        loadingView.isShowLoading(true);
        loadChannels(getIntent().getStringExtra("channel_id"));
        loadBookCartNum();
    }

    @OnClick(value = {R.id.view_click, R.id.tv_a_key_lending})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.view_click:
                // The entry view needs a logged-in user; without one it shows a toast prompt and
                // opens the login screen instead.
                User user = AppPrefs.getUser();
                if (user == null) {
                    postToast("请先登录");
                    startActivity(new Intent(activityContext, LoginActivity.class));
                    break;
                }

                BookMainActivity.launch(this, 3, true);
                break;
            case R.id.tv_a_key_lending:
                // Until the channel list arrives there are no pages, so the button does nothing.
                if (viewPager == null) break;
                if (fragments == null || fragments.size() == 0) return;

                // Works on the page currently shown. The cast holds because setupChannels adds
                // only BookFragment pages.
                BookFragment bookFragment = (BookFragment) fragments.get(viewPager.getCurrentItem());
                checkoutBooks(bookFragment.getBooks());
                break;
        }
    }

    /**
     * Picks books under a quota cap of 10 and skips out-of-stock ones. A package, single_package
     * or over-10 book is taken alone and ends the scan. Otherwise books are added in order while
     * the total stays at or under 10, skipping any that would push it over. Example with in-stock
     * quotas 4, 5, 3, 1: totals go 4, then 9, the 3 is skipped because 12 > 10, then the 1 makes
     * 10 and stops the scan with three books chosen.
     */
    private void checkoutBooks(List<BookBean> bookBeans) {
        if (bookBeans.size() == 0) {
            postToast("暂无可借阅的绘本");
            return;
        }

        int totalQuota = 0;
        List<BookBean> selectedBooks = new ArrayList<>();
        for (BookBean book : bookBeans) {
            if (book.getHas_stock() == 0) continue;

            if ("package".equals(book.getShelf_mark()) || "single_package".equals(book.getShelf_mark()) || book.getQuota() > 10) {
                // Clearing drops any books picked before, so the special book is sent alone.
                selectedBooks.clear();
                selectedBooks.add(book);
                break;
            } else if (totalQuota + book.getQuota() > 10) {
                continue;
            } else {
                totalQuota += book.getQuota();
                selectedBooks.add(book);
            }
            // The scan stops once the cap is hit exactly; below the cap it keeps looking for books
            // small enough to fit.
            if (totalQuota == 10) {
                break;
            }
        }

        List<String> bookIds = new ArrayList<>();
        ArrayList<BookCartBean> books = new ArrayList<>();
        for (BookBean book : selectedBooks) {
            bookIds.add(book.getBook_id());
            books.add(new BookCartBean(book));
        }

        // The order screen opens only from the success callback, after deleteItems finishes for
        // these book ids; a failure shows the error message as a toast instead.
        ApiRepository.getInstance().deleteItems(activity, bookIds, () -> openOrder(books), this::showError);
    }

    private void openOrder(ArrayList books) {
        BookCartOrderActivity.start(activityContext, books, 1);
    }

    protected void showError(Throwable throwable) {
        postToast(throwable.getMessage());
    }

    private void loadBookCartNum() {
        User user = AppPrefs.getUser();
        if (user == null) return;

        // The cart count request authenticates with the stored user's id and token.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user.getUser_id());
        params.put("token", user.getToken());
        // AutoDispose ties the subscription to this activity's lifecycle, so a reply that arrives
        // after the matching end event is dropped.
        BirdShopApi.getInstance().getBookCartNum(params)
                .compose(loadingTransformer(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    @Override
                    public void onSuccess(BookCartNumBean data) {
                        // Skips the update when the views are already unbound or the body is
                        // empty.
                        if (tvBookCartNum != null && data != null) {
                            bookCartNum = data.getBook_num();
                            updateBookCartNum();
                        }
                    }
                });
    }

    /**
     * 加载子频道
     */
    private void loadChannels(String channelId) {
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number.
        int parentId = Integer.parseInt(channelId);
        ApiRepository.getInstance().fetchChildChannels(activity,
                parentId, merchantId, false,
                this::onChannelsLoaded, null);
    }

    private void onChannelsLoaded(ChildChannelBean childChannelBean) {
        setupChannels(childChannelBean.getChannel_list());
    }

    /**
     * 设置子频道
     */
    private void setupChannels(final List<ChannelListBean> channels) {
        for (ChannelListBean channel : channels) {
            fragments.add(BookFragment.newWeekInstance(channel.getChannel_id(), classType));
            titles.add(channel.getTitle());
            banners.add(channel.getBanner());
        }

        // One less than the channel count keeps every page alive. With one or zero channels the
        // value drops below 1, and ViewPager uses 1 instead.
        viewPager.setOffscreenPageLimit(channels.size() - 1);
        viewPager.setAdapter(
                new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Up to five channels share the strip's width evenly. With six or more the strip scrolls,
        // and each title gets 10dp side padding below.
        commonNavigator.setAdjustMode(channels.size() <= 5);
        commonNavigator.setBackgroundColor(ColorUtils.getColor(R.color.navigator_bg));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected title is shown instead by the restyling in
                // onSelected and onDeselected.
                return null;
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Inflated without a parent, hence the lint suppression; CommonPagerTitleView then
                // hosts it as its content view.
                View titleContainer = LayoutInflater.from(context).inflate(R.layout.view_week_recommend_title, null);
                if (channels.size() > 5) {
                    int padding = UIUtil.dip2px(context, 10.0);
                    titleContainer.setPadding(padding, 0, padding, 0);
                }
                TextView titleTv = titleContainer.findViewById(R.id.title_tv);
                titleTv.setText(titles.get(index));
                titleView.setContentView(titleContainer);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean isLeftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean isLeftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTv.setTextColor(ColorUtils.getColor(R.color.white));
                        titleTv.setBackgroundResource(R.drawable.btn_enabled_bg);
                        // The selected channel's banner replaces the image. An empty banner string
                        // leaves the previous image on screen.
                        if (banners.size() > 0) {
                            String banner = banners.get(index);
                            if (!TextUtils.isEmpty(banner)) {
                                ImageLoader.loadImageCached(ivImage, banner);
                            }
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTv.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
                        titleTv.setBackgroundResource(R.drawable.week_title_normal_bg);
                    }
                });
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // ViewPager clamps the position extra into the page range, and setting it after binding
        // keeps the strip in step.
        viewPager.setCurrentItem(position);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Adjusts the badge by a delta, so a negative num lowers it. The badge hides when the count
     * reaches zero or below.
     */
    public void addBookCartNum(int num) {
        bookCartNum += num;
        updateBookCartNum();
    }

    /**
     * Counts over 999 show the overflow string instead of digits: 1000 shows that string, while 42
     * shows "42". The fixed locale keeps the digit formatting from varying with the device locale.
     */
    private void updateBookCartNum() {
        if (bookCartNum > 0) {
            if (bookCartNum > 999) {
                tvBookCartNum.setText(R.string.text_bubble_over_flow);
            } else {
                tvBookCartNum.setText(String.format(Locale.CHINA, "%d", bookCartNum));
            }
            tvBookCartNum.setVisibility(View.VISIBLE);
        } else {
            tvBookCartNum.setVisibility(View.GONE);
        }
    }

}
