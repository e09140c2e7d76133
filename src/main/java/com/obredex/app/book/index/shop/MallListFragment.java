/*
 * Shows a two-column grid of mall products that pages through the server list and is used as one
 * tab of a mall or search screen. The host passes shop, brand, keyword and sort order through the
 * arguments Bundle built by newInstance, and initState reads them before wiring the list.
 * Pull-to-refresh, load-more, setKeyword and setOrderMethod all go through loadShopBooks, and the
 * shared page index and load type decide whether onShopBooksLoaded replaces or appends rows. A tag
 * overlay (view1 and flLabel) lets a MallActivity host jump to a category tab.
 */
package com.obredex.app.book.index.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obredex.app.base.ItemClickListener;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.index.shop.adapter.NormalShopAdapter;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.List;

import kotlin.Unit;

public class MallListFragment extends LazyLoadFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_label)
    TagFlowLayout flLabel;
    @BindView(R.id.view1)
    View view1;

    /**
     * Set only by onFragmentVisible and never cleared in this class, so after the first real show
     * it only blocks refreshes that come before that point.
     */
    private boolean userVisible = false; // 实际用户可见状态
    private NormalShopAdapter shopAdapter;
    private int shopId;
    private int brandId;
    private String keyword;

    private String orderMethod;

    /**
     * Called once from initState, after ButterKnife has bound recyclerView and refreshLayout,
     * because it touches both.
     */
    private void setupList() {
        shopAdapter = new NormalShopAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        shopAdapter.bindToRecyclerView(recyclerView);

        // 设置点击事件
        shopAdapter.setClickListener(new ItemClickListener<ShopBookCom.Book>() {
            @Override
            public void onItemClick(View view, ShopBookCom.Book book) {
                // The SKU is needed for the cart call and is checked for the detail branch too, so
                // a book without a SKU ignores every click.
                if(view == null || book == null || book.getSku() == null) return;
                if(view.getId() == R.id.iv_add_car) {
                    addToCart(book.getSku().getProduct_id(), book.getSku().getId());
                } else {
                    // The last argument is 0 when the book's type is "mall" and 1 for any other
                    // type.
                    ShopProductDetailActivity.Launcher.start(activity, book.getId(), (book.getType().equals("mall") ? 0 : 1));
                }
            }

            @Override
            public void onItemClick(ShopBookCom.Book t) {

            }
        });

        // 设置刷新事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index is not reset here, so load-more asks for the page that the
                // previous successful load advanced to.
                setLoadType(101);
                loadShopBooks();
            }

            // 下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setLoadType(100);
                // A refresh always restarts at page 1; onShopBooksLoaded then moves the index to
                // 2.
                setPageIndex(1);
                loadShopBooks();
            }
        });

        // 设置空视图
        AppExtKt.setEmptyLayout(shopAdapter, R.layout.layout_mall_empty, recyclerView, new MallListFragmentClickListener(this));
    }

    private void addToCart(String productId, String skuId) {
        // On success the callback shows a toast and asks whichever host activity is showing to
        // reload its cart badge.
        ApiRepository.getInstance().requestByTwoStrings(activity, productId, skuId, this::onAddToCartSuccess);
    }

    private void loadShopBooks() {
        // The egg mall's lists show its products; the product mall's (its tabs, brands and search)
        // show the mall's.
        boolean eggMall = activity instanceof MallSearchResultActivity && ((MallSearchResultActivity) activity).isBirdMall;
        // The sort key and page index are read at call time, so a setOrderMethod or setKeyword
        // before autoRefresh is already in this request.
        ApiRepository.getInstance().loadShopBookList(activity, shopId, brandId, keyword, orderMethod, getPageIndex(), eggMall ? "score" : "mall", this::onShopBooksLoaded);
    }

    private void onAddToCartSuccess() {
        postToast("加入购物车成功");
        if (activity instanceof MallActivity) {
            ((MallActivity) activity).loadCartCount();
        } else if(activity instanceof MallSearchResultActivity){
            ((MallSearchResultActivity) activity).loadCartCount();
        }
    }

    /**
     * Runs for both refresh and load-more; the load type set by the listener before the request
     * picks the branch.
     */
    private void onShopBooksLoaded(List<ShopBookCom.Book> list) {
        refreshLayout.finishRefresh();
        // 100 为刷新
        if (getLoadType() == 100) {
            getBaseActivity().progressDialog.isShowLoading(false);
            // A refresh replaces the rows and clears the earlier no-more-data state so load-more
            // works again.
            shopAdapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            shopAdapter.addData(list);
        }
        // A short page ends paging: if getPageSize() returned 10 and 7 books arrived, load-more is
        // turned off until the next refresh.
        if (list.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Advanced after every result, including an empty one, so the next load-more asks for the
        // following page.
        setPageIndex(getPageIndex() + 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_list;
    }

    /**
     * When shopId is 0 the empty view takes the navigator background and hides the go-back button;
     * for any other shop it is white and the button calls the host's onBackPressed.
     */
    private Unit setupEmptyView(View emptyView) {
        emptyView.setBackgroundColor(shopId == 0 ? ColorUtils.getColor(R.color.navigator_bg) : Color.WHITE);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无相关记录~");
        emptyView.findViewById(R.id.tv_go).setVisibility(shopId == 0 ? View.GONE : View.VISIBLE);
        ((TextView) emptyView.findViewById(R.id.tv_go)).setText("返回商城首页");
        emptyView.findViewById(R.id.tv_go).setOnClickListener(v -> goBack(v));
        // Returns null typed as Unit so it fits a Kotlin function type.
        return null;
    }


    private void goBack(View view) {
        activity.onBackPressed();
    }

    /**
     * Public entry to setupEmptyView so the empty layout can be set up from outside this class.
     */
    public Unit bindEmptyView(View view) {
        return setupEmptyView(view);
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        userVisible = true;
        refreshIfVisible(); // 用户真正可见，才刷新数据
    }

    public void refreshIfVisible() {
        // refreshLayout stays null until the views are bound, so a call that comes before that
        // does nothing.
        if (!isHidden() && userVisible && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // autoRefresh runs the onRefresh listener, which resets to page 1 and reloads with the new
        // keyword; before the views are bound the keyword is only stored and used on the first
        // load.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    public void setOrderMethod(String orderMethod) {
        this.orderMethod = orderMethod;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        // Jumps to the top so the re-sorted list starts at its first row.
        if(recyclerView != null){
            recyclerView.scrollToPosition(0);
        }
    }

    @OnClick({R.id.view1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view1:
                // Passing null maps always takes the hide branch of showTagFilter, so tapping the
                // dimmed overlay closes it.
                showTagFilter(null, 0);
                ((MallActivity)activity).ivArrow.setImageResource(view1.getVisibility() == View.VISIBLE ? R.mipmap.sc_icon_sl : R.mipmap.sc_icon_sx);
                break;
        }
    }

    @Override
    protected void initState() {
        if (getArguments() == null) {
            // Without arguments the list and refresh listeners are never set up.
            return;
        }
        shopId = getArguments().getInt("id");
        brandId = getArguments().getInt("brand_id");
        keyword = getArguments().getString("keyword");
        orderMethod = getArguments().getString("order_method");
        setupList();
    }

    /**
     * Acts as a toggle: when the overlay is hidden and there are categories it builds and shows
     * the tags, and in every other case it hides them.
     */
    public void showTagFilter(List<MallTypeListBean.MallCateListBean> maps, final int selectedIndex) {

        if (view1.getVisibility() == View.GONE && maps != null && maps.size() > 0) {
            TagAdapter<MallTypeListBean.MallCateListBean> adapter = new TagAdapter<MallTypeListBean.MallCateListBean>(maps) {
                @Override
                public View getView(FlowLayout parent, int position, MallTypeListBean.MallCateListBean map) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mall_label, flLabel, false);
                    // Only the tag at selectedIndex gets the filled background and white text; the
                    // others are grey.
                    tv.setBackgroundResource(selectedIndex == position ? R.drawable.btn_enabled_bg : R.drawable.express_track_circle_gray);
                    tv.setTextColor(ColorUtils.getColor(selectedIndex == position ? R.color.white : R.color.text_secondary));
                    tv.setText(map.getName());
                    return tv;
                }
            };

            flLabel.setOnTagClickListener((view, position, parent) -> {
                MallActivity mallActivity = (MallActivity) activity;
                // Switching the host's tab and then hiding the overlay means the arrow below
                // always shows the closed icon, because view1 has just been set to GONE.
                mallActivity.setCurrentTab(position);
                view1.setVisibility(View.GONE);
                flLabel.setVisibility(View.GONE);
                mallActivity.ivArrow.setImageResource(view1.getVisibility() == View.VISIBLE ? R.mipmap.sc_icon_sl : R.mipmap.sc_icon_sx);
                return false;
            });

            flLabel.setAdapter(adapter);

            view1.setVisibility(View.VISIBLE);
            flLabel.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
            flLabel.setVisibility(View.GONE);
        }
    }

    /**
     * 创建实例
     */
    public static MallListFragment newInstance(int id, int brand_id, String keyword, String order_method) {

        // Keys must match those read in initState; brand_id is stored under that exact name.
        MallListFragment shopListFragment = new MallListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("brand_id", brand_id);
        bundle.putString("keyword", keyword);
        bundle.putString("order_method", order_method);
        shopListFragment.setArguments(bundle);
        return shopListFragment;
    }
}
