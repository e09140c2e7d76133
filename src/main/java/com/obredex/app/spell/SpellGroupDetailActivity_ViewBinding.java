/*
 * Connects about two dozen views of a SpellGroupDetailActivity to its fields and sends clicks on
 * seven of them to the activity's single onViewClicked handler. The constructor looks up each view
 * by id under the source view. Views that only need a field use findRequiredViewAsType. Views that
 * are also clickable are found with findRequiredView, cast with castView, stored in a private
 * field of this class and given a debouncing listener. unbind must run at most once: it nulls
 * every activity field, then removes each stored listener, and throws if called again.
 */
package com.obredex.app.spell;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;

/**
 * Stores one View per clickable id, because unbind needs those exact instances to detach their
 * listeners.
 */
public class SpellGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the bindings as already released.
   */
  private SpellGroupDetailActivity target;

  private View tvPlayDetailView;

  private View tvPayCountdownView;

  /**
   * This view is bound as a LinearLayout rather than a Button, so the cast in the constructor
   * fails if the layout declares a different class for this id.
   */
  private View btSpellGroupListView;

  private View btSpellGroupShareView;

  /**
   * This is a ConstraintLayout container, so a click anywhere inside it that no child consumes
   * reaches onViewClicked.
   */
  private View viewOngoingSpellGroupView;

  private View tvSpellGroupNumView;

  private View btStatusView;

  public SpellGroupDetailActivity_ViewBinding(final SpellGroupDetailActivity target,
      View source) {
    this.target = target;

    // The local is reassigned for each clickable view before it is stored and given a listener.
    View view;
    // The countdown view is bound first but gets no listener; the activity drives it directly.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The description names both the field and the click method, so a missing id reports both
    // bindings in the thrown error.
    view = Utils.findRequiredView(source, R.id.tv_play_detail, "field 'tvPlayDetail' and method 'onViewClicked'");
    target.tvPlayDetail = Utils.castView(view, R.id.tv_play_detail, "field 'tvPlayDetail'", TextView.class);
    tvPlayDetailView = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must
    // branch on the view's id. The debouncing base class also drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
    target.tvOriginalPriceText = Utils.findRequiredViewAsType(source, R.id.tv_original_price_text, "field 'tvOriginalPriceText'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvCaptainPrice = Utils.findRequiredViewAsType(source, R.id.tv_captain_price, "field 'tvCaptainPrice'", TextView.class);
    target.tvPlayersPrice = Utils.findRequiredViewAsType(source, R.id.tv_players_price, "field 'tvPlayersPrice'", TextView.class);
    target.tvOngoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ongoing_title, "field 'tvOngoingTitle'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // tv_join_num and tv_join_num_1 are separate ids bound to separate fields.
    target.tvJoinNum1 = Utils.findRequiredViewAsType(source, R.id.tv_join_num_1, "field 'tvJoinNum1'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // tv_pay_countdown is bound both as a TextView field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_pay_countdown, "field 'tvPayCountdown' and method 'onViewClicked'");
    target.tvPayCountdown = Utils.castView(view, R.id.tv_pay_countdown, "field 'tvPayCountdown'", TextView.class);
    tvPayCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_spell_group_list, "field 'btSpellGroupList' and method 'onViewClicked'");
    target.btSpellGroupList = Utils.castView(view, R.id.bt_spell_group_list, "field 'btSpellGroupList'", LinearLayout.class);
    btSpellGroupListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_spell_group_share, "field 'btSpellGroupShare' and method 'onViewClicked'");
    target.btSpellGroupShare = Utils.castView(view, R.id.bt_spell_group_share, "field 'btSpellGroupShare'", LinearLayout.class);
    btSpellGroupShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ongoing_spell_group, "field 'viewOngoingSpellGroup' and method 'onViewClicked'");
    target.viewOngoingSpellGroup = Utils.castView(view, R.id.view_ongoing_spell_group, "field 'viewOngoingSpellGroup'", ConstraintLayout.class);
    viewOngoingSpellGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spell_group_num, "field 'tvSpellGroupNum' and method 'onViewClicked'");
    target.tvSpellGroupNum = Utils.castView(view, R.id.tv_spell_group_num, "field 'tvSpellGroupNum'", TextView.class);
    tvSpellGroupNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_more_spell_group_list gets a field only, with no listener of its own.
    target.tvMoreSpellGroupList = Utils.findRequiredViewAsType(source, R.id.tv_more_spell_group_list, "field 'tvMoreSpellGroupList'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // bt_status is the last clickable view bound, so it is also the last one released in unbind.
    view = Utils.findRequiredView(source, R.id.bt_status, "field 'btStatus' and method 'onViewClicked'");
    target.btStatus = Utils.castView(view, R.id.bt_status, "field 'btStatus'", Button.class);
    btStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // A failed lookup at any point throws out of the constructor, leaving the activity fields that
    // came before it already set.
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellGroupDetailActivity target = this.target;
    // The local copy is checked before clearing, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled in the order they were bound.
    target.countdownView = null;
    target.titleView = null;
    target.ivImage = null;
    target.tvPlayDetail = null;
    target.llTime = null;
    target.tvTitle = null;
    target.tvJoinNum = null;
    target.tvOriginalPriceText = null;
    target.tvOriginalPrice = null;
    target.tvCaptainPrice = null;
    target.tvPlayersPrice = null;
    target.tvOngoingTitle = null;
    target.tvRemainingTime = null;
    target.progressBar = null;
    target.tvJoinNum1 = null;
    target.tvTotalNum = null;
    target.tvPayCountdown = null;
    target.btSpellGroupList = null;
    target.btSpellGroupShare = null;
    target.viewOngoingSpellGroup = null;
    target.tvSpellGroupNum = null;
    target.tvMoreSpellGroupList = null;
    target.recyclerView = null;
    target.btStatus = null;
    target.ivIcon = null;
    target.tvTips1 = null;

    // Each listener is removed before its stored reference is dropped. After this, the views no
    // longer hold the listeners, and through them the activity.
    tvPlayDetailView.setOnClickListener(null);
    tvPlayDetailView = null;
    tvPayCountdownView.setOnClickListener(null);
    tvPayCountdownView = null;
    btSpellGroupListView.setOnClickListener(null);
    btSpellGroupListView = null;
    btSpellGroupShareView.setOnClickListener(null);
    btSpellGroupShareView = null;
    viewOngoingSpellGroupView.setOnClickListener(null);
    viewOngoingSpellGroupView = null;
    tvSpellGroupNumView.setOnClickListener(null);
    tvSpellGroupNumView = null;
    btStatusView.setOnClickListener(null);
    btStatusView = null;
  }
}
