/*
 * Books a courier pickup for an order: it loads the order, app configuration and sender, receiver
 * and shipper data, lets the user pick a shipper, sender address, pickup slot and optionally a
 * linked reclaim order, then submits or cancels the booking. initView reads the extras written by
 * startActivity and starts loadBookOrderInfo, loadConfig and loadExpressInfo. The express response
 * lands in onExpressInfoLoaded or onExpressInfoReloaded, which fill shippers, selectedShipper,
 * senderInfo and lastExpress and then call refreshShipperInfo and loadTimeOptions. loadTimeOptions
 * fills the parallel day and slot lists behind timePicker, and onTimeSelected turns the picked
 * indexes into selectedTimeText for submitReservation. updateExpressView switches between the
 * layout for an existing booking and the booking form. A chosen address arrives through onEvent,
 * and a chosen reclaim order arrives through onActivityResult.
 */
package com.obredex.app.order;

import com.obredex.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.recycle.ReclaimOrderActivity;
import com.obredex.app.order.adapter.ShipperViewProvider;
import com.obredex.app.order.revertmanual.RevertManualActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ConfigurationBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.AddressExpressBean;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.ReceiverInfo;
import com.obredex.entity.remote.response.SenderInfoBean;
import com.obredex.entity.remote.response.ShipperBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpResultSubscriber;
import com.obredex.manager.OrderRepository;
import com.obredex.network.ResultError;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.StringUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.ScrollPickerView.adapter.ScrollPickerAdapter;
import com.obredex.widget.ScrollPickerView.view.ScrollPickerView;
import com.obredex.widget.dialog.ShowCommonDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 预约取件页面
 */
