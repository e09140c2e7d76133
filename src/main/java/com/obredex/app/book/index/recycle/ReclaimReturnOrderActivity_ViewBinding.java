/*
 * Connects a ReclaimReturnOrderActivity to its inflated layout. The constructor looks up each
 * required view by id in the source tree, casts it to the expected type and stores it in the
 * activity's fields. It also attaches debounced click listeners to three views, and all of them
 * call the activity's single onViewClicked handler. unbind reverses both steps and works only
 * once, because it clears target and a second call finds it null and throws.
 */
package com.obredex.app.book.index.recycle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReclaimReturnOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a null target also means the bindings are
   * already cleared.
   */
  private ReclaimReturnOrderActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners. Two of these three views have
   * no field on the activity, so this class holds the only reference to them.
   */
  private View viewTvBookNum;

  private View viewBtnSubmit;

  private View viewTvSelectAddress;

  public ReclaimReturnOrderActivity_ViewBinding(final ReclaimReturnOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted description appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", ConstraintLayout.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // tv_book_num is both a field and a click target, so it is found once, cast separately, and
    // also kept in viewTvBookNum for unbind.
    view = Utils.findRequiredView(source, R.id.tv_book_num, "field 'tvBookNum' and method 'onViewClicked'");
    target.tvBookNum = Utils.castView(view, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    viewTvBookNum = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which must branch on the view id because all three listeners share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewBook = Utils.findRequiredViewAsType(source, R.id.recycler_view_book, "field 'recyclerViewBook'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvBirdEggText = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg_text, "field 'tvBirdEggText'", TextView.class);
    target.cbBirdEgg = Utils.findRequiredViewAsType(source, R.id.cb_bird_egg, "field 'cbBirdEgg'", CheckBox.class);
    target.tvBirdEgg = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg, "field 'tvBirdEgg'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'etLeaveMessage'", EditText.class);
    // tv_submit has no field on the activity, so only the listener is wired and the view reference
    // lives here alone.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id fl_address is stored under viewTvSelectAddress; the field name does not
    // follow the id.
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    viewTvSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReclaimReturnOrderActivity target = this.target;
    // This guard makes unbind one-shot, and calling it again throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the activity, and any later access fails
    // fast with a NullPointerException.
    target.titleView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.rlAddress = null;
    target.tvAddAddress = null;
    target.tvBookNum = null;
    target.recyclerViewBook = null;
    target.tvFreight = null;
    target.tvBirdEggText = null;
    target.cbBirdEgg = null;
    target.tvBirdEgg = null;
    target.tvPrice = null;
    target.etLeaveMessage = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable.
    viewTvBookNum.setOnClickListener(null);
    viewTvBookNum = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvSelectAddress.setOnClickListener(null);
    viewTvSelectAddress = null;
  }
}
