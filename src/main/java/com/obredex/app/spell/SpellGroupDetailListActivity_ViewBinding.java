/*
 * Binds the title, recycler and refresh-layout views of a SpellGroupDetailListActivity when the
 * object is built, and nulls them in unbind. The activity attaches its own refresh and item
 * listeners, so nothing here sets a click listener.
 */
package com.obredex.app.spell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class SpellGroupDetailListActivity_ViewBinding implements Unbinder {
  private SpellGroupDetailListActivity target;

  public SpellGroupDetailListActivity_ViewBinding(SpellGroupDetailListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, which stops
    // construction.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpellGroupDetailListActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
