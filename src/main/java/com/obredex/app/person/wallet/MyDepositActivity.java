/*
 * Shows the user's deposit total and a paged list of deposit records that can be filtered by tab.
 * Page one is loaded fresh by initView, by pull-to-refresh and by each tab change: each resets the
 * paging fields inherited from BaseActivity (pageIndex 100, firstPage 1) and calls load. Load-more
 * only sets pageIndex to 101. load passes firstPage and list_type to ApiRepository.fetchDeposit.
 * Its callback, showDeposits, fills the header amounts, replaces or appends rows and advances
 * firstPage. Tapping a row opens an order screen and tapping a row child opens the deposit detail
 * route; both ignore package_order records.
 */
package com.obredex.app.person.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.CardLinkOrderActivity;
import com.obredex.app.order.NewOrderDetailActivity;
import com.obredex.app.person.adapter.DepositIndexAdapter;
import com.obredex.entity.local.DepositMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.PopupUtils;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;
import java.util.Locale;

/**
 * 我的押金
 */

@Route(path = "/basics/path/my_deposit_path", extras = 1)
public class MyDepositActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /** 适配器 */
    private DepositIndexAdapter adapter;
    /**
     * Filter sent with every fetch: all, frozen or returned. onViewClicked sets it from the tapped
     * tab, and it starts as all, the same value the first tab sets.
     */
    private String list_type = "all";

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("我的押金");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_deposit;
    }

    @Override
    protected void initView() {
        initList();

        // 100 marks a first-page load, so showDeposits replaces the list instead of appending to
        // it.
        pageIndex = 100;
        firstPage = 1;
        load();
        PopupUtils.loadAndShowPopups(activity, "my_deposit_page");
    }


    /**
     * Requests page firstPage under the current list_type, with the reply handled by showDeposits,
     * so both fields must be set before this is called.
     */
    private void load() {
        ApiRepository.getInstance().fetchDeposit(activity, firstPage, list_type, this::showDeposits);
    }

    private void initList() {
        adapter = new DepositIndexAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activityContext);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener(this::onDepositChildClick);
        adapter.setOnItemClickListener(this::onDepositItemClick);
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void showDeposits(DepositMode depositMode) {
        tvPrice.setText(SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s  %s",
                getString(R.string.RMB), depositMode.getDeposit_num()),
                depositMode.getDeposit_num(), 24.0F, 0, true));
        // The all tab shows frozen plus returned, added as strings by DecimalUtils; e.g. 200
        // frozen and 50 returned show a total of 250.
        tv1.setText(String.format(Locale.CHINA, "全部 %s%s",
                getString(R.string.RMB),
                DecimalUtils.addStrings(depositMode.getDeposit_frozen(), depositMode.getReturned_deposit())));
        tv2.setText(String.format(Locale.CHINA, "未退 %s%s",
                getString(R.string.RMB),
                        depositMode.getDeposit_frozen()));
        tv3.setText(String.format(Locale.CHINA, "已退 %s%s",
                getString(R.string.RMB),
                depositMode.getReturned_deposit()));

        List<DepositMode.DepositList> list = depositMode.getDeposit_list();

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 100 replaces the rows and re-enables load-more, which an earlier short page may have
        // turned off; 101 appends the new page below the existing rows.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        // A page shorter than pageSize is taken as the last one; e.g. 7 rows against a page size
        // of 20 turns load-more off until the next first-page load.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Sets up the page number the next load-more will request; after a first-page load it
        // becomes 2.
        firstPage++;
    }


    /**
     * Opens the deposit detail route with the record's deduction list, passing
     * LoginNavigationCallback to the navigation; null items and package_order records do nothing.
     */
    private void onDepositChildClick(BaseQuickAdapter adapter1, View view, int position) {
        DepositMode.DepositList depositList = adapter.getItem(position);
        if (depositList !=null && !"package_order".equals(depositList.getSource())){
            ARouter.getInstance().build("/basics/path/deposit_detail_path")
                    .withParcelable("mode",depositList.getDeduct_list())
                    .navigation(activity,new LoginNavigationCallback());
        }

    }


    /**
     * card_order records open the card-linked order screen by id, card number and name; any other
     * source except package_order opens the generic order detail with that source and id.
     */
    private void onDepositItemClick(BaseQuickAdapter adapter1, View view, int position) {
        DepositMode.DepositList depositList = adapter.getItem(position);
        if (depositList !=null && !"package_order".equals(depositList.getSource())){
            if ("card_order".equals(depositList.getSource())){
                CardLinkOrderActivity.Companion.start(activityContext,depositList.getId(),depositList.getCard_no(),depositList.getName());
            }else {
                NewOrderDetailActivity.Companion.start(activity,depositList.getSource(),depositList.getId(),"","",0,"",90);
            }

        }
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 100;
        firstPage = 1;
        load();
    }

    /**
     * Keeps firstPage as the last showDeposits left it, so the following page is fetched and
     * appended.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        load();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
    /**
     * The tip icon toggles an explanation popup; each tab sets list_type first, because selectTab
     * ends by reloading with it.
     */
    @OnClick({R.id.tip, R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tip) {
            PopupWindowHelper.toggleLayoutPopup(activityContext, view, R.layout.popup_my_deposit_tips);
        } else if (id == R.id.tv1) {
            list_type = "all";
            selectTab(tv1, tv2, tv3);
        } else if (id == R.id.tv2) {
            list_type = "frozen";
            selectTab(tv2, tv1, tv3);
        } else if (id == R.id.tv3) {
            list_type = "returned";
            selectTab(tv3, tv2, tv1);
        }
    }

    /**
     * The first argument is highlighted and the other two are dimmed. The parameters shadow the
     * fields of the same names, so callers pass them in highlight order, e.g. tv3, tv2, tv1 for
     * the returned tab. Ends by resetting paging and reloading page one.
     */
    private void selectTab(TextView tv1, TextView tv2, TextView tv3) {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        tv1.setTextColor(-1);
        tv2.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
        tv3.setTextColor(ColorUtils.getColor(R.color.public_text_999BA9));
        tv1.setBackgroundResource(R.drawable.bg_deposit_tab_selected);
        tv2.setBackgroundColor(ColorUtils.getColor(R.color.navigator_bg));
        tv3.setBackgroundColor(ColorUtils.getColor(R.color.navigator_bg));

        pageIndex = 100;
        firstPage = 1;
        load();
    }

}
