/*
 * Looks up every view CourseDetailsActivity uses in its inflated layout and stores each one in the
 * activity's fields. It also wires four click targets to the activity's single onViewClicked. The
 * constructor does all binding at once, so every listed id must exist in the layout with a
 * matching class or construction fails. unbind reverses the work: it clears the activity's view
 * fields, detaches each listener and may run only once per binding.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;
import com.obredex.view.ShadowLayout;

/**
 * 课程详情
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CourseDetailsActivity activity;

  /**
   * tvStatus is kept here as well as in the activity because unbind nulls the activity's field
   * before it removes the listener, and still needs a reference to the view.
   */
  private View tvStatusView;

  /**
   * iv_back has no activity field, so this is the only reference unbind has for detaching its
   * listener.
   */
  private View ivBackView;

  /**
   * Holds the iv_share view so unbind can detach its listener.
   */
  private View clickView1;

  private View clickView2;

  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another class, so a layout change that drops or retypes one of these views breaks opening
    // the screen.
    activity.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", ConvenientBanner.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // viewTitle and viewBg1 are bound as plain View, so any view class is accepted for those ids.
    activity.viewTitle = Utils.findRequiredView(view, R.id.view_title, "field 'viewTitle'");
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.viewBg1 = Utils.findRequiredView(view, R.id.view_bg_1, "field 'viewBg1'");
    activity.tvFull = Utils.findRequiredViewAsType(view, R.id.tv_full, "field 'tvFull'", TextView.class);
    activity.tvAppointmentNum = Utils.findRequiredViewAsType(view, R.id.tv_appointment_num, "field 'tvAppointmentNum'", TextView.class);
    activity.recyclerViewUser = Utils.findRequiredViewAsType(view, R.id.recycler_view_user, "field 'recyclerViewUser'", RecyclerView.class);
    activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvLabel1 = Utils.findRequiredViewAsType(view, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    activity.tvLabel2 = Utils.findRequiredViewAsType(view, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.tvOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    activity.tvCurrentName = Utils.findRequiredViewAsType(view, R.id.tv_current_name, "field 'tvCurrentName'", TextView.class);
    activity.tvCurrentDistance = Utils.findRequiredViewAsType(view, R.id.tv_current_distance, "field 'tvCurrentDistance'", TextView.class);
    activity.tvTeacherName = Utils.findRequiredViewAsType(view, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    activity.ivTeacherHead = Utils.findRequiredViewAsType(view, R.id.iv_teacher_head, "field 'ivTeacherHead'", ImageView.class);
    activity.tvTeacherDes = Utils.findRequiredViewAsType(view, R.id.tv_teacher_des, "field 'tvTeacherDes'", TextView.class);
    activity.tvCourseDes = Utils.findRequiredViewAsType(view, R.id.tv_course_des, "field 'tvCourseDes'", TextView.class);
    activity.groupTeacher = Utils.findRequiredViewAsType(view, R.id.group_teacher, "field 'groupTeacher'", Group.class);
    activity.recyclerViewImage = Utils.findRequiredViewAsType(view, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    // tv_status is looked up once as a View and then cast, so the same instance both fills
    // tvStatus and receives the listener.
    View view1 = Utils.findRequiredView(view, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    activity.tvStatus = Utils.castView(view1, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view1;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks
    // after an earlier one, so a quick double tap reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the constructor's activity parameter, not the field, so
        // it keeps pointing at the activity after unbind nulls the field; removing the listener is
        // what releases it.
        activity.onViewClicked(clickedView);
      }
    });
    activity.shadowLayout = Utils.findRequiredViewAsType(view, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    // iv_back, iv_share and tv_navigation are click targets only, with no activity field. All
    // four targets share onViewClicked, which tells them apart by the view passed in.
    View view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // iv_share is held as clickView1 only so unbind can reach it later.
    View view3 = Utils.findRequiredView(view, R.id.iv_share, "method 'onViewClicked'");
    clickView1 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // tv_navigation is stored as clickView2, and unbind relies on that field name rather than the
    // id.
    View view4 = Utils.findRequiredView(view, R.id.tv_navigation, "method 'onViewClicked'");
    clickView2 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.activity;
    // A second unbind finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the activity's fields lets the views be collected with the layout even while the
    // activity object remains.
    target.banner = null;
    target.nestedScrollView = null;
    target.viewTitle = null;
    target.tvTitle = null;
    target.viewBg1 = null;
    target.tvFull = null;
    target.tvAppointmentNum = null;
    target.recyclerViewUser = null;
    target.tvName = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCurrentName = null;
    target.tvCurrentDistance = null;
    target.tvTeacherName = null;
    target.ivTeacherHead = null;
    target.tvTeacherDes = null;
    target.tvCourseDes = null;
    target.groupTeacher = null;
    target.recyclerViewImage = null;
    target.tvStatus = null;
    target.shadowLayout = null;

    // Listeners are removed through the binding's own view references because the activity's
    // fields were nulled just above.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
