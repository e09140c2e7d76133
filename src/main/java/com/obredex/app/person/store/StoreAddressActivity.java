/*
 * Shows nearby stores in a paged list, with the last chosen store pinned at the top, and sends the
 * user on once one is picked. initView reads the flags, gets the view model, sets up the list and
 * loads the saved store from AppPrefs. initState then observes the view model's LocationClient:
 * each client it delivers gets a fresh listener and is started. Each fix stops the client, keeps
 * the coordinates and triggers a refresh, which requests merchants near those coordinates; the
 * results feed onMerchantsLoaded. onStop unregisters and stops the client, and onResume asks for a
 * location again.
 */
package com.obredex.app.person.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.StoreAddressAdapter;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.MapNavigator;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.EmptyViewHelper;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 门店定位
 * </pre>
 */
@Route(path = "/basics/path/store_address_path", extras = 1)
public class StoreAddressActivity extends BaseActivity {

    /**
     * Assigned directly by the generated injector in this package, so it cannot be private.
     */
    @Autowired(name = "is_course")
    public boolean isCourse;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_current_name)
    TextView tvCurrentName;
    @BindView(R.id.tv_current_distance)
    TextView tvCurrentDistance;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.group_current)
    Group groupCurrent;

    private StoreAddressAdapter adapter;

    // 定位数据
    private double longitude;
    /**
     * Both coordinates stay 0 until the first fix; a pull-to-refresh before then requests
     * merchants near 0,0.
     */
    private double latitude;
    /**
     * Replaced on every client delivery; onStop unregisters whichever instance is current.
     */
    private StoreAddressActivity.LocationListener locationListener;

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance and its
     * LocationClient survive configuration changes.
     */
    private DirectlyStoreVM viewModel;

    // 当前已选择的门店
    private MerchantListBean currentMerchant;

    /**
     * Read straight from the intent in initView rather than injected like isCourse; decides where
     * an item click leads when isCourse is false.
     */
    private boolean isDirectlyStore = false;

    /**
     * Keeps the location-settings prompt to once per activity instance, since onResume runs again
     * after returning from settings.
     */
    private boolean locationDialogShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_address;
    }

    @Override
    protected void initView() {
        // Unlike isCourse, this flag is read from the intent here, with false when the extra is
        // missing.
        isDirectlyStore = getIntent().getBooleanExtra("is_directly_store", false);
        viewModel = ViewModelProviders.of(this).get(DirectlyStoreVM.class);
        initList();
        // The saved store may be null; initState and onMerchantsLoaded both handle that case.
        currentMerchant = AppPrefs.getStoreAddress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the prompt has been shown, later resumes request a location even if location
        // services are still off.
        if (!isLocationEnabled() && !locationDialogShown) {
            showConfirmDialog("温馨提示", "您未开启定位服务，无法获取到您的准确位置，请先开启定位服务", this::openLocationSettings, "去开启", (dialog, which) -> dialog.dismiss(), "取消");
            locationDialogShown = true;
        } else {
            viewModel.requestLocation();
        }
    }

    @Override
    protected void onStop() {
        // Stopping and unregistering here means no fix arrives while hidden; the next onResume
        // requests a location again.
        LocationClient locationClient = viewModel.getLocationClient().getValue();
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onStop();
    }

    @Override
    protected void initState() {
        super.initState();
        // Each client the view model publishes goes to onLocationClientReady, which registers a
        // new listener and starts it.
        viewModel.getLocationClient().observe(this, this::onLocationClientReady);

        // 初始化当前门店
        if (currentMerchant == null
                || currentMerchant.getMerchant_id() <= 0
                || currentMerchant.getMerchant_id() == 90) {
            groupCurrent.setVisibility(View.GONE);
        } else {
            groupCurrent.setVisibility(View.VISIBLE);
            tvCurrentName.setText(currentMerchant.getMerchant_nickname());
            showCurrentMerchant();
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("门店定位");
        titleView.getLeftBackImageTv().setImageResource(R.drawable.back);
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.tv_navigation, R.id.iv_locate, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_navigation:
                // Navigation needs a nonzero latitude, a nonzero longitude and a non-empty name;
                // otherwise only a toast is shown.
                if (currentMerchant == null
                        || currentMerchant.getLatitude() == 0
                        || currentMerchant.getLongitude() == 0
                        || TextUtils.isEmpty(currentMerchant.getMerchant_nickname())) {
                    postToast("暂无可用的导航");
                    return;
                }
                MapNavigator.navigate(activity, currentMerchant.getLatitude(), currentMerchant.getLongitude(), currentMerchant.getMerchant_nickname());
                break;
            case R.id.iv_locate:
                // Restarts a client that the listener stopped after its last fix; nothing happens
                // before a client has been delivered.
                if (viewModel.getLocationClient().getValue() == null) {
                    return;
                }
                viewModel.getLocationClient().getValue().start();
                break;
        }
    }

    /**
     * 定位监听
     */
    class LocationListener extends BDAbstractLocationListener {

        /**
         * Handles one fix at a time: it hides the loading dialog and stops the client, so each
         * start yields a single update. It then refreshes the list. A null location keeps the
         * previous coordinates, which are 0 on the first fix, yet the refresh still runs.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            progressDialog.isShowLoading(false);
            LocationClient locationClient = viewModel.getLocationClient().getValue();
            if (locationClient != null) {
                locationClient.stop();
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            // 获取数据
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 初始化列表
     */
    private void initList() {
        adapter = new StoreAddressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // The empty view appears whenever the adapter has no rows, including when the only
        // returned store was the pinned one.
        adapter.setEmptyView(R.layout.layout_empty_common, recyclerView);
        new EmptyViewHelper(adapter.getEmptyView())
                .setImageRes(R.drawable.empty_order)
                .setTvTip("暂无其他门店~");
        // A refresh sets pageIndex to 100 and firstPage to 1; a load-more sets pageIndex to 101
        // and keeps firstPage.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Receives one page from requestMerchantsNearby. It swaps in the server copy of the pinned
     * store, drops that store from the rows, then replaces or appends the rows according to
     * pageIndex. Finally it advances firstPage for the next load-more.
     */
    private void onMerchantsLoaded(List<MerchantListBean> merchantList) {
        // 如果返回的列表中包含当前门店, 更新并保存为最新数据
        if (currentMerchant != null) {
            for (MerchantListBean merchant : merchantList) {
                // The server copy is saved only while location services are on, so the distance
                // text shown comes from a located request.
                if (merchant.getMerchant_id() == currentMerchant.getMerchant_id() && isLocationEnabled()) {
                    currentMerchant = merchant;
                    AppPrefs.saveStoreAddress(merchant);
                    showCurrentMerchant();
                }
            }
        }

        int returnedCount = merchantList.size();
        // 列表不显示当前门店
        merchantList.remove(currentMerchant);
        refreshLayout.finishRefresh();
        // 100 is the value onRefresh sets, so a refresh replaces the rows and re-enables
        // load-more; a load-more appends instead.
        if (pageIndex == 100) {
            adapter.setNewData(merchantList);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(merchantList);
        }
        // A page shorter than pageSize is taken as the last one; the size is taken before the
        // removal.
        if (returnedCount < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // onRefresh resets this to 1 before the request, so the first load-more after a refresh
        // asks for page 2.
        firstPage++;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The row is read from the field adapter, not the callback parameter; a null row ends the
        // click.
        final MerchantListBean merchant = this.adapter.getItem(pos);
        if (merchant == null) {
            return;
        }
        // 保存选取的地址
        AppPrefs.saveStoreAddress(merchant);
        // isCourse takes priority over isDirectlyStore; each branch runs only after the choice has
        // been saved.
        if (isCourse) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/course_list_path")
                    .withInt("merchant_id", merchant.getMerchant_id())
                    .navigation(activityContext, new LoginNavigationCallback());
        } else if (isDirectlyStore) {
            // Rather than opening a screen, this posts an event with code 9 for subscribers.
            EventBus.getDefault().post(new EventBusMode(9, null));
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/directly_store_path")
                    .navigation(activity, new LoginNavigationCallback());
        }
        // Closes this screen on every branch, including the route navigations just started.
        finish();
    }

    /**
     * Child clicks on a row apply the same navigation checks as the top navigation button, using
     * the row's own store.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        MerchantListBean merchant = this.adapter.getItem(pos);
        if (merchant == null
                || merchant.getLatitude() == 0.0
                || merchant.getLongitude() == 0.0
                || TextUtils.isEmpty(merchant.getMerchant_nickname())) {
            postToast("暂无可用的导航");
            return;
        }
        MapNavigator.navigate(activity, merchant.getLatitude(), merchant.getLongitude(), merchant.getMerchant_nickname());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 100;
        firstPage = 1;
        requestMerchants();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        requestMerchants();
    }

    private void requestMerchants() {
        // Sends the latest coordinates and firstPage; the reply arrives in onMerchantsLoaded.
        ApiRepository.getInstance().requestMerchantsNearby(activity, latitude, longitude, firstPage, this::onMerchantsLoaded);
    }

    private void onLocationClientReady(LocationClient locationClient) {
        // A null value published by the view model is ignored, which leaves the old listener
        // registered.
        if (locationClient == null) {
            return;
        }
        // 重新注册
        locationListener = new LocationListener();
        locationClient.registerLocationListener(locationListener);
        // 获取定位数据
        locationClient.start();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Opens the system location settings; the dialog is not dismissed here, and onResume runs
     * again on return.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * Expects currentMerchant to be non-null, which both callers ensure. The address parts are
     * joined without separators. Example: a distance of "1.2km" gives "1.2km  |  " followed by
     * province, city, region and the detailed address.
     */
    private void showCurrentMerchant() {
        if (TextUtils.isEmpty(currentMerchant.getDistance_text())) {
            tvCurrentDistance.setText(String.format(Locale.CHINA, "%s%s%s%s",
                    currentMerchant.getRevent_province(),
                    currentMerchant.getRevent_city(),
                    currentMerchant.getRevent_region(),
                    currentMerchant.getRevent_detailed_address()));
        } else {
            tvCurrentDistance.setText(String.format(Locale.CHINA, "%s  |  %s%s%s%s",
                    currentMerchant.getDistance_text(),
                    currentMerchant.getRevent_province(),
                    currentMerchant.getRevent_city(),
                    currentMerchant.getRevent_region(),
                    currentMerchant.getRevent_detailed_address()));
        }
    }
}
