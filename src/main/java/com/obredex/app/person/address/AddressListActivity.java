/*
 * Lists the user's addresses with pull-to-refresh and paging, supports adding, editing and
 * deleting entries, and in choose mode returns a tapped address. Every resume reloads from the
 * first page. onAddressesLoaded either replaces or appends, depending on whether a refresh or a
 * load-more started the request, and then advances firstPage. Picking goes through
 * setDefaultAddress: only when the server accepts the address is code 2 posted and the screen
 * closed; otherwise a region tip is shown. Edits made in choose mode come back as code 19 and
 * follow the same path.
 */
package com.obredex.app.person.address;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.AddressListAdapter;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.TipsDialog;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/basics/path/address_list_path", extras = 1)
public class AddressListActivity extends BaseActivity {
    @Autowired(name = "is_choose")
    public boolean isChoose;
    @Autowired(name = "id")
    public String addressId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.btnAddAddress)
    Button btnAddAddress;

    private AddressListAdapter adapter;

    /**
     * Sends the address id to the server. Success posts the bean and closes the screen, while any
     * error shows the unsupported-region tip rather than a generic failure.
     */
    private void setDefaultAddress(AddressBean bean) {
        ApiRepository.getInstance().runStringAction(activity, bean.getId(), () -> onAddressPicked(bean), error -> showUnsupportedRegion(error));
    }

    private void deleteAddress(String id, int position) {
        // The row is removed only after the server call succeeds, using the position captured when
        // delete was tapped.
        ApiRepository.getInstance().requestByString(activity, id, () -> removeAddressItem(position, id));
    }

    private void loadAddresses() {
        ApiRepository.getInstance()
                .fetchAddresses(activity,
                        firstPage, list -> onAddressesLoaded(list), error -> onLoadError(error));
    }

    private void initList() {
        adapter = new AddressListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setEmptyView(R.layout.order_manager_empty_view, recyclerView);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefresh(refreshLayout1));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> onLoadMore(refreshLayout1));
    }

    private void onAddressPicked(AddressBean bean) {
        EventBus.getDefault().post(new EventBusMode(2, bean));
        finish();
    }

    private void showUnsupportedRegion(Throwable error) {
        TipsDialog di = new TipsDialog(activity, false);
        di.setTips("暂不支持该地区");
        di.show();
    }

    private void removeAddressItem(int position, String id) {
        adapter.remove(position);
        // Code 18 carries the deleted id out to any other subscribers.
        EventBus.getDefault().post(new EventBusMode(18, id));
    }

    private void onAddressesLoaded(List<AddressBean> list) {
        refreshLayout.finishRefresh();
        // refresh sets pageIndex to 100 and loadMore sets it to 101. So 100 replaces the list and
        // re-enables load-more, and any other value appends.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        // A page shorter than pageSize counts as the last one. For example, with a pageSize of 10,
        // a reply of 7 items turns load-more off, while exactly 10 keeps it on even if nothing
        // follows.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Advanced after every successful load, so after a refresh that fetched page 1, the next
        // load-more asks for page 2.
        firstPage++;
    }

    private void onLoadError(Throwable error) {
        // Both indicators are stopped because the failed request may have come from either
        // gesture. firstPage is left unchanged, so the next attempt asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read through the field adapter, not the lambda parameter, and a null item is
        // ignored.
        AddressBean bean = this.adapter.getItem(position);
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.ivDelete:
                showConfirmDialog(StringUtils.getString(R.string.address_delete),
                        StringUtils.getString(R.string.promise),
                        (dialog, which) -> onDeleteConfirmed(bean, position, dialog, which),
                        StringUtils.getString(R.string.cancel),
                        (dialog, which) -> dialog.dismiss(),
                        StringUtils.getString(R.string.textContent));
                break;
            case R.id.ivEdit:
                // Taps are ignored while isClickIntervalPassed reports false. Edit opens the add
                // screen with this bean, which puts that screen into edit mode.
                if (!isClickIntervalPassed()) return;
                ARouter.getInstance()
                        .build("/basics/path/add_address_path")
                        .withBoolean("is_choose", isChoose)
                        .withParcelable("bean", bean)
                        .navigation(activity, new LoginNavigationCallback());
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBean bean = this.adapter.getItem(position);
        if (bean == null) return;
        // Outside choose mode a row tap does nothing.
        if (isChoose) {
            if (!isClickIntervalPassed()) return;
            setDefaultAddress(bean);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_view;
    }

    @Override
    protected void initView() {
        initList();
    }

    @OnClick(R.id.btnAddAddress)
    public void onViewClicked() {
        if (!isClickIntervalPassed()) return;
        ARouter.getInstance()
                .build("/basics/path/add_address_path")
                .withBoolean("is_choose", isChoose)
                .navigation(activity, new LoginNavigationCallback());
    }

    private void onDeleteConfirmed(AddressBean bean, int position, DialogInterface dialog, int which) {
        deleteAddress(bean.getId(), position);
    }

    @Subscriber
    public void onEvent(EventBusMode busMode) {
        // Code 19 is posted by AddAddressActivity after an edit in choose mode. The edited address
        // then goes through the same server check as a tapped row.
        if (busMode.getWhat() == 19) {
            AddressBean bean = (AddressBean) busMode.getData();
            if (bean != null) {
                setDefaultAddress(bean);
            }
        }
    }

    private void loadMore() {
        pageIndex = 101;
        loadAddresses();
    }

    private void refresh() {
        pageIndex = 100;
        firstPage = 1;
        loadAddresses();
    }

    /**
     * Reloading on every resume brings in addresses that were added or edited on the other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("地址管理");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }
}
