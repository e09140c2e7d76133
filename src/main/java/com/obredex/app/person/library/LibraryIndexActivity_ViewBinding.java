/*
 * Binds the library home screen's seven displayed views to LibraryIndexActivity fields and wires
 * seven clickable views to its single onViewClicked handler. Each view is looked up by id in the
 * given root view, and a missing view or one of the wrong type stops the binding with an exception
 * that names the field or method. The binding keeps its own reference to every clickable view, so
 * unbind can detach the listeners after it has cleared the activity's fields.
 */
package com.obredex.app.person.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class LibraryIndexActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null value is what makes a second unbind throw.
   */
  private LibraryIndexActivity target;

  private View viewIvImage;

  private View viewTvSite;

  private View viewTvOrder;

  private View viewTvBookList;

  private View viewTvBorrowedBooks;

  private View viewTvBorrow;

  private View viewTvReturnBooks;

  public LibraryIndexActivity_ViewBinding(final LibraryIndexActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvBorrowing = Utils.findRequiredViewAsType(source, R.id.tv_borrowing, "field 'tvBorrowing'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // iv_image is the only view here that is both an activity field and a click source, so it is
    // found once, cast for the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewIvImage = view;
    // Each listener passes on the clicked view itself, so onViewClicked can branch on its id; the
    // ids bound here match the @OnClick list on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the clickable views have no activity field; only the listener is set and the
    // reference kept.
    view = Utils.findRequiredView(source, R.id.tv_site, "method 'onViewClicked'");
    viewTvSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_list, "method 'onViewClicked'");
    viewTvBookList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrowed_books, "method 'onViewClicked'");
    viewTvBorrowedBooks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow, "method 'onViewClicked'");
    viewTvBorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_books, "method 'onViewClicked'");
    viewTvReturnBooks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryIndexActivity target = this.target;
    // Clearing target before the fields means a repeated call fails here instead of on null
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSiteName = null;
    target.tvBorrowing = null;
    target.tvReturn = null;
    target.ivImage = null;

    // Listeners are detached through the binding's own references, because tv_site and the other
    // clickable text views were never stored on the activity.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewTvSite.setOnClickListener(null);
    viewTvSite = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewTvBookList.setOnClickListener(null);
    viewTvBookList = null;
    viewTvBorrowedBooks.setOnClickListener(null);
    viewTvBorrowedBooks = null;
    viewTvBorrow.setOnClickListener(null);
    viewTvBorrow = null;
    viewTvReturnBooks.setOnClickListener(null);
    viewTvReturnBooks = null;
  }
}
