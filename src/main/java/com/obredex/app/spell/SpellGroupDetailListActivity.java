/*
 * Shows a paged, pull-to-refresh list of spell groups and lets the user share a group or open its
 * detail page. initView reads the saved user, builds the adapter and starts a first-page load.
 * Each load calls the ApiRepository with groupType and the page counter firstPage, then lands in
 * onDataLoaded or onLoadError. pageIndex, firstPage and pageSize are shared with BaseActivity.
 * pageIndex records whether the pending load replaces the data or appends to it, and firstPage is
 * the next page to request. onDestroy cancels the adapter's countdown timers before the base
 * teardown.
 */
package com.obredex.app.spell;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.spell.adapter.SpellGroupDetailsListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

@Route(path = "/basics/path/spell_group_detail_list_path", extras = 1)
public class SpellGroupDetailListActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Filled from the "group_type" extra by the generated injector. It is sent with every list
     * request and passed on when opening a group's detail page.
     */
    @Autowired(name = "group_type")
    public int groupType;
    /**
     * Passed to the adapter when it is built in initRecyclerView, so changing it later does not
     * affect the existing adapter.
     */
    @Autowired(name = "is_me")
    public boolean isMe;

    private SpellGroupDetailsListAdapter adapter;
    private User user;

    private void loadSpellGroupList() {
        // The page requested is whatever firstPage holds at call time. Refresh sets it to 1, and
        // each success then advances it.
        ApiRepository.getInstance()
                .fetchSpellGroupList(activity, groupType, firstPage, this::onDataLoaded, this::onLoadError);
    }

    private void initRecyclerView() {
        // This needs a stored user whose id parses as an int; otherwise the line throws before the
        // list is set up.
        adapter = new SpellGroupDetailsListAdapter(isMe, Integer.parseInt(user.getUser_id()));
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setEmptyView(R.layout.empty_page_my_shopping_cart, recyclerView);
        // Pull-down runs a refresh from page 1, and pull-up appends the next page.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onDataLoaded(List<SpellGroupDetailListBean> list) {
        // finishRefresh is called on every success, including load-more results, so a refresh
        // spinner never stays shown.
        refreshLayout.finishRefresh();
        // 100: refresh, 101: load more
        if (pageIndex == 100) {
            // Refresh replaces all items and clears the no-more-data state that an earlier short
            // page may have set.
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        // For example, with pageSize 10, a page of 7 items stops further load-more. A page of
        // exactly 10 allows one more request, which may come back empty.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // After a refresh (firstPage 1) succeeds, firstPage becomes 2, so the next load-more asks
        // for page 2.
        firstPage++;
    }

    private void onLoadError(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failure ends both spinners and marks no more data, so load-more stays disabled until
        // the next refresh resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        // The item is read from the adapter field, not from the callback's adapter1 argument. A
        // null item is ignored.
        SpellGroupDetailListBean bean = adapter.getItem(position);
        if (bean == null) {
            return;
        }
        // The action depends on the child's label text, and the cast assumes every clickable child
        // is a TextView. "去拼团" navigates only while the adapter reports the captain has not
        // joined.
        String btnText = ((TextView) view).getText().toString();
        if ("去分享".equals(btnText)) {
            shareSpellGroup(bean);
        } else if ("去拼团".equals(btnText) && !adapter.isCaptainJoined()) {
            ARouter.getInstance().build("/basics/path/my_spell_group_detail_path")
                    .withInt("group_type", groupType)
                    .withInt("group_id", bean.getGroup_id())
                    .withString("type", bean.getType())
                    .navigation(activity, new LoginNavigationCallback());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadFromFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps firstPage as it is, so the next page number comes from the last success.
        pageIndex = 101;
        loadSpellGroupList();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // 分享
    private void shareSpellGroup(SpellGroupDetailListBean bean) {
        // The pic stays empty for cards and for products that have a brand title. Only the
        // product-title fallback fills in the picture and replaces the group type with the
        // product's type.
        String name = "";
        String pic = "";
        String type = bean.getType();
        if ("card".equals(type)) {
            // Round-tripping through Gson turns whatever getCard_info returns into a CardInfoBean.
            // A null value becomes JSON "null", which parses back to null, so the method returns
            // early.
            String cardInfo = new Gson().toJson(bean.getCard_info());
            CardInfoBean beanInfo = new Gson().fromJson(cardInfo, CardInfoBean.class);
            if (beanInfo == null) {
                return;
            }
            name = beanInfo.getName();
        } else {
            String jsonStr = new Gson().toJson(bean.getProduct_info());
            MySpellGroupInfoBean.ProductInfoBean productInfoBean = new Gson().fromJson(jsonStr, MySpellGroupInfoBean.ProductInfoBean.class);
            if (productInfoBean == null) {
                return;
            }
            name = productInfoBean.getBrand_title();
            // For example, an empty brand title switches the name to the product title and takes
            // the picture and type from the product.
            if (TextUtils.isEmpty(name)) {
                name = productInfoBean.getProduct_title();
                pic = productInfoBean.getProduct_src();
                type = productInfoBean.getType();
            }
        }
        SpellShareHelper.showShareDialog(this, bean.getName(), type, groupType, bean.getGroup_id(), name, pic);
    }

    private void reloadFromFirstPage() {
        pageIndex = 100;
        // The page counter is reset before the request, so the load asks for page 1.
        firstPage = 1;
        loadSpellGroupList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_detail_list;
    }

    @Override
    protected void initView() {
        // The user must be read before initRecyclerView, because the adapter needs the user's id.
        user = AppPrefs.getUser();
        initRecyclerView();
        reloadFromFirstPage();
    }

    @Override
    protected void onDestroy() {
        // Each non-null timer kept by the adapter is cancelled before super.onDestroy, so none
        // keeps ticking after the screen is gone.
        if (adapter != null) {
            if (adapter.getTimers() != null) {
                if (adapter.getTimers().size() > 0) {
                    for (CountDownTimer cdt : adapter.getTimers()) {
                        if (cdt != null) {
                            cdt.cancel();
                        }
                    }
                }
            }
        }
        super.onDestroy();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("全部拼团");
        // The back arrow calls onBackClicked, which just runs onBackPressed.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }
}
