/*
 * Connects MessageActivity's fields to the views in its layout and wires the mark-all-read button
 * to onViewClicked. The button's view is kept in btAllReadView so that unbind can remove its click
 * listener after clearing the target's fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.obredex.app.message;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View btAllReadView;

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The button is fetched as a plain View first, so the same reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.bt_all_read, "field 'btAllRead' and method 'onViewClicked'");
    target.btAllRead = Utils.castView(view, R.id.bt_all_read, "field 'btAllRead'", Button.class);
    btAllReadView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNum = null;
    target.btAllRead = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    btAllReadView.setOnClickListener(null);
    btAllReadView = null;
  }
}
