/*
 * Connects CardPayActivity's view fields to the views under a source root and routes clicks on
 * four views to the activity's onViewClicked. The constructor looks up each view by id, casts it
 * and stores it on the target. The four click targets are also kept in fields here so that unbind
 * can later detach their listeners. unbind reverses the constructor: it may run once per instance,
 * nulls every target field and removes the listeners.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class CardPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null and uses that to reject a
     * second call.
     */
    private CardPayActivity target;

    /**
     * These four hold the views given click listeners (tv_rules, tv_coupon_text,
     * iv_rest_assured_borrow and tv_buy, in field order) so unbind can clear them; the activity
     * has a field only for tv_rules.
     */
    private View rulesView;
    private View couponClickView;
    private View restAssuredBorrowFreeClickView;
    private View buyView;

    /**
     * source is the root searched for each id. The target must declare every field assigned here,
     * and onViewClicked must tell the four click sources apart by the view it receives.
     */
    public CardPayActivity_ViewBinding(final CardPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the quoted text names the field in that message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.ivCardPic = Utils.findRequiredViewAsType(source, R.id.iv_card_pic, "field 'ivCardPic'", ImageView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardExplain = Utils.findRequiredViewAsType(source, R.id.tv_card_explain, "field 'tvCardExplain'", TextView.class);
        target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
        target.tvBorrowedTime = Utils.findRequiredViewAsType(source, R.id.tv_borrowed_time, "field 'tvBorrowedTime'", TextView.class);
        target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvCouponTip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tip, "field 'tvCouponTip'", TextView.class);
        target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
        target.tvPromoCodeText = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_text, "field 'tvPromoCodeText'", TextView.class);
        target.tvPromoCodePrice = Utils.findRequiredViewAsType(source, R.id.tv_promo_code_price, "field 'tvPromoCodePrice'", TextView.class);
        target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
        target.cbUseEgg = Utils.findRequiredViewAsType(source, R.id.cb_use_egg, "field 'cbUseEgg'", CheckBox.class);
        target.tvEggTip = Utils.findRequiredViewAsType(source, R.id.tv_egg_tip, "field 'tvEggTip'", TextView.class);
        target.cbGiving = Utils.findRequiredViewAsType(source, R.id.cb_giving, "field 'cbGiving'", CheckBox.class);
        target.tvGivingPhone = Utils.findRequiredViewAsType(source, R.id.tv_giving_phone, "field 'tvGivingPhone'", TextView.class);
        target.etGivingPhone = Utils.findRequiredViewAsType(source, R.id.et_giving_phone, "field 'etGivingPhone'", EditText.class);
        // tv_rules is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
        target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
        rulesView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures target, so the view keeps the activity reachable until
                // unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        target.cbRules = Utils.findRequiredViewAsType(source, R.id.cb_rules, "field 'cbRules'", AppCompatCheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_total_deposit, "field 'tvTotalDeposit'", TextView.class);
        target.tvPlanPo = Utils.findRequiredViewAsType(source, R.id.tv_plan_po, "field 'tvPlanPo'", TextView.class);
        // A ConstraintLayout Group toggles the visibility of the views it references together, so
        // these fields show or hide whole sections.
        target.groupRestAssuredBorrow = Utils.findRequiredViewAsType(source, R.id.group_rest_assured_borrow, "field 'groupRestAssuredBorrow'", Group.class);
        target.tvCompensationRatio = Utils.findRequiredViewAsType(source, R.id.tv_compensation_ratio, "field 'tvCompensationRatio'", TextView.class);
        target.tvRestAssuredBorrowFree = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_free, "field 'tvRestAssuredBorrowFree'", TextView.class);
        target.tvRestAssuredBorrowText = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_text, "field 'tvRestAssuredBorrowText'", TextView.class);
        target.tvRestAssuredBorrowPrice = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow_price, "field 'tvRestAssuredBorrowPrice'", TextView.class);
        target.cbRestAssuredBorrow = Utils.findRequiredViewAsType(source, R.id.cb_rest_assured_borrow, "field 'cbRestAssuredBorrow'", CheckBox.class);
        target.groupExpress = Utils.findRequiredViewAsType(source, R.id.group_express, "field 'groupExpress'", Group.class);
        target.tvExpressIcon = Utils.findRequiredViewAsType(source, R.id.tv_express_icon, "field 'tvExpressIcon'", TextView.class);
        target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
        target.cbExpress = Utils.findRequiredViewAsType(source, R.id.cb_express, "field 'cbExpress'", CheckBox.class);
        target.tvExpressPriceText = Utils.findRequiredViewAsType(source, R.id.tv_express_price_text, "field 'tvExpressPriceText'", TextView.class);
        target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
        target.tvExpressPriceFree = Utils.findRequiredViewAsType(source, R.id.tv_express_price_free, "field 'tvExpressPriceFree'", TextView.class);
        // This view and the next two get only a listener and no activity field; a missing id still
        // throws.
        view = Utils.findRequiredView(source, R.id.tv_coupon_text, "method 'onViewClicked'");
        couponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rest_assured_borrow, "method 'onViewClicked'");
        restAssuredBorrowFreeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local and nulling this.target before anything else makes any later unbind
        // throw "Bindings already cleared."
        CardPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views; code touching
        // them after unbind gets null.
        target.titleView = null;
        target.ivCardPic = null;
        target.tvCardName = null;
        target.tvCardExplain = null;
        target.tvCardPrice = null;
        target.tvBorrowedTime = null;
        target.tvTotalDays = null;
        target.tvPrice = null;
        target.tvDeposit = null;
        target.tvCoupon = null;
        target.tvCouponTip = null;
        target.ivCoupon = null;
        target.tvPromoCodeText = null;
        target.tvPromoCodePrice = null;
        target.tvCanUse = null;
        target.cbUseEgg = null;
        target.tvEggTip = null;
        target.cbGiving = null;
        target.tvGivingPhone = null;
        target.etGivingPhone = null;
        target.tvRules = null;
        target.cbRules = null;
        target.tvTotalPrice = null;
        target.tvTotalDeposit = null;
        target.tvPlanPo = null;
        target.groupRestAssuredBorrow = null;
        target.tvCompensationRatio = null;
        target.tvRestAssuredBorrowFree = null;
        target.tvRestAssuredBorrowText = null;
        target.tvRestAssuredBorrowPrice = null;
        target.cbRestAssuredBorrow = null;
        target.groupExpress = null;
        target.tvExpressIcon = null;
        target.tvExpress = null;
        target.cbExpress = null;
        target.tvExpressPriceText = null;
        target.tvExpressPrice = null;
        target.tvExpressPriceFree = null;

        // Removing listeners breaks the link from each view to the activity that its anonymous
        // listener holds; the stored views are then nulled as well.
        rulesView.setOnClickListener(null);
        rulesView = null;
        couponClickView.setOnClickListener(null);
        couponClickView = null;
        restAssuredBorrowFreeClickView.setOnClickListener(null);
        restAssuredBorrowFreeClickView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
