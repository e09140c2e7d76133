/*
 * Shows the user's membership cards in a pull-to-refresh list whose loading and click behaviour
 * depend on the "type" argument. initView reads the arguments, builds the adapter and loads cards.
 * In "order" mode the list comes from an order-scoped request that uses fields of the host
 * MyCardPlanActivity and is then sorted locally; other modes use a plain fetch. Item and child
 * clicks open dialogs that activate, suspend or unsuspend a card. The success handlers post
 * EventBus events, then either reload this list ("order") or ask the host activity to reload.
 * cardType, rentDate, suspendInfo and the host activity are set once in initView and shared by
 * every handler.
 */
package com.obredex.app.book.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.book.card.adapter.MyCardPlanAdapter;
import com.obredex.app.order.CardOrderDetailActivity;
import com.obredex.event.EventBusMode;
import com.obredex.entity.local.SuspendInfo;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.PopupWindowHelper;
import com.obredex.widget.dialog.BuyCardTipDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyCardPlanFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCardPlanAdapter adapter;
    /**
     * "order" and "activation" get special click handling; any other value opens the explain
     * screen on item click.
     */
    private String cardType;
    /**
     * Compared against card times in epoch seconds; in "order" mode a value of 0 makes the checks
     * use the host's deliveryTime instead.
     */
    private long rentDate;
    private MyCardPlanActivity activity;
    private SuspendInfo suspendInfo;

    /**
     * The keys written here must match the ones initView reads; without arguments initView returns
     * before building the adapter.
     */
    public static MyCardPlanFragment newInstance(String type, long rentDate, SuspendInfo data) {
        MyCardPlanFragment fragment = new MyCardPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putLong("rent_date", rentDate);
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    void loadCards() {
        // Both callbacks end the refresh animation, so the spinner stops whether the request
        // succeeds or fails.
        ApiRepository.getInstance().fetchMyCards((BaseActivity) hostActivity, cardType, this::onListLoaded, this::onListError);
    }

    private void suspendCard(String userCardId) {
        // The card id is captured so the success handler can include it in the posted event.
        ApiRepository.getInstance().sendNamedRequest((BaseActivity) hostActivity, userCardId, () -> onSuspendSuccess(userCardId), this::onSuspendError);
    }

    private void loadOrderCards() {
        // Sends the host activity's book count, card count, order id (0 when the id is empty) and
        // book ids; the results are sorted in onOrderCardsLoaded.
        ApiRepository.getInstance().fetchMyCardsByObject((BaseActivity) hostActivity, activity.bookNum, activity.cardCount, TextUtils.isEmpty(activity.orderId) ? 0 : activity.orderId, activity.bookIds, this::onOrderCardsLoaded, this::onOrderCardsError);
    }

    private void unsuspendCard(String userCardId) {
        ApiRepository.getInstance().triggerStringAction((BaseActivity) hostActivity, userCardId,
                () -> onUnsuspendSuccess(userCardId));
    }

    private void activateCard(String userCardId, int viewPosition) {
        ApiRepository.getInstance().requestByStringAction2((BaseActivity) hostActivity, userCardId,
                () -> onActivateSuccess(viewPosition));
    }

    /**
     * In "order" mode the whole list is fetched again. In other modes the activated row is removed
     * at the position captured at click time, and then the host is asked to reload.
     */
    private void onActivateSuccess(int viewPosition) {
        showToast("激活成功!");
        EventBus.getDefault().post(new EventBusMode(24, null));
        if ("order".equals(cardType)) {
            EventBus.getDefault().post(new EventBusMode(5, null));
            loadOrderCards();
        } else {
            if (activity.isCourse) {
                EventBus.getDefault().post(new EventBusMode(5, null));
            }
            adapter.remove(viewPosition);
            if (activity == null || activity.isFinishing()) return;
            activity.reload();
        }
    }

    private void onUnsuspendSuccess(String id) {
        // Event 11 carries the id of the unsuspended card and is posted before the toast.
        EventBus.getDefault().post(new EventBusMode(11, id));
        showToast("解除暂停成功!");
        if ("order".equals(cardType)) {
            EventBus.getDefault().post(new EventBusMode(5, null));
            loadOrderCards();
        } else {
            if (activity == null || activity.isFinishing()) return;
            activity.reload();
        }
    }

    private void onListLoaded(List<MyCardBean> list) {
        refreshLayout.finishRefresh();
        adapter.setNewData(list);
    }

    private void onListError(Throwable throwable) {
        refreshLayout.finishRefresh();
    }

    /**
     * In "order" mode each card gets a sort key and the list is reordered before display; other
     * modes show the server order.
     */
    private void onOrderCardsLoaded(List<MyCardBean> list) {
        refreshLayout.finishRefresh();
        if ("order".equals(cardType)) {
            for (MyCardBean bean : list) {
                // The key is 1 if the card takes effect in the future and use_status is 0.
                // Otherwise it is 0 if the card is suspended. Otherwise it is 2 if use_status is
                // 0, or if rentDate is at or past invalid_time with no uses, or if rentDate is 0
                // with no uses and the card expires before the delivery time. Every remaining card
                // gets -1. For example, an unsuspended card with use_status 1 and one use so far
                // gets -1.
                bean.setSort(
                        bean.getEffect_time() * 1000L > System.currentTimeMillis() && bean.getUse_status() == 0 ? 1 :
                                bean.getIs_suspend() == 0
                                        ? ((bean.getUse_status() == 0 || (rentDate >= bean.getInvalid_time() && bean.getTotal_use_times() == 0)) ||
                                                (rentDate == 0 && bean.getTotal_use_times() == 0 && bean.getInvalid_time() < activity.deliveryTime.getTime() / 1000L)) ? 2 : -1
                                        : 0);
            }
            // The sort is ascending, so keys 2, -1, 0 come out as -1, 0, 2. Cards meeting the
            // use_status and expiry conditions under which onItemClick calls finishWithCard list
            // first.
            Collections.sort(list, (myCardBean, t1) -> myCardBean.getSort() - t1.getSort());
        }
        adapter.setNewData(list);
    }

    private void onOrderCardsError(Throwable throwable) {
        refreshLayout.finishRefresh();
    }

    /**
     * In "order" mode the checks run in this order: suspended card, future card with status 1
     * (offer activation), a server cant_use_msg, a selectable card, and finally the parallel-limit
     * notice.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so the item is read from this.adapter.
        MyCardBean item = this.adapter.getItem(position);
        if (item == null) return;
        if ("order".equals(cardType)) {
            if (item.getIs_suspend() == 1) {
                showAlert("温馨提示", "该卡在暂停使用中", (dialog, which) -> dialog.dismiss(), "确定");
            } else if (item.getEffect_time() * 1000L > System.currentTimeMillis() && item.getStatus() == 1) {
                BuyCardTipDialog dialog = new BuyCardTipDialog(hostContext, BuyCardTipDialog.Type.ACTIVE,
                        (dialog1, view1, type) -> onOrderActivateConfirm(item, position, dialog1, view1, type));
                dialog.show();
            } else if (!TextUtils.isEmpty(item.getCant_use_msg())) {
                showAlert("温馨提示", item.getCant_use_msg(), (dialog, which) -> dialog.dismiss(), "确定");
            } else if (item.getUse_status() != 0 && (rentDate < item.getInvalid_time() || item.getTotal_use_times() != 0)) {
                if (rentDate == 0 && item.getTotal_use_times() == 0 && item.getInvalid_time() < activity.deliveryTime.getTime() / 1000L) {
                    showAlert("温馨提示", "借阅开始时间不能晚于会员卡到期时间", (dialog, which) -> dialog.dismiss(), "确定");
                } else {
                    activity.finishWithCard(item);
                }
            } else {
                // A card that is not activated and fails the checks above gets no response to the
                // click.
                if (item.getIs_activation() != 0) {
                    showAlert("温馨提示", String.format(Locale.CHINA, "该卡最多同时在途%d单，请先归还一单后再使用!", item.getParallel()), (dialog, which) -> dialog.dismiss(), "确定");
                }
            }
        } else if ("activation".equals(cardType)) {
            BuyCardTipDialog dialog = new BuyCardTipDialog(hostContext, BuyCardTipDialog.Type.ACTIVE,
                    (dialog1, view1, type) -> onActivateConfirm(item, position, dialog1, view1, type));
            dialog.show();
        } else {
            startActivity(new Intent(hostContext, MyCardPlanExplainActivity.class).putExtra("bean", item));
        }
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyCardBean item = this.adapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.iv_card_detail:
                // Shows or hides a popup anchored at the info icon.
                PopupWindowHelper.togglePopupAtLocation(hostContext, view, "会员卡暂停后，有效期会自动递延，每张会员卡最多暂停3次，每次最多60天，到期自动解除暂停");
                break;
            // pause / resume button of the card item
            case R.id.bt_bottom_pause:
                if (item.getIs_suspend() == 1) {
                    showConfirmDialog("温馨提示", "你是否解除暂停会员卡？", (dialog, which) -> onUnsuspendConfirm(item, dialog, which),
                            "确定", (dialog, which) -> dialog.dismiss(), "取消");
                } else {
                    // Only an exact match with the total allowed blocks suspending. suspendInfo
                    // must be non-null here because it is read unconditionally.
                    if (item.getSuspend_num() == suspendInfo.getUser_card_suspend_total_num()) {
                        showAlert("温馨提示", "您的会员卡暂停次数已经用完！", (dialog, which) -> dialog.dismiss(), "确定");
                    } else {
                        showConfirmDialog("温馨提示", String.format(Locale.CHINA, "每张卡最多可暂停%d次，每次不超过%d天，到期自动解除暂停", suspendInfo.getUser_card_suspend_total_num(), suspendInfo.getUser_card_suspend_each_day()),
                                (dialog, which) -> onSuspendConfirm(item, dialog, which), "确定", (dialog, which) -> dialog.dismiss(), "取消");
                    }
                }
                break;
            case R.id.iv_up:
                // An unpaid upgrade order takes priority: its id opens the order detail screen
                // before any upgrade checks run.
                if (item.getNeed_pay_card_order_id() > 0) {
                    CardOrderDetailActivity.Companion.start((BaseActivity) hostActivity, String.valueOf(item.getNeed_pay_card_order_id()), "card_order", 0, 90);
                } else {
                    // When the server sends show_up_button 1 with a message, the message is shown
                    // instead of navigating.
                    if (item.getShow_up_button() == 1 && !TextUtils.isEmpty(item.getShow_up_msg())) {
                        showToast(item.getShow_up_msg());
                        return;
                    }
                    if (item.getUp_info() != null) {
                        // The upgrade route gets up_info as a parcelable and the user card id;
                        // nothing happens when up_info is null.
                        ARouter.getInstance().build("/basics/path/upgrade_card_path").withParcelable("bean", item.getUp_info()).withString("user_card_id", item.getUser_card_id()).navigation(hostActivity, new LoginNavigationCallback());
                    }
                }
                break;
        }
    }

    private void onOrderActivateConfirm(MyCardBean item, int position, BuyCardTipDialog dialog, View view1, int type) {
        // Only type 1 starts activation; the dialog is dismissed in every case.
        if (type == 1) {
            activateCard(item.getUser_card_id(), position);
        }
        dialog.dismiss();
    }

    private void onSuspendConfirm(MyCardBean item, DialogInterface dialog1, int which1) {
        // The result arrives in onSuspendSuccess or onSuspendError.
        suspendCard(item.getUser_card_id());
    }

    private void onActivateConfirm(MyCardBean item, int position, BuyCardTipDialog dialog1, View view1, int type) {
        if (type == 1) {
            activateCard(item.getUser_card_id(), position);
        }
        dialog1.dismiss();
    }

    private void onUnsuspendConfirm(MyCardBean item, DialogInterface dialog, int which) {
        unsuspendCard(item.getUser_card_id());
    }

    private void onSuspendSuccess(String id) {
        // Event 12 carries the suspended card's id; the follow-up mirrors onUnsuspendSuccess.
        EventBus.getDefault().post(new EventBusMode(12, id));
        showToast("暂停成功!");
        if ("order".equals(cardType)) {
            EventBus.getDefault().post(new EventBusMode(5, null));
            loadOrderCards();
        } else {
            if (activity == null || activity.isFinishing()) return;
            activity.reload();
        }
    }

    private void onSuspendError(Throwable throwable) {
        // Shows the failure message from the throwable in an alert with a single button.
        showAlert("温馨提示", throwable.getMessage(), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        }, "确定");
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Uses the same request choice as initView, so a refresh keeps the mode's data source.
        if ("order".equals(cardType)) {
            loadOrderCards();
        } else {
            loadCards();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card_plan;
    }

    @Override
    protected void initView() {
        // Without arguments none of the state is set and no list is built.
        if (getArguments() == null) return;
        activity = (MyCardPlanActivity) hostActivity;
        cardType = getArguments().getString("type");
        rentDate = getArguments().getLong("rent_date");
        suspendInfo = getArguments().getParcelable("data");

        // initList must run before loading so that the adapter exists when the callbacks deliver
        // data.
        initList();
        if ("order".equals(cardType)) {
            loadOrderCards();
        } else {
            loadCards();
        }
    }

    private void initList() {
        // The adapter receives the same rentDate, suspendInfo and deliveryTime that the sort and
        // click checks use, so its display can follow the same rules.
        adapter = new MyCardPlanAdapter(cardType, rentDate, suspendInfo, activity.deliveryTime);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onChildClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setAdapter(adapter);
        // The empty layout is shown whenever the adapter has no data, including after a failed
        // first load.
        adapter.setEmptyView(R.layout.layout_empty, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Each request returns the full list, so paging is turned off and only pull-to-refresh is
        // enabled.
        refreshLayout.setEnableLoadMore(false);
    }

    @Subscriber
    public void onEvent(EventBusMode event) {
        // Event 31 refetches with the same request as the initial load for this cardType.
        if (event.getWhat() == 31) {
            if ("order".equals(cardType)) {
                loadOrderCards();
            } else {
                loadCards();
            }
        }
    }

}
