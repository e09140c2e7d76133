/*
 * Sends a typed redemption code to the server and, on success, returns result 102 to the caller.
 * CouponActivity opens this screen through start with request code 101, and that pair of codes
 * makes it refresh its unused-coupons tab.
 */
package com.obredex.app.person.coupon;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

/**
 * Description
 * <p>
 * <br> 优惠券兑换码兑换优惠券
 */
public class CouponExchangeActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_exchange)
    EditText etExchange;

    /**
     * Starts the screen for a result, so the calling BaseActivity receives the 102 result in
     * onActivityResult.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, CouponExchangeActivity.class);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_exchange;
    }

    @Override
    protected void initView() {
        // No Operation
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String exchange = etExchange.getText().toString();
        // Empty input only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(exchange)) {
            postToast("请输入兑换码");
            return;
        }
        // The code is submitted through completeCourseOrder, and only the success callback is
        // handled here.
        ApiRepository.getInstance().completeCourseOrder(activity, exchange, () -> onExchangeSuccess());
    }

    private void onExchangeSuccess() {
        postToast("兑换成功");
        //刷新优惠券列表
        setResult(102, new Intent());
        finish();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("兑换中心");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
