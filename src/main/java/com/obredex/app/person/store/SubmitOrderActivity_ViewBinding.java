/*
 * Wires SubmitOrderActivity's views to its fields and routes clicks on twelve of them to the
 * activity's single onViewClicked method. The constructor does all binding in one pass over the
 * source view and keeps each clickable view in a private field here. unbind then clears the
 * activity's fields, detaches those listeners and drops the references. The two must run in that
 * order, and unbind only once: the cleared target field marks the binding as spent, and a second
 * unbind throws.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind, which sets
   * it to null and so makes any later unbind throw.
   */
  private SubmitOrderActivity target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener; for the last two,
   * which fill no activity field, these references are the only handle this class has.
   */
  private View tvBookNumView;
  private View ivDeliveryTimeView;
  private View tvDeliveryTimeView;
  private View tvCardPayView;
  private View tvCashPayView;
  private View tvChooseCardView;
  private View ivDepositView;
  private View tvCouponView;
  private View tvSubmitOrderView;
  private View tvTitleView;
  private View clickOnlyView;
  private View otherClickOnlyView;

  /**
   * source is the root searched for every id. Each required lookup throws IllegalStateException
   * carrying the quoted description when the id is absent, so a layout missing any one of these
   * ids fails at bind time instead of leaving a null field to crash later.
   */
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a listener, reassigned
    // before every use.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", ConstraintLayout.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // Looking up the untyped View first and casting separately keeps a plain View reference, which
    // is stored for unbind and given the listener; castView throws if the view under tv_book_num
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_book_num, "field 'tvBookNum' and method 'onViewClicked'");
    target.tvBookNum = Utils.castView(view, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    tvBookNumView = view;
    // DebouncingOnClickListener ignores a click when another debounced click has just fired, and
    // re-enables clicks once its posted runnable runs on the main thread; the flag is shared by
    // all its instances, so quick taps on two different views here can count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls go through the constructor parameter captured by this anonymous class, not
        // this.target, so the activity stays reachable through the listener until unbind detaches
        // it. Every clickable view lands in the same method, which has to tell them apart by v.
        target.onViewClicked(v);
      }
    });
    target.recyclerViewBook = Utils.findRequiredViewAsType(source, R.id.recyclerViewBook, "field 'recyclerViewBook'", RecyclerView.class);
    target.tvDeliveryTimeText = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time_text, "field 'tvDeliveryTimeText'", TextView.class);
    // The delivery-time icon and its text view are bound separately and both route to
    // onViewClicked, so either tap reaches the activity with its own view.
    view = Utils.findRequiredView(source, R.id.iv_delivery_time, "field 'ivDeliveryTime' and method 'onViewClicked'");
    target.ivDeliveryTime = Utils.castView(view, R.id.iv_delivery_time, "field 'ivDeliveryTime'", ImageView.class);
    ivDeliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
    target.tvDeliveryTime = Utils.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    tvDeliveryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBorrowedTimeText = Utils.findRequiredViewAsType(source, R.id.tv_borrowed_time_text, "field 'tvBorrowedTimeText'", TextView.class);
    target.tvBorrowedTime = Utils.findRequiredViewAsType(source, R.id.tv_borrowed_time, "field 'tvBorrowedTime'", TextView.class);
    target.tvLeaveMessageText = Utils.findRequiredViewAsType(source, R.id.tv_leave_message_text, "field 'tvLeaveMessageText'", TextView.class);
    target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leaveMessage, "field 'etLeaveMessage'", EditText.class);
    target.tvPayTag = Utils.findRequiredViewAsType(source, R.id.tvPayTag, "field 'tvPayTag'", TextView.class);
    // Card and cash payment views get separate listeners; which one was tapped reaches the
    // activity only as the View argument.
    view = Utils.findRequiredView(source, R.id.tv_card_pay, "field 'tvCardPay' and method 'onViewClicked'");
    target.tvCardPay = Utils.castView(view, R.id.tv_card_pay, "field 'tvCardPay'", TextView.class);
    tvCardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_pay, "field 'tvCashPay' and method 'onViewClicked'");
    target.tvCashPay = Utils.castView(view, R.id.tv_cash_pay, "field 'tvCashPay'", TextView.class);
    tvCashPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a ConstraintLayout Group, whose visibility setting applies to all views it
    // references, so the activity can show or hide the card rows through this one field.
    target.groupCard = Utils.findRequiredViewAsType(source, R.id.group_card, "field 'groupCard'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_card, "field 'tvChooseCard' and method 'onViewClicked'");
    target.tvChooseCard = Utils.castView(view, R.id.tv_choose_card, "field 'tvChooseCard'", TextView.class);
    tvChooseCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.ivActivateCard = Utils.findRequiredViewAsType(source, R.id.iv_activate_card, "field 'ivActivateCard'", ImageView.class);
    target.groupRent = Utils.findRequiredViewAsType(source, R.id.group_rent, "field 'groupRent'", Group.class);
    target.tvRentText = Utils.findRequiredViewAsType(source, R.id.tv_rent_text, "field 'tvRentText'", TextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.groupDeposit = Utils.findRequiredViewAsType(source, R.id.group_deposit, "field 'groupDeposit'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_deposit, "field 'ivDeposit' and method 'onViewClicked'");
    target.ivDeposit = Utils.castView(view, R.id.iv_deposit, "field 'ivDeposit'", ImageView.class);
    ivDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.groupCoupon = Utils.findRequiredViewAsType(source, R.id.group_coupon, "field 'groupCoupon'", Group.class);
    target.tvCouponText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tvCouponText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupBirdEgg = Utils.findRequiredViewAsType(source, R.id.group_bird_egg, "field 'groupBirdEgg'", Group.class);
    target.tvBirdEggText = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg_text, "field 'tvBirdEggText'", TextView.class);
    // The check boxes here receive no listener from this binding; their checked state is left to
    // the activity to read or observe.
    target.cbBirdEgg = Utils.findRequiredViewAsType(source, R.id.cb_bird_egg, "field 'cbBirdEgg'", CheckBox.class);
    target.tvBirdEgg = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg, "field 'tvBirdEgg'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tvTips2, "field 'tvTips2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.orderLayout, "field 'orderLayout'", ConstraintLayout.class);
    target.tvCompensationRatio = Utils.findRequiredViewAsType(source, R.id.tvCompensationRatio, "field 'tvCompensationRatio'", TextView.class);
    target.tvRestAssuredBorrowFree = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_free, "field 'tvRestAssuredBorrowFree'", TextView.class);
    target.tvRestAssuredBorrowText = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_text, "field 'tvRestAssuredBorrowText'", TextView.class);
    target.tvRestAssuredBorrowPrice = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_price, "field 'tvRestAssuredBorrowPrice'", TextView.class);
    target.cbRestAssuredBorrow = Utils.findRequiredViewAsType(source, R.id.cb_rest_assured_borrow, "field 'cbRestAssuredBorrow'", CheckBox.class);
    target.tvTakeEffect = Utils.findRequiredViewAsType(source, R.id.tv_take_effect, "field 'tvTakeEffect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, since no cast is requested for viewBottom.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    // Listener-only binding: the description names just the method, no activity field receives
    // this view, and clickOnlyView is its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_rest_assured_borrow, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same listener-only pattern for fl_address; a missing id still throws at bind time because
    // the lookup is required.
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    otherClickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must follow the constructor and run at most once; after it returns, the activity's bound
   * fields are null and any use of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // The local copy is checked instead of the field, so a second call fails fast with a clear
    // message rather than a NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binding is already
    // marked as spent.
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; code in the activity
    // that runs after unbind must not assume these fields are set.
    target.titleView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.rlAddress = null;
    target.tvAddAddress = null;
    target.tvBookNum = null;
    target.recyclerViewBook = null;
    target.tvDeliveryTimeText = null;
    target.ivDeliveryTime = null;
    target.tvDeliveryTime = null;
    target.tvBorrowedTimeText = null;
    target.tvBorrowedTime = null;
    target.tvLeaveMessageText = null;
    target.etLeaveMessage = null;
    target.tvPayTag = null;
    target.tvCardPay = null;
    target.tvCashPay = null;
    target.groupCard = null;
    target.tvChooseCard = null;
    target.tvCardName = null;
    target.ivActivateCard = null;
    target.groupRent = null;
    target.tvRentText = null;
    target.tvRent = null;
    target.groupDeposit = null;
    target.ivDeposit = null;
    target.tvDeposit = null;
    target.groupCoupon = null;
    target.tvCouponText = null;
    target.tvCoupon = null;
    target.groupBirdEgg = null;
    target.tvBirdEggText = null;
    target.cbBirdEgg = null;
    target.tvBirdEgg = null;
    target.tvTips2 = null;
    target.tvPrice = null;
    target.tvSubmitOrder = null;
    target.orderLayout = null;
    target.tvCompensationRatio = null;
    target.tvRestAssuredBorrowFree = null;
    target.tvRestAssuredBorrowText = null;
    target.tvRestAssuredBorrowPrice = null;
    target.cbRestAssuredBorrow = null;
    target.tvTakeEffect = null;
    target.tvTitle = null;
    target.viewBottom = null;

    // Removing the listeners matters because each one captured the activity; without this, the
    // views would keep the activity reachable after unbind.
    tvBookNumView.setOnClickListener(null);
    tvBookNumView = null;
    ivDeliveryTimeView.setOnClickListener(null);
    ivDeliveryTimeView = null;
    tvDeliveryTimeView.setOnClickListener(null);
    tvDeliveryTimeView = null;
    tvCardPayView.setOnClickListener(null);
    tvCardPayView = null;
    tvCashPayView.setOnClickListener(null);
    tvCashPayView = null;
    tvChooseCardView.setOnClickListener(null);
    tvChooseCardView = null;
    ivDepositView.setOnClickListener(null);
    ivDepositView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
    // The two listener-only views are detached the same way, so all twelve listeners set in the
    // constructor are removed.
    otherClickOnlyView.setOnClickListener(null);
    otherClickOnlyView = null;
  }
}
