/*
 * Shows the compensation bill for an order's books and lets the user pay it, optionally offsetting
 * part of it with bird eggs. initView reads the order id, type and merchant id from the intent and
 * starts two independent loads. loadBill fills the book list and amount rows and computes payment,
 * while loadBirdEggInfo stores the egg balance in integral. refreshPayAmount combines payment,
 * integral and the checkbox into used and the button label. Submitting sends used and the
 * collected book ids, pays the order the server returns, and opens the order list with the result.
 */
package com.obredex.app.order.compensatebreak;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.CompensateBookView;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.LiquidatedBean;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.entity.remote.response.CompenSateBreakBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.CustomerServiceHelper;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CompensateForBreakActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.compensate_expandable)
    ExpandableLinearLayout compensateExpandable;
    @BindView(R.id.revert_manual_submit)
    TextView revertManualSubmit;
    @BindView(R.id.compensate_submit_layout)
    RelativeLayout compensateSubmitLayout;
    @BindView(R.id.compensate_deposit)
    TextView compensateDeposit;
    @BindView(R.id.tv_bird_egg_text)
    TextView tv_bird_egg_text;
    @BindView(R.id.tv_bird_egg)
    TextView tv_bird_egg;
    @BindView(R.id.tv_pay_egg)
    TextView tv_pay_egg;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.group_pay_amount)
    Group group_pay_amount;
    @BindView(R.id.tv_pay_score)
    TextView tv_pay_score;
    @BindView(R.id.cb_bird_egg)
    CheckBox cb_bird_egg;
    @BindView(R.id.tv_book_money)
    TextView tvBookMoney;
    @BindView(R.id.tv_overdue_money)
    TextView tvOverdueMoney;
    @BindView(R.id.tv_liquidated_money)
    TextView tvLiquidatedMoney;
    @BindView(R.id.tv_liquidated_money_desc)
    TextView tvLiquidatedMoneyDesc;
    @BindView(R.id.tv_exempt_money)
    TextView tvExemptMoney;
    /**
     * bu yong
     */
    @BindView(R.id.rl_deposit)
    View rl_deposit;

    @BindView(R.id.group)
    Group group;
    @BindView(R.id.tv_compensation)
    TextView tvCompensation;
    @BindView(R.id.tv_compensation_money)
    TextView tvCompensationMoney;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_default_money)
    TextView tvDefaultMoney;
    @BindView(R.id.tv_default_desc)
    TextView tvDefaultDesc;
    @BindView(R.id.tv_overdue)
    TextView tvOverdue;
    @BindView(R.id.tv_overdue_money1)
    TextView tvOverdueMoney1;
    /**
     * Last bill delivered by loadBill; null until it arrives, so the click handlers and the has...
     * checks return early or false before then.
     */
    private CompenSateBreakBean mBean;
    /**
     * Book ids whose claim_remark is 2 or 3, gathered in loadBill and sent unchanged by
     * onSubmitClicked.
     */
    private List<String> bookIds = new ArrayList<>();
    private String orderId;
    /**
     * Amount due as a decimal string, computed in loadBill as book + overdue + liquidated money
     * and floored at 0; stays "0" until the bill loads.
     */
    private String payment = "0";
    /**
     * Bird egg balance as a whole-number string, set by showBirdEggInfo.
     */
    private String integral = "0";
    /**
     * Overwritten from the intent in initView and passed to every order-list launch and detail
     * screen.
     */
    private int merchantId = 90;
    /**
     * Intent type. 1 hides the pay bar, and 0 shows the egg checkbox and label; any other value
     * shows the pay bar but hides the egg controls.
     */
    private int orderType;

    /**
     * 打开违约金界面
     *
     * @param type 为 1 时隐藏支付栏
     */
    public static void start(BaseActivity activity, String orderId, int type, int merchantId) {
        // The extra keys must match the ones initView reads back.
        Intent intent = new Intent(activity, CompensateForBreakActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("merchant_id", merchantId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compensate_for_break;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initView() {
        currencySymbol = getResources().getString(R.string.currency_china);
        // Falls back to 90, the same value as the field initializer.
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("type", 0);
        // Both requests are asynchronous, so their callbacks can arrive in either order.
        loadBill(orderId);
        loadBirdEggInfo();
        compensateExpandable.setHasBottom(false);
        compensateSubmitLayout.setVisibility(orderType == 1 ? View.GONE : View.VISIBLE);
        ExtFunUtilKt.setVisible(cb_bird_egg, orderType == 0);
        ExtFunUtilKt.setVisible(tv_bird_egg_text, orderType == 0);
        // Kept hidden until loadBill decides from the purchase order whether a paid amount exists.
        ExtFunUtilKt.setVisible(group_pay_amount, false);
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        findViewById(R.id.iv_service).setOnClickListener(this::onHelpClicked);
        revertManualSubmit.setOnClickListener(this::onSubmitClicked);
        cb_bird_egg.setOnCheckedChangeListener(this::onBirdEggChecked);
        tvExemptMoney.setOnClickListener(this::onExemptMoneyClicked);
        compensateDeposit.setOnClickListener(this::onDepositClicked);
    }

    /**
     * Recomputes used and the submit label. When the box is checked, maxEggs is the egg count that
     * covers payment in full, at 100 per unit. If the balance is smaller, the whole balance is
     * spent; otherwise exactly maxEggs is spent. Example: payment 12.50 gives maxEggs 1250. With
     * integral 300, remain is 950, so used is 300, the deduction is 3.00 and the button shows
     * 9.50. With integral 2000, used is 1250 and the button shows 0.00.
     */
    private void refreshPayAmount() {
        if (cb_bird_egg.isChecked()) {
            // 鸟蛋按 100 个抵 1 元计算
            String maxEggs = DecimalUtils.multiplyWithScale(payment, "100", 0);
            String remain = DecimalUtils.subtractTwoDecimals(maxEggs, integral);
            // A remain of exactly 0 takes the else branch, which gives the same result because
            // maxEggs then equals integral.
            if (Double.parseDouble(remain) > 0) {
                used = integral;
                String texValue = DecimalUtils.divideStringsToTwoDecimals(used, "100");
                tv_bird_egg.setText(Html.fromHtml("当前可用鸟蛋<font color='#ec343434'>"
                        + integral + "</font>个，抵扣<font color='#ec3434'>¥" + texValue + "</font>"));
                String texValue2 = DecimalUtils.subtractTwoDecimals(payment, texValue);
                revertManualSubmit.setText(String.format("立即支付%s元", texValue2));

            } else {
                used = maxEggs;
                String texValue = DecimalUtils.divideStringsToTwoDecimals(maxEggs, "100");
                tv_bird_egg.setText(Html.fromHtml("当前可用鸟蛋<font color='#ec343434'>"
                        + maxEggs + "</font>个，抵扣<font color='#ec3434'>¥" + texValue + "</font>"));

                revertManualSubmit.setText("立即支付0.00元");
            }
        } else {
            // Unchecked means no eggs are spent and the full payment is shown.
            used = "0";
            revertManualSubmit.setText(String.format("立即支付%s元", payment));
        }


    }

    /**
     * Egg count that onSubmitClicked sends; refreshPayAmount rewrites it after each bill load and
     * each checkbox change.
     */
    private String used = "0";

    /**
     * Submits the compensation order. On success, the returned order id goes to payOrder; on
     * failure, the exception message is routed to handlePayResult like a failed payment.
     */
    public void submitCompensation(String orderId, List<String> bookIds, String used) {
        ApiRepository.getInstance().submitOrder(activity, orderId, used, "1", bookIds, orderResultBean -> {
            payOrder(orderResultBean.getOrder_id());
        }, throwable -> {
            handlePayResult(throwable.getMessage());
        });
    }

    private void loadBirdEggInfo() {
        // The result is handled by showBirdEggInfo.
        ApiRepository.getInstance().fetchBirdEggInfo(activity, this::showBirdEggInfo, null);
    }

    /**
     * Fills the screen from the bill. The bill is stored in mBean before payment is computed, and
     * refreshPayAmount runs only after payment is set. Amounts are parsed with
     * Double/Float.parseDouble, so a null or non-numeric amount from the server throws inside the
     * callback.
     */
    private void loadBill(String orderId) {
        ApiRepository.getInstance().fetchCompensateBreak(activity, orderId, (bean) -> {
            // A missing bill shows an error toast and leaves the screen.
            if (null == bean) {
                postToast("订单异常");
                onBackPressed();
                return;
            }
            for (BookItemBean bookItemBean : bean.getBooks()) {
                CompensateBookView compensateBookView = new CompensateBookView(this);
                compensateBookView.setDate(bookItemBean);
                compensateExpandable.addItem(compensateBookView);
                // Only books with claim_remark 2 or 3 are submitted, but every book is listed.
                if (bookItemBean.getClaim_remark() == 2 || bookItemBean.getClaim_remark() == 3) {
                    bookIds.add(bookItemBean.getBook_id());
                }
            }
            compensateDeposit.setText(String.format("%s%s", currencySymbol, bean.getDeduct_deposit()));
            tvBookMoney.setText(String.format("%s%s", currencySymbol, bean.getBook_money()));
            tvOverdueMoney.setText(String.format("%s%s", currencySymbol, bean.getOverdue_money()));
            tvLiquidatedMoney.setText(String.format("%s%s", currencySymbol, bean.getLiquidated_money()));
            // The question icon appears when the amount is nonzero, and the row is tappable only
            // when it is positive.
            tvLiquidatedMoney.setCompoundDrawablesWithIntrinsicBounds(0, 0, Double.parseDouble(bean.getLiquidated_money()) == 0 ? 0 : R.mipmap.ic_question, 0);
            tvLiquidatedMoney.setEnabled(Double.parseDouble(bean.getLiquidated_money()) > 0);
            if (Double.parseDouble(bean.getLiquidated_money()) > 0) {
                // Joins the list entry names with ";" and puts the remark name on its own line
                // after them. If neither exists, the description is hidden.
                StringBuilder sb = new StringBuilder();
                if (bean.getShow_liquidated_list().size() > 0) {
                    for (LiquidatedBean share : bean.getShow_liquidated_list()) {
                        sb.append(share.getName()).append(";");
                    }
                }
                if (bean.getLiquidated_remark() != null && !TextUtils.isEmpty(bean.getLiquidated_remark().getName())) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(bean.getLiquidated_remark().getName()).append(";");
                }
                tvLiquidatedMoneyDesc.setVisibility(sb.length() != 0 ? View.VISIBLE : View.GONE);
                tvLiquidatedMoneyDesc.setText(sb.toString());
            } else {
                tvLiquidatedMoneyDesc.setVisibility(View.GONE);
            }
            tvExemptMoney.setText(String.format("%s%s", currencySymbol, bean.getExempt_money()));
            // The insurance rows are shown only when is_had_insure is positive.
            ExtFunUtilKt.setVisible(group, bean.getIs_had_insure() > 0);
            this.mBean = bean;
            // Example: book 30.00, overdue 2.50 and liquidated 5.00 give a payment of 37.50. The
            // deducted deposit and the exempt money are displayed but not included in this sum.
            payment = DecimalUtils.addStrings(String.valueOf(bean.getBook_money()),
                    String.valueOf(bean.getOverdue_money()));
            payment = DecimalUtils.addStrings(payment, bean.getLiquidated_money());
            // A negative sum is treated as nothing to pay.
            if (Float.parseFloat(payment) < 0f) {
                payment = "0";
            }

            refreshPayAmount();
            if (bean.getPurchase_order() != null) {
                ExtFunUtilKt.setVisible(tv_pay_egg, Float.parseFloat(bean.getPurchase_order().getScore()) > 0);
                // The score text follows the egg label's visibility, so both appear only when the
                // purchase order has a positive score.
                tv_pay_score.setVisibility(tv_pay_egg.getVisibility());
                ExtFunUtilKt.setVisible(group_pay_amount, Float.parseFloat(bean.getPurchase_order().getPay_amount()) > 0);
                tv_pay_score.setText(String.format("%s个", bean.getPurchase_order().getScore()));
                tv_pay_amount.setText(String.format("%s%s", currencySymbol, bean.getPurchase_order().getPay_amount()));
            } else {
                ExtFunUtilKt.setVisible(tv_pay_egg, false);
                ExtFunUtilKt.setVisible(tv_pay_score, false);
                ExtFunUtilKt.setVisible(group_pay_amount, false);
            }
            // The arrow is removed in exactly the case where onDepositClicked does nothing.
            if (!hasDepositDeduction() && !hasSettlementBill()) {
                compensateDeposit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            if (Double.parseDouble(bean.getExempt_money()) == 0) {
                tvExemptMoney.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            // The listener captures this bill object, which is the same object stored in mBean.
            tvLiquidatedMoney.setOnClickListener(v -> onLiquidatedClicked(bean, v));
            // The settlement breakdown rows are shown only when part of the deposit was deducted.
            // The remark line is only ever made visible here and never hidden.
            if (Double.parseDouble(bean.getDeduct_deposit()) > 0) {
                tvCompensation.setVisibility(View.VISIBLE);
                tvCompensationMoney.setVisibility(View.VISIBLE);
                tvDefault.setVisibility(View.VISIBLE);
                tvDefaultMoney.setVisibility(View.VISIBLE);
                tvOverdue.setVisibility(View.VISIBLE);
                tvOverdueMoney1.setVisibility(View.VISIBLE);
                tvCompensationMoney.setText(String.format("%s%s", currencySymbol, bean.getSettlement_bill_damages()));
                tvDefaultMoney.setText(String.format("%s%s", currencySymbol, bean.getSettlement_bill_liquidated()));
                tvOverdueMoney1.setText(String.format("%s%s", currencySymbol, bean.getSettlement_bill_overdue()));
                if (!TextUtils.isEmpty(bean.getShow_liquidated_remark())) {
                    tvDefaultDesc.setVisibility(View.VISIBLE);
                    tvDefaultDesc.setText(bean.getShow_liquidated_remark());
                }
            }
        });
    }


    private String currencySymbol = "";

    /**
     * Shows the failure and picks an order-list page. An empty message shows the generic failure
     * toast and opens 1. A message containing 未支付 opens 1, and one containing 处理 opens 5. Any
     * other message only shows the toast.
     */
    private void handlePayResult(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            postToast(getString(R.string.str_order_fail));
            // 支付失败
            BookOrderIndexActivity.launcher.launchForMerchant(activity, 1, merchantId);
        } else {
            postToast(errorMessage);
            if (errorMessage.contains("未支付")) {
                BookOrderIndexActivity.launcher.launchForMerchant(activity, 1, merchantId);
            } else if (errorMessage.contains("处理")) {
                BookOrderIndexActivity.launcher.launchForMerchant(activity, 5, merchantId);
            }
        }
    }


    /**
     * A successful payment opens the order list with 0.
     */
    private void showPaySuccess(String s) {
        postToast(s);
        BookOrderIndexActivity.launcher.launchForMerchant(activity, 0, merchantId);
    }

    /**
     * Starts payment for the order created by submitCompensation. Success and failure both end on
     * the order list through showPaySuccess or handlePayResult.
     */
    public void payOrder(String orderId) {
        PayUtils.getInstance().payWithWxCallback(activity, orderId, new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                showPaySuccess(getString(R.string.str_order_success));
            }

            @Override
            public void onPayFail(String errorMessage) {
                handlePayResult(errorMessage);
            }
        });
    }

    /**
     * True if any of the three settlement amounts is non-empty and positive.
     */
    private boolean hasSettlementBill() {
        if (null == mBean) {
            return false;
        }
        return (!TextUtils.isEmpty(mBean.getSettlement_bill_damages()) && Double.parseDouble(mBean.getSettlement_bill_damages()) > 0)
                || (!TextUtils.isEmpty(mBean.getSettlement_bill_liquidated()) && Double.parseDouble(mBean.getSettlement_bill_liquidated()) > 0)
                || (!TextUtils.isEmpty(mBean.getSettlement_bill_overdue()) && Double.parseDouble(mBean.getSettlement_bill_overdue()) > 0);
    }

    /**
     * True only if the deducted deposit is positive and there is at least one book it was used
     * for.
     */
    private boolean hasDepositDeduction() {
        if (null == mBean) {
            return false;
        }
        return (Double.parseDouble(mBean.getDeduct_deposit()) > 0) && !StringUtils.isEmptyList(mBean.getUse_deposit_book());
    }

    private void onHelpClicked(View view) {
        CustomerServiceHelper.INSTANCE.openCustomerService(activityContext, AppPrefs.getUser());
    }

    private void onSubmitClicked(View view) {
        submitCompensation(orderId, bookIds, used);
    }

    /**
     * Long.parseLong throws on an empty or decimal score, so the balance is expected to be a whole
     * number. The checkbox stays disabled for a zero or empty balance, so refreshPayAmount's
     * checked branch runs only after a nonzero balance has loaded.
     */
    private void showBirdEggInfo(BirdEggInfo bean) {

        integral = bean.getUser_info().getScore();
        tv_bird_egg_text.setText(Html.fromHtml("我的鸟蛋：<font color='#ec3434'>" + integral + "</font>个"));
        cb_bird_egg.setEnabled(!TextUtils.isEmpty(integral) && Long.parseLong(integral) != 0);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The deduction line is shown only while the box is checked, and the amounts are recomputed
     * right away.
     */
    private void onBirdEggChecked(CompoundButton buttonView, boolean isChecked) {
        ExtFunUtilKt.setVisible(tv_bird_egg, isChecked);
        refreshPayAmount();
    }

    /**
     * Ignores rapid repeat taps and does nothing until the bill has books covered by the exempt
     * amount. It opens the disbursed screen in mode 1 with only the exempt money and empty
     * settlement fields.
     */
    private void onExemptMoneyClicked(View view) {
        if (isFastClick()) return;
        if (mBean == null) {
            return;
        }
        if (StringUtils.isEmptyList(mBean.getUse_excess_book())) {
            return;
        }
        // orderType is set here, but initView has already applied the layout from the original
        // value.
        orderType = 1;
        DisbursedActivity.Companion.start(
                activityContext,
                mBean.getUse_excess_book(),
                mBean.getExempt_money(),
                "",
                "",
                "",
                "",
                1, merchantId);
    }
    /**
     * Ignores rapid repeat taps and does nothing unless there is a deposit deduction or a
     * settlement bill.
     */
    private void onDepositClicked(View view) {
        if (isFastClick()) return;
        if (mBean == null) {
            return;
        }
        if (!hasDepositDeduction() && !hasSettlementBill()) {
            return;
        }
        // The deposit deduction takes priority and opens the disbursed screen in mode 0 with the
        // full settlement breakdown. The claim detail screen is opened only when there is a
        // settlement bill without a deposit deduction.
        if (hasDepositDeduction()) {
            DisbursedActivity.Companion.start(activityContext,
                    mBean.getUse_deposit_book(), mBean.getDeduct_deposit(),
                    mBean.getSettlement_bill_damages(),
                    mBean.getSettlement_bill_liquidated(), mBean.getSettlement_bill_overdue(),
                    mBean.getShow_liquidated_remark(), 0, merchantId);
        } else if (hasSettlementBill()) {
            ClaimDetailActivity.Launcher.start(activityContext,
                    mBean.getDeduct_deposit(), mBean.getSettlement_bill_damages(),
                    mBean.getSettlement_bill_liquidated(), mBean.getSettlement_bill_overdue(),
                    mBean.getShow_liquidated_remark());
        }
    }
    /**
     * Writes "0" into empty liquidated fields of the bill, which is the same object as mBean, so
     * formatTwoDecimals always receives a number. It then opens the detail screen with a summary
     * built as "deposit deducted X + actual penalty paid Y".
     */
    private void onLiquidatedClicked(CompenSateBreakBean bean, View v) {
        StringBuilder extra = new StringBuilder();
        if (TextUtils.isEmpty(bean.getSettlement_bill_liquidated())) {
            bean.setSettlement_bill_liquidated("0");
        }
        if (TextUtils.isEmpty(bean.getLiquidated_money())) {
            bean.setLiquidated_money("0");
        }
        extra.append(String.format("押金已抵扣%1s元", DecimalUtils.formatTwoDecimals(bean.getSettlement_bill_liquidated()))).append(String.format("+实际违约金支付%1s元", DecimalUtils.formatTwoDecimals(bean.getLiquidated_money())));
        LiquidatedDetailActivity.Companion.start(this, extra.toString(), bean.getSum_liquidated_money(), bean.getShow_liquidated_list(), bean.getLiquidated_remark());
    }
}
