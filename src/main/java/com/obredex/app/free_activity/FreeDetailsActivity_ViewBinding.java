/*
 * Looks up each view of FreeDetailsActivity's layout by id in the source hierarchy and stores it
 * in the activity's matching field. Four of those views (share button, record text, rules text,
 * back image) also get debouncing click listeners that all call the activity's onViewClicked. The
 * views that carry listeners are kept in this object's own fields so that unbind can detach them
 * after it has nulled the activity's fields. unbind works once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;
import com.obredex.view.countdown.CountdownView;

public class FreeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FreeDetailsActivity target;

  /**
   * Kept separately from target.btShare because unbind nulls the activity's field before it
   * removes this view's listener.
   */
  private View btShareView;

  private View tvRecordView;

  private View tvRulesView;

  private View ivBackView;

  public FreeDetailsActivity_ViewBinding(final FreeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception that names the field from
    // this description string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'countdownView'", CountdownView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Found as a plain View first and cast afterwards, because the same view is both a field and a
    // click source; the message names both uses.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so one burst of taps on share
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so onViewClicked has to tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreeDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener fields after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.countdownView = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvTotal = null;
    target.progressBar = null;
    target.btShare = null;
    target.bannerLayout = null;
    target.tvRecord = null;
    target.iv1 = null;
    target.tvRules = null;
    target.iv2 = null;
    target.recyclerView = null;
    target.tvTips = null;
    target.ivBack = null;

    // Removing the listeners drops the references the anonymous classes hold to target, so the
    // views no longer keep the activity reachable.
    btShareView.setOnClickListener(null);
    btShareView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
