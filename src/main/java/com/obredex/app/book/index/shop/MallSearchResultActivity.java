/*
 * Search-result screen for the mall. It receives keyword, brand, category, title and a bird-mall
 * flag as routed extras, chooses one of three headers, and shows three MallListFragment tabs that
 * differ only in sort order. With the bird-mall flag the tabs are fixed filters and the header is
 * a search bar; otherwise the sales and price tabs switch between descending and ascending on a
 * second tap. A new keyword is pushed to every tab through setKeyword, and the cart badge is
 * reloaded on each resume and after a fragment adds to the cart.
 */
package com.obredex.app.book.index.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.network.ApiRepository;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.SearchTitleBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Route(path = "/basics/path/mall_search_result_path", extras = 1)
public class MallSearchResultActivity extends BaseActivity {
    @BindView(R.id.view_title_bar)
    TitleView titleView;
    @BindView(R.id.group_search)
    Group groupSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;

    // ===== 路由参数 =====
    @Autowired(name = "keyword")
    public String keyword = "";
    @Autowired(name = "brand_id")
    public int brandId = 0;
    @Autowired(name = "cate_id")
    public int cateId = 0;
    @Autowired(name = "brand_title")
    public String brandTitle = "";
    @Autowired(name = "is_bird_mall")
    public boolean isBirdMall = false;

