/*
 * Fills the activity's title view, banner and video player fields from the inflated view by id,
 * and wires the view with id view to onViewClicked. That listener is a DebouncingOnClickListener,
 * which ignores rapid repeated clicks instead of running onViewClicked for each one. The clicked
 * view is kept in a field so unbind can remove its listener. unbind clears all three fields and
 * the listener, and throws IllegalStateException if called a second time.
 */
package com.obredex.app.book.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obredex.R;
import com.obredex.view.TitleView;

public class BusinessIntroductionActivity_ViewBinding implements Unbinder {
  private BusinessIntroductionActivity target;

  private View clickableView;

  public BusinessIntroductionActivity_ViewBinding(final BusinessIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    // Kept only so unbind can detach the click listener from this view.
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bannerLayout = null;
    target.videoPlayer = null;

    // Removing the listener drops its reference to the activity, so the unbound activity is no
    // longer held by the view.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
