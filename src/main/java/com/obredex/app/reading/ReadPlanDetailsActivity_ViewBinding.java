/*
 * Binds every view field of ReadPlanDetailsActivity by id from the root view passed in and sends
 * taps on the report link, both month arrows and the edit button to onViewClicked. unbind reverses
 * this by nulling the fields and removing those four listeners, after which the activity's view
 * fields are null.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReadPlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ReadPlanDetailsActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View readingReportView;

  private View upMonthView;

  private View downMonthView;

  private View editView;

  /**
   * Each lookup throws IllegalStateException if the id is absent or the view has the wrong type,
   * so the layout must contain every listed id.
   */
  public ReadPlanDetailsActivity_ViewBinding(ReadPlanDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so its listener is set on the same object that is cast into
    // the activity field.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reading_report, "field 'tvReadingReport' and method 'onViewClicked'");
    target.tvReadingReport = Utils.castView(view, R.id.tv_reading_report, "field 'tvReadingReport'", TextView.class);
    readingReportView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYM = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up_month, "field 'tvUpMonth' and method 'onViewClicked'");
    target.tvUpMonth = Utils.castView(view, R.id.tv_up_month, "field 'tvUpMonth'", TextView.class);
    upMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_month, "field 'tvDownMonth' and method 'onViewClicked'");
    target.tvDownMonth = Utils.castView(view, R.id.tv_down_month, "field 'tvDownMonth'", TextView.class);
    downMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvPlanRead = Utils.findRequiredViewAsType(source, R.id.tv_plan_read, "field 'tvPlanRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewPlan = Utils.findRequiredViewAsType(source, R.id.recyclerView_plan, "field 'recyclerViewPlan'", RecyclerView.class);
    target.tvActualRead = Utils.findRequiredViewAsType(source, R.id.tv_actual_read, "field 'tvActualRead'", TextView.class);
    target.recyclerViewActual = Utils.findRequiredViewAsType(source, R.id.recyclerView_actual, "field 'recyclerViewActual'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadPlanDetailsActivity target = this.target;
    // A second unbind fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    target.titleView = null;
    target.ivBabyHead = null;
    target.tvBabyName = null;
    target.tvReadingReport = null;
    target.tvYM = null;
    target.tvUpMonth = null;
    target.tvDownMonth = null;
    target.recyclerView = null;
    target.tvNum = null;
    target.ivBg = null;
    target.tvPlanRead = null;
    target.tvEdit = null;
    target.recyclerViewPlan = null;
    target.tvActualRead = null;
    target.recyclerViewActual = null;
    target.relativeLayout = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    readingReportView.setOnClickListener(null);
    readingReportView = null;
    upMonthView.setOnClickListener(null);
    upMonthView = null;
    downMonthView.setOnClickListener(null);
    downMonthView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
