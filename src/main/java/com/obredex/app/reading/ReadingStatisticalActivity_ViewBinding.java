/*
 * Connects ReadingStatisticalActivity's @BindView fields to views under the given layout root, and
 * sends clicks on the time label and the export icon to its onViewClicked. The constructor looks
 * up each id with the Utils.findRequired helpers, which throw when a view is missing or has the
 * wrong type. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * nulls every bound field and both listeners, and it may run only once, because the cleared target
 * makes a second call throw.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class ReadingStatisticalActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and it doubles as the marker for whether unbind
   * has already run.
   */
  private ReadingStatisticalActivity target;
  /**
   * Kept only so unbind can remove the click listener from the time label.
   */
  private View viewTime;
  /**
   * Kept only so unbind can remove the click listener from the export icon.
   */
  private View viewExport;

  public ReadingStatisticalActivity_ViewBinding(ReadingStatisticalActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // The same lookup serves both the field and the click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    // The debouncing listener filters rapid repeated taps, so one tap opens the chooser screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvChineseRatio = Utils.findRequiredViewAsType(source, R.id.tv_chinese_ratio, "field 'tvChineseRatio'", TextView.class);
    target.tvEnglishRatio = Utils.findRequiredViewAsType(source, R.id.tv_english_ratio, "field 'tvEnglishRatio'", TextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", TagFlowLayout.class);
    target.groupAuthor = Utils.findRequiredViewAsType(source, R.id.group_author, "field 'groupAuthor'", Group.class);
    target.recyclerViewAuthor = Utils.findRequiredViewAsType(source, R.id.recycler_view_author, "field 'recyclerViewAuthor'", RecyclerView.class);
    target.recyclerViewPress = Utils.findRequiredViewAsType(source, R.id.recycler_view_press, "field 'recyclerViewPress'", RecyclerView.class);
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'recyclerViewRecord'", RecyclerView.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", Group.class);
    target.groupPress = Utils.findRequiredViewAsType(source, R.id.group_press, "field 'groupPress'", Group.class);
    target.groupRecord = Utils.findRequiredViewAsType(source, R.id.group_record, "field 'groupRecord'", Group.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_export, "field 'ivExport' and method 'onViewClicked'");
    target.ivExport = Utils.castView(view, R.id.iv_export, "field 'ivExport'", ImageView.class);
    viewExport = view;
    // Same routing as the time label. onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadingStatisticalActivity target = this.target;
    // A second unbind finds the target already cleared and fails instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree. Code that reads these
    // fields after unbind gets null.
    target.titleView = null;
    target.tvTime = null;
    target.progressBar = null;
    target.tvChineseRatio = null;
    target.tvEnglishRatio = null;
    target.flLabel = null;
    target.groupAuthor = null;
    target.recyclerViewAuthor = null;
    target.recyclerViewPress = null;
    target.recyclerViewRecord = null;
    target.groupType = null;
    target.groupPress = null;
    target.groupRecord = null;
    target.llNotData = null;
    target.refreshLayout = null;
    target.ivExport = null;
    target.ivBabyHead = null;
    target.tvBabyName = null;
    target.tvTotal = null;
    target.tvNum = null;

    // Detaching the listeners removes their reference to the target, and nulling the saved views
    // finishes the cleanup.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewExport.setOnClickListener(null);
    viewExport = null;
  }
}
