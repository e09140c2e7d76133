/*
 * Butter Knife binding that assigns WishSubmitRecordActivity's title bar, list and refresh layout
 * from the inflated view when constructed, and nulls them on unbind. Each lookup is required and
 * type-checked, so a missing id or a view of another class throws at bind time.
 */
package com.obredex.app.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class WishSubmitRecordActivity_ViewBinding implements Unbinder {
  private WishSubmitRecordActivity target;

  public WishSubmitRecordActivity_ViewBinding(WishSubmitRecordActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WishSubmitRecordActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
