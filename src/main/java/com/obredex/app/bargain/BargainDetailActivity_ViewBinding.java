/*
 * Wires BargainDetailActivity to its layout: the constructor looks up each view by id in the given
 * root view and stores it in the matching field of the activity. Three clickable views (play
 * detail, buy alone, launch bargain) also get a debouncing click listener that calls the
 * activity's onViewClicked with the clicked view. Those three views are kept in this object's own
 * fields so unbind can remove their listeners later. unbind must come after construction and may
 * run only once; it clears the target reference, nulls every bound field and detaches the
 * listeners.
 */
package com.obredex.app.bargain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.view.countdown.CountdownView;

public class BargainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private BargainDetailActivity target;

  /**
   * Kept apart from the target's tvPlayDetail field so unbind can still reach the view to detach
   * its listener after that field has been nulled.
   */
  private View tvPlayDetailView;

  private View btAloneBuyView;

  private View btLaunchBargainView;

  public BargainDetailActivity_ViewBinding(final BargainDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the AsType form also throws if the
    // view has another type. The quoted text names the field in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.viewImage = Utils.findRequiredView(source, R.id.view_image, "field 'viewImage'");
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    // Looked up once as a plain View so the same instance can be cast into the typed field, kept
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_play_detail, "field 'tvPlayDetail' and method 'onViewClicked'");
    target.tvPlayDetail = Utils.castView(view, R.id.tv_play_detail, "field 'tvPlayDetail'", TextView.class);
    tvPlayDetailView = view;
    // The debouncing listener drops a repeat click that lands before the previous click's posted
    // reset has run, so a fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFloorPriceText = Utils.findRequiredViewAsType(source, R.id.tv_floor_price_text, "field 'tvFloorPriceText'", TextView.class);
    target.tvFloorPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tvFloorPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvPoorPrice = Utils.findRequiredViewAsType(source, R.id.tv_poor_price, "field 'tvPoorPrice'", TextView.class);
    // Same pattern as the play-detail view. All three clickable views share onViewClicked, which
    // receives the clicked view itself.
    view = Utils.findRequiredView(source, R.id.bt_alone_buy, "field 'btAloneBuy' and method 'onViewClicked'");
    target.btAloneBuy = Utils.castView(view, R.id.bt_alone_buy, "field 'btAloneBuy'", Button.class);
    btAloneBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_launch_bargain, "field 'btLaunchBargain' and method 'onViewClicked'");
    target.btLaunchBargain = Utils.castView(view, R.id.bt_launch_bargain, "field 'btLaunchBargain'", Button.class);
    btLaunchBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewOngoingSpellGroup = Utils.findRequiredViewAsType(source, R.id.view_ongoing_spell_group, "field 'viewOngoingSpellGroup'", ConstraintLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // unbind therefore throws IllegalStateException instead of nulling the fields again.
    BargainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvTips = null;
    target.viewImage = null;
    target.viewBg = null;
    target.ivImage = null;
    target.tvName = null;
    target.countdownView = null;
    target.tvPlayDetail = null;
    target.llTime = null;
    target.tvTitle = null;
    target.tvFloorPriceText = null;
    target.tvFloorPrice = null;
    target.tvOriginalPrice = null;
    target.tvTotalNum = null;
    target.view1 = null;
    target.tvPoorPrice = null;
    target.btAloneBuy = null;
    target.btLaunchBargain = null;
    target.llBottom = null;
    target.recyclerView = null;
    target.viewOngoingSpellGroup = null;
    target.tvTips1 = null;

    // Listeners are removed after the fields are nulled. That order works because these copies are
    // separate from the target's fields. Each anonymous listener holds the target, so detaching
    // them stops clicks from reaching the unbound activity.
    tvPlayDetailView.setOnClickListener(null);
    tvPlayDetailView = null;
    btAloneBuyView.setOnClickListener(null);
    btAloneBuyView = null;
    btLaunchBargainView.setOnClickListener(null);
    btLaunchBargainView = null;
  }
}
