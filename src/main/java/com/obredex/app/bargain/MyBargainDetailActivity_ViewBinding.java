/*
 * Wires the activity's ButterKnife fields and clicks. The constructor looks up each view in source
 * and stores it on the activity, and for the action button and three tab headers also installs a
 * listener that forwards to onViewClicked. Those four views are kept here so unbind can remove
 * their listeners. unbind clears every field on the activity and may run only once.
 */
package com.obredex.app.bargain;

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

public class MyBargainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyBargainDetailActivity target;

  /**
   * The four clickable views are held only so unbind can take their click listeners off again.
   */
  private View viewBtStatus;

  private View viewTvFriend;

  private View viewTvInstructions;

  private View viewTvRules;

  /**
   * Every lookup is required: a layout lacking any of these ids fails here with an exception
   * naming the field, instead of leaving a null field for later code.
   */
  public MyBargainDetailActivity_ViewBinding(final MyBargainDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it is looked up once, then cast to its field type and
    // given a listener.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.at_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFloorPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tvFloorPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
    target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_amount, "field 'tvRemainingAmount'", TextView.class);
    target.tvAlreadyAmount = Utils.findRequiredViewAsType(source, R.id.tv_already_amount, "field 'tvAlreadyAmount'", TextView.class);
    target.tvRemainingNum = Utils.findRequiredViewAsType(source, R.id.tv_remaining_num, "field 'tvRemainingNum'", TextView.class);
    target.tvAlreadyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_num, "field 'tvAlreadyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_status, "field 'btStatus' and method 'onViewClicked'");
    target.btStatus = Utils.castView(view, R.id.bt_status, "field 'btStatus'", Button.class);
    viewBtStatus = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // start payment or sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
    target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    viewTvFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instructions, "field 'tvInstructions' and method 'onViewClicked'");
    target.tvInstructions = Utils.castView(view, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    viewTvInstructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    viewTvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.ivRulesImage = Utils.findRequiredViewAsType(source, R.id.iv_rules_image, "field 'ivRulesImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBargainDetailActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the views lets the view tree be released after
    // unbinding.
    target.titleView = null;
    target.tvName = null;
    target.tvCreateTime = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvFloorPrice = null;
    target.tvOriginalPrice = null;
    target.countdownView = null;
    target.tvRemainingAmount = null;
    target.tvAlreadyAmount = null;
    target.tvRemainingNum = null;
    target.tvAlreadyNum = null;
    target.btStatus = null;
    target.tvFriend = null;
    target.tvInstructions = null;
    target.tvRules = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.tvNotData = null;
    target.ivRulesImage = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    viewBtStatus.setOnClickListener(null);
    viewBtStatus = null;
    viewTvFriend.setOnClickListener(null);
    viewTvFriend = null;
    viewTvInstructions.setOnClickListener(null);
    viewTvInstructions = null;
    viewTvRules.setOnClickListener(null);
    viewTvRules = null;
  }
}
