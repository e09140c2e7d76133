package com.obredex.app.book.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MagazineBookFragment_ViewBinding implements Unbinder {
  private MagazineBookFragment target;

  private View setUpNetworkView;

  private View clickableView;

  public MagazineBookFragment_ViewBinding(final MagazineBookFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297209, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297237, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, 2131298462, "field 'tvSetUpNetwork' and method 'onViewClicked'");
    target.tvSetUpNetwork = Utils.castView(view, 2131298462, "field 'tvSetUpNetwork'", TextView.class);
    setUpNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNotNetwork = Utils.findRequiredViewAsType(source, 2131296957, "field 'layoutNotNetwork'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298397, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MagazineBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSetUpNetwork = null;
    target.layoutNotNetwork = null;

    setUpNetworkView.setOnClickListener(null);
    setUpNetworkView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
