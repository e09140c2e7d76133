/*
 * Butter Knife binding for MyWalletActivity. The constructor finds the title, balance text, list
 * and refresh layout and stores them in the activity's fields. It wires debouncing click listeners
 * on the tip, deposit and cash-out views, each forwarding to onViewClicked. unbind nulls those
 * fields, detaches the three listeners and throws if called a second time.
 */
package com.obredex.app.person.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View viewTip;

  /**
   * The deposit and cash-out views have no activity fields; they are kept only so unbind can
   * remove their listeners.
   */
  private View viewDeposit;

  private View viewCashOut;

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws an exception naming the method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tip, "method 'onViewClicked'");
    viewTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onViewClicked'");
    viewDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "method 'onViewClicked'");
    viewCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvBalance = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the reference to the activity that each holds through target.
    viewTip.setOnClickListener(null);
    viewTip = null;
    viewDeposit.setOnClickListener(null);
    viewDeposit = null;
    viewCashOut.setOnClickListener(null);
    viewCashOut = null;
  }
}
