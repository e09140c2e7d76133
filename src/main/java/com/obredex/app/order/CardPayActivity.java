/*
 * Runs the checkout screen for buying a membership card. It reads the card and the group-buy or
 * bargain context from launch extras, then starts requests for the egg balance, the
 * damage-protection offer, delivery options, the unpaid-order check and coupons, and folds each
 * reply into shared price fields. Every input that can move the total ends in refreshPrice, which
 * recomputes the payable amount and stores it in payAmount. The buy button checks the terms box
 * and the phone number, builds the order from the same fields and creates the order, then hands
 * the order number to PayUtils' Wx payment flow. Payment results either return to the previous
 * screen, open a success page or open the order list.
 */
package com.obredex.app.order;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.CardPlanActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.app.webview.ExplainUrlActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.remote.request.CardOrderParams;
import com.obredex.entity.remote.request.CardsBean;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.CardCategoryBean;
import com.obredex.entity.remote.response.CardDeliver;
import com.obredex.entity.remote.response.CardExpressListBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.PromoCodeBean;
import com.obredex.entity.remote.response.RestAssuredBorrowBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.RestAssuredBorrowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/basics/path/card_pay_path", extras = 1)
public class CardPayActivity extends BaseActivity {

    /**
     * Almost every method dereferences this without a null check, so the screen needs the "bean"
     * extra.
     */
    @Autowired(name = "bean")
    public CardCategoryBean cardInfo;

    @Autowired(name = "is_order")
    public boolean isOrder;

    /**
     * A positive value marks a group-buy order ("card_spell"), and the value is then sent with the
     * order.
     */
    @Autowired(name = "group_type")
    public int groupType;

    /**
     * Sent with the order only for group-buy orders and only when positive; it is always passed to
     * the unpaid-order check.
     */
    @Autowired(name = "group_id")
    public int groupId;

    /**
     * A positive value marks a bargain order ("card_bargain") only when groupType is not positive.
     */
    @Autowired(name = "user_bargain_id")
    public int userBargainId;

    /**
     * Stays 90 when the extra is absent, because injection falls back to the current field value.
     */
    @Autowired(name = "merchant_id")
    public int merchantId = 90;

