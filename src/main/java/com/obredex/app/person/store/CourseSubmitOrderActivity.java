/*
 * Builds the order confirmation screen for one course plan, where the user pays either the cash
 * price or the member price, applies a coupon and spends bird eggs, then creates and pays the
 * order. On start, initView fills the header from the routed plan and starts two request chains.
 * The first is the order checks, compensation list then unpaid list, which gate submission through
 * orderCheckPassed. The second is card status, then egg balance, then usable coupons, and it ends
 * in refreshPaymentUi. refreshPaymentUi sets the base amount in cents for the chosen pay way, and
 * updatePriceSummary subtracts the coupon and egg deductions from it, sharing the coupon, egg and
 * pay-way fields. Submitting runs checkAndSubmit, createOrder and startPayment in turn, while
 * coupon picks come back as EventBus events.
 */
package com.obredex.app.person.store;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.card.MyCardPlanActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.entity.local.CoursePlanBean;
import com.obredex.entity.local.PayOrderInfo;
import com.obredex.entity.local.TeacherListBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.TimeUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.pay.PayUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.BuyCardTipDialog;
import com.obredex.widget.dialog.ShowCommonDialog;

import java.util.ArrayList;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Other screens open this activity by this route path; the Autowired fields below are filled from
 * the extras of that navigation.
 */
