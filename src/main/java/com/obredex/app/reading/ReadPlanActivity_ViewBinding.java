/*
 * Attaches six ReadPlanActivity view fields from a source view and puts debounced click listeners
 * on four further views, each forwarding to the activity's onViewClicked. The four clickable views
 * have no activity field and are kept here only so unbind can detach their listeners. unbind
 * clears the activity's fields, then the listeners, and may run only once.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReadPlanActivity_ViewBinding implements Unbinder {
  private ReadPlanActivity target;

  /**
   * Each view* field is the only reference to its clickable view, which is needed later when
   * unbind removes the listener.
   */
  private View viewReadReport;

  private View viewPreMonth;

  private View viewNextMonth;

  private View viewReadPlanDetails;

  public ReadPlanActivity_ViewBinding(final ReadPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvYM = Utils.findRequiredViewAsType(source, R.id.tv_y_m, "field 'tvYM'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // No castView is needed because the view is never stored in the activity, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.tv_read_report_review, "method 'onViewClicked'");
    viewReadReport = view;
    // All four listeners pass the clicked View through, and onViewClicked chooses the action by
    // switching on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre_month, "method 'onViewClicked'");
    viewPreMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
    viewNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_plan_details, "method 'onViewClicked'");
    viewReadPlanDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReadPlanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvYM = null;
    target.tvTime = null;
    target.ivBabyHead = null;
    target.tvBabyName = null;
    target.recyclerView = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity after unbind.
    viewReadReport.setOnClickListener(null);
    viewReadReport = null;
    viewPreMonth.setOnClickListener(null);
    viewPreMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
    viewReadPlanDetails.setOnClickListener(null);
    viewReadPlanDetails = null;
  }
}
