/*
 * Shows the tracking details of one shipment. initView reads the extras that launch writes, fills
 * in the courier name, the waybill number and the optional appointment and pick-up rows, builds
 * the list, and then asks ApiRepository for the tracking entries. Their callback hands the entries
 * to the adapter. The extras are kept in fields so that later taps on the rebook, copy and
 * manual-entry buttons can pass the order id, merchant id, type and address on to the next screen.
 * initView writes to the bound views directly, so they must be bound before it runs.
 */
package com.obredex.app.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.adapter.ExpressListAdapter;
import com.obredex.app.order.revertmanual.RevertManualActivity;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.view.TitleView;

import java.util.List;

public class ExpressInfoActivity extends BaseActivity {

    /**
     * launch writes these extra keys and initView reads them back, so changing a key on one side
     * only makes the value read back as its default.
     */
    private static final String EXTRA_ORDER_ID = "order_id";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_EXPRESS_NAME = "expName";
    private static final String EXTRA_EXPRESS_CODE = "expCode";
    private static final String EXTRA_EXPRESS_PINYIN = "expPinyin";
    private static final String EXTRA_APPOINTMENT_TIME = "appointment_time";
    private static final String EXTRA_IS_SHOW = "is_show";
    private static final String EXTRA_TAKE_TIME = "take_time";
    private static final String EXTRA_MERCHANT_ID = "merchant_id";
    private static final String EXTRA_ADDRESS = "address";

