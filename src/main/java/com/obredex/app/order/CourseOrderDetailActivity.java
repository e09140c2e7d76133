/*
 * Shows one course order fetched by its id and lets the user pay for it, cancel an unpaid order or
 * cancel a reservation. Every onResume calls loadOrderDetail, whose callback bindOrderInfo stores
 * the order in orderInfo and redraws the status, price breakdown, order number, creation time and
 * action bar. Clicks arrive through onViewClicked. Payment and both cancel paths end in
 * showMessageAndRefresh, which shows a toast, posts two EventBus events and loads the order again.
 * orderId and merchantId are filled from the launch intent before the screen loads, and orderInfo
 * stays null until the first response is bound.
 */
package com.obredex.app.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.adapter.OrderPayInfoAdapter;
import com.obredex.entity.local.CourseOrderDetailBean;
import com.obredex.entity.local.OrderPayInfoBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.util.CustomerServiceHelper;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.TipsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/course_order_detail_path", extras = 1)
public class CourseOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.rv_pay_info)
    RecyclerView rvPayInfo;
    @BindView(R.id.tv_order_from)
    TextView tvOrderFrom;
    @BindView(R.id.ll_order_from)
    LinearLayout llOrderFrom;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_expect_send_time)
    TextView tvExpectSendTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_settle_time)
    TextView tvSettleTime;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_cancel_tip)
    TextView tvCancelTip;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Public so the router's injector class can assign it directly; it is the key for every fetch,
     * cancel and reservation request.
     */
    @Autowired(name = "order_id")
    public String orderId;
    /**
     * Forwarded unchanged to the course detail route; it stays 0 when the intent has no such
     * extra.
     */
    @Autowired(name = "merchant_id")
    public int merchantId;
    /**
     * Read from resources in initView and put in front of every amount that bindOrderInfo formats.
     */
    private String currencySymbol;
    /**
     * The latest order passed to bindOrderInfo; null before the first load, so the course-detail
     * and copy clicks do nothing until then.
     */
    private CourseOrderDetailBean.OrderInfoBean orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_order_detail;
    }

    @Override
    protected void initView() {
        currencySymbol = getString(R.string.RMB);
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.bar_white;
    }

    /**
     * Reloading on every resume picks up changes made on other screens, for example after
     * returning from the course detail or the login route.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetail();
    }

    @OnClick({R.id.tv_course_detail, R.id.tv_delete, R.id.tv_pay, R.id.tv_copy, R.id.tv_contact_phone, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_detail:
                if (orderInfo==null)
                    break;
                // Opens the course the order belongs to, identified by the order's course_plan_id
                // together with the merchant id this screen was launched with.
                ARouter.getInstance()
                        .build("/basics/path/course_details_path")
                        .withInt("merchant_id", merchantId)
                        .withInt("id", orderInfo.getCourse_plan_id())
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case R.id.tv_delete:
                // Confirmation comes first; only the dialog's sure action reaches onCancelClicked,
                // which decides between the two cancel requests.
                TipsDialog tipsDialog = new TipsDialog(activityContext);
                tipsDialog.setTips("确定取消预约？");
                tipsDialog.setOnSureListener(this::onCancelClicked);
                tipsDialog.show();
                break;
            case R.id.tv_pay:
                payOrder();
                break;
            case R.id.tv_copy:
                if (orderInfo != null)
                    ExtFunUtilKt.copyToClipboard(this, orderInfo.getOrder_sn());
                break;
            case R.id.tv_contact_phone:
                showCallDialog();
                break;
            case R.id.tv_service:
                // Customer service needs a user, so a logged-out user is sent to the login route
                // instead and the helper is not called.
                if (!ExtFunUtilKt.isLogin()) {
                    ARouter.getInstance().build("/basics/path/login").navigation(activityContext, new LoginNavigationCallback());
                } else {
                    CustomerServiceHelper.Companion.openCustomerService(activityContext, AppPrefs.getUser());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        StatusBarUtil.setTitleBar(this, titleView);
        titleView.getTitleTv().setText("订单详情");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    /**
     * 显示电话dialog
     */
    private void showCallDialog() {
        // Bottom sheet that shows the customer-service number from resources. Its confirm button
        // is relabelled to call that number and its cancel button only dismisses the sheet.
        BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_bottom_confirm);
        bottomView.setWidthScale(0.9f);
        bottomView.setBottomMargin(10);
        TextView tv_info = bottomView.getView().findViewById(R.id.tv_title);
        TextView tv_confirm = bottomView.getView().findViewById(R.id.tv_clear_cache);
        TextView tv_cancel = bottomView.getView().findViewById(R.id.tv_cancel);

        String phone = StringUtils.getString(R.string.customer_phone);
        tv_info.setText(phone);
        tv_confirm.setText("呼叫");
        tv_confirm.setOnClickListener(view -> callPhone(bottomView, phone, view));
        tv_cancel.setOnClickListener(view -> bottomView.dismissBottomView());
        bottomView.showBottomView(true);

    }

    /**
     * 拨打电话
     *
     * @param bottomView
     * @param phone
     * @param view
     */
    private void callPhone(BottomView bottomView, String phone, View view) {
        // The sheet is dismissed before dialing so it is not left open when the user comes back
        // from the dialer.
        bottomView.dismissBottomView();
        AppExtKt.dialPhone(this, phone);
    }

    /**
     * 取消订单成功
     */
    private void onCancelOrderSuccess() {
        showMessageAndRefresh("取消成功");
    }

    /**
     * 取消预约成功
     */
    private void onCancelReservationSuccess() {
        showMessageAndRefresh("取消成功");
    }

    /**
     * 顶部返回
     *
     * @param view
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCancelClicked() {
        // tvDelete's label, set in bindOrderInfo, is the only record of which action the button
        // stands for, so the text chooses the request. Any label other than the unpaid-order one
        // leads to cancelReservation.
        if ("取消订单".contentEquals(tvDelete.getText())) {
            cancelOrder();
        } else {
            cancelReservation();
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        ApiRepository.getInstance().requestActionForKey(activity, orderId, this::onCancelOrderSuccess);
    }

    /**
     * 取消预约
     */
    private void cancelReservation() {
        ApiRepository.getInstance().requestByName(activity, orderId, this::onCancelReservationSuccess);
    }

    @SuppressLint("SimpleDateFormat")
    private void bindOrderInfo(CourseOrderDetailBean.OrderInfoBean bean) {
        if (bean == null) {
            postToast("服务器繁忙");
            this.finish();
            return;
        }
        this.orderInfo = bean;
        // 基本信息
        tvStatus.setText(getStatusText(bean.getStatus()));
        ImageLoader.loadTransformedImage(ivImage, activityContext, bean.getLogo(), 5);
        tvTitle.setText(bean.getTitle());
        // The header price is the currency symbol followed directly by pay_amount, with no space,
        // for example "12.50" becomes the symbol then 12.50.
        tvPrice1.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, bean.getPay_amount()));
        List<OrderPayInfoBean> payInfoList = new ArrayList<>();
        payInfoList.add(new OrderPayInfoBean("订单来源", bean.getMerchant_nickname()));
        // The base price row is labelled as the member or non-member price depending on whether
        // user_identity equals "vip".
        payInfoList.add(new OrderPayInfoBean("vip".equals(bean.getUser_identity()) ? "会员价" : "非会员价", String.format(Locale.CHINA, "%s%s", currencySymbol, bean.getAmount())));
        // The coupon row is added only when coupon_use_id is positive, so an order without a
        // coupon shows one row fewer.
        if (bean.getCoupon_use_id() > 0)
            payInfoList.add(new OrderPayInfoBean("优惠券", String.format(Locale.CHINA, "%s%s", currencySymbol, bean.getCoupon_amount())));
        // The points row always appears, shown as a deduction with the count in brackets; a
        // score_amount of 2.00 with a score of 200 gives "-", the symbol, then "2.00(200个)".
        payInfoList.add(new OrderPayInfoBean("鸟蛋", String.format(Locale.CHINA, "-%s%s(%d个)", currencySymbol, bean.getScore_amount(), bean.getScore())));
        payInfoList.add(new OrderPayInfoBean("支付金额：", String.format(Locale.CHINA, "%s%s", currencySymbol, bean.getPay_amount())));

        // A new layout manager and adapter are set on every bind, so each reload replaces the
        // previous rows instead of adding to them.
        rvPayInfo.setLayoutManager(new LinearLayoutManager(activityContext));
        rvPayInfo.setAdapter(new OrderPayInfoAdapter(payInfoList));

        tvMessage.setVisibility(View.GONE);

        tvOrderNum.setText(String.format(Locale.CHINA, "订单编号：%s", bean.getOrder_sn()));
        tvCopy.setVisibility(View.VISIBLE);
        // create_time is in seconds and is multiplied by 1000L to get milliseconds. The long
        // literal keeps the product from overflowing, since a value such as 1,700,000,000 times
        // 1000 is far beyond the int range.
        tvOrderCreateTime.setText(String.format(Locale.CHINA, "订单创建时间：%s",
                TimeUtils.millis2String(bean.getCreate_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))));

        // The action bar is shown only for unpaid or refundable orders. The pay button is hidden
        // first and shown again only for a "wait" order; the other child views are only ever
        // switched to visible here.
        if (bean.getCan_refund() == 1 || "wait".equals(bean.getStatus())) {
            llContainer.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
            if ("wait".equals(bean.getStatus())) {
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setText("取消订单");
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("立即支付");
            }
            // This check runs after the "wait" branch. For a "wait" order that also has can_refund
            // == 1, the label therefore ends up as "取消预约", and onCancelClicked will call
            // cancelReservation rather than cancelOrder.
            if (bean.getCan_refund() == 1) {
                tvCancelTip.setVisibility(View.VISIBLE);
                tvCancelTip.setText(String.format(Locale.CHINA, "开课前%d小时可取消预约", bean.getCourse_cancel_time()));
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setText("取消预约");
            }
        } else
            llContainer.setVisibility(View.GONE);
    }

    /**
     * 加载数据
     */
    private void loadOrderDetail() {
        // Asynchronous request keyed by orderId; its result, which may be null, is handed to
        // bindOrderInfo.
        ApiRepository.getInstance().fetchOrderInfo(activity, orderId, this::bindOrderInfo);
    }

    /**
     * 获取订单状态文字
     *
     * @param status
     * @return
     */
    private String getStatusText(String status) {
        // Maps the server status to a label. "expire" and "cancel" share one label, and any other
        // value gives an empty string. status must be non-null, because a switch on a String
        // dereferences it.
        switch (status) {
            case "wait":
                return "待付款";
            case "pay":
                return "已预约";
            case "refund":
                return "已退款";
            case "expire":
            case "cancel":
                return "已取消";
            default:
                return "";
        }
    }

    /**
     * 支付订单
     */
    private void payOrder() {
        // Pays the bound order's id and pay_amount. On success the screen shows the success text
        // and refreshes.
        PayUtils.getInstance().payCourseWithCallback(activity, orderInfo.getId(), orderInfo.getPay_amount(), new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                CourseOrderDetailActivity.this.showMessageAndRefresh(getString(R.string.pay_succeed));
            }

            @Override
            public void onPayFail(String msg) {
                // A non-empty message is only shown as a toast and the order is not reloaded. A
                // null message counts as cancelled and an empty one as failed; both of those toast
                // the matching text and refresh.
                if (!TextUtils.isEmpty(msg))
                    postToast(msg);
                else
                    showMessageAndRefresh(msg == null ? getString(R.string.pay_cancel) : getString(R.string.pay_failed));
            }
        });
    }

    /**
     * Shared ending for payment and both cancel paths. It shows the message, posts EventBus events
     * with codes 14 and 13 for any subscribers, then fetches the order again so the status and
     * action bar show the change.
     */
    private void showMessageAndRefresh(String message) {
        postToast(message);
        EventBus.getDefault().post(new EventBusMode(14, null));
        EventBus.getDefault().post(new EventBusMode(13, 0));
        loadOrderDetail();
    }
}
