/*
 * Binds the activity's three @BindView fields to views found in the inflated layout and clears
 * them again on unbind. The constructor assigns the fields directly, which is why they are not
 * private in the activity, and unbind may run only once per binding.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class ReadingCircleMessageActivity_ViewBinding implements Unbinder {
  private ReadingCircleMessageActivity target;

  public ReadingCircleMessageActivity_ViewBinding(ReadingCircleMessageActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or has a different view type, and the error message
    // names the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadingCircleMessageActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
