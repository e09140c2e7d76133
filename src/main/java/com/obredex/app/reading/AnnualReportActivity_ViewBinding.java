/*
 * Binds AnnualReportActivity's title, both image views and the scroll view from a root view, and
 * routes btn_share clicks to onViewClicked; unbind nulls them and detaches the listener, and may
 * run only once.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obredex.R;
import com.obredex.view.TitleView;

public class AnnualReportActivity_ViewBinding implements Unbinder {
  private AnnualReportActivity target;

  private View btnShare;

  public AnnualReportActivity_ViewBinding(final AnnualReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in its
    // message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", SubsamplingScaleImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShare = view;
    // Debouncing ignores further clicks until the current one has been handled, so a double tap
    // opens one share sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnnualReportActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivImage1 = null;
    target.ivImage = null;
    target.nestedScrollView = null;

    btnShare.setOnClickListener(null);
    btnShare = null;
  }
}