public class ReservationExpressActivity extends BaseActivity {
    /**
     * Card that opens the shipper picker; it is hidden while an existing booking is shown.
     */
    @BindView(R.id.revert_express_layout)
    CardView revertExpressLayout;
    /**
     * Visible only when hideShipper is 1 and type is not 2, and hidden once the order reports a
     * deliver name. Clicking it reopens this screen with hide_shipper 0.
     */
    @BindView(R.id.tv_hide_shipper)
    TextView tvHideShipper;
    /**
     * Shown only when the sender address's info response reports is_set_default 1.
     */
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    /**
     * Prompt shown in place of revertSendAddressCon when there is no sender address name.
     */
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.revert_send_address_layout)
    CardView revertSendAddressLayout;
    /**
     * Hidden and shown together with revertExpressLayout, because a slot only matters while
     * booking.
     */
    @BindView(R.id.revert_time_layout)
    CardView revertTimeLayout;
    @BindView(R.id.tv_select_order)
    TextView tvSelectOrder;
    @BindView(R.id.revert_express_tv)
    TextView revertExpressTv;
    @BindView(R.id.revert_express_name)
    TextView revertExpressName;
    @BindView(R.id.tv_express_reward)
    TextView tvExpressReward;
    @BindView(R.id.tv_express_reward_tip)
    TextView tvExpressRewardTip;
    @BindView(R.id.revert_recive_layout)
    CardView revertReciveLayout;
    @BindView(R.id.revert_recive_address)
    TextView revertReciveAddress;
    @BindView(R.id.revert_recive_address_info)
    TextView revertReciveAddressInfo;
    @BindView(R.id.revert_recive_address_tv)
    TextView revertReciveAddressTv;
    /**
     * Opens the address list in choose mode; it sits inside groupSendCourier.
     */
    @BindView(R.id.bt_send_courier)
    Button btSendCourier;
    @BindView(R.id.revert_send_phone)
    TextView revertSendPhone;
    /**
     * Opens timePicker, but only after a shipper has been selected.
     */
    @BindView(R.id.revert_time_select)
    LinearLayout revertTimeSelect;
    @BindView(R.id.revert_time_date)
    TextView revertTimeDate;
    @BindView(R.id.revert_time_time)
    TextView revertTimeTime;
    @BindView(R.id.revert_time_tv)
    TextView revertTimeTv;
    /**
     * Cancels the existing booking; it lives in btnCallexpressChangeLayout, which is visible only
     * in the booked state.
     */
    @BindView(R.id.btn_callexpress_cancle)
    TextView btnCallexpressCancle;
    @BindView(R.id.btn_go_manual)
    TextView btnGoManual;
    /**
     * Returns to the booking form while keeping the last booking's summary, so the next submit
     * acts as a change.
     */
    @BindView(R.id.btn_callexpress_change)
    TextView btnCallexpressChange;
    /**
     * Reads "预约快递" when no previous booking is known and "确认修改" when a summary is shown; it
     * triggers onNewExpressClick.
     */
    @BindView(R.id.btn_callexpress_new)
    TextView btnCallexpressNew;
    @BindView(R.id.btn_callexpress_layout)
    RelativeLayout btnCallexpressLayout;
    @BindView(R.id.btn_callexpress_change_layout)
    LinearLayout btnCallexpressChangeLayout;
    @BindView(R.id.revert_send_address)
    TextView revertSendAddress;
    @BindView(R.id.revert_send_address_info)
    TextView revertSendAddressInfo;
    @BindView(R.id.revert_send_address_change)
    TextView revertSendAddressChange;

    /**
     * Summary card for the previous booking, filled by updateExpressView.
     */
    @BindView(R.id.revert_last_info_layout)
    CardView revertLastInfoLayout;
    @BindView(R.id.revert_last_tv)
    TextView revertLastTv;
    @BindView(R.id.revert_last_info)
    TextView revertLastInfo;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.reclaim_order_layout)
    CardView reclaimOrderLayout;
    /**
     * Group holding the sender name, phone and address; it toggles against tvAddAddress.
     */
    @BindView(R.id.revert_send_address_con)
    Group revertSendAddressCon;

    /**
     * Banner whose image depends on whether type is 2.
     */
    @BindView(R.id.iv_limit)
    ImageView iv_limit;

    /**
     * Visible only when the screen was started with is_address false, and hidden again once an
     * address arrives in onEvent.
     */
    @BindView(R.id.group_send_courier)
    Group groupSendCourier;

    /**
     * Shows the linked reclaim order number; clicking it opens that order's detail screen.
     */
    @BindView(R.id.tv_select_order_sn)
    TextView tvSelectOrderSn;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Taken from the stored user in initView and left empty when no user is stored; both are sent
     * with submit and cancel requests.
     */
    private String userId = "";
    private String token = "";

    /**
     * Stays -1 until the order info request returns, then becomes 1 when the order has more than
     * 10 books, and 0 otherwise or on error.
     */
    private int bookCountState = -1;
    /**
     * Despite its name, holds the order id read from the "orderId" extra and is sent as order_id
     * in every request.
     */
    private String initTitle = "";

    /**
     * Two-level picker, day then time slot, built in initView and refilled by loadTimeOptions.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView<String> timePicker = null;

    /**
     * Replaced wholesale by every express info response; its first entry is the default choice.
     */
    private List<ShipperBean> shippers = new ArrayList<>();

    // 商户id
    private int merchantId = 90;

    /**
     * From the "type" extra. 2 selects the alternate load and submit endpoints and locks the
     * reclaim order; 1 changes back navigation; 0 adds a packaging warning before submit.
     */
    private int type = 0;
    /**
     * From the "hide_shipper" extra with default 1. start passes 1 and onHideShipperClick passes
     * 0; the value is also sent to fetchAddressExpress.
     */
    private int hideShipper = 1;
    // 关联的回收订单id
    private String reclaimOrderId = "";

    /**
     * Order number of the linked reclaim order, shown in tvSelectOrderSn.
     */
    private String orderSn = "";

    // 选择关联回收订单的请求码
    private int reclaimRequestCode = 0x12;

    /**
     * Day value plus a space plus the slot text, for example "yyyy-MM-dd 15:00-16:00" or
     * "yyyy-MM-dd 当天取件". It stays null until the user confirms the picker.
     */
    private String selectedTimeText;
    /**
     * Set only after a successful submit for a type other than 2. With hideShipper 0 it makes back
     * close every instance of this screen.
     */
    private boolean hasReserved = false;

    // 关联回收订单id是否展示
    private int initListeners;
    /**
     * Comes from the express response or is built from an event address. An address_id of 0 blocks
     * onNewExpressClick.
     */
    private SenderInfoBean senderInfo;
    private ReceiverInfo receiverInfo;

    /**
     * Null until shippers arrive; scroll and click in the picker overwrite it before confirmation.
     */
    private ShipperBean selectedShipper;
    /**
     * Filled by onEvent, or built from the sender's address id for type 2; when set, its id is
     * sent as address_id instead of senderInfo's.
     */
    private AddressBean selectedAddress;
    private OrderRepository addressManager;
    /**
     * Previous booking from the sender info; a non-null value puts the screen into the booked
     * layout.
     */
    private SenderInfoBean.PrevExpressBean lastExpress;

    /**
     * The short MM-dd format feeds the day labels shown in the picker, and the full date format
     * feeds the values that are submitted.
     */
    private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Parallel lists: index i of dateValues, dayLabels and timeSlots all describe the same day.
     * loadTimeOptions rebuilds them.
     */
    private List<String> dateValues;
    private List<String> dayLabels;
    private List<List<String>> timeSlots;

    /**
     * option1 indexes the day and option2 indexes the slot within that day. With dateValues[0]
     * "yyyy-MM-dd" and slot "15:00-16:00", this yields "yyyy-MM-dd 15:00-16:00", and the two text
     * views show the label and the slot.
     */
    private void onTimeSelected(int option1, int option2, int option3, View v) {
        this.selectedTimeText = dateValues.get(option1) + " " + timeSlots.get(option1).get(option2);
        if (!StringUtils.isEmptyList(dayLabels)) {
            revertTimeDate.setText(dayLabels.get(option1));
        }

        if (!StringUtils.isEmptyList(timeSlots)) {
            revertTimeTime.setText((String) ((List) timeSlots.get(option1)).get(option2));
        }
    }

    /**
     * Throttled by isClickIntervalPassed. It opens the address list route in choose mode and
     * passes the current address id, or empty. Nothing is read back here, and onEvent is the
     * method in this class that accepts an AddressBean.
     */
    private void onSelectAddressClick(View view) {
        if (!isClickIntervalPassed()) {
            return;
        }

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/basics/path/address_list_path")
                .withBoolean("is_choose", true)
                .withString("id", selectedAddress != null ? selectedAddress.getId() : "")
                .navigation(activity, new LoginNavigationCallback());
    }

    /**
     * Requires sender info with a nonzero address id. For type 0 only the positive button of the
     * packaging warning proceeds, while other types go straight on. submitReservation then asks
     * for a second confirmation of the time.
     */
    private void onNewExpressClick(View view) {
        if (senderInfo == null || senderInfo.getAddress_id() == 0) {
            new ShowCommonDialog(activity).show("提示", "请填写寄件地址", "确定", null, null);
            return;
        }
        if (type == 0) {
            new ShowCommonDialog(activity).show("提示", "归还时请务必按照原包装寄回，以免产生违约金！"
                    , "确定", null, new ShowCommonDialog.OnBottomClickListener() {
                        @Override
                        public void positive() {
                            submitReservation();
                        }

                        @Override
                        public void negative() {
                        }
                    });
        } else {
            submitReservation();
        }
    }

    /**
     * Opens a fresh instance of this screen with the same order, reclaim order, type, merchant and
     * address flag but hideShip 0. That instance hides tvHideShipper and passes 0 to
     * fetchAddressExpress.
     */
    private void onHideShipperClick(boolean isAddress, View view) {
        startActivity(activityContext, initTitle, reclaimOrderId, orderSn, type, merchantId, isAddress, 0);
    }

    /**
     * selectedShipper was already updated by scrolling or clicking, so confirming only refreshes
     * the display, which also rebuilds and opens the time picker.
     */
    private void confirmShipperPicker(BottomView bottomView, View view) {
        refreshShipperInfo();
        bottomView.dismissBottomView();
    }

    /**
     * Each picker item view carries its ShipperBean as its tag.
     */
    private void onShipperClicked(View view) {
        selectedShipper = (ShipperBean) view.getTag();
    }

    private void onShipperScrolled(View view) {
        selectedShipper = (ShipperBean) view.getTag();
    }

    /**
     * Does nothing but show a toast when no shippers have loaded. It shows five rows with the
     * selected row at offset 2, and Cancel dismisses without calling refreshShipperInfo.
     */
    private void showShipperPicker(View view) {
        if (shippers.size() == 0) {
            postToast("暂未获取到快递信息");
            return;
        }

        BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_city_picker);
        bottomView.showBottomView(true);
        ScrollPickerView cityPickerView = (ScrollPickerView) bottomView.getView().findViewById(R.id.recycler_view);
        cityPickerView.setLayoutManager(new LinearLayoutManager(this.activityContext));
        cityPickerView.setAdapter((new ScrollPickerAdapter.ScrollPickerAdapterBuilder<ShipperBean>(activityContext))
                .setDataList(shippers)
                .selectedItemOffset(2)
                .visibleItemNumber(5)
                .setItemViewProvider(new ShipperViewProvider())
                .setOnScrolledListener(this::onShipperScrolled)
                .setOnClickListener(this::onShipperClicked)
                .build());

        bottomView.getView().findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomView.dismissBottomView());
        bottomView.getView().findViewById(R.id.tv_confirm).setOnClickListener(v -> confirmShipperPicker(bottomView, v));
    }

    /**
     * Same navigation as onSelectAddressClick, bound to the sender address card.
     */
    private void onAddressClick(View view) {
        if (!isClickIntervalPassed()) {
            return;
        }

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/basics/path/address_list_path")
                .withBoolean("is_choose", true)
                .withString("id", selectedAddress != null ? selectedAddress.getId() : "")
                .navigation(activity, new LoginNavigationCallback());
    }

    /**
     * The time options are built for the chosen shipper, so a shipper must exist first.
     */
    private void onTimeSelectClick(View view) {
        // 选择快递之后选择日期
        if (selectedShipper == null) {
            postToast("请先选择快递");
            return;
        }
        timePicker.show(view);
    }

    /**
     * For type 2 the linked reclaim order cannot be changed. Otherwise the result comes back in
     * onActivityResult matched by reclaimRequestCode.
     */
    private void onSelectOrderClick(View view) {
        if (type != 2) {
            ReclaimOrderActivity.launcher.startForResult(activity, reclaimOrderId, reclaimRequestCode);
        }
    }

    /**
     * After clearing, submit sends an empty book_reclaim_order_id; reclaimOrderLayout itself stays
     * visible.
     */
    private void onClearOrder(View view) {
        tvSelectOrderSn.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);
        reclaimOrderId = "";
        orderSn = "";
    }

    private void onOrderSnClick(View view) {
        ReclaimOrderDetailActivity.launcher.start(activityContext, reclaimOrderId);
    }

    /**
     * This button is shown only after updateExpressView(true, ...), which the code calls only with
     * a non-null lastExpress, so lastExpress can be read here. On success the booking form returns
     * with no summary, and events with what 1 and 8 are posted.
     */
    private void onCancelReservation(View view) {
        new ShowCommonDialog(activity).show("收货", "确定要取消本次预约的" + this.lastExpress.getName() + "?", "确认取消", "再想想", new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                BirdShopApi.getInstance().createPayment(token, userId, initTitle, selectedShipper.getCode(), senderInfo.getLast_express_order_id())
                        .compose(defaultLoadingTransformer())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                        .subscribe(new BaseResponseObserver() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                updateExpressView(false, null);
                                EventBus.getDefault().post(new EventBusMode(1, null));
                                EventBus.getDefault().post(new EventBusMode(8, null));
                            }
                        });
            }

            @Override
            public void negative() {
            }
        });
    }

    /**
     * Keeps lastExpress as the summary, so the button reads "确认修改" while the form is editable.
     */
    private void onChangeExpress(View view) {
        updateExpressView(false, this.lastExpress);
    }

    /**
     * Passes an empty address id when no address has been selected.
     */
    private void onManualClick(View view) {
        RevertManualActivity.start(this.activity,
                this.initTitle,
                this.merchantId,
                this.type,
                this.selectedAddress == null ? "" : selectedAddress.getId());
    }

    /**
     * Wires the booking, cancel and reclaim order controls; the remaining listeners are set in
     * initView.
     */
    @Override
    protected void initExtra() {
        super.initExtra();

        btnCallexpressCancle.setOnClickListener(this::onCancelReservation);
        btnCallexpressChange.setOnClickListener(this::onChangeExpress);
        btnGoManual.setOnClickListener(this::onManualClick);
        revertExpressLayout.setOnClickListener(this::showShipperPicker);
        revertSendAddressLayout.setOnClickListener(this::onAddressClick);
        revertTimeSelect.setOnClickListener(this::onTimeSelectClick);
        tvSelectOrder.setOnClickListener(this::onSelectOrderClick);
        ivDelete.setOnClickListener(this::onClearOrder);
        tvSelectOrderSn.setOnClickListener(this::onOrderSnClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_express;
    }

    /**
     * Entry point that always passes hideShip 1, so the hide-shipper link can show.
     */
    public static void start(Context context, String from, String orderId, String orderSn,
                             int type, int merchant, boolean isAddress) {
        startActivity(context, from, orderId, orderSn, type, merchant, isAddress, 1);
    }

    /**
     * The "orderId" extra carries from and the "id" extra carries orderId. initView reads them
     * back into initTitle and reclaimOrderId respectively.
     */
    public static void startActivity(Context context, String from, String orderId, String orderSn,
                                     int type, int merchant, boolean isAddress, int hideShip) {
        Intent intent = new Intent(context, ReservationExpressActivity.class);
        intent.putExtra("orderId", from);
        intent.putExtra("type", type);
        intent.putExtra("id", orderId);
        intent.putExtra("ORDER_SN", orderSn);
        intent.putExtra("merchant_id", merchant);
        intent.putExtra("is_address", isAddress);
        intent.putExtra("hide_shipper", hideShip);
        context.startActivity(intent);
    }

    @SuppressLint("SimpleDateFormat")
    private void updateExpressView(boolean reserved, SenderInfoBean.PrevExpressBean data) {
        // reserved true hides the booking cards and button, shows change and cancel, and locks the
        // reclaim order selector with its arrow removed. false reverses all of this.
        if (reserved) {
            this.revertExpressLayout.setVisibility(View.GONE);
            this.revertTimeLayout.setVisibility(View.GONE);
            this.btnCallexpressNew.setVisibility(View.GONE);
            this.btnCallexpressChangeLayout.setVisibility(View.VISIBLE);
            tvSelectOrder.setEnabled(false);
            tvSelectOrder.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.revertExpressLayout.setVisibility(View.VISIBLE);
            this.revertTimeLayout.setVisibility(View.VISIBLE);
            this.btnCallexpressNew.setVisibility(View.VISIBLE);
            this.btnCallexpressChangeLayout.setVisibility(View.GONE);
            tvSelectOrder.setEnabled(true);
            tvSelectOrder.setCompoundDrawablesWithIntrinsicBounds(null, null, activityContext.getResources().getDrawable(R.mipmap.icon_arrow_right), null);
        }

        if (data != null) {
            try {
                // For "jd" the date is cut at the last space, so "yyyy-MM-dd HH:mm:ss" becomes
                // "yyyy-MM-dd". A time without a space makes substring throw, and the catch below
                // absorbs it.
                if ("jd".equals(data.getType())) {
                    btnCallexpressNew.setText("确认修改");
                    revertLastInfoLayout.setVisibility(View.VISIBLE);
                    // 京东只展示日期
                    revertLastInfo.setText(String.format("【%s】%s 当天取件", data.getName(),
                            data.getTime().substring(0, data.getTime().lastIndexOf(" "))));
                    return;
                }

                // Other shippers show a one-hour window. Start "yyyy-MM-dd 14:00:00" gives end
                // "15:00:00", shown as "【name】yyyy-MM-dd 14:00:00-15:00:00". A parse failure skips
                // every later line, leaving the label and summary as they were.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat oldFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(oldFmt.parse(data.getTime()));
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                Date endTime = calendar.getTime();
                btnCallexpressNew.setText("确认修改");
                revertLastInfoLayout.setVisibility(View.VISIBLE);

                revertLastInfo.setText(String.format("【%s】%s-%s", data.getName(), data.getTime(),
                        new SimpleDateFormat("HH:mm:ss").format(endTime)));

            } catch (Exception ignored) {
            }
        } else {
            // No previous booking, so the button reverts to a new booking and the summary hides.
            btnCallexpressNew.setText("预约快递");
            revertLastInfoLayout.setVisibility(View.GONE);
        }
    }

    private void loadSenderInfo(SenderInfoBean data) {
        // A non-empty address name is the test for having a sender. The address text joins
        // province, city, district and street with no separators.
        if (data != null && !TextUtils.isEmpty(data.getAddress_name())) {
            tvAddAddress.setVisibility(View.GONE);
            revertSendAddressCon.setVisibility(View.VISIBLE);
            revertSendAddress.setText(data.getAddress_name());
            revertSendPhone.setText(data.getMobile());
            revertSendAddressInfo.setText(String.format("%s%s%s%s", data.getProvince(), data.getCity()
                    , data.getDistrict(), data.getAddress()));

            // A second request for this address toggles tvTelephone. Only code 200 has an effect,
            // and errors are only logged.
            addressManager.getAddressInfo(activity, 0, data.getAddress_id() + "",
                    new Observer<HttpResult<AddressInfoEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HttpResult<AddressInfoEntity> result) {
                            if (result.getCode() == 200) {
                                ReservationExpressActivity.this.tvTelephone.setVisibility(
                                        result.getData().getAddressList().getIs_set_default() == 1 ? View.VISIBLE : View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(ReservationExpressActivity.class.getSimpleName(), Log.getStackTraceString(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            tvAddAddress.setVisibility(View.VISIBLE);
            revertSendAddressCon.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新所选快递的展示
     */
    private void refreshShipperInfo() {
        // Falls back to the first shipper when none is selected. It ends in loadTimeOptions, so
        // every refresh rebuilds and opens the time picker.
        if (selectedShipper == null) {
            selectedShipper = shippers.get(0);
        }
        revertExpressName.setText(selectedShipper.getName());
        // Reward texts appear only when show_activity_id is positive.
        if (selectedShipper.getShow_activity_id() > 0) {
            tvExpressReward.setText(selectedShipper.getActivity_name());
            tvExpressRewardTip.setText(selectedShipper.getRight_content());
            tvExpressReward.setVisibility(View.VISIBLE);
            tvExpressRewardTip.setVisibility(View.VISIBLE);
        } else {
            tvExpressReward.setVisibility(View.GONE);
            tvExpressRewardTip.setVisibility(View.GONE);
        }
        loadTimeOptions();
    }

    /**
     * 加载快递下次预约时间
     */
    private void loadTimeOptions() {
        // 京东 16:00、其他快递 17:00 之前才展示今天
        this.dateValues = new ArrayList<>();
        this.dayLabels = new ArrayList<>();
        this.timeSlots = new ArrayList<>();

        // The current hour decides which days are offered. For "JD" one day is offered: today
        // before 16, otherwise tomorrow, with the single slot "当天取件". Other shippers get today
        // before 17 and always tomorrow.
        int hour = TimeUtils.getNowDate().getHours();

        if (this.selectedShipper.getCode().equals("JD")) {
            if (hour < 16) {
                this.dayLabels.add(TimeUtils.getNowString(this.monthDayFormat) + "(今天)");
                this.dateValues.add(TimeUtils.getNowString(dateFormat));
            } else {
                // One day-length unit after now, giving tomorrow's date for both the label and the
                // value.
                Date tomorrow = TimeUtils.getDateByNow(1L, 86400000);
                this.dayLabels.add(TimeUtils.date2String(tomorrow, this.monthDayFormat) + "(明天)");
                this.dateValues.add(TimeUtils.date2String(tomorrow, this.dateFormat));
            }

            List<String> timeList = new ArrayList<>();
            timeList.add("当天取件");
            this.timeSlots.add(timeList);
        } else {
            if (hour < 17) {
                String dayLabel = TimeUtils.getNowString(this.monthDayFormat) + "(今天)";
                String dateValue = TimeUtils.getNowString(dateFormat);
                this.dayLabels.add(dayLabel);
                this.dateValues.add(dateValue);
            }

            // In this branch the code is never "JD", so tomorrow is always added here.
            if (selectedShipper != null && (!this.selectedShipper.getCode().equals("JD") || this.dayLabels.size() == 0)) {
                Date tomorrow = TimeUtils.getDateByNow(1L, 86400000);
                String dayLabel = TimeUtils.date2String(tomorrow, this.monthDayFormat) + "(明天)";
                String dateValue = TimeUtils.date2String(tomorrow, dateFormat);
                this.dayLabels.add(dayLabel);
                this.dateValues.add(dateValue);
            }

            for (int i = 0; i < dayLabels.size(); i++) {
                List<String> timeList = new ArrayList<>();
                // The "今天" marker in the label decides the first slot. At 14:xx today gets
                // 15:00-16:00 through 17:00-18:00, and tomorrow always gets the nine slots
                // 9:00-10:00 through 17:00-18:00. At 16:xx today has only 17:00-18:00.
                if (dayLabels.get(i).contains("今天")) {
                    int j = hour + 1;
                    while (j < 18) {
                        timeList.add(j + ":00-" + (j + 1) + ":00");
                        j++;
                    }
                } else {
                    int j = 9;
                    while (j < 18) {
                        timeList.add(j + ":00-" + (j + 1) + ":00");
                        j++;
                    }
                }
                this.timeSlots.add(timeList);
            }
        }


        // Selection resets to the first day and slot, and the picker opens at once.
        // selectedTimeText changes only when the user confirms.
        this.timePicker.setPicker(this.dayLabels, timeSlots);
        this.timePicker.setSelectOptions(0, 0);
        this.timePicker.show();
    }


    private void showReceiverInfo(ReceiverInfo data) {
        // The receiver address is prefixed "收件地址：" and joins its four parts without separators.
        this.revertReciveAddress.setText(data.getRevent_receiver_name());
        this.revertReciveAddressInfo.setText(
                String.format("收件地址：%s%s%s%s", data.getRevent_province(),
                        data.getRevent_city(),
                        data.getRevent_region(),
                        data.getRevent_detailed_address()));
    }

    /**
     * 展示回收订单
     */
    private void showReclaimOrderInfo() {
        // initListeners stays 0 until configuration loads, so earlier calls show nothing;
        // onConfigLoaded calls this again when a reclaim id is already set.
        if (initListeners == 0) {
            return;
        }
        tvSelectOrderSn.setText(String.format("订单号：%s", orderSn));
        tvSelectOrderSn.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);
        // For type 2 the linked order is fixed, so the delete icon and the selector's drawables
        // are removed.
        if (type == 2) {
            ivDelete.setVisibility(View.GONE);
            tvSelectOrder.setCompoundDrawables(null, null, null, null);
        }
        this.reclaimOrderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 加载配置
     */
    private void loadConfig() {
        // Results go to onConfigLoaded.
        ApiRepository.getInstance().fetchConfiguration(activity, this::onConfigLoaded, null);
    }

    /**
     * 提交预约
     */
    private void submitReservation() {
        // On confirm, "当天取件" is replaced by " 16:00", so "yyyy-MM-dd 当天取件" becomes "yyyy-MM-dd
        // 16:00". Otherwise a range must match the pattern and is cut at its last '-', so
        // "yyyy-MM-dd 15:00-16:00" submits "yyyy-MM-dd 15:00".
        new ShowCommonDialog(activity).show("提示", "取件时间为" + selectedTimeText, "是的", "再想想", new ShowCommonDialog.OnBottomClickListener() {
            @Override
            public void positive() {
                Map<String, Object> params = new HashMap<>();
                String submitTime;
                if (selectedTimeText == null) {
                    postToast("未正确选择取件时间");
                    return;
                }
                if (selectedTimeText.contains("当天取件")) {
                    selectedTimeText = selectedTimeText.substring(0, selectedTimeText.lastIndexOf(" ")) + " 16:00";
                    submitTime = selectedTimeText;
                } else {
                    if (selectedTimeText.matches("[0-9]{4}-[0-9]{1,2}-[0-9]{1,2} [0-9]{1,2}:[0-9]{1,2}-[0-9]{1,2}:[0-9]{1,2}")) {
                        submitTime = selectedTimeText.substring(0, selectedTimeText.lastIndexOf('-'));
                    } else {
                        postToast("未正确选择取件时间");
                        return;
                    }
                }
                params.put("start_time", submitTime);
                params.put("user_id", userId);
                params.put("token", token);
                params.put("order_id", initTitle);
                params.put("book_reclaim_order_id", reclaimOrderId);
                params.put("shipper_code", selectedShipper.getCode());
                // An address picked on this screen takes priority over the sender's stored address
                // id.
                params.put("address_id", selectedAddress == null ? senderInfo.getAddress_id() : selectedAddress.getId());
                // Type 2 submits through getObjectResult and other types through
                // requestBaseResponse. Both post an event with what 1 at once; after the success
                // dialog they reload express info and lock the reclaim selector, and only the
                // second branch sets hasReserved.
                if (type == 2) {
                    BirdShopApi.getInstance().getObjectResult(params)
                            .compose(defaultLoadingTransformer())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                            .subscribe(new BaseResponseObserver() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    new ShowCommonDialog(activity).show("提示", getResources().getString(R.string.order_reclaim_reserve_success), "确定", null, new ShowCommonDialog.OnBottomClickListener() {
                                        @Override
                                        public void positive() {
                                            loadExpressInfo(null);
                                            ivDelete.setVisibility(View.GONE);
                                            tvSelectOrder.setCompoundDrawables(null, null, null, null);
                                            tvSelectOrder.setEnabled(false);
                                        }

                                        @Override
                                        public void negative() {
                                        }
                                    });
                                    EventBus.getDefault().post(new EventBusMode(1, null));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    postToast(e.getMessage());
                                }
                            });
                } else {
                    BirdShopApi.getInstance().requestBaseResponse(params)
                            .compose(defaultLoadingTransformer())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                            .subscribe(new BaseResponseObserver() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    new ShowCommonDialog(activity).show("提示", getResources().getString(R.string.order_reclaim_reserve_success), "确定", null, new ShowCommonDialog.OnBottomClickListener() {
                                        @Override
                                        public void positive() {
                                            loadExpressInfo(null);
                                            ivDelete.setVisibility(View.GONE);
                                            tvSelectOrder.setCompoundDrawables(null, null, null, null);
                                            tvSelectOrder.setEnabled(false);
                                            hasReserved = true;
                                        }

                                        @Override
                                        public void negative() {
                                        }
                                    });
                                    EventBus.getDefault().post(new EventBusMode(1, null));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    postToast(e.getMessage());
                                }
                            });
                }
            }

            @Override
            public void negative() {
            }
        });

    }

    /**
     * 加载寄件人信息
     */
    private void loadExpressInfo(String addressId) {
        // A null addressId means a full load that also redraws the sender block; a non-null id
        // comes from onEvent. Type 2 uses loadExpressAddress, while other types use
        // fetchAddressExpress with hideShipper.
        if (type == 2) {
            ApiRepository.getInstance().loadExpressAddress(activity, initTitle, addressId, e -> onExpressInfoLoaded(addressId, e));
        } else {
            ApiRepository.getInstance().fetchAddressExpress(activity, initTitle, addressId, hideShipper, e -> onExpressInfoReloaded(addressId, e));
        }
    }

    /**
     * 获取订单信息
     */
    private void loadBookOrderInfo() {
        // A deliver name hides tvHideShipper. With hideShipper 0 and returning "1", the booking
        // form shows with the current lastExpress. A linked reclaim order is adopted and the
        // selector is locked.
        addressManager.getBookOrderInfo(activity, initTitle, new HttpResultSubscriber<BookOrderInfoBean>() {
            @Override
            public void onSuccess(BookOrderInfoBean response) {
                if (!TextUtils.isEmpty(response.getDeliver_name())) {
                    tvHideShipper.setVisibility(View.GONE);
                }
                if (hideShipper == 0) {
                    if ("1".equals(response.getReturning())) {
                        updateExpressView(false, lastExpress);
                    }
                }

                if (response.getReclaim() != null && !TextUtils.isEmpty(response.getReclaim().getBook_reclaim_order_id())) {
                    // 已关联回收订单
                    reclaimOrderId = response.getReclaim().getBook_reclaim_order_id();
                    orderSn = response.getReclaim().getOrder_sn();
                    showReclaimOrderInfo();
                    tvSelectOrder.setEnabled(false);
                    ivDelete.setVisibility(View.GONE);
                    tvSelectOrder.setCompoundDrawables(null, null, null, null);
                }
                bookCountState = response.getBooks().size() > 10 ? 1 : 0;
            }

            @Override
            public void onResultError(ResultError resultError) {
                super.onResultError(resultError);
                bookCountState = 0;
            }
        });
    }

    private void onConfigLoaded(ConfigurationBean data) {
        // Stores the is_open_reclaim_bind_order flag that showReclaimOrderInfo checks. A selector
        // already locked keeps its delete icon hidden.
        this.initListeners = data.getIs_open_reclaim_bind_order();
        if (!TextUtils.isEmpty(reclaimOrderId)) {
            showReclaimOrderInfo();
            if (!tvSelectOrder.isEnabled()) {
                ivDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Type 2 path: the sender's address id becomes selectedAddress, which submit then uses. The
     * first shipper replaces any earlier choice before the display refreshes.
     */
    private void onExpressInfoLoaded(String addressId, AddressExpressBean data) {
        this.selectedAddress = new AddressBean();
        this.selectedAddress.setId(String.valueOf(data.getSender_info().getAddress_id()));
        this.lastExpress = data.getSender_info().getPrev_express();
        this.shippers = data.getShipper();
        this.selectedShipper = data.getShipper().get(0);
        refreshShipperInfo();
        this.senderInfo = data.getSender_info();
        this.receiverInfo = data.getReceiver_info();
        // When addressId is set, onEvent has already drawn the sender block from the chosen
        // address.
        if (addressId == null) {
            loadSenderInfo(this.senderInfo);
        }
        showReceiverInfo(this.receiverInfo);

        updateExpressView(this.lastExpress != null, this.lastExpress);
    }

    /**
     * Same as onExpressInfoLoaded except that selectedAddress is left untouched.
     */
    private void onExpressInfoReloaded(String addressId, AddressExpressBean data) {
        // 更新原来的上次预约快递
        this.lastExpress = data.getSender_info().getPrev_express();
        this.shippers = data.getShipper();
        this.selectedShipper = data.getShipper().get(0);
        refreshShipperInfo();
        this.senderInfo = data.getSender_info();
        this.receiverInfo = data.getReceiver_info();
        if (addressId == null) {
            loadSenderInfo(senderInfo);
        }

        showReceiverInfo(this.receiverInfo);
        updateExpressView(this.lastExpress != null, this.lastExpress);
    }

    @Override
    protected void initView() {
        tvAddAddress.setText("添加寄件人信息");
        addressManager = new OrderRepository();
        // Without a stored user, userId and token stay empty.
        User user = AppPrefs.getUser();
        if (user != null) {
            userId = user.getUser_id();
            token = user.getToken();
        }

        this.initTitle = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        hideShipper = getIntent().getIntExtra("hide_shipper", 1);
        // is_address defaults to true; false reveals the send-courier group and is passed on by
        // the hide-shipper link.
        boolean has = getIntent().getBooleanExtra("is_address", true);
        if (!has) {
            groupSendCourier.setVisibility(View.VISIBLE);
        }
        if (type == 2) {
            ImageLoader.loadImageNoPlaceholder(iv_limit, "https://m.shop.example/xcximg/home/yuyue/ts-other.png");
        } else {
            ImageLoader.loadImageNoPlaceholder(iv_limit, "https://oss.shop.example/img/icon/1599128507.png");
        }

        tvHideShipper.setVisibility(hideShipper != 1 || type == 2 ? View.GONE : View.VISIBLE);
        // A non-empty "id" extra links a reclaim order from the start; it shows only once the
        // configuration flag allows it.
        if (getIntent().hasExtra("id") && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            reclaimOrderId = getIntent().getStringExtra("id");
            orderSn = getIntent().getStringExtra("ORDER_SN");
            showReclaimOrderInfo();
        }

        // loadTimeOptions needs timePicker, and timePicker is assigned below, after these three
        // requests are issued.
        loadBookOrderInfo();
        loadConfig();
        loadExpressInfo(null);

        this.timePicker = (new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, this::onTimeSelected))
                .setCancelColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.order_picker_cancel)).setSubmitColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent)).isCenterLabel(true).setContentTextSize(0x10).build();

        btSendCourier.setOnClickListener(this::onSelectAddressClick);

        btnCallexpressNew.setOnClickListener(this::onNewExpressClick);

        tvHideShipper.setOnClickListener(view -> {
            onHideShipperClick(has, view);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == reclaimRequestCode) {
            // The reclaim picker returns its id under "reclaimId" and its number under "ORDER_SN".
            reclaimOrderId = data.getStringExtra("reclaimId");
            orderSn = data.getStringExtra("ORDER_SN");
            showReclaimOrderInfo();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        // Sets the title text and routes the back icon through onBackPressed.
        titleView.getTitleTv().setText("预约快递");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Override
    public void onBackPressed() {
        // Type 1 reopens the book order index in mode 0. Other types close ExpressInfoActivity
        // from the stack.
        super.onBackPressed();
        if (type == 1) {
            BookOrderIndexActivity.launcher.launchWithMode(activity, 0);
        } else {
            ActivityStack.getInstance().finishActivity(ExpressInfoActivity.class);

            // After a successful booking in an instance opened with hide_shipper 0, every
            // ReservationExpressActivity is finished through ActivityStack by class; otherwise
            // only this one closes.
            if (hasReserved && hideShipper == 0) {
                ActivityStack.getInstance().finishActivity(ReservationExpressActivity.class);
            } else {
                finish();
            }
        }
    }

    @Subscriber
    public void onEvent(EventBusMode event) {
        // An event with what 2 carries the chosen AddressBean. The express data reloads for that
        // id while senderInfo is rewritten from the address and redrawn directly. The id must be
        // numeric, or parseInt throws NumberFormatException.
        if (event.getWhat() == 2) {
            groupSendCourier.setVisibility(View.GONE);
            this.selectedAddress = (AddressBean) event.getData();
            if (selectedAddress != null) {
                loadExpressInfo(selectedAddress.getId());
                if (selectedAddress != null) {
                    if (senderInfo == null) {
                        senderInfo = new SenderInfoBean();
                    }
                    senderInfo.setAddress_id(Integer.parseInt(selectedAddress.getId()));
                    senderInfo.setAddress_name(selectedAddress.getAddress_name());
                    senderInfo.setMobile(selectedAddress.getMobile());
                    senderInfo.setProvince(selectedAddress.getProvince());
                    senderInfo.setCity(selectedAddress.getCity());
                    senderInfo.setDistrict(selectedAddress.getDistrict());
                    senderInfo.setAddress(selectedAddress.getAddress());
                    loadSenderInfo(senderInfo);
                }
            }
        }
    }
}
