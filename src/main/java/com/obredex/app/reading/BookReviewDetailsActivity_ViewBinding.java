/*
 * Binds BookReviewDetailsActivity's ButterKnife fields to views found under the given root and
 * wires the shelf icon's click to onViewClicked. unbind reverses this by nulling every bound field
 * and detaching the click listener, and it may run only once.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class BookReviewDetailsActivity_ViewBinding implements Unbinder {
  private BookReviewDetailsActivity target;

  private View viewBookCart;

  public BookReviewDetailsActivity_ViewBinding(final BookReviewDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", TagFlowLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // The shelf icon is looked up as a plain View first because that same view is kept in
    // viewBookCart, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_book_cart, "field 'ivBookCart' and method 'onViewClicked'");
    target.ivBookCart = Utils.castView(view, R.id.iv_book_cart, "field 'ivBookCart'", ImageView.class);
    viewBookCart = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
  }

  @Override
  public void unbind() {
    BookReviewDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's ivBookCart == null guards detect when a network
    // callback arrives after teardown.
    target.titleView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.flLabel = null;
    target.tvAuthor = null;
    target.ivBookCart = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.group = null;

    viewBookCart.setOnClickListener(null);
    viewBookCart = null;
  }
}
