/*
 * Runs one of two free-gift campaign screens, chosen by the "type" argument: "bargain", or
 * anything else, which gives the assistance variant. A two-column grid lists campaign products
 * with pull-to-refresh and paging. A second list shows the user's ongoing campaigns, and a marquee
 * shows recent user activity. Tapping a product's child view fetches an address and opens a bottom
 * sheet around it; on confirm the campaign is created on the server, the ongoing list reloads and
 * its detail screen opens. The mode flag, the chosen addressId and the paging counters are shared
 * by all these paths, and onResume reloads everything from page one.
 */
package com.obredex.app.free_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.book.index.shop.ShopProductDetailActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.entity.local.DevelopBargainForOwnerBean;
import com.obredex.entity.local.DevelopMyAssistanceListBean;
import com.obredex.entity.local.Marquee;
import com.obredex.entity.local.UserAcListBean;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BookAdressBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.BottomView;
import com.obredex.widget.MarqueeView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class FreeIndexListFragment extends BaseFragment {


    @BindView(R.id.group_ongoing)
    Group groupOngoing;
    @BindView(R.id.recycler_view_ongoing)
    RecyclerView recyclerViewOngoing;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.view_bg_1)
    View viewBg1;
    @BindView(R.id.marquee_view)
    MarqueeView marqueeView;

    /**
     * Only one of these two is created, depending on isBargain, and the other stays null. Each
     * click handler only touches the adapter of the current mode.
     */
    private FreeListOngoingAdapter1 bargainAdapter;
    private FreeListOngoingAdapter2 assistanceAdapter;
    private FreeIndexListAdapter productAdapter;

    private BottomView bottomView;
    /**
     * Id of the address the sheet will submit. 0 means none is chosen, and onConfirmClick refuses
     * to go on while it is 0.
     */
    public int addressId = 0;
    /**
     * These views live inside the bottom sheet, not the fragment layout. They are null until
     * initBottomView runs and are rebound each time a new sheet is built.
     */
    private Group groupAddress;
    private TextView tvAddressName;
    private TextView tvMobile;
    private TextView tvDefault;
    private TextView tvAddress;

    /**
     * Set once in initView from the "type" argument; every load, label and click path branches on
     * it.
     */
    private boolean isBargain;
    private String type;

    /**
     * The product grid and the refresh listeners are shared by both modes. Only the ongoing list
     * gets a mode-specific adapter, each wired to its own child and item click handlers.
     */
    private void initRecyclerViews() {
        productAdapter = new FreeIndexListAdapter(isBargain);
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener(this::onProductChildClick);
        productAdapter.setOnItemClickListener(this::onProductItemClick);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        if (isBargain) {
            bargainAdapter = new FreeListOngoingAdapter1(this);
            recyclerViewOngoing.setLayoutManager(new LinearLayoutManager(hostActivity));
            bargainAdapter.setOnItemChildClickListener(this::onBargainChildClick);
            bargainAdapter.setOnItemClickListener(this::onBargainItemClick);
            recyclerViewOngoing.setAdapter(bargainAdapter);
        } else {
            assistanceAdapter = new FreeListOngoingAdapter2(this);
            recyclerViewOngoing.setLayoutManager(new LinearLayoutManager(hostActivity));
            assistanceAdapter.setOnItemChildClickListener(this::onAssistanceChildClick);
            assistanceAdapter.setOnItemClickListener(this::onAssistanceItemClick);
            recyclerViewOngoing.setAdapter(assistanceAdapter);
        }
    }

    private void initData() {
        // The ongoing group starts hidden. showBargainOngoing or showAssistanceOngoing reveals it
        // once a non-empty list arrives.
        groupOngoing.setVisibility(View.GONE);
        ivTopBg.setImageResource(isBargain ? R.drawable.bg_bargain_index_top : R.drawable.bg_assistance_index_top);
        tv1.setText(isBargain ? "进行中的砍价" : "进行中的助力");
        tvMy.setText(isBargain ? "查看砍价订单" : "查看助力订单");
        viewBg1.setBackgroundResource(isBargain ? R.drawable.shape_shadow_bargain : R.drawable.shape_shadow_assistance);
        int margin;
        if (isBargain) {
            margin = 0;
            clLayout.setBackgroundResource(R.drawable.bg_bargain_index_layout);
        } else {
            margin = SizeUtils.dp2px(10.0F);
            clLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f6f9ff));
        }
        // The cast requires the ongoing list's parent to be a RelativeLayout; any other parent
        // would throw ClassCastException here. Bargain mode gets no margin, and assistance mode
        // gets 10dp on every side.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerViewOngoing.getLayoutParams();
        layoutParams.setMargins(margin, margin, margin, margin);
        recyclerViewOngoing.setLayoutParams(layoutParams);
    }


    /**
     * Each call builds and shows a fresh sheet and rebinds the address view fields to it, so
     * callers must run it before touching groupAddress and the text views. The confirm listener
     * captures bargainId, so the sheet submits the product it was opened for.
     */
    private void initBottomView(int bargainId) {
        bottomView = new BottomView(hostContext, R.style.loading_dialog_Style, R.layout.layout_bottom_view_free);
        bottomView.setHeight(300);
        bottomView.showBottomView(false);
        groupAddress = bottomView.getView().findViewById(R.id.group_address);
        tvAddressName = bottomView.getView().findViewById(R.id.tv_address_name);
        tvMobile = bottomView.getView().findViewById(R.id.tv_mobile);
        tvDefault = bottomView.getView().findViewById(R.id.tv_default);
        tvAddress = bottomView.getView().findViewById(R.id.tv_address);

        Button button = bottomView.getView().findViewById(R.id.btn_confirm);
        button.setText(isBargain ? "已选择该商品，开始免费拿" : "发起助力，免费拿奖品");
        bottomView.getView().findViewById(R.id.layout_address).setOnClickListener(this::onAddressClick);
        bottomView.getView().findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        button.setOnClickListener(v -> onConfirmClick(bargainId, v));
    }

    private void onConfirmClick(int bargainId, View view) {
        // While addressId is 0, submission is blocked with a prompt to fill in a receiving
        // address, and the sheet stays open.
        if (addressId == 0) {
            showToast("请填写收货地址");
            return;
        }
        if (isBargain) {
            createBargain(bottomView, bargainId);
        } else {
            createAssistance(bottomView, bargainId);
        }
    }

    /**
     * Bargain mode calls createBargainWithError and opens details by the returned user bargain id.
     * The sheet closes on both success and failure.
     */
    private void createBargain(BottomView bottomView, int bargainId) {
        ApiRepository.getInstance().createBargainWithError((BaseActivity) hostActivity, bargainId, addressId, b -> {
            loadBargainOngoing();
            bottomView.dismissBottomView();
            openFreeDetails(b.getUser_bargain_id());
        }, throwable -> bottomView.dismissBottomView());
    }

    /**
     * Assistance mode goes through createBargain and opens details by the returned object's getId
     * instead.
     */
    private void createAssistance(BottomView bottomView, int bargainId) {
        ApiRepository.getInstance().createBargain((BaseActivity) hostActivity, bargainId, addressId, b -> {
            loadAssistanceOngoing();
            bottomView.dismissBottomView();
            openFreeDetails( b.getId());
        }, throwable -> bottomView.dismissBottomView());
    }

    private void onAddressClick(View v) {
        openAddressList();
    }

    private void onCloseClick(View v) {
        bottomView.dismissBottomView();
    }

    /**
     * Tries requestAddresses first; if it yields an address, it builds the sheet showing it with
     * the default tag visible. An empty result or a failed request falls back to
     * loadDefaultAddress. A null response ends here without opening any sheet.
     */
    private void loadAddressInfo(int bargainId) {
        ApiRepository.getInstance().requestAddresses((BaseActivity) hostActivity, list -> {
            if (list == null) {
                return;
            }
            AddressBean addressBean = list.getAddressList();
            if (addressBean != null) {
                initBottomView(bargainId);
                // parseInt throws NumberFormatException if the server id is not a plain integer.
                addressId = Integer.parseInt(addressBean.getId());
                groupAddress.setVisibility(View.VISIBLE);
                tvDefault.setVisibility(View.VISIBLE);
                tvAddressName.setText(addressBean.getAddress_name());
                tvMobile.setText(addressBean.getMobile());
                tvAddress.setText(String.format("%s%s%s%s", addressBean.getProvince(),
                        addressBean.getCity(),
                        addressBean.getDistrict(),
                        addressBean.getAddress()));
            } else {
                loadDefaultAddress(bargainId);
            }
        }, throwable -> loadDefaultAddress(bargainId));
    }

    /**
     * The sheet is built before the result is inspected, so the user sees it even when there is no
     * default address. In that case, and on failure, the address group is hidden and addressId is
     * left unchanged.
     */
    public void loadDefaultAddress(int bargainId) {
        ApiRepository.getInstance().fetchDefaultAddress((BaseActivity) hostActivity, list -> {
            if (list == null) {
                return;
            }
            initBottomView(bargainId);
            BookAdressBean bookAdressBean = list.getDefault_address();
            if (bookAdressBean != null) {
                addressId = Integer.parseInt(bookAdressBean.getAddress_id());
                // groupAddress comes from findViewById on the new sheet, so it is null only if the
                // sheet layout lacks that id.
                if (groupAddress == null) {
                    return;
                }
                groupAddress.setVisibility(View.VISIBLE);
                tvDefault.setVisibility(View.GONE);
                tvAddressName.setText(bookAdressBean.getAddress_name());
                tvMobile.setText(bookAdressBean.getMobile());
                tvAddress.setText(String.format("%s%s%s%s", bookAdressBean.getProvince(),
                        bookAdressBean.getCity(),
                        bookAdressBean.getDistrict(),
                        bookAdressBean.getAddress()));
            } else {
                if (groupAddress == null) {
                    return;
                }
                groupAddress.setVisibility(View.GONE);
            }
        }, throwable -> {
            initBottomView(bargainId);
            if (groupAddress == null) {
                return;
            }
            groupAddress.setVisibility(View.GONE);
        });
    }

    /**
     * Called with an address picked elsewhere. If the address is null, or no sheet has been built
     * yet (tvDefault still null), addressId goes back to 0 and confirm will ask for an address
     * again. The default tag shows only when is_set_default is 1.
     */
    public void bindAddress(AddressBean b) {
        if (b == null || tvDefault == null) {
            addressId = 0;
            if (groupAddress != null) {
                groupAddress.setVisibility(View.GONE);
            }
            return;
        }
        addressId = Integer.parseInt(b.getId());
        tvDefault.setVisibility(b.getIs_set_default() == 1 ? View.VISIBLE : View.GONE);
        tvAddressName.setText(b.getAddress_name());
        tvMobile.setText(b.getMobile());
        tvAddress.setText(String.format("%s%s%s%s", b.getProvince(),
                b.getCity(),
                b.getDistrict(),
                b.getAddress()));
        groupAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Resets addressId only when a sheet is actually showing.
     */
    public void hideBottomView() {
        if (bottomView != null && bottomView.isShow()) {
            addressId = 0;
            bottomView.dismissBottomView();
        }
    }

    /**
     * Routes with the campaign id and the mode flag; LoginNavigationCallback receives the
     * navigation result.
     */
    private void openFreeDetails(int id) {
        ARouter.getInstance().build("/basics/path/free_details_path")
                .withInt("id", id)
                .withBoolean("is_bargain", isBargain)
                .navigation(hostActivity, new LoginNavigationCallback());
    }

    // 下拉刷新，从第一页重新加载
    private void onRefresh(RefreshLayout refreshLayout) {
        // 100 tells the apply methods to replace the grid rather than append, and firstPage
        // restarts at 1.
        pageIndex = 100;
        firstPage = 1;
        // Unlike onResume, a refresh does not reload the marquee.
        if (isBargain) {
            loadBargainProducts();
            loadBargainOngoing();
        } else {
            loadAssistanceProducts();
            loadAssistanceOngoing();
        }
    }

    // 上拉加载下一页
    private void onLoadMore(RefreshLayout refreshLayout) {
        // 101 makes the apply methods append. firstPage is not touched here because the previous
        // applied page already advanced it.
        pageIndex = 101;
        if (isBargain) {
            loadBargainProducts();
        } else {
            loadAssistanceProducts();
        }
    }

    public void loadBargainOngoing() {
        ApiRepository.getInstance().requestBargainList((BaseActivity) hostActivity, this::showBargainOngoing);
    }

    public void loadAssistanceOngoing() {
        ApiRepository.getInstance().requestAssistanceList((BaseActivity) hostActivity, this::showAssistanceOngoing);
    }

    /**
     * Both modes request the "product" list for the current firstPage, but through different
     * repository calls: assistance uses loadBargainIndexList and bargain uses fetchBargainIndex.
     */
    private void loadAssistanceProducts() {
        ApiRepository.getInstance().loadBargainIndexList((BaseActivity) hostActivity, firstPage, "product", this::applyAssistanceProducts);
    }

    private void loadBargainProducts() {
        ApiRepository.getInstance().fetchBargainIndex((BaseActivity) hostActivity, firstPage, "product", this::applyBargainProducts);
    }

    /**
     * Stops the refresh spinner, then replaces or appends according to pageIndex. A page shorter
     * than pageSize marks the end of data. Example: after a refresh, firstPage is 1; page 1
     * arrives full and firstPage becomes 2. If page 2 then brings 3 items with a pageSize of 10,
     * load-more stays closed until the next refresh calls resetNoMoreData.
     */
    private void applyAssistanceProducts(List<BargainIndexListBean> bargainIndexListBeans) {
        refreshLayout.finishRefresh();
        if (pageIndex == 100) {
            productAdapter.setNewData(bargainIndexListBeans);
            refreshLayout.resetNoMoreData();
        } else {
            productAdapter.addData(bargainIndexListBeans);
        }
        if (bargainIndexListBeans.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        firstPage++;
    }

    /**
     * Same paging rules as applyAssistanceProducts, for the bargain grid.
     */
    private void applyBargainProducts(List<BargainIndexListBean> bargainIndexListBeans) {
        refreshLayout.finishRefresh();
        if (pageIndex == 100) {
            productAdapter.setNewData(bargainIndexListBeans);
            refreshLayout.resetNoMoreData();
        } else {
            productAdapter.addData(bargainIndexListBeans);
        }
        if (bargainIndexListBeans.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        firstPage++;
    }

    /**
     * Stores type in the arguments. initView reads it back and does nothing if the arguments are
     * absent.
     */
    public static FreeIndexListFragment newInstance(String type) {
        FreeIndexListFragment fragment = new FreeIndexListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The adapters label a "full" entry as failed, and taps on it are ignored. Otherwise details
     * open by user bargain id.
     */
    private void onBargainChildClick(BaseQuickAdapter adapter, View view, int position) {
        DevelopBargainForOwnerBean b = bargainAdapter.getItem(position);
        if (b == null) {
            return;
        }
        if ("full".equals(b.getBargain_status())) {
            return;
        }
        openFreeDetails(b.getUser_bargain_id());
    }

    /**
     * A row tap follows the same rules as its button.
     */
    private void onBargainItemClick(BaseQuickAdapter adapter, View view, int position) {
        DevelopBargainForOwnerBean b = bargainAdapter.getItem(position);
        if (b == null) {
            return;
        }
        if ("full".equals(b.getBargain_status())) {
            return;
        }
        openFreeDetails(b.getUser_bargain_id());
    }

    /**
     * Assistance entries open details by wechat_scene_id, with the same "full" guard.
     */
    private void onAssistanceChildClick(BaseQuickAdapter adapter, View view, int position) {
        DevelopMyAssistanceListBean.AssistanceListBean b = assistanceAdapter.getItem(position);
        if (b == null) {
            return;
        }
        if ("full".equals(b.getAssistance_status())) {
            return;
        }
        openFreeDetails(b.getWechat_scene_id());
    }

    private void onAssistanceItemClick(BaseQuickAdapter adapter, View view, int position) {
        DevelopMyAssistanceListBean.AssistanceListBean b = assistanceAdapter.getItem(position);
        if (b == null) {
            return;
        }
        if ("full".equals(b.getAssistance_status())) {
            return;
        }
        openFreeDetails(b.getWechat_scene_id());
    }

    /**
     * The tap continues only if the current mode's flag equals "can"; any other value, null
     * included, is ignored. loadAddressInfo then opens the sheet for this product's id.
     */
    private void onProductChildClick(BaseQuickAdapter adapter, View view, int position) {
        BargainIndexListBean b = productAdapter.getItem(position);
        if (b == null) {
            return;
        }
        if (isBargain) {
            if (!"can".equals(b.getCan_click_bargain())) {
                return;
            }
        } else {
            if (!"can".equals(b.getCan_click_assistance())) {
                return;
            }
        }
        loadAddressInfo(b.getId());
    }

    /**
     * 进入商品详情
     */
    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        BargainIndexListBean b = productAdapter.getItem(position);
        if (b == null) {
            return;
        }
        // Passes give_id as a string along with the raw type argument.
        ShopProductDetailActivity.Launcher.startByType((BaseActivity) hostActivity, String.valueOf(b.getGive_id()), type);
    }

    private void openAddressList() {
        if (!isClickIntervalPassed()) return;
        // The list opens in choose mode with the current addressId as a string, "0" when none is
        // chosen.
        ARouter.getInstance().build("/basics/path/address_list_path")
                .withBoolean("is_choose", true)
                .withString("id", String.valueOf(addressId))
                .navigation(hostActivity, new LoginNavigationCallback());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_index_list;
    }

    @Override
    protected void initView() {
        // type must be read before initRecyclerViews and initData, since both branch on isBargain.
        if (getArguments() == null) return;
        type = getArguments().getString("type");
        isBargain = "bargain".equals(type);
        recyclerViewOngoing.setFocusable(false);
        initRecyclerViews();
        initData();
    }

    @OnClick({R.id.view_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_my:
                // Opens the order list matching the current mode.
                BookOrderIndexActivity.Companion.launchByType((BaseActivity) hostActivity, isBargain ? "bargain_order" : "assistance_order");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at page 1 and reloads the products, the ongoing list and the
        // marquee, so changes made on other screens show when the user returns.
        pageIndex = 100;
        firstPage = 1;
        if (isBargain) {
            loadBargainProducts();
            loadBargainOngoing();
            loadBargainMarquee();
        } else {
            loadAssistanceProducts();
            loadAssistanceOngoing();
            loadAssistanceMarquee();
        }
    }

    private void loadAssistanceMarquee() {
        ApiRepository.getInstance().fetchUserAcList((BaseActivity) hostActivity, this::showAssistanceMarquee);
    }

    /**
     * The bargain and assistance marquees come from different repository calls but are shown the
     * same way.
     */
    private void loadBargainMarquee() {
        ApiRepository.getInstance().fetchUserAcListAlt((BaseActivity) hostActivity, this::showBargainMarquee);
    }

    /**
     * Each entry becomes a Marquee of its show text and face. A null or empty list hides the
     * marquee instead of starting it.
     */
    private void showBargainMarquee(UserAcListBean b) {
        if (b.getList() != null && b.getList().size() > 0) {
            List<Marquee> marquees = new ArrayList<>();
            for (UserAcListBean.ListBean listBean : b.getList()) {
                Marquee marquee = new Marquee(listBean.getShow_text(), listBean.getFace());
                marquees.add(marquee);
            }
            marqueeView.startWithList(marquees);
            marqueeView.setVisibility(View.VISIBLE);
        } else {
            marqueeView.setVisibility(View.GONE);
        }
    }

    private void showAssistanceMarquee(UserAcListBean b) {
        if (b.getList() != null && b.getList().size() > 0) {
            List<Marquee> marquees = new ArrayList<>();
            for (UserAcListBean.ListBean listBean : b.getList()) {
                Marquee marquee = new Marquee(listBean.getShow_text(), listBean.getFace());
                marquees.add(marquee);
            }
            marqueeView.startWithList(marquees);
            marqueeView.setVisibility(View.VISIBLE);
        } else {
            marqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * The ongoing section shows only for a non-empty list, and the adapter data is replaced, not
     * appended.
     */
    private void showBargainOngoing(List<DevelopBargainForOwnerBean> data) {
        groupOngoing.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
        bargainAdapter.setNewData(data);
    }

    /**
     * Same as showBargainOngoing, reading the list from the response's assistance_list.
     */
    private void showAssistanceOngoing(DevelopMyAssistanceListBean data) {
        groupOngoing.setVisibility(data.getAssistance_list().size() > 0 ? View.VISIBLE : View.GONE);
        assistanceAdapter.setNewData(data.getAssistance_list());
    }
}
