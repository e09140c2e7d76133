/*
 * Shows one list of coupons, chosen by the status argument given to newInstance. Status -1
 * displays the hosting CouponActivity's couponList with refresh and load-more turned off. Other
 * statuses page through loadCoupons using the inherited fields pageIndex (100 for a refresh, 101
 * for load more), firstPage and pageSize. Tapping an item returns it to the picker through event
 * 26 for status -1, routes by jump_judge for status 0, and does nothing otherwise.
 */
package com.obredex.app.person.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.person.adapter.CouponAdapter;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.List;

import org.simple.eventbus.EventBus;

public class CouponFragment extends BaseFragment {
    /**
     * Bundle key used by newInstance to store the status that initView reads back.
     */
    private final static String COUPON_STATUS = "coupon_status";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private CouponAdapter adapter;
    /**
     * Set by casting the host, so this fragment must live inside CouponActivity or initView throws
     * ClassCastException.
     */
    private CouponActivity activity;

    /**
     * 优惠券状态
     * -1：优惠券使用页面的数据
     * 0:未使用
     * 1：已使用
     * 2:已过期
     */
    private int status;

    /**
     * Status goes into the arguments, so it survives the fragment being recreated by the
     * framework.
     */
    public static CouponFragment newInstance(int status) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt(COUPON_STATUS, status);
        couponFragment.setArguments(args);
        return couponFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        // Without arguments, nothing is set up, not even the adapter.
        if (getArguments() == null) return;
        activity = (CouponActivity) getActivity();
        status = getArguments().getInt(COUPON_STATUS);
        // This must run after status is read, because the adapter is built with that status.
        initRecyclerView();
        if (status == -1) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            // No request is made here; the list handed to the activity is shown as is.
            adapter.setNewData(activity.couponList);
        } else {
            loadData();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter(status);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        // When the list is empty, this view offers a button that goes back to the home screen.
        View emptyView = LayoutInflater.from(hostContext).inflate(R.layout.empty_view_default, recyclerView, false);
        TextView btnDefault = emptyView.findViewById(R.id.btn_default);
        btnDefault.setText("回到首页");
        btnDefault.setVisibility(View.VISIBLE);
        btnDefault.setOnClickListener(v -> onGoHomeClicked(v));
        adapter.setEmptyView(emptyView);
        // Pull-to-refresh and load-more both end in loadData, told apart by pageIndex.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // An item that cannot be resolved for the position is ignored.
        CouponBean couponBean = adapter.getItem(position);
        if (couponBean == null) return;
        switch (status) {
            // Picking mode: posts event code 26 carrying the chosen coupon, then closes the coupon
            // screen.
            case -1: {
                EventBus.getDefault().post(new EventBusMode(26, couponBean));
                activity.finish();
            }
            break;
            case 0: {
                // Comparisons are made on the literals, so a null jump_judge skips them all and
                // reaches the final else.
                if ("product".equals(couponBean.getJump_judge())) {
                    ARouter.getInstance().build("/basics/path/mall_path").withBoolean("is_show_banner", true).navigation(activity, new LoginNavigationCallback());
                } else if ("card".equals(couponBean.getJump_judge())) {
                    // A card coupon with no item ids does nothing.
                    if (couponBean.getItem_arr() == null || couponBean.getItem_arr().size() == 0) {
                        return;
                    }
                    // With exactly one item, the card details are fetched; success opens the card
                    // payment screen, and failure opens the card plan list.
                    if (couponBean.getItem_arr().size() == 1) {
                        ApiRepository.getInstance().requestCardInfo(activity, couponBean.getItem_arr().get(0), cardInfoBean -> goCardPay(cardInfoBean), throwable -> goCardPlan(throwable));
                    } else {
                        // With several items, the card plan list opens instead of any one card.
                        ARouter.getInstance().build("/basics/path/card_plan_path").navigation(hostContext, new LoginNavigationCallback());
                    }
                } else if ("course".equals(couponBean.getJump_judge())) {
                    MerchantListBean merchantListBean = AppPrefs.getStoreAddress();
                    // With no stored store, or a store id of 0, the user is sent to pick a store
                    // with is_course set to true.
                    if (merchantListBean == null || merchantListBean.getMerchant_id() == 0) {
                        ARouter.getInstance().build("/basics/path/store_address_path").withTransition(R.anim.slide_in_left, R.anim.slide_out_right).withBoolean("is_course", true).navigation(activity, new LoginNavigationCallback());
                    } else {
                        ApiRepository.getInstance().requestMerchantDetail(activity, merchantListBean.getMerchant_id(), merchantListBean1 -> goCourseList(merchantListBean1));
                    }
                } else {
                    // Any other jump value, including null, opens BookMainActivity with arguments
                    // 0 and false.
                    BookMainActivity.launch(activity, 0, false);
                }
            }
            break;
            // Statuses 1 and 2 ignore taps.
            default:
                break;
        }
    }

    /**
     * 回到首页
     *
     * @param view
     */
    private void onGoHomeClicked(View view) {
        BookMainActivity.launch(activity, 0, true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // 100 makes onDataLoaded replace the list rather than append to it, and the page counter
        // restarts at 1.
        pageIndex = 100;
        firstPage = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // firstPage already holds the next page number, because onDataLoaded advanced it after the
        // previous load.
        pageIndex = 101;
        loadData();
    }

    private void goCardPay(CardInfoBean cardInfoBean) {
        // The card payment screen receives a CardCategoryBean built from the fetched info and its
        // price.
        ARouter.getInstance().build("/basics/path/card_pay_path")
                .withParcelable("bean", new CardCategoryBean(cardInfoBean, cardInfoBean.getPrice()))
                .navigation(hostContext, new LoginNavigationCallback());
    }

    /**
     * The error is not inspected; any failure falls back to the card plan list.
     */
    private void goCardPlan(Throwable throwable) {
        ARouter.getInstance().build("/basics/path/card_plan_path").navigation(hostContext, new LoginNavigationCallback());
    }

    private void goCourseList(MerchantListBean merchantListBean) {
        // The fetched detail is checked again, because a null result or an id of 0 still needs a
        // store to be picked.
        if (merchantListBean == null || merchantListBean.getMerchant_id() == 0) {
            ARouter.getInstance().build("/basics/path/store_address_path").withTransition(R.anim.slide_in_left, R.anim.slide_out_right).withBoolean("is_course", true).navigation(activity, new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build("/basics/path/course_list_path").withInt("merchant_id", merchantListBean.getMerchant_id()).navigation(activity, new LoginNavigationCallback());
        }
    }

    /**
     * 请求优惠券
     */
    private void loadData() {
        // Requests the page firstPage for this fragment's status; the results arrive in
        // onDataLoaded.
        ApiRepository.getInstance().loadCoupons(activity, status, firstPage, couponBeans -> onDataLoaded(couponBeans));
    }

    private void onDataLoaded(List<CouponBean> data) {
        // Both indicators are finished because either gesture may have started this load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageIndex == 100) {
            adapter.setNewData(data);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(data);
        }
        // A short page marks the end. For example, with a page size of 10, page 3 returning 4
        // items shows no more data, and firstPage becomes 4.
        if (data.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The page counter advances after every load, refresh or append, so the next load-more
        // asks for the following page.
        firstPage++;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // When autoRefresh starts a refresh, its listener runs onRefresh. When it does not start
        // one, the same reset and load are done here directly.
        if (!refreshLayout.autoRefresh()) {
            pageIndex = 100;
            firstPage = 1;
            loadData();
        }
    }
}