@Route(path = "/basics/path/course_submit_order_path", extras = 1)
public class CourseSubmitOrderActivity extends BaseActivity {
  @BindView(R.id.iv_image)
  ImageView ivImage;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_price_title)
  TextView tvPriceTitle;
  @BindView(R.id.tv_price_1)
  TextView tvPrice1;
  @BindView(R.id.tv_price_2)
  TextView tvPrice2;
  @BindView(R.id.tv_price_3)
  TextView tvPrice3;
  @BindView(R.id.tv_score_title)
  TextView tvScoreTitle;
  @BindView(R.id.tv_score)
  TextView tvScore;
  @BindView(R.id.tv_bird_egg_text)
  TextView tvBirdEggText;
  @BindView(R.id.tv_bird_egg)
  TextView tvBirdEgg;
  @BindView(R.id.tv_not_score)
  TextView tvNotScore;
  @BindView(R.id.tv_course_teacher)
  TextView tvCourseTeacher;
  @BindView(R.id.tv_course_time)
  TextView tvCourseTime;
  @BindView(R.id.tv_coupon)
  TextView tvCoupon;
  @BindView(R.id.tv_deduction_score)
  TextView tvDeductionScore;
  @BindView(R.id.tv_no_card_pay)
  TextView tvNoCardPay;
  @BindView(R.id.tv_card_pay)
  TextView tvCardPay;
  @BindView(R.id.tv_submit_order)
  TextView tvSubmitOrder;
  @BindView(R.id.cb_bird_egg)
  CheckBox cbBirdEgg;
  @BindView(R.id.title_view)
  TitleView titleView;
  /**
   * Stays 90 when the launching Intent has no merchant_id; it is passed on to the order list and
   * card screens opened from here.
   */
  @Autowired(name = "merchant_id")
  public int merchantId = 90;
  /**
   * Precondition: must be present, since initData and createOrder call its getters without a null
   * check.
   */
  @Autowired(name = "bean")
  public CoursePlanBean coursePlan;

  /**
   * Set in initView before any request can redraw prices; it prefixes the coupon, per-way price
   * and egg deduction texts.
   */
  private String currencySymbol;

  /**
   * Shown when card payment is chosen but the card is not activated. Tab 0 falls back to the cash
   * price in place, and tab 1 opens the card plan screen for this merchant instead of ordering.
   */
  private void showActivateCardTip() {
    new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.ACTIVE, (dialog, view, tab) -> {
      dialog.dismiss();
      switch (tab) {
        case 0:
          payWay = OrderWay.CASH;
          refreshPaymentUi();
          break;
        case 1:
          MyCardPlanActivity.startForCourse(activityContext, 1, merchantId, true);
          break;
        default:
          break;
      }
    }).show();
  }

  /**
   * Shown when card payment is chosen and no card exists. Tab 0 switches to cash like the
   * activation tip, and tab 1 routes to the card purchase screen flagged as coming from an order,
   * through LoginNavigationCallback.
   */
  private void showBuyCardTip() {
    new BuyCardTipDialog(activityContext, BuyCardTipDialog.Type.JOIN, "暂无可用会员卡，请购买会员卡",
        (dialog, view, tab) -> {
          dialog.dismiss();
          switch (tab) {
            case 0:
              payWay = OrderWay.CASH;
              refreshPaymentUi();
              break;
            case 1:
              ARouter.getInstance().build("/basics/path/card_plan_path")
                  .withInt("merchant_id", merchantId)
                  .withBoolean("is_order", true)
                  .navigation(activityContext, new LoginNavigationCallback());
              break;
            default:
              break;
          }
        }).show();
  }

  /**
   * isCancel true means the compensation list is not empty, so only a confirm button is shown; it
   * opens the order index at tab 5 and closes this screen. Otherwise unpaid orders exist: confirm
   * opens tab 1, and cancel marks the check passed and stays here.
   */
  private void showOrderStatusDialog(boolean isCancel) {
    new ShowCommonDialog(activityContext).show2("温馨提示",
        isCancel ? "有赔偿订单，请先赔偿" : "您有未支付的订单，立即去处理？", "确定", isCancel ? null : "取消",
        new ShowCommonDialog.OnBottomClickListener() {
          @Override
          public void negative() {
            // Declining to handle the unpaid orders still allows submitting from this screen.
            CourseSubmitOrderActivity.this.orderCheckPassed = true;
          }

          @Override
          public void positive() {
            if (isCancel) {
              BookOrderIndexActivity.launcher.start(activity, 5, merchantId);
              finish();
            } else {
              BookOrderIndexActivity.launcher.start(activity, 1, merchantId);
            }
          }
        });
  }

  private void showErrorDialog(String message) {
    new ShowCommonDialog(activityContext).show2("温馨提示", message, "确定", null,
        new ShowCommonDialog.OnBottomClickListener() {
          @Override
          public void negative() {
          }

          @Override
          public void positive() {
            // The only action offered opens the order index at tab 8; handleOrderError uses this
            // dialog for codes 305 and 306.
            BookOrderIndexActivity.launcher.start(activity, 8, merchantId);
          }
        });
  }

  /**
   * Chooses which price pair applies: CARD uses vipPrice and vipScore, CASH uses cashPrice and
   * score.
   */
  enum OrderWay {
    CARD, CASH
  }

  /**
   * Mapped from the judge string returned by judgeCourseVip; stays null until that call answers
   * with a known value.
   */
  enum CardStatus {
    NO_CARD,
    HAS_UNACTIVATED,
    IS_VIP
  }

  /**
   * Set true when the compensation list comes back empty, or when the user cancels the
   * unpaid-order dialog; until then checkAndSubmit returns without doing anything.
   */
  private boolean orderCheckPassed;

  /**
   * Card payment needs an active card. A null status counts as NO_CARD, and NO_CARD or
   * HAS_UNACTIVATED opens a dialog instead of ordering. IS_VIP and every cash payment go straight
   * to createOrder.
   */
  private void checkAndSubmit() {
    if (!orderCheckPassed)
      return;
    if (payWay == OrderWay.CARD) {
      switch (cardStatus == null ? CardStatus.NO_CARD : cardStatus) {
        case NO_CARD:
          showBuyCardTip();
          return;
        case HAS_UNACTIVATED:
          showActivateCardTip();
          return;
      }
    }
    createOrder();
  }

  /**
   * Egg count parsed from the user's score string; set to 0 when the balance request fails.
   */
  private long birdEggBalance;
  /**
   * Whether the balance covers the fixed egg part of the chosen price; submit clicks are ignored
   * while this is false.
   */
  private boolean birdEggEnough;
  // 抵扣鸟蛋数量
  private long birdEggDeduction;
  // 支付金额（分）
  private int payAmountCents;
  /**
   * Coupon value scaled by 100 so it matches the cent amounts; 0 when no coupon is applied.
   */
  private int couponAmountCents;
  private CardStatus cardStatus;
  /**
   * Null until judgeCourseVip answers with a known value; while it is null, coupon loading uses
   * vipPrice and refreshPaymentUi takes the card branch.
   */
  private OrderWay payWay;
  /**
   * Empty means no coupon; createOrder also sends an empty id whenever coupons are disabled.
   */
  private String couponId;
  /**
   * cashPrice and vipPrice are decimal strings from the plan in whole currency units; a zero value
   * means that price is paid in eggs only.
   */
  private String cashPrice;
  private String vipPrice;
  /**
   * score and vipScore are the fixed egg costs of the cash and member prices. These eggs are
   * required and are not counted in birdEggDeduction.
   */
  private int score;
  private int vipScore;
  /**
   * False when the chosen price is zero; the coupon row then refuses clicks and createOrder drops
   * couponId.
   */
  private boolean couponEnabled = true;
  /**
   * Coupons usable for the current price; each successful loadCoupons replaces the whole list.
   */
  private ArrayList<CouponBean> coupons = new ArrayList<>();

  /**
   * Hands the server's order number and amount to the payment helper. Every outcome ends the
   * screen through finishOrder, with separate messages for success, failure with no error text,
   * and failure with one.
   */
  private void  startPayment(PayOrderInfo orderInfo) {
    PayUtils.getInstance()
        .payCourseWithCallback(activity, orderInfo.getOrder_sn(), orderInfo.getPay_amount(), new PayUtils.PayCallback() {
          @Override
          public void onPaySuccess() {
            finishOrder(getString(R.string.pay_ok));
          }

          @Override
          public void onPayFail(String error) {
            if (error == null) {
              finishOrder(getString(R.string.pay_error));
            } else {
              finishOrder(getString(R.string.pay_back_error));
            }
          }

        });
  }

  /**
   * Common exit after payment: shows the message, opens the order index at tab 0, posts event 14
   * for other subscribers and closes this screen.
   */
  private void finishOrder(String message) {
    postToast(message);
    BookOrderIndexActivity.launcher.start(activity, 0, merchantId);
    EventBus.getDefault().post(new EventBusMode(14, null));
    finish();
  }

  /**
   * Sends the plan id, the coupon id (empty when coupons are disabled) and the spare-egg
   * deduction; the fixed egg cost is not passed.
   */
  private void createOrder() {
    ApiRepository.getInstance()
        .createCourseOrder(activity, coursePlan.getId(), couponEnabled ? couponId : "", birdEggDeduction,
            info -> startPayment(info),
            error -> handleOrderError(error));
  }

  /**
   * Codes 305 and 306 show the server message in a dialog leading to order tab 8, and 300 only
   * shows a toast. Any other ResultError shows the error, opens tab 0, posts event 7 and closes
   * the screen. Errors that are not ResultError leave the screen as it is.
   */
  private void handleOrderError(Throwable error) {
    if (error instanceof ResultError) {
      ResultError re = (ResultError) error;
      if (re.getCode() == 305 || re.getCode() == 306) {
        showErrorDialog(re.getMessage());
        return;
      }
      if (re.getCode() == 300) {
        postToast(re.getMessage());
        return;
      }
      showError(error);
      BookOrderIndexActivity.launcher.start(activity, 0, merchantId);
      EventBus.getDefault().post(new EventBusMode(7, null));
      finish();
    }
  }

  /**
   * Second step of the startup chain, after card status. It stores the balance, keeps the egg box
   * disabled until refreshPaymentUi decides, then loads coupons for the price of the current pay
   * way. On failure the balance counts as 0 and the chain still continues.
   */
  private void loadBirdEggBalance() {
    ApiRepository.getInstance().getBirdEggInfo(activity,
        info -> {
          if (info != null) {
            // The score string must be a plain integer; a null info skips this block but still
            // loads coupons.
            birdEggBalance = Long.parseLong(info.getUser_info().getScore());
            cbBirdEgg.setEnabled(false);
            tvBirdEggText.setText(
                Html.fromHtml(String.format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggBalance)));
          }
          loadCoupons(payWay == OrderWay.CASH ? cashPrice : vipPrice);
        },
        error -> {
          birdEggBalance = 0;
          cbBirdEgg.setEnabled(false);
          tvBirdEggText.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
          loadCoupons(payWay == OrderWay.CASH ? cashPrice : vipPrice);
        });
  }

  /**
   * First step of the startup chain. It maps the judge string to a card status and a default pay
   * way (card for members and unactivated cards, cash otherwise), then loads the egg balance. An
   * unknown string leaves both fields unchanged, and a request error falls back to no card and
   * cash.
   */
  private void loadJudgeVip() {
    ApiRepository.getInstance().judgeCourseVip(activity, bean -> {
      String judge = bean.getJudge();
      switch (judge) {
        case "has_unactivated":
          cardStatus = CardStatus.HAS_UNACTIVATED;
          payWay = OrderWay.CARD;
          break;
        case "no_card":
          cardStatus = CardStatus.NO_CARD;
          payWay = OrderWay.CASH;
          break;
        case "is_vip":
          cardStatus = CardStatus.IS_VIP;
          payWay = OrderWay.CARD;
          break;
        default:
          break;
      }
      loadBirdEggBalance();
    }, error -> {
      cardStatus = CardStatus.NO_CARD;
      payWay = OrderWay.CASH;
      loadBirdEggBalance();
    });
  }

  // type 14: orders awaiting compensation, type 1: unpaid orders
  private void loadOrderCheck(int type) {
    // Runs as a chain: an empty type 14 list marks the check passed and then queries type 1. A
    // non-empty list at either step opens showOrderStatusDialog, and an empty type 1 list needs no
    // action.
    ApiRepository.getInstance()
        .getOrderList(activity, type,
            list -> {
              if (type == 14) {
                if (list.size() > 0) {
                  showOrderStatusDialog(true);
                } else {
                  // Set before the unpaid query, so unpaid orders only prompt the user and do not
                  // hold back submission.
                  orderCheckPassed = true;
                  loadOrderCheck(1);
                }
              } else if (type == 1) {
                if (list.size() > 0) {
                  showOrderStatusDialog(false);
                }
              }
            });
  }


  // amounts are in cents; each bird egg deducts one cent
  private void  updatePriceSummary() {
    // Example: a 50.00 price gives 5000 and a 10.00 coupon leaves 4000. With 1200 eggs and a fixed
    // cost of 200, diff is 1000, so a checked box deducts 1000, leaving 30.00 to pay with 1200
    // eggs used.
    long payAmount = payAmountCents;
    if (couponEnabled && couponAmountCents > 0 && !TextUtils.isEmpty(couponId)) {
      // A coupon larger than the amount clamps it to 0, which leaves nothing for eggs to cover, so
      // the box is disabled.
      payAmount = couponAmountCents > payAmount ? 0 : payAmount - couponAmountCents;
      if (payAmount == 0) {
        cbBirdEgg.setEnabled(false);
      }
    }
    // Eggs left after the fixed egg cost of the chosen way; only these can be spent as a
    // deduction.
    long diff = birdEggBalance - (payWay == OrderWay.CARD ? vipScore : score);
    // With no eggs to spare the box is disabled; a box that is already checked then deducts 0 in
    // the branch below.
    if (diff == 0) {
     cbBirdEgg.setEnabled(false);
    }
    if (cbBirdEgg.isChecked()) {
      // The deduction is the smaller of the spare eggs and the remaining cents, so it is capped at
      // what is left to pay.
      if (diff > payAmount) {
        birdEggDeduction = payAmount;
        payAmount = 0;
      } else {
        birdEggDeduction = diff;
        payAmount = payAmount - birdEggDeduction;
      }
      tvBirdEgg.setText(Html.fromHtml(String.format(Locale.CHINA,
          "当前可用鸟蛋 <font color='#ec3434'>%d</font> 个，抵扣 <font color='#ec3434'>%s%s</font>", birdEggDeduction,
          currencySymbol, DecimalUtils.divideStringsToTwoDecimals(birdEggDeduction + "", "100"))));
      // Shows the fixed egg cost plus the deduction as the total number of eggs spent.
      tvDeductionScore.setText(String.format(Locale.CHINA, "已抵扣鸟蛋：%d个",
          (payWay == OrderWay.CARD ? vipScore : score) + birdEggDeduction));
    } else {
      // Unchecked: there is no deduction, and the fixed egg cost is shown only when the balance
      // covers it.
      birdEggDeduction = 0;
      tvDeductionScore.setText(birdEggBalance < (payWay == OrderWay.CARD ? vipScore : score) ? "已抵扣鸟蛋：0个"
          : String.format(Locale.CHINA, "已抵扣鸟蛋：%d个", payWay == OrderWay.CARD ? vipScore : score));
    }

    // Converts the remaining cents into a two-decimal string for the total line.
    String summary = DecimalUtils.divideStringsToTwoDecimals(payAmount + "", 100 + "");
    tvPrice.setText(SpannableUtils.styleText(String.format(Locale.CHINA, "共计：%s元", summary), String.format(Locale.CHINA, "%s元", summary), 0.0F, R.color.color_33));
  }

  /**
   * Fetches coupons usable for the given price string, then redraws through refreshPaymentUi. On
   * failure it clears the applied coupon and redraws with the list as it stands.
   */
  private void loadCoupons(String amount) {
    ApiRepository.getInstance()
        .getUsableCoupons(activity, amount, 0, "course", couponBeans -> {
              coupons.clear();
              coupons.addAll(couponBeans);
              refreshPaymentUi();
            },
            throwable -> {
              couponId = "";
              couponAmountCents = 0;
              tvCoupon.setTextColor(ColorUtils.getColor(R.color.txt_color_4));
              tvCoupon.setText("无可用");
              refreshPaymentUi();
            });
  }

  /**
   * Recomputes the price area for payWay: option icons, coupon row, price and egg rows, submit
   * colour and payAmountCents, then calls updatePriceSummary. Each call resets the applied coupon
   * from the list and unchecks the egg box.
   */
  private void refreshPaymentUi() {
    // The cash option is hidden for members.
    tvNoCardPay.setVisibility(cardStatus == CardStatus.IS_VIP ? View.GONE : View.VISIBLE);
    if (payWay == OrderWay.CASH) {
      tvNoCardPay.setCompoundDrawablesWithIntrinsicBounds(
          ResourceUtils.getDrawable(R.mipmap.ic_blue_selected), null, null, null);
      tvCardPay.setCompoundDrawablesWithIntrinsicBounds(
          ResourceUtils.getDrawable(R.mipmap.ic_blue_unselected), null, null, null);
    } else {
      tvNoCardPay.setCompoundDrawablesWithIntrinsicBounds(
          ResourceUtils.getDrawable(R.mipmap.ic_blue_unselected), null, null, null);
      tvCardPay.setCompoundDrawablesWithIntrinsicBounds(
          ResourceUtils.getDrawable(R.mipmap.ic_blue_selected), null, null, null);
    }
    // If the box was checked, unchecking fires its listener, which recomputes the summary with the
    // old amount first.
    cbBirdEgg.setChecked(false);
    int payAmount;
    // With exactly one coupon it is applied automatically. With several, none is applied and the
    // count is shown so the user picks one. With none, the row says none.
    if (coupons.size() == 0) {
      couponId = "";
      couponAmountCents = 0;
      tvCoupon.setTextColor(ColorUtils.getColor(R.color.txt_color_4));
      tvCoupon.setText("无可用");
    } else if (coupons.size() == 1) {
      CouponBean bean = coupons.get(0);
      couponId = bean.getCoupon_id();
      couponAmountCents = Integer.parseInt(DecimalUtils.multiplyWithScale(bean.getAmount(), 100 + "", 0));
      tvCoupon.setTextColor(ColorUtils.getColor(R.color.red_ec430));
      tvCoupon.setText(String.format(Locale.CHINA, "-%s%s", currencySymbol,
          DecimalUtils.divideToTwoDecimals(couponAmountCents, 100)));
    } else {
      couponId = "";
      couponAmountCents = 0;
      tvCoupon.setTextColor(ColorUtils.getColor(R.color.red_tip_4));
      tvCoupon.setText(String.format(Locale.CHINA, "%d张可用", coupons.size()));
    }

    // Three cases per way: a nonzero price with a fixed egg cost, a nonzero price only, or a zero
    // price paid in eggs only. The cash branch below mirrors this with cashPrice and score.
    if (payWay == OrderWay.CARD) {
      if (Double.parseDouble(vipPrice) != 0) {
        if (vipScore > 0) {
          tvPriceTitle.setVisibility(View.VISIBLE);
          tvPrice3.setVisibility(View.VISIBLE);
          tvScoreTitle.setVisibility(View.VISIBLE);
          tvScore.setVisibility(View.VISIBLE);
          tvPrice3.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, vipPrice));
          tvScore.setText(String.valueOf(vipScore));
          // Eggs must cover the fixed cost before the order can be submitted. The balance shown is
          // what remains after that cost, and the box can spend that remainder.
          if (birdEggBalance >= vipScore) {
            birdEggEnough = true;
            cbBirdEgg.setEnabled(true);
            tvNotScore.setVisibility(View.GONE);
            tvBirdEggText.setText(Html.fromHtml(String
                .format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggBalance - vipScore)));
            tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.theme_color));
            couponEnabled = true;
          } else {
            birdEggEnough = false;
            cbBirdEgg.setEnabled(false);
            tvNotScore.setVisibility(View.VISIBLE);
            tvBirdEggText.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
            // The grey submit button goes with birdEggEnough being false, which makes submit
            // clicks do nothing.
            tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.textGrey));
          }

          // Base amount in cents, taken from the member price.
          payAmount = Integer.parseInt(DecimalUtils.multiplyWithScale(vipPrice + "", 100 + "", 0));
        } else {
          tvPriceTitle.setVisibility(View.VISIBLE);
          tvPrice3.setVisibility(View.VISIBLE);
          tvScoreTitle.setVisibility(View.GONE);
          tvScore.setVisibility(View.GONE);
          tvPrice3.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, vipPrice));
          tvScore.setText(String.valueOf(vipScore));
          payAmount = Integer.parseInt(DecimalUtils.multiplyWithScale(vipPrice + "", 100 + "", 0));
          // There is no fixed egg cost here, so the balance cannot block submission.
          birdEggEnough = true;
          cbBirdEgg.setEnabled(true);
          tvNotScore.setVisibility(View.GONE);
          tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.theme_color));
          couponEnabled = true;
        }

      } else {
        // Zero member price: paid in eggs only, so the amount is 0, coupons are disabled and the
        // spare-egg box stays off.
        tvPriceTitle.setVisibility(View.GONE);
        tvPrice3.setVisibility(View.GONE);
        tvScoreTitle.setVisibility(View.VISIBLE);
        tvScore.setVisibility(View.VISIBLE);
        tvPrice3.setText(String.format(Locale.CHINA, "%s0.00", currencySymbol));
        tvScore.setText(String.valueOf(vipScore));
        payAmount = 0;
        couponEnabled = false;
        tvCoupon.setTextColor(ColorUtils.getColor(R.color.txt_color_4));
        tvCoupon.setText("无可用");

        if (birdEggBalance >= vipScore) {
          birdEggEnough = true;
          cbBirdEgg.setEnabled(false);
          tvNotScore.setVisibility(View.GONE);
          tvBirdEggText.setText(Html.fromHtml(String
              .format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggBalance - vipScore)));
          tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.theme_color));
        } else {
          birdEggEnough = false;
          cbBirdEgg.setEnabled(false);
          tvNotScore.setVisibility(View.VISIBLE);
          tvBirdEggText.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
          tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.textGrey));
        }
      }
    } else {
      // Same three cases as the card branch, using cashPrice and score.
      if (Double.parseDouble(cashPrice) != 0) {
        if (score > 0) {
          tvPriceTitle.setVisibility(View.VISIBLE);
          tvPrice3.setVisibility(View.VISIBLE);
          tvScoreTitle.setVisibility(View.VISIBLE);
          tvScore.setVisibility(View.VISIBLE);
          tvPrice3.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, cashPrice));
          tvScore.setText(String.valueOf(score));
          if (birdEggBalance >= score) {
            birdEggEnough = true;
            cbBirdEgg.setEnabled(true);
            tvNotScore.setVisibility(View.GONE);
            tvBirdEggText.setText(Html.fromHtml(String
                .format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggBalance - score)));
            tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.theme_color));
            couponEnabled = true;
          } else {
            birdEggEnough = false;
            cbBirdEgg.setEnabled(false);
            tvNotScore.setVisibility(View.VISIBLE);
            tvBirdEggText.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
            tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.textGrey));
          }

          payAmount = Integer.parseInt(DecimalUtils.multiplyWithScale(cashPrice + "", 100 + "", 0));
        } else {
          tvPriceTitle.setVisibility(View.VISIBLE);
          tvPrice3.setVisibility(View.VISIBLE);
          tvScoreTitle.setVisibility(View.GONE);
          tvScore.setVisibility(View.GONE);
          tvPrice3.setText(String.format(Locale.CHINA, "%s%s", currencySymbol, cashPrice));
          tvScore.setText(String.valueOf(score));
          payAmount = Integer.parseInt(DecimalUtils.multiplyWithScale(cashPrice + "", 100 + "", 0));
          birdEggEnough = true;
          cbBirdEgg.setEnabled(true);
          tvNotScore.setVisibility(View.GONE);
          tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.theme_color));
          couponEnabled = true;
        }

      } else {
        tvPriceTitle.setVisibility(View.GONE);
        tvPrice3.setVisibility(View.GONE);
        tvScoreTitle.setVisibility(View.VISIBLE);
        tvScore.setVisibility(View.VISIBLE);
        tvPrice3.setText(String.format(Locale.CHINA, "%s0.00", currencySymbol));
        tvScore.setText(String.valueOf(score));
        payAmount = 0;
        couponEnabled = false;
        tvCoupon.setTextColor(ColorUtils.getColor(R.color.txt_color_4));
        tvCoupon.setText("无可用");

        if (birdEggBalance >= score) {
          birdEggEnough = true;
          cbBirdEgg.setEnabled(false);
          tvNotScore.setVisibility(View.GONE);
          tvBirdEggText.setText(Html.fromHtml(String
              .format(Locale.CHINA, "我的鸟蛋： <font color='#ec3434'>%d</font>个", birdEggBalance - score)));
          tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.theme_color));
        } else {
          birdEggEnough = false;
          cbBirdEgg.setEnabled(false);
          tvNotScore.setVisibility(View.VISIBLE);
          tvBirdEggText.setText(Html.fromHtml("我的鸟蛋： <font color='#ec3434'>0</font>个"));
          tvSubmitOrder.setBackgroundColor(ColorUtils.getColor(R.color.textGrey));
        }
      }
    }
    // Stored before the summary so that coupon and egg-box changes can recompute from it without
    // rerunning this method.
    payAmountCents = payAmount;
    updatePriceSummary();
  }

  /**
   * Events 4 and 5 restart status and balance loading; the balance is also fetched again by
   * loadJudgeVip's chain. Event 26 applies the coupon picked on the coupon screen and 27 removes
   * it. Coupon events only rerun updatePriceSummary, so the egg box and base amount stay as they
   * are.
   */
  @Subscriber
  public void onEvent(EventBusMode bean) {
    switch (bean.getWhat()) {
      case 4:
      case 5:
        loadJudgeVip();
        loadBirdEggBalance();
        break;
      case 26:
        // A null coupon payload is ignored.
        CouponBean couponBean = (CouponBean) bean.getData();
        if (couponBean == null)
          return;
        couponId = couponBean.getCoupon_id();
        couponAmountCents = Integer.parseInt(DecimalUtils.multiplyWithScale(couponBean.getAmount(), 100 + "", 0));
        tvCoupon.setTextColor(ColorUtils.getColor(R.color.red_ec430));
        tvCoupon.setText(String.format(Locale.CHINA, "-%s%s", currencySymbol,
            DecimalUtils.divideToTwoDecimals(couponAmountCents, 100)));
        updatePriceSummary();
        break;
      case 27:
        couponAmountCents = 0;
        couponId = "";
        tvCoupon.setTextColor(ColorUtils.getColor(R.color.txt_color_4));
        tvCoupon.setText("不使用优惠券");
        updatePriceSummary();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_course_submit_order;
  }

  /**
   * Sets the currency symbol before any request can redraw prices, fills the header, then starts
   * the order check chain and the card status chain.
   */
  @Override
  protected void initView() {
    currencySymbol = getString(R.string.rmb);
    initData();
    loadOrderCheck(14);
    loadJudgeVip();
  }

  /**
   * Fills the header from coursePlan and stores the prices and egg costs that every later price
   * computation reads. It also wires the egg box to show its detail row and recompute the summary.
   */
  private void initData() {
    cbBirdEgg.setOnCheckedChangeListener((buttonView, isChecked) -> {
      tvBirdEgg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
      updatePriceSummary();
    });
    ImageLoader.loadTransformedImage(ivImage, activityContext, coursePlan.getLogo(), 5);
    tvTitle.setText(coursePlan.getTitle());
    cashPrice = coursePlan.getPrice();
    vipPrice = coursePlan.getVip_price();
    score = coursePlan.getScore();
    vipScore = coursePlan.getVip_score();

    // Label format: a zero price shows eggs only, a price with an egg cost shows both, and
    // otherwise only the price is shown. The cash label below follows the same rule.
    if (Double.parseDouble(vipPrice) == 0) {
      tvPrice1.setText(String.format(Locale.CHINA, " %d 鸟蛋", vipScore));
    } else if (vipScore > 0) {
      tvPrice1.setText(String.format(Locale.CHINA, " %s%s + %d 鸟蛋", StringUtils.getString(R.string.rmb), vipPrice, vipScore));
    } else {
      tvPrice1.setText(String.format(Locale.CHINA, " %s%s", StringUtils.getString(R.string.rmb), vipPrice));
    }

    if (Double.parseDouble(cashPrice) == 0) {
      tvPrice2.setText(String.format(Locale.CHINA, " %d 鸟蛋", score));
    } else if (score > 0) {
      tvPrice2.setText(String.format(Locale.CHINA, " %s%s + %d 鸟蛋", StringUtils.getString(R.string.rmb), cashPrice, score));
    } else {
      tvPrice2.setText(String.format(Locale.CHINA, " %s%s", StringUtils.getString(R.string.rmb), cashPrice));
    }

    tvCourseTime.setText(String
        .format(Locale.CHINA, "%s %s", TimeUtils.formatDate(coursePlan.getStart_time()),
            coursePlan.getCourse_time()));
    // Only the first teacher is shown; a null or empty list leaves the field as it is in the
    // layout.
    if (coursePlan.getTeacher_list() != null && coursePlan.getTeacher_list().size() > 0) {
      TeacherListBean teacher = coursePlan.getTeacher_list().get(0);
      if (teacher != null)
        tvCourseTeacher.setText(teacher.getFullname());
    }
  }

  @Override
  protected void applyTitleBar() {
    super.applyTitleBar();
    titleView.getTitleTv().setText("订单");
    titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
  }

  /**
   * The two payment options switch payWay and reload coupons for that way's price, which redraws
   * the price area. The coupon row opens the picker with the current list. Submit is ignored while
   * eggs are short, and otherwise runs the "order" check before checkAndSubmit.
   */
  @OnClick({R.id.tv_no_card_pay, R.id.tv_card_pay, R.id.tv_coupon, R.id.tv_submit_order})
  public void onViewClicked(View view) {
    String amount = "";
    switch (view.getId()) {
      case R.id.tv_no_card_pay:
        payWay = OrderWay.CASH;
        amount = cashPrice;
        break;
      case R.id.tv_card_pay:
        payWay = OrderWay.CARD;
        amount = vipPrice;
        break;
      case R.id.tv_coupon:
        if (!couponEnabled) {
          postToast("暂无可用优惠券");
          return;
        }
        if (coupons != null && coupons.size() > 0) {
          ARouter.getInstance().build("/basics/path/coupon_path")
              .withParcelableArrayList("list", coupons)
              .navigation(activityContext, new LoginNavigationCallback());
        } else {
          postToast("暂无可用优惠券");
        }
        return;
      case R.id.tv_submit_order:
        if (!birdEggEnough)
          return;
        ApiRepository.getInstance().checkThenRun(activity, "order", this::checkAndSubmit);
        return;
      default:
        return;
    }
    // Reached only by the two payment options, since every other case returns.
    loadCoupons(amount);
  }

  private void onBackClicked(View view) {
    onBackPressed();
  }
}