    // ===== Fragment 数据 =====
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    // ===== 上下排序相关 =====
    ImageView sortArrowSales;  // 销量 Tab 中的箭头
    ImageView sortArrowPrice;  // 价格 Tab 中的箭头
    /**
     * Both flags start false, which matches the descending "sales" and "price_high" orders that
     * the tabs are created with.
     */
    private boolean salesAscending = false;
    private boolean priceAscending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search_result;
    }

    @Override
    protected void initView() {
        // The tab set chosen here must match the header chosen in applyTitleBar, since both branch
        // on isBirdMall.
        if (isBirdMall) {
            setupFilterTabs();
        } else {
            setupSortTabs();
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        // 标题区域显示逻辑
        if (isBirdMall) {
            titleView.setVisibility(View.GONE);
            groupSearch.setVisibility(View.GONE);
            searchBar.setVisibility(View.VISIBLE);
            searchBar.setIvBackListener(new MallSearchResultClickListener(this));
            searchBar.setOnSearchListener(new MallSearchResultKeywordListener(this));
            searchBar.setTextChangeListener(new MallSearchResultTextListener(this));
            searchBar.setTitle(brandTitle);
        } else if (!TextUtils.isEmpty(brandTitle)) {
            titleView.getTitleTv().setText(brandTitle);
            titleView.getLeftBackImageTv().setOnClickListener(v -> goBack(v));
            titleView.setVisibility(View.VISIBLE);
            groupSearch.setVisibility(View.GONE);
            searchBar.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.GONE);
            searchBar.setVisibility(View.GONE);
            groupSearch.setVisibility(View.VISIBLE);
            etContent.setText(keyword);
            // Shown at first even for an empty keyword; the watcher below then shows it only while
            // the trimmed text is not empty.
            ivClear.setVisibility(View.VISIBLE);
            etContent.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ivClear.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                }
            });

            etContent.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        }
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 点击搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = etContent.getText().toString().trim();
            // A blank or whitespace-only entry shows a toast and leaves the current lists alone.
            if (TextUtils.isEmpty(content)) {
                postToast("请输入搜索内容");
                return true;
            }
            applyKeyword(content);
            KeyboardUtils.hideSoftInput(view);
        }
        return true;
    }

    // ===== 筛选 Tab 初始化 =====
    private void setupFilterTabs() {
        // All three tabs share the category, brand and keyword and differ only in the fixed order
        // key.
        fragments.add(MallListFragment.newInstance(cateId, brandId, keyword, "syn"));
        fragments.add(MallListFragment.newInstance(cateId, brandId, keyword, "sales"));
        fragments.add(MallListFragment.newInstance(cateId, brandId, keyword, "new"));

        titles.add("综合");
        titles.add("销量");
        titles.add("最新");

        // With three pages a limit of 2 keeps every page alive from any position, so applyKeyword
        // reaches fragments whose views are bound.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(activityContext);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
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
                PagerTitleView titleView = new PagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.text_secondary));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                titleView.setNormalSize(14);
                titleView.setSelectedSize(16);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
                // The keyboard is hidden here because this tab set is paired with the search bar.
                KeyboardUtils.hideSoftInput(activity);
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    // ===== 综合/销量/价格 Tab 初始化 =====
    private void setupSortTabs() {
        // Same as the filter tabs except the third tab, which starts with descending price.
        fragments.add(MallListFragment.newInstance(cateId, brandId, keyword, "syn"));
        fragments.add(MallListFragment.newInstance(cateId, brandId, keyword, "sales"));
        fragments.add(MallListFragment.newInstance(cateId, brandId, keyword, "price_high"));

        titles.add("综合");
        titles.add("销量");
        titles.add("价格");

        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(activityContext);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @Override
            @SuppressLint("InflateParams")
            public IPagerTitleView getTitleView(Context context, int index) {
                // Only the sales and price tabs get the layout with a direction arrow; the first
                // tab uses a plain text title.
                if (index == 1) { // 销量
                    CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                    View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_search_tab, null);
                    sortArrowSales = itemView.findViewById(R.id.iv_icon);
                    TextView tvTitle = itemView.findViewById(R.id.tv_title);
                    tvTitle.setText(titles.get(index));
                    titleView.setContentView(itemView);
                    titleView.setOnClickListener(v -> onSalesTabClick(index, v));
                    titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int i, int i1) {
                            // Colours are set by hand because this custom title view does not
                            // handle selection colours itself.
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                        }

                        @Override
                        public void onDeselected(int i, int i1) {
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.text_secondary));
                        }

                        @Override
                        public void onLeave(int i, int i1, float leavePercent, boolean leftToRight) {

                        }

                        @Override
                        public void onEnter(int i, int i1, float v, boolean b) {

                        }
                    });
                    return titleView;
                } else if (index == 2) { // 价格
                    CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                    View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_search_tab, null);
                    sortArrowPrice = itemView.findViewById(R.id.iv_icon);
                    TextView tvTitle = itemView.findViewById(R.id.tv_title);
                    tvTitle.setText(titles.get(index));
                    titleView.setContentView(itemView);
                    titleView.setOnClickListener(v -> onPriceTabClick(index, v));
                    titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int i, int i1) {
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.colorAccent));

                        }

                        @Override
                        public void onDeselected(int i, int i1) {
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.text_secondary));

                        }

                        @Override
                        public void onLeave(int i, int i1, float leavePercent, boolean leftToRight) {

                        }

                        @Override
                        public void onEnter(int i, int i1, float v, boolean b) {

                        }
                    });
                    return titleView;
                }
                // The plain tab has only a normal size, so its text does not grow when selected.
                PagerTitleView titleView = new PagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.text_secondary));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                titleView.setNormalSize(16);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            /**
             * 销量点击，切换上下排序
             */
            private void onSalesTabClick(int index, View v) {
                // The first tap only switches to the sales tab; only a tap while it is already
                // current flips the order. For example, from tab 0, one tap opens sales in "sales"
                // order, and a second tap sets salesAscending, shows the jg_icon_sx arrow and
                // reloads with "sales_low".
                if (viewPager.getCurrentItem() == 1) {
                    salesAscending = !salesAscending;
                    sortArrowSales.setImageResource(salesAscending ? R.mipmap.jg_icon_sx : R.mipmap.jg_icon_jx);
                    ((MallListFragment) fragments.get(viewPager.getCurrentItem())).setOrderMethod(salesAscending ? "sales_low" : "sales");
                }
                // When the order was just flipped, the page is already current and this call only
                // keeps the indicator in step.
                viewPager.setCurrentItem(index);
            }

            /**
             * 价格点击，切换上下排序
             */
            private void onPriceTabClick(int index, View v) {
                // Same toggle as sales, switching between "price_high" and "price_low" on the
                // third tab.
                if (viewPager.getCurrentItem() == 2) {
                    priceAscending = !priceAscending;
                    sortArrowPrice.setImageResource(priceAscending ? R.mipmap.jg_icon_sx : R.mipmap.jg_icon_jx);
                    ((MallListFragment) fragments.get(viewPager.getCurrentItem())).setOrderMethod(priceAscending ? "price_low" : "price_high");
                }
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Every tab gets the keyword; each one whose views are bound reloads from page 1 right away,
     * and the others use it on their first load.
     */
    private void applyKeyword(String keyword) {
        for (Fragment fragment : fragments) {
            ((MallListFragment) fragment).setKeyword(keyword);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the badge reflects cart changes made on other
        // screens.
        loadCartCount();
    }

    public void loadCartCount() {
        // The bird mall asks for the "score" cart and every other case asks for the "mall" cart,
        // the same split the fragment uses for its product list.
        ApiRepository.getInstance().requestSyncStatus(activity, isBirdMall ? "score" : "mall", this::updateCartCount);
    }

    private void updateCartCount(int count) {
        // A count of 0 or less hides the badge.
        tvCarNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCarNum.setText(String.valueOf(count));
    }

    @OnClick({R.id.iv_car, R.id.tv_cancel, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_clear:
                // Clearing the text fires the watcher, which hides this clear button.
                etContent.setText("");
                break;
            case R.id.iv_car:
                // The bird-mall cart opens directly; the mall cart goes through the router with a
                // login callback.
                if (isBirdMall) {
                    CartProductActivity.Launcher.start(activity);
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/mall_cart_path").navigation(activity, new LoginNavigationCallback());
                }
                break;
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // === 替代 Lambda 的方法 ===

    private Unit handleBack(View v) {
        onBackPressed();
        return null;
    }

    private Unit submitSearch(EditText editText, String text) {
        applyKeyword(text);
        KeyboardUtils.hideSoftInput(editText);
        return null;
    }

    private Unit onSearchTextChanged(Editable it) {
        // Only an emptied search bar applies a keyword right away, resetting every tab to the
        // empty keyword; other edits wait for a submit.
        if (it.length() == 0) {
            applyKeyword(it.toString());
        }
        return null;
    }

    /**
     * Public wrappers that expose the private Unit handlers outside this class.
     */
    public Unit onBackClick(View v) {
        return handleBack(v);
    }

    public Unit onSearchSubmit(EditText editText, String text) {
        return submitSearch(editText, text);
    }

    public Unit onTextChanged2(Editable it) {
        return onSearchTextChanged(it);
    }
}
