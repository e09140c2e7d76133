/*
 * Binds CourseListActivity's eight view fields from its layout and sends taps on the previous and
 * next month arrows to onViewClicked. The layout must contain every id with the stated class, or
 * construction throws. unbind clears those fields, detaches both listeners and refuses a second
 * call.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

/**
 * 课程安排
 */
public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity activity;

  /**
   * The arrow views are kept here so unbind can detach their listeners after nulling the
   * activity's fields.
   */
  private View ivUpMonthView;

  private View ivDownMonthView;

  public CourseListActivity_ViewBinding(CourseListActivity activity, View view) {
    this.activity = activity;
    activity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TitleView.class);
    activity.tvYM = Utils.findRequiredViewAsType(view, R.id.tv_y_m, "field 'tvYM'", TextView.class);
    // The arrow is looked up once and used both as the activity's ImageView field and as the click
    // target, so the listener sits on the same instance.
    View view1 = Utils.findRequiredView(view, R.id.iv_up_month, "field 'ivUpMonth' and method 'onViewClicked'");
    activity.ivUpMonth = Utils.castView(view1, R.id.iv_up_month, "field 'ivUpMonth'", ImageView.class);
    ivUpMonthView = view1;
    // Debouncing ignores a second tap that comes before the main thread re-enables clicks, so a
    // quick double tap moves the month once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.iv_down_month, "field 'ivDownMonth' and method 'onViewClicked'");
    activity.ivDownMonth = Utils.castView(view2, R.id.iv_down_month, "field 'ivDownMonth'", ImageView.class);
    ivDownMonthView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.recyclerViewCalendar = Utils.findRequiredViewAsType(view, R.id.recycler_view_calendar, "field 'recyclerViewCalendar'", RecyclerView.class);
    activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    activity.layoutNotCourse = Utils.findRequiredViewAsType(view, R.id.layout_not_course, "field 'layoutNotCourse'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.activity;
    // A second unbind throws because the activity reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.titleView = null;
    target.tvYM = null;
    target.ivUpMonth = null;
    target.ivDownMonth = null;
    target.recyclerViewCalendar = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.layoutNotCourse = null;

    // The listeners hold the constructor's activity parameter, so removing them releases the
    // activity from the arrow views.
    ivUpMonthView.setOnClickListener(null);
    ivUpMonthView = null;
    ivDownMonthView.setOnClickListener(null);
    ivDownMonthView = null;
  }
}
