/*
 * Looks up the title, list and refresh views by id in the inflated layout and stores them in the
 * activity's fields; unbind clears those fields again.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class CelebrityBookListActivity_ViewBinding implements Unbinder {
  private CelebrityBookListActivity target;

  public CelebrityBookListActivity_ViewBinding(CelebrityBookListActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type; the quoted field name goes
    // into the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CelebrityBookListActivity target = this.target;
    // The first call nulls target, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
