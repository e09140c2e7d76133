/*
 * Butter Knife binding for WishBookListActivity. The constructor finds the activity's views in
 * source, stores them in the activity's fields and routes clicks on five views to the activity's
 * onViewClicked. The five clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after the activity fields are cleared. Every lookup is required, so a
 * layout without one of these ids throws during construction.
 */
package com.obredex.app.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class WishBookListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value marks the binding as already cleared.
   */
  private WishBookListActivity target;

  /**
   * Holds the tvSubmitRecord view; the activity has no field for it, so this is the only reference
   * unbind can use to remove its listener.
   */
  private View viewAdd;

  private View viewSubmit;

  private View viewBookImageClose;

  private View viewBookImage;

  private View viewBookTime;

  public WishBookListActivity_ViewBinding(final WishBookListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.et_book_name, "field 'etBookName'", EditText.class);
    target.etBookSeries = Utils.findRequiredViewAsType(source, R.id.et_book_series, "field 'etBookSeries'", EditText.class);
    target.etBookAuthor = Utils.findRequiredViewAsType(source, R.id.et_book_author, "field 'etBookAuthor'", EditText.class);
    target.etBookPress = Utils.findRequiredViewAsType(source, R.id.et_book_press, "field 'etBookPress'", EditText.class);
    // The time view is both a field and a click target, so the raw view is fetched first, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_book_time, "field 'tvBookTime' and method 'onViewClicked'");
    target.tvBookTime = Utils.castView(view, R.id.tv_book_time, "field 'tvBookTime'", TextView.class);
    viewBookTime = view;
    // DebouncingOnClickListener debounces rapid repeated taps before forwarding the clicked view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_image, "field 'ivBookImage' and method 'onViewClicked'");
    target.ivBookImage = Utils.castView(view, R.id.iv_book_image, "field 'ivBookImage'", ImageView.class);
    viewBookImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book_image_close, "field 'ivBookImageClose' and method 'onViewClicked'");
    target.ivBookImageClose = Utils.castView(view, R.id.iv_book_image_close, "field 'ivBookImageClose'", ImageView.class);
    viewBookImageClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSubmitRecord and tv_submit have no field on the target. Only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.tvSubmitRecord, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WishBookListActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else lets a repeated call hit the check above.
    this.target = null;

    target.titleView = null;
    target.etBookName = null;
    target.etBookSeries = null;
    target.etBookAuthor = null;
    target.etBookPress = null;
    target.tvBookTime = null;
    target.ivBookImage = null;
    target.ivBookImageClose = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by the
    // retained views.
    viewBookTime.setOnClickListener(null);
    viewBookTime = null;
    viewBookImage.setOnClickListener(null);
    viewBookImage = null;
    viewBookImageClose.setOnClickListener(null);
    viewBookImageClose = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