    private static final String EXTRA_RETURNING = "returning";
    private static final String EXTRA_PUSH_ROUTE = "push_route";

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_code)
    TextView tvExpressCode;
    @BindView(R.id.tv_appointment_time_text)
    TextView tvAppointmentTimeText;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.tv_take_time_text)
    TextView tvTakeTimeText;
    @BindView(R.id.tv_take_time)
    TextView tvTakeTime;

    @BindView(R.id.tv_again_subscribe)
    TextView tvAgainSubscribe;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These fields hold extras needed after initView: expCode and expPinyin feed loadExpressInfo,
     * and onViewClicked passes the rest on.
     */
    private ExpressListAdapter adapter;
    private String expCode, expPinyin;
    private String orderId, address;
    private String returning;
    private int type;
    private int merchantId;


    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        expCode = getIntent().getStringExtra(EXTRA_EXPRESS_CODE);
        expPinyin = getIntent().getStringExtra(EXTRA_EXPRESS_PINYIN);
        // A missing merchant id falls back to 90, and a missing type falls back to 0.
        merchantId = getIntent().getIntExtra(EXTRA_MERCHANT_ID, 90);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        returning = getIntent().getStringExtra(EXTRA_RETURNING);
        address = getIntent().getStringExtra(EXTRA_ADDRESS);

        String expName = getIntent().getStringExtra(EXTRA_EXPRESS_NAME);
        long appointmentTime = getIntent().getLongExtra(EXTRA_APPOINTMENT_TIME, 0);
        String takeTime = getIntent().getStringExtra(EXTRA_TAKE_TIME);

        String pushRoute = getIntent().getStringExtra(EXTRA_PUSH_ROUTE);
        // One flag shows or hides both the rebook button and the manual-entry button.
        tvAgainSubscribe.setVisibility(getIntent().getBooleanExtra(EXTRA_IS_SHOW, false) ? View.VISIBLE : View.GONE);
        tvInput.setVisibility(getIntent().getBooleanExtra(EXTRA_IS_SHOW, false) ? View.VISIBLE : View.GONE);

        // The time rows appear only when both values exist: a non-positive timestamp or an empty
        // pick-up text hides all four views together.
        if (appointmentTime <= 0 || TextUtils.isEmpty(takeTime)) {
            tvAppointmentTimeText.setVisibility(View.GONE);
            tvAppointmentTime.setVisibility(View.GONE);
            tvTakeTimeText.setVisibility(View.GONE);
            tvTakeTime.setVisibility(View.GONE);
        } else {
            tvAppointmentTimeText.setVisibility(View.VISIBLE);
            tvAppointmentTime.setVisibility(View.VISIBLE);
            tvTakeTimeText.setVisibility(View.VISIBLE);
            tvTakeTime.setVisibility(View.VISIBLE);

            // The extra holds seconds, so it is scaled to milliseconds before formatting; for
            // example, 60 becomes 60,000 ms.
            tvAppointmentTime.setText(TimeUtils.millis2String(appointmentTime * 1000));
            tvTakeTime.setText(takeTime);
        }


        // When returning is "1", the shown number may come from the push route; any other value
        // shows the code from the extras.
        if (returning.equals("1")) {//回寄
            if (pushRoute == null || pushRoute.equals("")) {
                tvExpressCode.setText(expCode);
            } else {
                tvExpressCode.setText(pushRoute.contains("JDY") ? pushRoute : expCode);//运单号包含JDY的才显示新运单号
            }
        } else {
            tvExpressCode.setText(expCode);
        }


        tvExpressName.setText(expName);

        setupRecyclerView();


        // Loading comes after setupRecyclerView so the adapter exists when the callback replaces
        // its data.
        loadExpressInfo();
    }

    /**
     * 加载物流信息
     */
    private void loadExpressInfo() {
        // The request is skipped only when both pinyin and code are empty; either one alone is
        // enough to query.
        if (StringUtils.isEmpty(expPinyin) && StringUtils.isEmpty(expCode)) {
            return;
        }

        // When returning is "0" the code uses fetchExpInfo, and any other value uses loadExpInfo.
        // Both report through a callback that replaces the adapter data, and their error callbacks
        // do nothing, so a failure leaves the list as it was.
        if ("0".equals(returning)) {
            ApiRepository.getInstance().fetchExpInfo(activity, expPinyin, expCode,
                    this::showExpressList, error -> {
                    });

        } else {
            ApiRepository.getInstance().loadExpInfo(activity, expPinyin, expCode,
                    this::showSubscribeExpressList, error -> {
                    });

        }


    }

    /**
     * 初始化物流列表
     */
    private void setupRecyclerView() {
        adapter = new ExpressListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The empty view is attached to the RecyclerView, so it shows until a non-empty list
        // arrives.
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
    }

    /**
     * setNewData replaces the whole list instead of appending, so only the latest result is shown.
     */
    private void showExpressList(List data) {
        adapter.setNewData(data);
    }

    private void showSubscribeExpressList(List data) {
        adapter.setNewData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_info;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        titleView.getTitleTv().setText("查询物流");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Same as launch with an empty address, for callers that have none.
     */
    public static void start(Context context,
                             String expName,
                             String expCode,
                             String expPinyin,
                             String returning,
                             Long appointmentTime,
                             String takeTime,
                             String pushRoute,
                             String orderId,
                             int merchantId,
                             boolean isShow,
                             int type) {

        launch(context, expName, expCode, expPinyin, returning, appointmentTime,
                takeTime, pushRoute, orderId, merchantId, isShow, type, "");

    }

    public static void launch(Context context,
                              String expName,
                              String expCode,
                              String expPinyin,
                              String returning,
                              Long appointmentTime,
                              String takeTime,
                              String pushRoute,
                              String orderId,
                              int merchantId,
                              boolean isShow,
                              int type,
                              String address
    ) {
        // Blank name, code and pinyin are stored as empty strings, so initView reads them as ""
        // instead of null; the other extras are stored as given.
        Intent intent = new Intent(context, ExpressInfoActivity.class);
        intent.putExtra(EXTRA_EXPRESS_NAME, TextUtils.isEmpty(expName) ? "" : expName);
        intent.putExtra(EXTRA_EXPRESS_CODE, TextUtils.isEmpty(expCode) ? "" : expCode);
        intent.putExtra(EXTRA_EXPRESS_PINYIN, TextUtils.isEmpty(expPinyin) ? "" : expPinyin);
        intent.putExtra(EXTRA_RETURNING, returning);
        intent.putExtra(EXTRA_APPOINTMENT_TIME, appointmentTime);
        intent.putExtra(EXTRA_TAKE_TIME, takeTime);
        intent.putExtra(EXTRA_PUSH_ROUTE, pushRoute);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_IS_SHOW, isShow);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ADDRESS, address);

        context.startActivity(intent);
    }


    @OnClick({R.id.tv_again_subscribe, R.id.tv_copy, R.id.tv_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again_subscribe:
                // Rebooking passes the order id as the second argument only when type is 2,
                // otherwise an empty string, and always passes true as the last argument.
                ReservationExpressActivity.start(activityContext, orderId, type == 2 ? orderId : "", "", type, merchantId, true);

                break;
            case R.id.tv_copy:
                // Copies whatever number is on screen, which for returns may be the push route
                // instead of the code.
                ExtFunUtilKt.copyToClipboard(activity, tvExpressCode.getText().toString());
                break;
            case R.id.tv_input:
                RevertManualActivity.start(activity, orderId, merchantId, type, address);
                break;
        }
    }
}
