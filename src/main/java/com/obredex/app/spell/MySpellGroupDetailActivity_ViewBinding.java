/*
 * Connects the views of a my-spell-group detail screen to the fields of a
 * MySpellGroupDetailActivity, and sends clicks on five of those views to that activity's single
 * onViewClicked method. The constructor finds each required view by id under the source view and
 * casts it to the field's type. Butter Knife's Utils fails with an exception that quotes the
 * description string when a view is missing or has the wrong class. The views that get click
 * listeners are also kept in private fields, so unbind can detach the listeners later. unbind may
 * run once: it clears the activity's fields and listeners, and a second call throws.
 */
package com.obredex.app.spell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;

/**
 * Holds the activity and the clickable views between binding and unbinding, so unbind can undo
 * exactly what the constructor set.
 */
public class MySpellGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MySpellGroupDetailActivity target;

  /**
   * Each stored view is the same instance that got a listener, so unbind can later call
   * setOnClickListener(null) on it.
   */
  private View btStatusView;

  private View tvProgressView;

  private View tvInstructionsView;

  private View tvOngoingView;

  /**
   * This is the only reference to the tv_play_detail view, because the activity has no field for
   * it and only receives its clicks.
   */
  private View tvPlayDetailView;

  public MySpellGroupDetailActivity_ViewBinding(final MySpellGroupDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    // Each plain field lookup both finds the view and checks its class in one call; these views
    // get no listeners.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // The description names both the field and the method, so a missing bt_status view reports
    // both bindings in the error.
    view = Utils.findRequiredView(source, R.id.bt_status, "field 'btStatus' and method 'onViewClicked'");
    target.btStatus = Utils.castView(view, R.id.bt_status, "field 'btStatus'", Button.class);
    btStatusView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell these views
    // apart by the View it receives. The debouncing base class also drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onViewClicked'");
    target.tvProgress = Utils.castView(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    tvProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instructions, "field 'tvInstructions' and method 'onViewClicked'");
    target.tvInstructions = Utils.castView(view, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    tvInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ongoing, "field 'tvOngoing' and method 'onViewClicked'");
    target.tvOngoing = Utils.castView(view, R.id.tv_ongoing, "field 'tvOngoing'", TextView.class);
    tvOngoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
    // Only findRequiredView is used here, with no castView, since nothing is assigned to a field
    // and the view only needs a listener.
    view = Utils.findRequiredView(source, R.id.tv_play_detail, "method 'onViewClicked'");
    tvPlayDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySpellGroupDetailActivity target = this.target;
    // This check makes unbind single-use: after the first call target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are nulled, through the local copy made
    // above.
    this.target = null;

    target.titleView = null;
    target.tvName = null;
    target.tvCreateTime = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvJoinNum = null;
    target.tvTotalNum = null;
    target.btStatus = null;
    target.tvProgress = null;
    target.tvInstructions = null;
    target.tvOngoing = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.tvNotData = null;
    target.countdownView = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity through
    // the captured target.
    btStatusView.setOnClickListener(null);
    btStatusView = null;
    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
    tvInstructionsView.setOnClickListener(null);
    tvInstructionsView = null;
    tvOngoingView.setOnClickListener(null);
    tvOngoingView = null;
    tvPlayDetailView.setOnClickListener(null);
    tvPlayDetailView = null;
  }
}
