/*
 * Connects the views of the book-list detail layout to fields on BookListDetailActivity and sends
 * four clicks to its onClick method. The constructor looks up each view by id in source. A missing
 * view or one of the wrong type fails at once, and the description string names the field or
 * method in that error. unbind() reverses the work and must run at most once, because the cleared
 * target makes a second call throw.
 */
package com.obredex.app.book.booklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BookListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Null here marks the bindings as already cleared, which is
   * what the guard in unbind() checks.
   */
  private BookListDetailActivity target;

  /**
   * The clickable views are kept only so unbind() can detach their listeners. The activity's own
   * fields are nulled separately.
   */
  private View recommendView;

  private View backView;

  private View seeCommentView;

  private View actionView;

  public BookListDetailActivity_ViewBinding(final BookListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBookCartNum = Utils.findRequiredViewAsType(source, R.id.tv_book_cart_num, "field 'tvBookCartNum'", TextView.class);
    target.joinLayout = Utils.findRequiredViewAsType(source, R.id.join_layout, "field 'joinLayout'", ConstraintLayout.class);
    // The description mentions both the field and the handler, so an error for this id covers both
    // uses of the same view.
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onClick'");
    target.ivRecommend = Utils.castView(view, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    recommendView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_book_cart and tv_submit are bound for clicks only, so no activity field is set for them.
    // The activity must tell these views apart by view id inside onClick.
    view = Utils.findRequiredView(source, R.id.iv_book_cart, "method 'onClick'");
    seeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the layout after the screen
    // goes away.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvBookCartNum = null;
    target.joinLayout = null;
    target.ivRecommend = null;
    target.ivBack = null;

    // Detaching each listener drops the anonymous listener that refers to the activity, and then
    // the binding's own reference is cleared.
    recommendView.setOnClickListener(null);
    recommendView = null;
    backView.setOnClickListener(null);
    backView = null;
    seeCommentView.setOnClickListener(null);
    seeCommentView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
