/*
 * Shows the novice-pick screen: it loads a channel's child channels into one tab page each, shows
 * a cart-count badge, and on the select button picks books from the current tab and sends them to
 * the order screen. initView starts both loads: loadChannels feeds onChannelLoaded and then
 * setupTabs, while loadBookCartNum stores bookCartNum and refreshes the badge. The fragments and
 * titles lists are filled once by setupTabs and shared by the pager adapter, the indicator adapter
 * and the select handler. The select handler does nothing until setupTabs has added at least one
 * fragment.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.obredex.util.IndicatorFactory;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class NoviceChooseActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_book_cart_num)
    TextView tvBookCartNum;
    /**
     * Filled in the same order as titles, so index i of both lists describes the same tab; every
     * entry is a BookTabFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Holds 90 until initView replaces it with the launch intent's merchant_id extra; that extra
     * also falls back to 90.
     */
    private int merchantId = 90;
    /**
     * Page to show once the tabs exist, taken from the position extra in initView.
     */
    private int startPosition = 0;

    /**
     * Greedy pick with a quota cap of 10, in list order. For example, in-stock quotas 3, 4, 5, 3
     * give 3, then 7; adding 5 would make 12, so that book is skipped; the last 3 makes 10 and the
     * loop stops, choosing three books.
     */
    private void selectNoviceBooks(List<BookBean> books) {
        // An empty tab only shows a toast, so no request is made.
        if (books.size() == 0) {
            postToast("暂无可借阅的绘本");
            return;
        }
        int quotaSum = 0;
        List<BookBean> noviceBooks = new ArrayList<>();
        for (BookBean book : books) {
            if (book.getHas_stock() == 0) {
                continue;
            }
            // A package or a book whose quota is over 10 throws away earlier picks and becomes the
            // only choice. This test runs before the running-sum test, so such a book is never
            // skipped for overflow.
            if ("package".equals(book.getShelf_mark())
                    || "single_package".equals(book.getShelf_mark())
                    || book.getQuota() > 10) {
                //单本套餐或书额度超过了10,只取这一本
                noviceBooks.clear();
                noviceBooks.add(book);
                break;
            }
            if (quotaSum + book.getQuota() > 10) {
                //加上这本额度会超过10,跳过
                continue;
            }
            quotaSum += book.getQuota();
            noviceBooks.add(book);
            if (quotaSum == 10) {
                //额度已满10,不再添加
                break;
            }
        }

        List<String> bookIdList = new ArrayList<>();
        ArrayList<BookCartBean> cartBooks = new ArrayList<>();
        for (BookBean book : noviceBooks) {
            bookIdList.add(book.getBook_id());
            cartBooks.add(new BookCartBean(book));
        }

        // The order screen opens only from the success callback of deleteItems, after it runs with
        // the chosen ids; a failure shows the throwable's message as a toast instead.
        ApiRepository.getInstance().deleteItems(activity, bookIdList, () -> {
            //跳转结算界面
            openCartOrder(cartBooks);

        }, this::showError2);


    }

    /**
     * Last known cart count. It is set from the server and then shifted by addBookCartNum, so it
     * can drift below zero.
     */
    private int bookCartNum;

    private void loadBookCartNum() {
        User user = AppPrefs.getUser();
        // A logged-out user gets no request, so the badge keeps its layout state.
        if (user == null) {
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        // The subscription is bound to this activity's lifecycle through AutoDispose, so a late
        // reply after teardown is dropped.
        BirdShopApi.getInstance().getBookCartNum(map)
                .compose(loadingTransformer(false))
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    @Override
                    public void onSuccess(BookCartNumBean bookCartNumBean) {
                        if (bookCartNumBean == null) {
                            return;
                        }
                        bookCartNum = bookCartNumBean.getBook_num();
                        updateCartBadge();
                    }
                });
    }

    private void loadChannels(String channelId) {
        // channelId must be a decimal integer string, or parseInt throws. The null argument means
        // no error handler is supplied here.
        ApiRepository.getInstance().fetchChildChannels(activity, Integer.parseInt(channelId),
                merchantId, false, this::onChannelLoaded, null);
    }


    /**
     * Only channel_id is set, so initView uses the defaults merchant 90 and position 0.
     */
    public static void start(Context context, String channelId) {
        Intent intent = new Intent(context, NoviceChooseActivity.class);
        intent.putExtra("channel_id", channelId);
        context.startActivity(intent);
    }

    private void setupTabs(List<ChannelListBean> channelListBeans) {
        for (ChannelListBean channelListBean : channelListBeans) {
            fragments.add(BookTabFragment.newNoviceInstance(channelListBean.getChannel_id()));
            titles.add(channelListBean.getTitle());
        }

        // Keeps every other page alive, so the select handler can read any tab's fragment. For
        // example, 4 channels give a limit of 3.
        viewPager.setOffscreenPageLimit(channelListBeans.size() - 1);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // With five or fewer tabs the titles share the width; with more, adjust mode is off.
        commonNavigator.setAdjustMode(channelListBeans.size() <= 5);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @SuppressLint("InflateParams")
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_FF848D99));
                titleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_FF3592FF));
                titleView.setTextSize(14);
                titleView.setText(titles.get(index));
                // A tapped title moves the pager; ViewPagerHelper.bind below keeps the indicator
                // in step with swipes.
                titleView.setOnClickListener(v -> onTitleClicked(index, v));
                return titleView;
            }

            private void onTitleClicked(int pos, View view) {
                viewPager.setCurrentItem(pos);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
        // Runs after the adapter is set, so the start position refers to a real page.
        viewPager.setCurrentItem(startPosition);
    }


    private void openCartOrder(ArrayList<BookCartBean> books) {
        BookCartOrderActivity.start(activityContext, books, 1);
    }

    private void showError2(Throwable e) {
        postToast(e.getMessage());
    }

    private void onChannelLoaded(ChildChannelBean childChannelBean) {
        setupTabs(childChannelBean.getChannel_list());
    }

    @OnClick({R.id.iv_shelf, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shelf:
                if (AppPrefs.getUser() == null) {
                    postToast("请先登录");
                    startActivity(new Intent(activityContext, LoginActivity.class));
                    return;
                }
                BookMainActivity.launch(this, 3, true);
                break;
            case R.id.tv_select:
                // Guards taps made before the channels arrive.
                if (viewPager == null || fragments == null || fragments.size() == 0) {
                    return;
                }

                // The cast holds because setupTabs only adds BookTabFragment instances, at the
                // same indices as the pager pages.
                BookTabFragment fragment = (BookTabFragment) fragments.get(viewPager.getCurrentItem());
                List<BookBean> books = fragment.getCurrentBooks();

                selectNoviceBooks(books);

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novice_choose;
    }

    @Override
    protected void initView() {
        loadingHelper.isShowLoading(true);
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        startPosition = getIntent().getIntExtra("position", 0);
        loadChannels(getIntent().getStringExtra("channel_id"));
        loadBookCartNum();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("新人必选");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * A count of 0 or less hides the badge, 1 to 999 shows the number, and 1000 or more shows the
     * overflow text. The null check covers calls made after the views are unbound.
     */
    private void updateCartBadge() {
        if (tvBookCartNum == null) {
            return;
        }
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

    /**
     * Public so other screens can adjust the badge without a new request; a negative delta lowers
     * it.
     */
    public void addBookCartNum(int delta) {
        bookCartNum += delta;
        updateCartBadge();
    }

}
