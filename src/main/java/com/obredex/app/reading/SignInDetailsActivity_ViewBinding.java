/*
 * Looks up the detail screen's title bar, review list, refresh layout and three text views in the
 * given root view, and stores them in the activity's fields. Clicks on the praise, comments and
 * share texts go to the activity's onClick through debouncing listeners. Those three views are
 * also kept here so unbind can detach their listeners. unbind clears the activity's fields and
 * listeners and drops the activity reference, and it may run only once.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.view.TitleView;

public class SignInDetailsActivity_ViewBinding implements Unbinder {
  private SignInDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own tvPraise field is nulled
   * separately.
   */
  private View praiseView;

  private View commentsView;

  private View shareView;

  public SignInDetailsActivity_ViewBinding(final SignInDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerViewReview = Utils.findRequiredViewAsType(source, R.id.recycler_view_review, "field 'recyclerViewReview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if source has no view with this id, so a layout without tv_praise
    // fails when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    praiseView = view;
    // The listener reads no fields, so tvPraise, tvComments and tvShare all reach the same
    // onClick, which tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onClick'");
    target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignInDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerViewReview = null;
    target.refreshLayout = null;
    target.tvPraise = null;
    target.tvComments = null;
    target.tvShare = null;

    // The anonymous listeners capture the activity; detaching them stops the three views from
    // keeping it reachable after unbind.
    praiseView.setOnClickListener(null);
    praiseView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
