/*
 * Binds AllReviewActivity's view fields from a root view and routes btn_review clicks to
 * onViewClicked; unbind nulls those fields and detaches the listener, and may run only once.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class AllReviewActivity_ViewBinding implements Unbinder {
  private AllReviewActivity target;

  private View btnReview;

  public AllReviewActivity_ViewBinding(final AllReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_review_num, "field 'tvReviewNum'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_review, "method 'onViewClicked'");
    btnReview = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap opens one reply sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllReviewActivity target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvReviewNum = null;
    target.tvReview = null;

    // btnReview is kept only so its listener can be removed here.
    btnReview.setOnClickListener(null);
    btnReview = null;
  }
}
