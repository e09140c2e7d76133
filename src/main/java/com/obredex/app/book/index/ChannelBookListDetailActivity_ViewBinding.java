/*
 * Binds the activity's three view fields by looking them up by id in the source view, and nulls
 * them again on unbind. The constructor fills the fields, and unbind clears them once only.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class ChannelBookListDetailActivity_ViewBinding implements Unbinder {
  private ChannelBookListDetailActivity target;

  public ChannelBookListDetailActivity_ViewBinding(ChannelBookListDetailActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the field if the id is
    // missing or the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChannelBookListDetailActivity target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