    @BindView(R.id.iv_card_pic)
    ImageView ivCardPic;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_borrowed_time)
    TextView tvBorrowedTime;
    @BindView(R.id.tv_card_explain)
    TextView tvCardExplain;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tv_plan_po)
    TextView tvPlanPo;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.et_giving_phone)
    EditText etGivingPhone;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_total_deposit)
    TextView tvTotalDeposit;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    @BindView(R.id.cb_use_egg)
    CheckBox cbUseEgg;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.cb_giving)
    CheckBox cbGiving;
    @BindView(R.id.cb_rest_assured_borrow)
    CheckBox cbRestAssuredBorrow;
    @BindView(R.id.group_rest_assured_borrow)
    Group groupRestAssuredBorrow;
    @BindView(R.id.tv_promo_code_text)
    TextView tvPromoCodeText;
    @BindView(R.id.tv_promo_code_price)
    TextView tvPromoCodePrice;
    @BindView(R.id.cb_rules)
    AppCompatCheckBox cbRules;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_coupon_tip)
    TextView tvCouponTip;
    @BindView(R.id.tv_egg_tip)
    TextView tvEggTip;
    @BindView(R.id.tv_rest_assured_borrow_free)
    TextView tvRestAssuredBorrowFree;
    @BindView(R.id.tv_express_price_text)
    TextView tvExpressPriceText;
    @BindView(R.id.tv_express_price_free)
    TextView tvExpressPriceFree;
    @BindView(R.id.tv_giving_phone)
    TextView tvGivingPhone;
    @BindView(R.id.cb_express)
    CheckBox cbExpress;
    @BindView(R.id.group_express)
    Group groupExpress;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @BindView(R.id.tv_rest_assured_borrow_price)
    TextView tvRestAssuredBorrowPrice;
    @BindView(R.id.tv_rest_assured_borrow_text)
    TextView tvRestAssuredBorrowText;
    @BindView(R.id.tv_express_icon)
    TextView tvExpressIcon;
    @BindView(R.id.tv_compensation_ratio)
    TextView tvCompensationRatio;

    /**
     * Assigned first in initView, before any reply can format a price with it.
     */
    private String currencySign;
    /**
     * Set from the created order in pay and forwarded to the success page.
     */
    private String orderSn = "";
    /**
     * Total payable in main currency units as a two-decimal string. It is rewritten by every
     * refreshPrice and parsed as a double when the success page opens.
     */
    private String payAmount = "0";
    /**
     * Starts at "0", so the single addition in bindCardInfo yields the card price itself.
     */
    private String cardPrice = "0";
    /**
     * Null for ordinary purchases; picks group-buy or bargain handling in submitOrder and in the
     * payment callbacks.
     */
    private String activityType;
    /**
     * Promo discount in cents; 0 means no discount applies.
     */
    private int promoCodeDiscount = 0;
    /**
     * User's egg count; refreshPrice lets each egg offset one cent.
     */
    private long eggBalance;
    /**
     * Final, so it is cleared and refilled rather than replaced; passed whole to the coupon
     * picker.
     */
    private final ArrayList<CouponBean> coupons = new ArrayList<>();
    /**
     * Protection price in cents; stays 0 until an offer loads.
     */
    private int insurePrice = 0;
    private String insureDamageExcess;
    private String insureOriginalPrice = "0";
    /**
     * Eggs applied by the last refreshPrice that ran with the egg box ticked; submitOrder sends it
     * only while the box is ticked.
     */
    private long eggsUsed;
    /**
     * True until the user answers the protection dialog once; after that, buy submits directly.
     */
    private boolean dialogShown = true;
    /**
     * Delivery fee in cents, taken from the first delivery option.
     */
    private int expressPrice;
    /**
     * First delivery option, or null when there is none; null makes submitOrder send delivery id
     * 0.
     */
    private CardDeliver selectedDeliver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_pay;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("");
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * activityType must be set before checkOrderStatus, which passes it to the request. The card
     * id is parsed as an int here, so a non-numeric id throws.
     */
    @Override
    protected void initView() {
        currencySign = getString(R.string.RMB);
        // When both ids are positive, group-buy takes precedence over bargain.
        if (groupType > 0) {
            activityType = "card_spell";
        } else if (userBargainId > 0) {
            activityType = "card_bargain";
        }
        loadEggInfo();
        loadInsureInfo();
        loadExpressList();
        checkOrderStatus();
        loadCoupons(Integer.parseInt(cardInfo.getCard_id()));
        bindCardInfo();
    }

    /**
     * Code 26 carries a chosen coupon and code 27 clears it. For code 26 the total is not
     * refreshed here; it updates when the promo-code reply arrives, because both promo callbacks
     * call refreshPrice.
     */
    @Subscriber
    public void onEvent(EventBusMode bean) {
        switch (bean.getWhat()) {
            case 26:
                CouponBean bean1 = (CouponBean) bean.getData();
                if (bean1 == null) return;
                cardInfo.setOrignCoupon(Double.parseDouble(bean1.getAmount()));
                cardInfo.setCoupon_no(bean1.getCoupon_no());
                tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_usable));
                tvCoupon.setText(String.format(Locale.CHINA, "", currencySign, DecimalUtils.formatPrice(cardInfo.getOrignCoupon())));
                ivCoupon.setVisibility(View.VISIBLE);
                // Unticking eggs forces them to be re-applied against the new total; if the box
                // was ticked, its listener recalculates the price at once.
                cbUseEgg.setChecked(false);
                loadPromoCode(bean1.getCoupon_id());
                break;
            case 27:
                cardInfo.setOrignCoupon(0);
                cardInfo.setCoupon_no("");
                tvCoupon.setTextColor(ColorUtils.getColor(R.color.text_secondary));
                tvCoupon.setText("不使用优惠券");
                ivCoupon.setVisibility(View.VISIBLE);
                cbUseEgg.setChecked(false);
                tvCouponTip.setVisibility(View.GONE);
                // "0" is the same coupon id used wherever no coupon is applied.
                loadPromoCode(0 + "");
                refreshPrice();
                break;

        }
    }

    @OnClick({R.id.tv_coupon_text, R.id.tv_buy, R.id.tv_rules, R.id.iv_rest_assured_borrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rules:
                ExplainUrlActivity.start(activityContext, cardInfo.getRank());
                break;
            case R.id.iv_rest_assured_borrow:
                PushJumpActivity.Companion.start(activityContext, UrlRouter.INSTANCE.wrapAsJson(""));
                break;
            case R.id.tv_buy:
                // The terms box must be ticked before any order path runs.
                if (!cbRules.isChecked()) {
                    postToast("");
                    return;
                }
                // The protection group sets the checkbox's visibility, so GONE means no offer was
                // loaded; in that case, or once the dialog has been answered, the order goes
                // straight through.
                if (!dialogShown || cbRestAssuredBorrow.getVisibility() == View.GONE) {
                    submitOrder();
                    return;
                }
                // The prompt is also skipped when protection is already ticked or when the
                // isDotTipCard preference is set.
                if (cbRestAssuredBorrow.isChecked() || AppPrefs.isDotTipCard()) {
                    submitOrder();
                } else {
                    // Neither dialog choice submits the order; both clear dialogShown so the next
                    // tap on buy submits. onBuy also ticks the box, and its listener adds
                    // insurePrice to the total.
                    new RestAssuredBorrowDialog(
                            activityContext,
                            insureDamageExcess,
                            insurePrice,
                            insureOriginalPrice,
                            true,
                            new RestAssuredBorrowDialog.OnDialogClickListener() {
                                @Override
                                public void onBuy() {
                                    cbRestAssuredBorrow.setChecked(true);
                                    dialogShown = false;
                                }

                                @Override
                                public void onNext() {
                                    dialogShown = false;
                                }
                            }
                    ).show();
                }
                break;
            case R.id.tv_coupon_text:
                // The list is never null because the field is initialised; the picker opens only
                // when at least one coupon exists.
                if (coupons != null && coupons.size() > 0) {
                    ARouter.getInstance()
                            .build("/basics/path/coupon_path")
                            .withParcelableArrayList("list", coupons)
                            .navigation(activityContext, new LoginNavigationCallback());
                }
                break;
            default:
                break;
        }
    }

    private void bindCardInfo() {
        tvRules.setText(Html.fromHtml(("我已阅读并同意<font color='#3b7ada'>示例会员使用规则</font>")));

        final CardCategoryBean card = cardInfo;
        if (card == null) return;

        ImageLoader.loadTransformedImage(ivCardPic, activityContext, card.getImg(), 5);
        cardPrice = DecimalUtils.addStrings(cardInfo.getPrice() + "", cardPrice);
        tvCardName.setText(card.getName());
        // A total_use_times of 0 selects the text with the per-borrow count and the parallel
        // limit; otherwise the per-borrow count and the total uses are shown.
        if (card.getTotal_use_times() == 0) {
            tvCardExplain.setText(String.format(Locale.CHINA,
                    "每次可借阅%d书位,次数不限,最多同时拥有%d单", card.getOne_rent_num(), card.getParallel()));
        } else {
            tvCardExplain.setText(String.format(Locale.CHINA,
                    "", card.getOne_rent_num(), card.getTotal_use_times()));
        }
        // A quantity below 1 becomes 1 and is written back, so refreshPrice and submitOrder use
        // the same count. Example: price 30 with cardNum 0 gives quantity 1 and a displayed price
        // of 30.
        int cardNum = card.getCardNum() > 0 ? card.getCardNum() : 1;
        card.setCardNum(cardNum);
        String price = String.format(Locale.CHINA, "",
                currencySign, DecimalUtils.formatPrice(card.getPrice() * cardNum));
        tvCardPrice.setText(price);
        tvPrice.setText(price);
        tvDeposit.setText(String.format(Locale.CHINA, "",
                currencySign, DecimalUtils.formatPrice(card.getDeposit() * cardNum)));
        // Type maps to months and days: 1 gives 1/30, 2 gives 3/90, 3 gives 6/180, 4 gives 12/365;
        // any other type shows 0 for both.
        int type = card.getType();
        int months = 0;
        int days = 0;
        switch (type) {
            case 1:
                months = 1;
                days = 30;
                break;
            case 2:
                months = 3;
                days = 90;
                break;
            case 3:
                months = 6;
                days = 180;
                break;
            case 4:
                months = 12;
                days = 365;
                break;
        }
        tvBorrowedTime.setText(String.format(Locale.CHINA, "借阅时间：%d个月", months));
        tvTotalDays.setText(String.format(Locale.CHINA, "", days));
        refreshPrice();
        // Listeners are attached only after the first refreshPrice. A later setChecked from a
        // network reply runs these listeners when it changes the box state, and so recalculates
        // the total.
        cbUseEgg.setOnCheckedChangeListener((buttonView, isChecked) -> onUseEggChanged(buttonView, isChecked));
        cbGiving.setOnCheckedChangeListener((buttonView, isChecked) -> onGivingChanged(buttonView, isChecked));
        cbRestAssuredBorrow.setOnCheckedChangeListener((buttonView, isChecked) -> onRestAssuredBorrowChanged(buttonView, isChecked));
        cbExpress.setOnCheckedChangeListener((buttonView, isChecked) -> onExpressChanged(buttonView, isChecked));
    }

    private void onUseEggChanged(CompoundButton buttonView, boolean isChecked) {
        tvEggTip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        refreshPrice();
    }

    private void onGivingChanged(CompoundButton buttonView, boolean isChecked) {
        tvPlanPo.setText(isChecked ? R.string.card_pay_for_friend : R.string.card_pay_for_self);
        etGivingPhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvGivingPhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onRestAssuredBorrowChanged(CompoundButton buttonView, boolean isChecked) {
        tvRestAssuredBorrowPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The "free" tag shows only when protection is ticked and costs 0 cents.
        tvRestAssuredBorrowFree.setVisibility(insurePrice == 0 && isChecked ? View.VISIBLE : View.GONE);
        tvRestAssuredBorrowText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // If eggs were ticked, unticking them already refreshes once before the refresh below.
        cbUseEgg.setChecked(false);
        refreshPrice();
    }

    private void onExpressChanged(CompoundButton buttonView, boolean isChecked) {
        cbUseEgg.setChecked(false);
        tvExpressPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Same rule as protection: the free tag needs both a ticked box and a 0-cent fee.
        tvExpressPriceFree.setVisibility(expressPrice == 0 && isChecked ? View.VISIBLE : View.GONE);
        tvExpressPriceText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        refreshPrice();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Confirm opens order-list tab 1 for this merchant. Cancel only dismisses, unless isGroup is
     * true (error 301), in which case it also closes this screen.
     */
    private void showUnpaidOrderDialog(boolean isGroup) {
        showConfirmDialog(
                "",
                "您有未支付的订单，请前往处理",
                (dialog, which) -> onUnpaidOrderConfirm(dialog, which),
                "",
                (dialog, which) -> onUnpaidOrderCancel(isGroup, dialog, which),
                ""
        );
    }

    private void onUnpaidOrderConfirm(DialogInterface dialog, int which) {
        BookOrderIndexActivity.Companion.start(activity, 1, merchantId);
    }

    private void onUnpaidOrderCancel(boolean isGroup, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (isGroup) {
            finish();
        }
    }

    /**
     * Params are filled before the phone check, but an invalid phone returns before any request is
     * made. An empty phone passes the check.
     */
    private void submitOrder() {
        CardOrderParams params = new CardOrderParams();
        if ("card_spell".equals(activityType)) {
            params.setGroup_type(groupType);
            if (groupId > 0) params.setGroup_id(groupId);
        } else {
            // A bargain id is sent only when the order is not a group-buy.
            if (userBargainId > 0) params.setUser_bargain_id(userBargainId);
        }
        User user = AppPrefs.getUser();
        // A missing user still submits, with an empty id and token.
        params.setUser_id(user == null ? "" : user.getUser_id());
        params.setToken(user == null ? "" : user.getToken());
        params.setMessage("");
        ArrayList<CardsBean> list = new ArrayList<>();
        CardsBean bean = new CardsBean(
                cardInfo.getCard_id(),
                cardInfo.getCoupon_no(),
                cardInfo.getCardNum(),
                cbUseEgg.isChecked() ? eggsUsed : 0
        );
        list.add(bean);
        params.setCards(list);
        String givingPhone = etGivingPhone.getText().toString();
        if (!TextUtils.isEmpty(givingPhone) && !RegexUtils.isMobileExact(givingPhone)) {
            postToast("请输入正确的手机号码");
            return;
        }
        params.setGive_phone(givingPhone);
        params.setBuy_insure(cbRestAssuredBorrow.isChecked() ? "1" : "0");
        params.setPlatform("weixin");
        // Delivery id 0 is sent when delivery is unticked or no option was loaded.
        params.setCard_deliver_id(cbExpress.isChecked() && selectedDeliver != null ? selectedDeliver.getId() : 0);
        params.setMerchant_id(merchantId);
        ApiRepository.getInstance().fetchCardOrder(activity, params, bean2 -> pay(bean2));
    }

    private void loadEggInfo() {
        ApiRepository.getInstance().fetchBirdEggInfo(activity, bean -> onEggInfoLoaded(bean), e -> onEggInfoError(e));
    }

    private void loadExpressList() {
        ApiRepository.getInstance().requestExpressTrack(activity, cardInfo.getCard_id(), bean -> onExpressLoaded(bean));
    }

    /**
     * Only the error path is handled: code 300 shows the unpaid-order dialog that keeps the screen
     * open, code 301 shows the one that closes it on cancel, and other errors are ignored.
     */
    private void checkOrderStatus() {
        ApiRepository.getInstance().requestTimeSlot(activity, activityType, groupId, userBargainId, e -> onOrderCheckError(e));
    }

    /**
     * For group-buy and bargain orders, both success and cancel only toast and go back. A failure
     * with a non-empty message only toasts, which leaves the screen open for another try.
     */
    private void pay(CardOrderBean bean) {
        orderSn = bean.getOrder_sn();
        PayUtils.getInstance().payWithWxCallback(activity, orderSn, new PayUtils.PayCallback() {
            @Override
            public void onPaySuccess() {
                if (!backIfGroupActivity(R.string.pay_succeed)) {
                    onPayResult(2, StringUtils.getString(R.string.pay_succeed));
                }
            }

            @Override
            public void onPayFail(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    postToast(msg);
                } else {
                    if (!backIfGroupActivity(R.string.pay_cancel)) {
                        onPayResult(1, StringUtils.getString(R.string.pay_cancel));
                    }
                }
            }

            private boolean backIfGroupActivity(int payOkResult) {
                if ("card_spell".equals(activityType) || "card_bargain".equals(activityType)) {
                    postToast(StringUtils.getString(payOkResult));
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    // payOK is 1 when the payment failed, any other value means it succeeded
    private void onPayResult(int payOK, String string) {
        postToast(string);
        // Success sends events 4 and 24 and closes CardPlanActivity. With isOrder set it just
        // finishes; otherwise it opens the success page with the amount, eggs, protection and
        // delivery choices. Any other result opens order-list tab 1, and both of these paths then
        // finish.
        if (payOK != 1) {
            EventBus.getDefault().post(new EventBusMode(4, null));
            EventBus.getDefault().post(new EventBusMode(24, null));
            ActivityStack.getInstance().finishActivity(CardPlanActivity.class);
            if (isOrder) {
                finish();
                return;
            } else {
                ARouter.getInstance()
                        .build("/basics/path/pay_succeed_path")
                        .withString("type", "card")
                        .withDouble("price", Double.parseDouble(payAmount))
                        .withString("order_id", orderSn)
                        .withString("pay_way", "")
                        .withLong("bird_egg", eggsUsed)
                        .withBoolean("is_rest_assured_borrow", cbRestAssuredBorrow.isChecked())
                        .withInt("merchant_id", merchantId)
                        .withBoolean("is_express", cbExpress.isChecked())
                        .withString("express_name", selectedDeliver != null ? selectedDeliver.getDeliver_company() : "")
                        .navigation(activityContext, new LoginNavigationCallback());
            }
        } else {
            BookOrderIndexActivity.Companion.start(activity, 1, merchantId);
        }
        finish();
    }

    // All amounts here are in cents.
    private void refreshPrice() {
        int couponPrice = 0;
        if (cardInfo.getOrignCoupon() > 0) {
            couponPrice = Integer.parseInt(
                    DecimalUtils.multiplyWithScale(
                            String.valueOf(cardInfo.getOrignCoupon()),
                            String.valueOf(100),
                            0
                    )
            );
        }

        // The line total in cents is parsed as an int, so it must fit an int before being widened
        // to long.
        long price = Integer.parseInt(
                DecimalUtils.multiplyWithScale(
                        DecimalUtils.multiplyTwoDecimals(String.valueOf(cardInfo.getPrice()), String.valueOf(cardInfo.getCardNum())),
                        String.valueOf(100),
                        0
                )
        );
        // The coupon reduces the total only when a coupon number is also set, and it clamps the
        // total at 0 instead of going negative.
        if (couponPrice > 0 && !TextUtils.isEmpty(cardInfo.getCoupon_no())) {
            price = couponPrice > price ? 0 : price - couponPrice;
        }
        if (promoCodeDiscount > 0) {
            price = promoCodeDiscount > price ? 0 : price - promoCodeDiscount;
        }
        // Protection and delivery are added after the discounts, so coupons and promo codes never
        // reduce them, but eggs can cover them.
        price =
                price +
                        (cbRestAssuredBorrow.isChecked() ? insurePrice : 0)
                        + (cbExpress.isChecked() ? expressPrice : 0);

        // Eggs can be ticked only while something remains to pay and the balance is positive.
        cbUseEgg.setEnabled(price > 0 && eggBalance > 0);
        if (cbUseEgg.isChecked()) {
            // A balance larger than the total covers it exactly; an equal or smaller balance is
            // spent in full.
            if (eggBalance > price) {
                eggsUsed = price;
                price = 0;
            } else {
                eggsUsed = eggBalance;
                price = price - eggsUsed;
            }
            tvEggTip.setText(Html.fromHtml(String.format(Locale.CHINA, "当前可用鸟蛋 <font color='#ec3434'>%d</font> 个，抵扣 <font color='#ec3434'>%s%s</font>",
                    eggsUsed, currencySign, DecimalUtils.divideStringsToTwoDecimals(eggsUsed + "", "100"))));
        }
        int deposit;
        // Deposit is kept apart from discounts and eggs and is added only in the final sum.
        if (cardInfo.getDeposit() > 0) {
            deposit = Integer.parseInt(
                    DecimalUtils.multiplyWithScale(
                            DecimalUtils.multiplyTwoDecimals(
                                    String.valueOf(cardInfo.getDeposit()),
                                    String.valueOf(cardInfo.getCardNum())
                            ),
                            String.valueOf(100),
                            0
                    )
            );
        } else {
            deposit = 0;
        }
        tvTotalDeposit.setText(String.format(Locale.CHINA, "", DecimalUtils.divideToTwoDecimals(deposit, 100)));
        payAmount = DecimalUtils.divideStringsToTwoDecimals(DecimalUtils.addStrings(String.valueOf(price), String.valueOf(deposit)), String.valueOf(100));
        tvTotalPrice.setText(String.format(Locale.CHINA, "", payAmount));
    }

    /**
     * Both callbacks end in refreshPrice, so any coupon change reaches the total through this
     * request.
     */
    private void loadPromoCode(String couponId) {
        ApiRepository.getInstance().fetchPromoCode(activity, couponId, bean -> onPromoCodeLoaded(bean), e -> onPromoCodeError(e));
    }

    private void loadInsureInfo() {
        ApiRepository.getInstance().loadRentBorrow(activity, cardInfo.getCard_id(), 0, bean -> onInsureLoaded(bean), e -> onInsureError(e));
    }

    private void loadCoupons(int id) {
        final UserCouponParams params = new UserCouponParams(
                "", 1, id, String.valueOf(cardInfo.getPrice()), "card", 0
        );
        ApiRepository.getInstance().fetchUserCoupons(activity, params, list -> onCouponsLoaded(list), null);
    }

    /**
     * The score is parsed as a long. The box is disabled first, and refreshPrice then re-enables
     * it only if a positive total and a positive balance remain.
     */
    private void onEggInfoLoaded(BirdEggInfo bean) {
        if (bean != null) {
            eggBalance = Long.parseLong(bean.getUser_info().getScore());
            tvCanUse.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "我的鸟蛋： <font color='#ec3434'>%d</font>个", eggBalance)));
            cbUseEgg.setEnabled(false);
            refreshPrice();
        }
    }

    /**
     * Shows a zero balance and keeps eggs unusable; eggBalance itself is not changed.
     */
    private void onEggInfoError(Throwable e) {
        tvCanUse.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
        cbUseEgg.setEnabled(false);
    }

    /**
     * Only the first delivery option is used. Its fee string is converted to cents, so "8.00"
     * becomes 800.
     */
    private void onExpressLoaded(CardExpressListBean bean) {
        if (bean != null && bean.getCard_deliver_list().size() > 0) {
            groupExpress.setVisibility(View.VISIBLE);

            selectedDeliver = bean.getCard_deliver_list().get(0);

            expressPrice = Integer.parseInt(
                    DecimalUtils.multiplyWithScale(
                            selectedDeliver.getMoney(),
                            String.valueOf(100),
                            0
                    )
            );

            tvExpress.setText(String.format(Locale.CHINA, "只需%s元,%s包邮送到家",
                    selectedDeliver.getMoney(),
                    selectedDeliver.getDeliver_company()
            ));

            tvExpressPrice.setText(String.format(Locale.CHINA, "", currencySign, selectedDeliver.getMoney()));
            tvExpressPriceText.setText(String.format(Locale.CHINA, "", selectedDeliver.getDeliver_company()));
            tvExpressIcon.setText(String.format(Locale.CHINA, "", selectedDeliver.getDeliver_company()));
            // Delivery is pre-ticked only when it is free. If the listener is already attached and
            // the state changes, this also recalculates the total.
            cbExpress.setChecked(expressPrice == 0);
            tvExpressPriceFree.setVisibility(expressPrice == 0 && cbExpress.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            groupExpress.setVisibility(View.GONE);
            tvExpressPrice.setVisibility(View.GONE);
            tvExpressPriceText.setVisibility(View.GONE);
        }

    }

    private void onOrderCheckError(Throwable e) {
        if (e instanceof ResultError) {
            ResultError error = (ResultError) e;
            if (error.getCode() == 300) {
                showUnpaidOrderDialog(false);
            } else if (error.getCode() == 301) {
                showUnpaidOrderDialog(true);
            }
        }
    }

    /**
     * The discount applies only when grow_id is positive and is_coupon_limit is 0; an
     * is_coupon_limit of 1 shows the coupon tip instead. Example: an amount of "5.00" becomes 500
     * cents.
     */
    private void onPromoCodeLoaded(PromoCodeBean bean) {
        if (bean != null) {
            if (bean.getGrow_id() > 0 && bean.getIs_coupon_limit() == 0) {
                tvPromoCodeText.setVisibility(View.VISIBLE);
                tvPromoCodePrice.setVisibility(View.VISIBLE);
                promoCodeDiscount = Integer.parseInt(
                        DecimalUtils.multiplyWithScale(
                                bean.getActivity().getAmount(),
                                String.valueOf(100),
                                0
                        )
                );
                tvPromoCodePrice.setText(String.format(Locale.CHINA, "", currencySign, bean.getActivity().getAmount()));
                tvPromoCodeText.setText(String.format(Locale.CHINA, "合伙人专属优惠(ID：%d)", bean.getGrow_id()));
            } else {
                tvPromoCodeText.setVisibility(View.GONE);
                tvPromoCodePrice.setVisibility(View.GONE);
                promoCodeDiscount = 0;
            }
            tvCouponTip.setVisibility(bean.getIs_coupon_limit() == 1 ? View.VISIBLE : View.GONE);
        } else {
            tvPromoCodeText.setVisibility(View.GONE);
            tvPromoCodePrice.setVisibility(View.GONE);
            tvCouponTip.setVisibility(View.GONE);
            promoCodeDiscount = 0;
        }
        refreshPrice();
    }

    /**
     * Only the rows are hidden; promoCodeDiscount keeps its previous value for the refresh below.
     */
    private void onPromoCodeError(Throwable e) {
        tvPromoCodeText.setVisibility(View.GONE);
        tvPromoCodePrice.setVisibility(View.GONE);
        refreshPrice();
    }

    private void onInsureLoaded(RestAssuredBorrowBean list) {
        // An offer with id 0 counts as no offer, and the group stays in its current state.
        if (list != null && list.getInsure() != null && list.getInsure().getId() != 0) {
            RestAssuredBorrowBean.InsureBean bean = list.getInsure();

            groupRestAssuredBorrow.setVisibility(View.VISIBLE);
            insureDamageExcess = bean.getDamage_excess();
            // The shown ratio is 100 minus the damage excess; a ".00" result is cut to its integer
            // part, so "80.00" shows as 80 while "75.50" stays as it is.
            String compensation = DecimalUtils.subtractTwoDecimals(String.valueOf(100), bean.getDamage_excess());
            tvCompensationRatio.setText(String.format(Locale.CHINA,
                    "用户损坏只需赔偿%s%s",
                    compensation.contains(".00") ?
                            compensation.substring(0, compensation.indexOf(".")) : compensation,
                    "%"
            ));
            tvRestAssuredBorrowPrice.setText(String.format(Locale.CHINA,
                    "",
                    currencySign,
                    bean.getPrice()
            ));

            // The price is converted to cents, and protection is pre-ticked only when it is free.
            insurePrice = Integer.parseInt(DecimalUtils.multiplyWithScale(bean.getPrice(), String.valueOf(100), 0));
            insureOriginalPrice = bean.getOriginal_price();
            cbRestAssuredBorrow.setChecked(insurePrice == 0);
            tvRestAssuredBorrowFree.setVisibility(insurePrice == 0 && cbRestAssuredBorrow.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    private void onInsureError(Throwable e) {
        // Hiding the group hides the checkbox, which makes buy skip the protection dialog.
        groupRestAssuredBorrow.setVisibility(View.GONE);
    }

    private void onCouponsLoaded(List<CouponBean> list) {
        coupons.clear();
        coupons.addAll(list);
        // With no coupons, any applied coupon is cleared. A single coupon is applied
        // automatically. With several, none is applied and only the count is shown.
        if (coupons.size() == 0) {
            cardInfo.setOrignCoupon(0);
            cardInfo.setCoupon_no("");
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.text_secondary));
            tvCoupon.setText("");
            ivCoupon.setVisibility(View.GONE);
            loadPromoCode("0");
        } else if (coupons.size() == 1) {
            final CouponBean bean = coupons.get(0);
            cardInfo.setOrignCoupon(Double.parseDouble(bean.getAmount()));
            cardInfo.setCoupon_no(bean.getCoupon_no());
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_usable));
            tvCoupon.setText(String.format(Locale.CHINA, "", currencySign, DecimalUtils.formatPrice(cardInfo.getOrignCoupon())));
            ivCoupon.setVisibility(View.VISIBLE);
            loadPromoCode(bean.getCoupon_id());
        } else {
            ivCoupon.setVisibility(View.VISIBLE);
            cardInfo.setOrignCoupon(0);
            cardInfo.setCoupon_no("");
            tvCoupon.setTextColor(ColorUtils.getColor(R.color.coupon_count));
            tvCoupon.setText(String.format(Locale.CHINA, "", coupons.size()));
            ivCoupon.setVisibility(View.VISIBLE);
            loadPromoCode("0");
            // The early return skips the immediate refresh; the promo-code reply recalculates the
            // total instead.
            return;
        }
        // This branch refreshes now, and again when the promo-code reply arrives.
        refreshPrice();
    }
}
