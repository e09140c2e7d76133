/*
 * Binds the reclaim-return order detail screen's views to the activity's fields and sends taps on
 * seven views to the activity's single onViewClicked(View) handler. The constructor looks up each
 * view by id under the given root, casts it and stores it on the target. Views that get click
 * handlers are also kept in this class so that unbind can detach them. unbind must run at most
 * once after construction: it nulls every bound field on the target, removes the seven listeners
 * and drops the references held here.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReclaimReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ReclaimReturnOrderDetailActivity target;

  /**
   * Each of these seven fields holds a view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View viewTvDetail;

  private View viewTvCopy;

  private View viewTvCopyExpress;

  private View viewTvDelete;

  private View viewTvPay;

  private View viewTvCancelOrder;

  private View viewTvSeeLogisticsStatus;

  /**
   * Each lookup throws an exception whose message includes the quoted description if the id is
   * absent from source or the view has another type, so the layout must contain every id used
   * here.
   */
  public ReclaimReturnOrderDetailActivity_ViewBinding(final ReclaimReturnOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.icArrow = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'icArrow'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // For clickable views the view is found once, cast for the field and reused for the listener,
    // instead of being looked up a second time.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    // The debouncing listener drops a click that arrives right after another, and the anonymous
    // class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler passes the tapped view, so the activity tells them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.rvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'rvPayInfo'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvDeliverName = Utils.findRequiredViewAsType(source, R.id.tv_deliver_name, "field 'tvDeliverName'", TextView.class);
    target.tvExpressIdName = Utils.findRequiredViewAsType(source, R.id.tv_express_id_name, "field 'tvExpressIdName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_express, "field 'tvCopyExpress' and method 'onViewClicked'");
    target.tvCopyExpress = Utils.castView(view, R.id.tv_copy_express, "field 'tvCopyExpress'", TextView.class);
    viewTvCopyExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // This view gets a click handler but no field on the target; the reference is stored in
    // viewTvCancelOrder.
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "method 'onViewClicked'");
    viewTvCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Likewise tv_service is bound only for clicks and stored in viewTvSeeLogisticsStatus.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    viewTvSeeLogisticsStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReclaimReturnOrderDetailActivity target = this.target;
    // Reading target and then nulling it makes a second call throw instead of acting on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.icArrow = null;
    target.tvDefault = null;
    target.flAddress = null;
    target.rvList = null;
    target.tvDetail = null;
    target.rvPayInfo = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvOrderCreateTime = null;
    target.tvMessage = null;
    target.tvDeliverName = null;
    target.tvExpressIdName = null;
    target.tvCopyExpress = null;
    target.tvDelete = null;
    target.tvPay = null;
    target.llContainer = null;

    // Removing each listener breaks the reference from the view back to the activity through the
    // anonymous class; these fields are non-null here because the constructor sets all seven or
    // throws.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvCopyExpress.setOnClickListener(null);
    viewTvCopyExpress = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvCancelOrder.setOnClickListener(null);
    viewTvCancelOrder = null;
    viewTvSeeLogisticsStatus.setOnClickListener(null);
    viewTvSeeLogisticsStatus = null;
  }
}
