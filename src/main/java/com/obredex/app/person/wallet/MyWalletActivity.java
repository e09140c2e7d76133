/*
 * Shows the wallet balance above a paged list of balance entries and links to the deposit and
 * cash-out screens. loadBalance posts the page, the page size and the stored user's id and token
 * to BirdShopApi.getBalance. On success it updates the header, the adapter and the paging fields
 * inherited from BaseActivity. onResume and pull-to-refresh reset to page one (pageIndex 100,
 * firstPage 1), while load-more sets pageIndex 101 to append. The last successful reply is kept
 * for the cash-out button.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.MyBalanceAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.MyBalanceBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.PopupWindowHelper;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的钱包
 */

@Route(path = "/basics/path/my_wallet_path", extras = 1)
public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /** 适配器 */
    private MyBalanceAdapter adapter;
    /**
     * Last successful balance reply; it stays null until the first load succeeds, and
     * onViewClicked checks that before opening cash-out.
     */
    private MyBalanceBean balance;

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("我的钱包");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        // The first load comes from onResume rather than from here.
        initList();
    }

    private void loadBalance() {
        User user = AppPrefs.getUser();


        Map<String, Object> map = new HashMap<>();
        map.put("page", firstPage);
        map.put("page_size", pageSize);
        // Without a stored user, the id and token are sent as empty strings rather than the keys
        // being left out.
        map.put("user_id", user == null ? "" : user.getUser_id());
        map.put("token", user == null ? "" : user.getToken());

        // Uses BaseActivity's loading transformer. AutoDispose disposes the request at the
        // lifecycle event matching the one it started in, e.g. onPause for a request started from
        // onResume.
        BirdShopApi.getInstance().getBalance(map)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<MyBalanceBean>() {
                    @Override
                    public void onSuccess(MyBalanceBean myBalanceBean) {
                        balance = myBalanceBean;
                        tvBalance.setText(SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s  %s",
                                getString(R.string.RMB), balance.getBalance()),
                                balance.getBalance(), 44.0F, 0, true));


                        List<MyBalanceBean.BalanceListBean> list = balance.getBalance_list();

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // 100 replaces the rows and re-enables load-more; 101 appends the next
                        // page.
                        if (pageIndex == 100) {
                            adapter.setNewData(list);
                            refreshLayout.resetNoMoreData();
                        } else {
                            adapter.addData(list);
                        }
                        // Fewer rows than pageSize marks the end; e.g. 3 rows on a page size of 10
                        // turns load-more off until the next first-page load.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // The next load-more asks for the following page; after a first-page load
                        // this is 2.
                        firstPage++;
                    }
                });
    }

    private void initList() {
        adapter = new MyBalanceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activityContext);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 100;
        firstPage = 1;
        loadBalance();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadBalance();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * Reloads page one every time the activity comes to the front, so a balance changed on the
     * cash-out or deposit screen shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        pageIndex = 100;
        firstPage = 1;
        loadBalance();
    }

    @OnClick({R.id.tip, R.id.tv_deposit, R.id.tv_cash_out})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tip) {
            PopupWindowHelper.toggleLayoutPopup(activityContext, view, R.layout.popup_my_wallet_tips);
        } else if (id == R.id.tv_deposit) {
            ARouter.getInstance().build("/basics/path/my_deposit_path").navigation(activity,new LoginNavigationCallback());
        } else if (id == R.id.tv_cash_out) {
            // Cash-out needs the current balance to pass on, so taps before the first successful
            // load are ignored.
            if (balance == null) {
                return;
            }
            CashOutActivity.Companion.start(MyWalletActivity.this, balance.getBalance());
        }
    }
}
