/*
 * Connects the comment activity's four annotated view fields to the views in its inflated layout
 * and clears them again. The constructor looks each id up in source and throws if a view is
 * missing or has the wrong type, and unbind may run only once.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class BookDetailCommentActivity_ViewBinding implements Unbinder {
  private BookDetailCommentActivity target;

  public BookDetailCommentActivity_ViewBinding(BookDetailCommentActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tflLabel = Utils.findRequiredViewAsType(source, R.id.tfl_label, "field 'tflLabel'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookDetailCommentActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views after unbinding.
    target.titleView = null;
    target.tflLabel = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
