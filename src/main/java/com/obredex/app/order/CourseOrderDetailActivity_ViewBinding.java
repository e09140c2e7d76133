/*
 * Binds CourseOrderDetailActivity's annotated fields to views in a layout and wires its click
 * handler. The constructor looks up each view in the source by id, checks its type and stores it
 * in the matching activity field. For the six clickable ids it attaches a debouncing listener that
 * forwards to onViewClicked. unbind undoes both steps once, clearing the fields and listeners, and
 * it fails if called again.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class CourseOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a second call.
   */
  private CourseOrderDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can remove their
   * listeners after those fields have been nulled.
   */
  private View viewTvCopy;

  private View viewTvContactPhone;

  private View viewTvService;

  private View viewTvDelete;

  private View viewTvPay;

  private View viewTvCourseDetail;

  public CourseOrderDetailActivity_ViewBinding(final CourseOrderDetailActivity target,
      View source) {
    this.target = target;

    // Temporary holder reused for each view that needs both a field and a click listener.
    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The description string only names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.rvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'rvPayInfo'", RecyclerView.class);
    target.tvOrderFrom = Utils.findRequiredViewAsType(source, R.id.tv_order_from, "field 'tvOrderFrom'", TextView.class);
    target.llOrderFrom = Utils.findRequiredViewAsType(source, R.id.ll_order_from, "field 'llOrderFrom'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Looked up once and then cast, so the same view instance both fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    // The listener ignores a click that comes too soon after the previous one, so a rapid double
    // tap cannot, for example, start two payments. Every wired id is passed to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvExpectSendTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_send_time, "field 'tvExpectSendTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.tvSettleTime = Utils.findRequiredViewAsType(source, R.id.tv_settle_time, "field 'tvSettleTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClicked'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    viewTvContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCancelTip = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tip, "field 'tvCancelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // tv_course_detail has no field in the activity, only a click binding, so this view is stored
    // only in viewTvCourseDetail.
    view = Utils.findRequiredView(source, R.id.tv_course_detail, "method 'onViewClicked'");
    viewTvCourseDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, which makes a
    // second unbind fail at the check instead of clearing twice.
    CourseOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind.
    target.titleView = null;
    target.tvStatus = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice1 = null;
    target.rvPayInfo = null;
    target.tvOrderFrom = null;
    target.llOrderFrom = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvOrderCreateTime = null;
    target.tvPayTime = null;
    target.tvExpectSendTime = null;
    target.tvSendTime = null;
    target.tvGetTime = null;
    target.tvSettleTime = null;
    target.tvMessage = null;
    target.tvContactPhone = null;
    target.tvService = null;
    target.tvCancelTip = null;
    target.tvDelete = null;
    target.tvPay = null;
    target.llContainer = null;

    // Each listener captured the target activity, so removing them stops the views from keeping
    // the activity reachable.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvContactPhone.setOnClickListener(null);
    viewTvContactPhone = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvCourseDetail.setOnClickListener(null);
    viewTvCourseDetail = null;
  }
}
