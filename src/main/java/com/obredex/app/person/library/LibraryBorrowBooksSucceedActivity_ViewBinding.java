/*
 * Binds the views of the borrow-success screen to fields on the activity and sends clicks on two
 * of them to its onViewClicked handler. The constructor finds each view by id in the given root
 * view, casts it and stores it on the target. It also keeps its own references to the two
 * clickable views, so unbind can remove their listeners after it has cleared the activity's
 * fields.
 */
package com.obredex.app.person.library;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class LibraryBorrowBooksSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards; a null value means this binding has already been
   * released.
   */
  private LibraryBorrowBooksSucceedActivity target;

  private View viewTvNum;

  private View viewBtnConfirm;

  public LibraryBorrowBooksSucceedActivity_ViewBinding(final LibraryBorrowBooksSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tvNum is both a field and a click source, so it is looked up once without a type, then cast,
    // and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewTvNum = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvBorrowTime = Utils.findRequiredViewAsType(source, R.id.tv_borrow_time, "field 'tvBorrowTime'", TextView.class);
    // This button has no field on the activity; only its listener is bound, and it shares
    // onViewClicked with tvNum, so the handler must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_check_orders, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryBorrowBooksSucceedActivity target = this.target;
    // A second unbind fails here instead of failing on the already cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvReturnTime = null;
    target.recyclerView = null;
    target.tvNum = null;
    target.tvCommunity = null;
    target.tvCreateTime = null;
    target.tvOrderNo = null;
    target.tvBorrowTime = null;

    // Listeners are removed through the references kept by the binding because the activity's
    // tvNum field has just been cleared.
    viewTvNum.setOnClickListener(null);
    viewTvNum = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
