/*
 * Binds CourseSubmitOrderActivity's order-summary views from its layout. Taps on the two payment
 * options, the coupon row and the submit button all go to the activity's onViewClicked, which
 * tells them apart by the view passed in. Construction fails if any id is missing or has another
 * class. unbind nulls the activity's fields, detaches the four listeners and throws if called
 * again.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

/**
 * 课程提交订单
 */
public class CourseSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; it becomes null after unbind, which marks the binding as spent.
   */
  private CourseSubmitOrderActivity activity;

  /**
   * The four click targets are held here as well as in the activity fields so unbind can still
   * reach them after nulling those fields.
   */
  private View tvNoCardPayView;

  private View tvCardPayView;

  private View tvCouponView;

  private View tvSubmitOrderView;

  public CourseSubmitOrderActivity_ViewBinding(CourseSubmitOrderActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws an exception naming the field when the id is absent or the view's class
    // does not match.
    activity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TitleView.class);
    activity.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvPrice1 = Utils.findRequiredViewAsType(view, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    activity.tvPrice2 = Utils.findRequiredViewAsType(view, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    activity.tvCourseTime = Utils.findRequiredViewAsType(view, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    activity.tvCourseTeacher = Utils.findRequiredViewAsType(view, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
    // Each click target is fetched once as a View and then cast, so the activity field and the
    // listener share the same instance.
    View view1 = Utils.findRequiredView(view, R.id.tv_no_card_pay, "field 'tvNoCardPay' and method 'onViewClicked'");
    activity.tvNoCardPay = Utils.castView(view1, R.id.tv_no_card_pay, "field 'tvNoCardPay'", TextView.class);
    tvNoCardPayView = view1;
    // The listener calls the constructor's activity parameter, not the binding's field, so it
    // stays live until unbind removes it.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.tv_card_pay, "field 'tvCardPay' and method 'onViewClicked'");
    activity.tvCardPay = Utils.castView(view2, R.id.tv_card_pay, "field 'tvCardPay'", TextView.class);
    tvCardPayView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Price and score rows are display fields only and get no listener.
    activity.tvPriceTitle = Utils.findRequiredViewAsType(view, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    activity.tvPrice3 = Utils.findRequiredViewAsType(view, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
    activity.tvScoreTitle = Utils.findRequiredViewAsType(view, R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
    activity.tvNotScore = Utils.findRequiredViewAsType(view, R.id.tv_not_score, "field 'tvNotScore'", TextView.class);
    activity.tvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    // The coupon row is both a field and a click target.
    View view3 = Utils.findRequiredView(view, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    activity.tvCoupon = Utils.castView(view3, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    tvCouponView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvBirdEggText = Utils.findRequiredViewAsType(view, R.id.tv_bird_egg_text, "field 'tvBirdEggText'", TextView.class);
    // The checkbox is bound as a field only; no listener is attached to it here.
    activity.cbBirdEgg = Utils.findRequiredViewAsType(view, R.id.cb_bird_egg, "field 'cbBirdEgg'", CheckBox.class);
    activity.tvBirdEgg = Utils.findRequiredViewAsType(view, R.id.tv_bird_egg, "field 'tvBirdEgg'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.tvDeductionScore = Utils.findRequiredViewAsType(view, R.id.tv_deduction_score, "field 'tvDeductionScore'", TextView.class);
    // Submit is debounced like the other targets, so a quick double tap reaches onViewClicked
    // once.
    View view4 = Utils.findRequiredView(view, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    activity.tvSubmitOrder = Utils.castView(view4, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSubmitOrderActivity target = this.activity;
    // A second unbind throws because the activity reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields lets the views be collected with the layout even while the activity
    // object remains.
    target.titleView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvCourseTime = null;
    target.tvCourseTeacher = null;
    target.tvNoCardPay = null;
    target.tvCardPay = null;
    target.tvPriceTitle = null;
    target.tvPrice3 = null;
    target.tvScoreTitle = null;
    target.tvNotScore = null;
    target.tvScore = null;
    target.tvCoupon = null;
    target.tvBirdEggText = null;
    target.cbBirdEgg = null;
    target.tvBirdEgg = null;
    target.tvPrice = null;
    target.tvDeductionScore = null;
    target.tvSubmitOrder = null;

    // Listener removal uses the binding's saved views, since the activity fields were nulled just
    // above.
    tvNoCardPayView.setOnClickListener(null);
    tvNoCardPayView = null;
    tvCardPayView.setOnClickListener(null);
    tvCardPayView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
  }
}
