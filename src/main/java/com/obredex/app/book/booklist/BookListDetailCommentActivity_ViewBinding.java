/*
 * Connects seven views of the review layout to BookListDetailCommentActivity's fields and sends
 * clicks on the shelf icon to onViewClicked. Each view is looked up by id in source and cast to
 * the field's type. A missing view or wrong type fails with an error naming the field. unbind()
 * clears the fields, detaches the one listener and may run only once.
 */
package com.obredex.app.book.booklist;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class BookListDetailCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Null marks the bindings as already cleared, so a second
   * unbind() throws.
   */
  private BookListDetailCommentActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the shelf icon.
   */
  private View joinView;

  public BookListDetailCommentActivity_ViewBinding(final BookListDetailCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", TagFlowLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // This one view is both the ivJoin field and the click source. onViewClicked switches on
    // R.id.iv_book_cart, so the id here and in the activity must match.
    view = Utils.findRequiredView(source, R.id.iv_book_cart, "field 'ivJoin' and method 'onViewClicked'");
    target.ivJoin = Utils.castView(view, R.id.iv_book_cart, "field 'ivJoin'", ImageView.class);
    joinView = view;
    // The debouncing listener drops a repeat click before the first is handled, so a double tap
    // sends one shelf request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    BookListDetailCommentActivity target = this.target;
    // The guard is checked before anything is cleared, so a repeated call leaves no partial state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.flLabel = null;
    target.tvAuthor = null;
    target.ivJoin = null;
    target.tvComment = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
