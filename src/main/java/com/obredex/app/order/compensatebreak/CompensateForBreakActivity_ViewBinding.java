/*
 * Butter Knife binding for CompensateForBreakActivity. The constructor looks up each annotated
 * field's view by id in the given source view and stores it on the activity; unbind later sets
 * every one of those fields back to null. The activity's @BindView fields and their ids must stay
 * in step with this class and the layout, because each lookup is required and fails if the view is
 * missing or has the wrong type. A binding can be unbound only once.
 */
package com.obredex.app.order.compensatebreak;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.ExpandableLinearLayout;

public class CompensateForBreakActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private CompensateForBreakActivity target;

  /**
   * Must run after the layout containing every listed id is in source.
   * Utils.findRequiredViewAsType throws IllegalStateException, naming the field in its message, if
   * an id is absent or its view is not the expected class.
   */
  public CompensateForBreakActivity_ViewBinding(CompensateForBreakActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.compensateExpandable = Utils.findRequiredViewAsType(source, R.id.compensate_expandable, "field 'compensateExpandable'", ExpandableLinearLayout.class);
    target.revertManualSubmit = Utils.findRequiredViewAsType(source, R.id.revert_manual_submit, "field 'revertManualSubmit'", TextView.class);
    target.compensateSubmitLayout = Utils.findRequiredViewAsType(source, R.id.compensate_submit_layout, "field 'compensateSubmitLayout'", RelativeLayout.class);
    target.compensateDeposit = Utils.findRequiredViewAsType(source, R.id.compensate_deposit, "field 'compensateDeposit'", TextView.class);
    target.tv_bird_egg_text = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg_text, "field 'tv_bird_egg_text'", TextView.class);
    target.tv_bird_egg = Utils.findRequiredViewAsType(source, R.id.tv_bird_egg, "field 'tv_bird_egg'", TextView.class);
    target.tv_pay_egg = Utils.findRequiredViewAsType(source, R.id.tv_pay_egg, "field 'tv_pay_egg'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.group_pay_amount = Utils.findRequiredViewAsType(source, R.id.group_pay_amount, "field 'group_pay_amount'", Group.class);
    target.tv_pay_score = Utils.findRequiredViewAsType(source, R.id.tv_pay_score, "field 'tv_pay_score'", TextView.class);
    target.cb_bird_egg = Utils.findRequiredViewAsType(source, R.id.cb_bird_egg, "field 'cb_bird_egg'", CheckBox.class);
    target.tvBookMoney = Utils.findRequiredViewAsType(source, R.id.tv_book_money, "field 'tvBookMoney'", TextView.class);
    target.tvOverdueMoney = Utils.findRequiredViewAsType(source, R.id.tv_overdue_money, "field 'tvOverdueMoney'", TextView.class);
    target.tvLiquidatedMoney = Utils.findRequiredViewAsType(source, R.id.tv_liquidated_money, "field 'tvLiquidatedMoney'", TextView.class);
    target.tvLiquidatedMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_liquidated_money_desc, "field 'tvLiquidatedMoneyDesc'", TextView.class);
    target.tvExemptMoney = Utils.findRequiredViewAsType(source, R.id.tv_exempt_money, "field 'tvExemptMoney'", TextView.class);
    // Uses findRequiredView without a cast because the field is declared as a plain View.
    target.rl_deposit = Utils.findRequiredView(source, R.id.rl_deposit, "field 'rl_deposit'");
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tvCompensation = Utils.findRequiredViewAsType(source, R.id.tv_compensation, "field 'tvCompensation'", TextView.class);
    target.tvCompensationMoney = Utils.findRequiredViewAsType(source, R.id.tv_compensation_money, "field 'tvCompensationMoney'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvDefaultMoney = Utils.findRequiredViewAsType(source, R.id.tv_default_money, "field 'tvDefaultMoney'", TextView.class);
    target.tvDefaultDesc = Utils.findRequiredViewAsType(source, R.id.tv_default_desc, "field 'tvDefaultDesc'", TextView.class);
    target.tvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
    target.tvOverdueMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_overdue_money1, "field 'tvOverdueMoney1'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the views are released.
    CompensateForBreakActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so they can be released
    // with the layout.
    target.titleView = null;
    target.compensateExpandable = null;
    target.revertManualSubmit = null;
    target.compensateSubmitLayout = null;
    target.compensateDeposit = null;
    target.tv_bird_egg_text = null;
    target.tv_bird_egg = null;
    target.tv_pay_egg = null;
    target.tv_pay_amount = null;
    target.group_pay_amount = null;
    target.tv_pay_score = null;
    target.cb_bird_egg = null;
    target.tvBookMoney = null;
    target.tvOverdueMoney = null;
    target.tvLiquidatedMoney = null;
    target.tvLiquidatedMoneyDesc = null;
    target.tvExemptMoney = null;
    target.rl_deposit = null;
    target.group = null;
    target.tvCompensation = null;
    target.tvCompensationMoney = null;
    target.tvDefault = null;
    target.tvDefaultMoney = null;
    target.tvDefaultDesc = null;
    target.tvOverdue = null;
    target.tvOverdueMoney1 = null;
  }
}
