/*
 * Builds the mall screen. initView starts a banner request and a request for the mall's category
 * and brand config, and it sets up an empty horizontal brand list. onResume re-fetches the cart
 * badge each time the screen resumes. When the config arrives, handleMallData prepends a fixed
 * category with id 0 and creates one MallListFragment per category in the ViewPager, with a
 * MagicIndicator tab strip bound to it. The tabs, the filter arrow and setCurrentTab all read the
 * shared fragments, titles and categoryList, which stay empty until the config has loaded.
 */
package com.obredex.app.book.index.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.app.book.index.shop.adapter.MallBrandAdapter;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(extras = 1, path = "/basics/path/mall_path")
public class MallActivity extends BaseActivity
{
    /**
     * ARouter fills this from the "keyword" extra. It defaults to empty and is passed to every
     * category fragment.
     */
    @Autowired(name = "keyword")
    public String keyword = "";
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.banner_layout)
    ConvenientBanner<BannerListBean> bannerLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * fragments and titles are parallel lists indexed by tab position and are appended only in
     * setupCategoryTabs.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private MallBrandAdapter brandAdapter;
    /**
     * Includes the prepended entry, so index i matches tab i and fragments.get(i).
     */
    private List<MallTypeListBean.MallCateListBean> categoryList;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_mall;
    }

    @Override
    protected void initView()
    {
        loadBanners();
        // handleMallData uses brandAdapter, which setupBrandList creates below, so the config
        // response must not be delivered before initView returns.
        loadMallConfig();
        setupBrandList();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // This runs on every resume, not once in initView, so the badge is re-fetched each time
        // the activity comes back to the foreground.
        loadCartCount();
    }

    private void loadBanners() {
        ApiRepository.getInstance().fetchBannerList(activity, "mallproductlist", this::showBanners, null);
    }

    private void loadMallConfig() {
        ApiRepository.getInstance().loadMallTypes(activity, this::handleMallData);
    }

    private void setupBrandList() {
        brandAdapter = new MallBrandAdapter();
        brandAdapter.setOnItemClickListener(this::onBrandClicked);

        // A horizontal list, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(brandAdapter);
    }

    private void setupCategoryTabs(List<MallTypeListBean.MallCateListBean> categoryList) {
        this.categoryList = categoryList;
        for (MallTypeListBean.MallCateListBean cate : categoryList) {
            // Each fragment gets the category id, 0, the keyword and "syn". For the prepended
            // entry the id is 0.
            fragments.add(MallListFragment.newInstance(cate.getId(), 0, keyword, "syn"));
            titles.add(cate.getName());
        }
        // A limit of size minus 1 keeps every tab's fragment alive. With 5 categories the limit is
        // 4, so all 5 stay loaded. With only the prepended entry the limit is 0, which ViewPager
        // raises to 1.
        viewPager.setOffscreenPageLimit(categoryList.size() - 1);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode, with tabs sharing the width, applies only for 4 or fewer tabs. A 5th tab
        // switches the strip to scrolling.
        commonNavigator.setAdjustMode(categoryList.size() <= 4);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PagerTitleView simplePagerTitleView = new PagerTitleView(context);
                // The normal and selected colors are the same, so the selected tab stands out only
                // by size, 20 against 16.
                simplePagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_main));
                simplePagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_main));
                simplePagerTitleView.setNormalSize(16);
                simplePagerTitleView.setSelectedSize(20);
                simplePagerTitleView.setBold(true);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(v -> onTabClicked(index, v));
                return simplePagerTitleView;
            }

            private void onTabClicked(int index, View v) {
                viewPager.setCurrentItem(index);
                // The page was just set, so getCurrentItem returns index here. showTagFilter
                // receives null and 0, unlike the arrow tap, which passes the list and the
                // position.
                MallListFragment fragment = (MallListFragment) fragments.get(viewPager.getCurrentItem());
                fragment.showTagFilter(null, 0);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // This forwards pager swipes to the indicator so the strip follows the page. Tab clicks go
        // the other way through onTabClicked.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void updateCartCount(int i)
    {
        // A count of 0 or less hides the badge, although the text is still set. For example, 3
        // shows "3".
        tvCarNum.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
        tvCarNum.setText(String.valueOf(i));
    }

    @OnClick({R.id.tv_car, R.id.tv_search, R.id.iv_back, R.id.iv_arrow})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_car:
                // The cart, search and brand navigations each pass a LoginNavigationCallback to
                // navigation.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/mall_cart_path")
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_search:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/book_search_path")
                        .withBoolean("is_mall", true)
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.iv_arrow: {
                // Before the config has loaded, fragments is empty and this lookup has no element
                // to return.
                MallListFragment fragment = (MallListFragment) fragments.get(viewPager.getCurrentItem());
                fragment.showTagFilter(categoryList, viewPager.getCurrentItem());
                // view1 is read after showTagFilter, so the icon reflects the state that call
                // left. A visible view1 gives sc_icon_sl, and anything else gives sc_icon_sx.
                ivArrow.setImageResource(fragment.view1.getVisibility() == View.VISIBLE ? R.mipmap.sc_icon_sl : R.mipmap.sc_icon_sx);
                break;
            }
        }
    }

    private void handleMallData(MallTypeListBean mallTypeListBean)
    {
        // 热门分类
        mallTypeListBean.getMall_cate_list().add(0, new MallTypeListBean.MallCateListBean(0, "热门"));
        setupCategoryTabs(mallTypeListBean.getMall_cate_list());
        // An empty brand list hides the horizontal list and leaves the adapter unchanged.
        if (mallTypeListBean.getMall_brand_list().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            brandAdapter.setNewData(mallTypeListBean.getMall_brand_list());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onBrandClicked(BaseQuickAdapter adapter, View view, int pos) {
        MallTypeListBean.MallBrandListBean bean = brandAdapter.getItem(pos);
        // BaseQuickAdapter.getItem returns null for a position outside its data, and this check
        // stops navigation in that case.
        if (bean == null) {
            return;
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/mall_search_result_path")
                .withInt("brand_id", bean.getId())
                .withString("brand_title", bean.getTitle())
                .navigation(activity, new LoginNavigationCallback());
    }

    private void showBanners(List<BannerListBean> list) {
        // An empty list hides the banner and skips all page setup.
        if (list.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        if (list.size() == 1) {
            bannerLayout.setCanLoop(false);
        }
        bannerLayout.setPages(() -> {
            BannerViewHolder.BannerImageHolder bannerImageHolder = new BannerViewHolder.BannerImageHolder(10);
            bannerImageHolder.setFitXY(true);
            return bannerImageHolder;
        }, list).setPageIndicator(new int[]{R.drawable.banner_dot_normal, R.drawable.banner_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true).setCanLoop(true);
        bannerLayout.startTurning(3000L);
        // Dots are first turned on and then set from the list size, so they end up visible only
        // when there is more than one banner.
        bannerLayout.setPointViewVisible(list.size() > 1);
    }

    public void loadCartCount() {
        // The count arrives later in updateCartCount.
        ApiRepository.getInstance().requestSyncStatus(activity, "mall", this::updateCartCount);
    }

    public void setCurrentTab(int pos) {
        // Before the config arrives the pager has no adapter and this call has no effect.
        // Otherwise ViewPager clamps pos to the valid tab range.
        viewPager.setCurrentItem(pos);
    }
}
