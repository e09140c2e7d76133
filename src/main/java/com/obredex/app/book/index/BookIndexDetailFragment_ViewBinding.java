/*
 * Binds BookIndexDetailFragment's no-network panel and wires its set-up-network and reload texts
 * to onViewClicked. Both clicks go through debounced listeners to the same handler. The clickable
 * views are stored so unbind can detach those listeners after clearing the fragment's fields, and
 * unbind throws when called a second time.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;

public class BookIndexDetailFragment_ViewBinding implements Unbinder {
  private BookIndexDetailFragment target;

  private View setUpNetworkView;

  private View reloadView;

  public BookIndexDetailFragment_ViewBinding(final BookIndexDetailFragment target, View source) {
    this.target = target;

    target.layoutNotNetwork = Utils.findRequiredViewAsType(source, R.id.layout_not_network, "field 'layoutNotNetwork'", LinearLayout.class);
    // tv_set_up_network is both a field and a click source, so it is found once, cast, and then
    // given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_set_up_network, "field 'tvSetUpNetwork' and method 'onViewClicked'");
    target.tvSetUpNetwork = Utils.castView(view, R.id.tv_set_up_network, "field 'tvSetUpNetwork'", TextView.class);
    setUpNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_reload_data has no fragment field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_reload_data, "method 'onViewClicked'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookIndexDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotNetwork = null;
    target.tvSetUpNetwork = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment.
    setUpNetworkView.setOnClickListener(null);
    setUpNetworkView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
