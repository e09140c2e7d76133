/*
 * Binds ReadReportImageActivity's title and image views by id and forwards share-button clicks to
 * its no-argument onViewClicked. unbind clears them and may run only once.
 */
package com.obredex.app.reading;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obredex.R;
import com.obredex.view.TitleView;

public class ReadReportImageActivity_ViewBinding implements Unbinder {
  private ReadReportImageActivity target;

  /**
   * Holds the share view only so unbind can remove its listener, since no field of the target
   * points to it.
   */
  private View actionView;

  public ReadReportImageActivity_ViewBinding(final ReadReportImageActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    actionView = view;
    // Debounced, so a double tap starts one compression rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReadReportImageActivity target = this.target;
    // Set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivImage = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
