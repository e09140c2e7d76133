/*
 * Wires BookCartOrderActivity's view fields to views in its layout, and sends clicks from fourteen
 * views to the activity's single onViewClicked method. The constructor finds each view by resource
 * id in the given source and assigns it to an activity field. For each clickable view it also
 * installs a debouncing listener and keeps a reference in this binder. Most views, such as the
 * address, gift, payment, fee, coupon and price rows, are only stored in fields. Three more views
 * are click targets with no field. unbind clears every activity field, detaches every listener and
 * marks the binder spent, so it may be called only once.
 */
package com.obredex.app.book.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

/**
 * Butter Knife Unbinder for the order screen; there is one instance per bound layout.
 */
public class BookCartOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which makes a repeat call throw.
     */
    private BookCartOrderActivity activity;

    /**
     * These hold views that had listeners set here, so unbind can remove the listeners after the
     * activity's fields are nulled. The last three hold iv_delivery_time, fl_address and
     * iv_rest_assured_borrow, which have no activity field.
     */
    private View tvBookNumView;
    private View tvSelectGiftView;
    private View tvAssignCourierView;
    private View tvDeliveryTimeView;
    private View tvCardPayView;
    private View tvCashPayView;
    private View tvChooseCardView;
    private View ivDepositView;
    private View tvCouponView;
    private View tvSubmitOrderView;
    private View tvTitleView;
    private View clickView1;
    private View clickView2;
    private View clickView3;

    /**
     * Every lookup is required, so the layout must contain all these ids with matching view
     * classes. A missing id or a wrong class throws an IllegalStateException, and binding stops at
     * that point with the earlier fields already set.
     */
    public BookCartOrderActivity_ViewBinding(final BookCartOrderActivity activity, View source) {
        this.activity = activity;

        // titleView is cast to the app's TitleView class, so the element with this id must be that
        // type or a subclass of it.
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        activity.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        // The cast class, not the field's prefix, decides the required type here: rl_address must
        // be a ConstraintLayout.
        activity.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", ConstraintLayout.class);
        activity.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);

        // tvBookNum is both a stored field and a click target. findRequiredView returns the raw
        // view, castView then checks its type, and the same view object is kept for later listener
        // removal.
        View clickView = Utils.findRequiredView(source, R.id.tv_book_num, "field 'tvBookNum' and method 'onViewClicked'");
        activity.tvBookNum = Utils.castView(clickView, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
        tvBookNumView = clickView;
        // Every listener forwards to onViewClicked, so the activity must branch on the clicked
        // view's id. The debouncing base class ignores a click that arrives before the main thread
        // runs the re-enable posted by the previous click, so a double tap reaches the handler
        // once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.recyclerViewBook = Utils.findRequiredViewAsType(source, R.id.recycler_view_book, "field 'recyclerViewBook'", RecyclerView.class);
        // Group is a ConstraintLayout helper whose visibility applies to all the views it
        // references, so each group field can show or hide a whole row at once.
        activity.groupGift = Utils.findRequiredViewAsType(source, R.id.group_gift, "field 'groupGift'", Group.class);
        // viewGiftBg is kept as a plain View, with no cast.
        activity.viewGiftBg = Utils.findRequiredView(source, R.id.view_gift_bg, "field 'viewGiftBg'");
        activity.recyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'recyclerViewGift'", RecyclerView.class);
        activity.tvGiftType = Utils.findRequiredViewAsType(source, R.id.tv_gift_type, "field 'tvGiftType'", TextView.class);
        activity.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);

        clickView = Utils.findRequiredView(source, R.id.tv_select_gift, "field 'tvSelectGift' and method 'onViewClicked'");
        activity.tvSelectGift = Utils.castView(clickView, R.id.tv_select_gift, "field 'tvSelectGift'", TextView.class);
        tvSelectGiftView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // The assign-courier and delivery-time texts are separate click targets. The
        // iv_delivery_time view is bound near the end as clickView1 and reaches the same handler.
        clickView = Utils.findRequiredView(source, R.id.tv_assign_courier, "field 'tvAssignCourier' and method 'onViewClicked'");
        activity.tvAssignCourier = Utils.castView(clickView, R.id.tv_assign_courier, "field 'tvAssignCourier'", TextView.class);
        tvAssignCourierView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime' and method 'onViewClicked'");
        activity.tvDeliveryTime = Utils.castView(clickView, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
        tvDeliveryTimeView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.tvBorrowedTime = Utils.findRequiredViewAsType(source, R.id.tv_borrowed_time, "field 'tvBorrowedTime'", TextView.class);
        // etLeaveMessage must be an EditText; no listener is attached to it here.
        activity.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'etLeaveMessage'", EditText.class);
        activity.tvPayTag = Utils.findRequiredViewAsType(source, R.id.tv_pay_tag, "field 'tvPayTag'", TextView.class);

        // The card-pay and cash-pay texts both report clicks through onViewClicked; this binder
        // keeps no record of which payment is chosen.
        clickView = Utils.findRequiredView(source, R.id.tv_card_pay, "field 'tvCardPay' and method 'onViewClicked'");
        activity.tvCardPay = Utils.castView(clickView, R.id.tv_card_pay, "field 'tvCardPay'", TextView.class);
        tvCardPayView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.tv_cash_pay, "field 'tvCashPay' and method 'onViewClicked'");
        activity.tvCashPay = Utils.castView(clickView, R.id.tv_cash_pay, "field 'tvCashPay'", TextView.class);
        tvCashPayView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.groupCard = Utils.findRequiredViewAsType(source, R.id.group_card, "field 'groupCard'", Group.class);

        clickView = Utils.findRequiredView(source, R.id.tv_choose_card, "field 'tvChooseCard' and method 'onViewClicked'");
        activity.tvChooseCard = Utils.castView(clickView, R.id.tv_choose_card, "field 'tvChooseCard'", TextView.class);
        tvChooseCardView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        // ivActivateCard is an ImageView with no listener, unlike ivDeposit below, which is both
        // stored and clickable.
        activity.ivActivateCard = Utils.findRequiredViewAsType(source, R.id.iv_activate_card, "field 'ivActivateCard'", ImageView.class);
        activity.groupFreightDifference = Utils.findRequiredViewAsType(source, R.id.group_freight_difference, "field 'groupFreightDifference'", Group.class);
        activity.tvFreightDifferenceText = Utils.findRequiredViewAsType(source, R.id.tv_freight_difference_text, "field 'tvFreightDifferenceText'", TextView.class);
        activity.tvFreightDifference = Utils.findRequiredViewAsType(source, R.id.tv_freight_difference, "field 'tvFreightDifference'", TextView.class);
        activity.groupRent = Utils.findRequiredViewAsType(source, R.id.group_rent, "field 'groupRent'", Group.class);
        activity.tvRentText = Utils.findRequiredViewAsType(source, R.id.tv_rent_text, "field 'tvRentText'", TextView.class);
        activity.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
        activity.groupDeposit = Utils.findRequiredViewAsType(source, R.id.group_deposit, "field 'groupDeposit'", Group.class);

        // iv_deposit must be an ImageView, and its view is kept in ivDepositView so its listener
        // can be detached.
        clickView = Utils.findRequiredView(source, R.id.iv_deposit, "field 'ivDeposit' and method 'onViewClicked'");
        activity.ivDeposit = Utils.castView(clickView, R.id.iv_deposit, "field 'ivDeposit'", ImageView.class);
        ivDepositView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        activity.groupCoupon = Utils.findRequiredViewAsType(source, R.id.group_coupon, "field 'groupCoupon'", Group.class);
        activity.tvCouponText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_text, "field 'tvCouponText'", TextView.class);

        clickView = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
        activity.tvCoupon = Utils.castView(clickView, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        tvCouponView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.groupBirdEgg = Utils.findRequiredViewAsType(source, R.id.group_bird_egg, "field 'groupBirdEgg'", Group.class);
        activity.tvBirdEggText = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg_text, "field 'tvBirdEggText'", TextView.class);
        // cbBirdEgg here and cbRestAssuredBorrow further down are CheckBoxes, and no listener is
        // attached to either of them in this binder.
        activity.cbBirdEgg = Utils.findRequiredViewAsType(source, R.id.cb_bird_egg, "field 'cbBirdEgg'", CheckBox.class);
        activity.tvBirdEgg = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg, "field 'tvBirdEgg'", TextView.class);
        activity.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
        // scrollView requires the AndroidX NestedScrollView class, so a plain ScrollView with this
        // id fails the cast.
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);

        // The submit-order view is stored and clickable like the others, so its clicks also pass
        // through the debouncing check.
        clickView = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        activity.tvSubmitOrder = Utils.castView(clickView, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        tvSubmitOrderView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", ConstraintLayout.class);
        activity.tvCompensationRatio = Utils.findRequiredViewAsType(source, R.id.tv_compensation_ratio, "field 'tvCompensationRatio'", TextView.class);
        activity.tvRestAssuredBorrowText = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_text, "field 'tvRestAssuredBorrowText'", TextView.class);
        activity.tvRestAssuredBorrowFree = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_free, "field 'tvRestAssuredBorrowFree'", TextView.class);
        activity.tvRestAssuredBorrowPrice = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_price, "field 'tvRestAssuredBorrowPrice'", TextView.class);
        activity.cbRestAssuredBorrow = Utils.findRequiredViewAsType(source, R.id.cb_rest_assured_borrow, "field 'cbRestAssuredBorrow'", CheckBox.class);
        activity.tvTakeEffect = Utils.findRequiredViewAsType(source, R.id.tv_take_effect, "field 'tvTakeEffect'", TextView.class);

        // tv_title is bound separately from title_view, and both ids must exist in the layout.
        clickView = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        activity.tvTitle = Utils.castView(clickView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        activity.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        activity.groupExpress = Utils.findRequiredViewAsType(source, R.id.group_express, "field 'groupExpress'", Group.class);
        activity.tvExpressIcon = Utils.findRequiredViewAsType(source, R.id.tv_express_icon, "field 'tvExpressIcon'", TextView.class);
        activity.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);

        // The remaining three ids are click targets only. Their views are kept in clickView1 to
        // clickView3 so unbind can detach them.
        clickView = Utils.findRequiredView(source, R.id.iv_delivery_time, "method 'onViewClicked'");
        clickView1 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
        clickView2 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        clickView = Utils.findRequiredView(source, R.id.iv_rest_assured_borrow, "method 'onViewClicked'");
        clickView3 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied locally because the field is nulled before the activity's fields
        // are cleared.
        BookCartOrderActivity target = activity;
        // This guard rejects a second unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // Clearing every field releases the views; activity code that reads these fields after
        // unbind gets null.
        target.titleView = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvDefault = null;
        target.rlAddress = null;
        target.tvAddAddress = null;
        target.tvBookNum = null;
        target.recyclerViewBook = null;
        target.groupGift = null;
        target.viewGiftBg = null;
        target.recyclerViewGift = null;
        target.tvGiftType = null;
        target.tvGiftName = null;
        target.tvSelectGift = null;
        target.tvAssignCourier = null;
        target.tvDeliveryTime = null;
        target.tvBorrowedTime = null;
        target.etLeaveMessage = null;
        target.tvPayTag = null;
        target.tvCardPay = null;
        target.tvCashPay = null;
        target.groupCard = null;
        target.tvChooseCard = null;
        target.tvCardName = null;
        target.ivActivateCard = null;
        target.groupFreightDifference = null;
        target.tvFreightDifferenceText = null;
        target.tvFreightDifference = null;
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
        target.scrollView = null;
        target.tvPrice = null;
        target.tvSubmitOrder = null;
        target.orderLayout = null;
        target.tvCompensationRatio = null;
        target.tvRestAssuredBorrowText = null;
        target.tvRestAssuredBorrowFree = null;
        target.tvRestAssuredBorrowPrice = null;
        target.cbRestAssuredBorrow = null;
        target.tvTakeEffect = null;
        target.tvTitle = null;
        target.viewBottom = null;
        target.groupExpress = null;
        target.tvExpressIcon = null;
        target.tvExpress = null;

        // Listeners are detached through the binder's own references, because the activity fields
        // are already null. This releases the anonymous listeners, each of which captures the
        // activity.
        tvBookNumView.setOnClickListener(null);
        tvBookNumView = null;
        tvSelectGiftView.setOnClickListener(null);
        tvSelectGiftView = null;
        tvAssignCourierView.setOnClickListener(null);
        tvAssignCourierView = null;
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
        // The three click-only views are detached last; the activity never held references to
        // them.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
    }
}
