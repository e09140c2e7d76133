/*
 * Binds ChooseBookActivity's tag container and search bar from its inflated view, and connects the
 * save button to onViewClicked through a debouncing click listener. unbind undoes this once by
 * clearing the activity fields and the button's listener; a second call throws
 * IllegalStateException.
 */
package com.obredex.app.book.choose;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

public class ChooseBookActivity_ViewBinding implements Unbinder {
  private ChooseBookActivity target;

  private View saveButton;

  public ChooseBookActivity_ViewBinding(final ChooseBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, so layout
    // mismatches show up at bind time.
    target.mTagLayout = Utils.findRequiredViewAsType(source, com.obredex.R.id.ll_choose_book_tag_layout, "field 'mTagLayout'", LinearLayout.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", SearchTitleBar.class);
    view = Utils.findRequiredView(source, com.obredex.R.id.btn_save, "method 'onViewClicked'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagLayout = null;
    target.search_bar = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
