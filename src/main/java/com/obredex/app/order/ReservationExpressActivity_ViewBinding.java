/*
 * Binds every view of the reservation express screen to the activity's fields by resource id and
 * clears them again on unbind. The constructor runs each lookup in turn against the source root,
 * so the first missing or mistyped id stops binding with an exception and leaves the later fields
 * unset. No view here gets a click listener, so unbind only has the target's fields to null.
 * Binding is one-shot: after unbind the instance refuses a second call.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

/**
 * 回寄快递界面
 */
public class ReservationExpressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-released marker.
   */
  private ReservationExpressActivity target;

  /**
   * Field names and types on the target must match these assignments; the quoted string only names
   * the field in the failure message.
   */
  public ReservationExpressActivity_ViewBinding(ReservationExpressActivity target, View source) {
    this.target = target;

    // Each view is requested with its exact class, so changing a widget's type in the layout needs
    // the matching class here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.revertSendAddress = Utils.findRequiredViewAsType(source, R.id.revert_send_address, "field 'revertSendAddress'", TextView.class);
    target.revertSendPhone = Utils.findRequiredViewAsType(source, R.id.revert_send_phone, "field 'revertSendPhone'", TextView.class);
    target.revertSendAddressChange = Utils.findRequiredViewAsType(source, R.id.revert_send_address_change, "field 'revertSendAddressChange'", TextView.class);
    target.revertSendAddressInfo = Utils.findRequiredViewAsType(source, R.id.revert_send_address_info, "field 'revertSendAddressInfo'", TextView.class);
    // Container fields such as this one are CardViews, so changing the layout to another container
    // type fails here with a cast error.
    target.revertSendAddressLayout = Utils.findRequiredViewAsType(source, R.id.revert_send_address_layout, "field 'revertSendAddressLayout'", CardView.class);
    target.revertExpressTv = Utils.findRequiredViewAsType(source, R.id.revert_express_tv, "field 'revertExpressTv'", TextView.class);
    target.revertExpressName = Utils.findRequiredViewAsType(source, R.id.revert_express_name, "field 'revertExpressName'", TextView.class);
    target.revertExpressLayout = Utils.findRequiredViewAsType(source, R.id.revert_express_layout, "field 'revertExpressLayout'", CardView.class);
    target.revertReciveAddressTv = Utils.findRequiredViewAsType(source, R.id.revert_recive_address_tv, "field 'revertReciveAddressTv'", TextView.class);
    target.revertReciveAddress = Utils.findRequiredViewAsType(source, R.id.revert_recive_address, "field 'revertReciveAddress'", TextView.class);
    target.revertReciveAddressInfo = Utils.findRequiredViewAsType(source, R.id.revert_recive_address_info, "field 'revertReciveAddressInfo'", TextView.class);
    target.revertReciveLayout = Utils.findRequiredViewAsType(source, R.id.revert_recive_layout, "field 'revertReciveLayout'", CardView.class);
    target.revertTimeTv = Utils.findRequiredViewAsType(source, R.id.revert_time_tv, "field 'revertTimeTv'", TextView.class);
    // revertTimeSelect is a LinearLayout, while the surrounding time section is a CardView; both
    // are bound separately.
    target.revertTimeSelect = Utils.findRequiredViewAsType(source, R.id.revert_time_select, "field 'revertTimeSelect'", LinearLayout.class);
    target.revertTimeLayout = Utils.findRequiredViewAsType(source, R.id.revert_time_layout, "field 'revertTimeLayout'", CardView.class);
    target.revertTimeDate = Utils.findRequiredViewAsType(source, R.id.revert_time_date, "field 'revertTimeDate'", TextView.class);
    target.revertTimeTime = Utils.findRequiredViewAsType(source, R.id.revert_time_time, "field 'revertTimeTime'", TextView.class);
    // btnCallexpressNew, btnGoManual and the btnCallexpress cancel and change views are bound as
    // TextView; btSendCourier is the only Button.
    target.btnCallexpressNew = Utils.findRequiredViewAsType(source, R.id.btn_callexpress_new, "field 'btnCallexpressNew'", TextView.class);
    target.btnGoManual = Utils.findRequiredViewAsType(source, R.id.btn_go_manual, "field 'btnGoManual'", TextView.class);
    target.revertLastTv = Utils.findRequiredViewAsType(source, R.id.revert_last_tv, "field 'revertLastTv'", TextView.class);
    target.revertLastInfo = Utils.findRequiredViewAsType(source, R.id.revert_last_info, "field 'revertLastInfo'", TextView.class);
    target.revertLastInfoLayout = Utils.findRequiredViewAsType(source, R.id.revert_last_info_layout, "field 'revertLastInfoLayout'", CardView.class);
    target.btnCallexpressCancle = Utils.findRequiredViewAsType(source, R.id.btn_callexpress_cancle, "field 'btnCallexpressCancle'", TextView.class);
    target.btnCallexpressChange = Utils.findRequiredViewAsType(source, R.id.btn_callexpress_change, "field 'btnCallexpressChange'", TextView.class);
    target.btnCallexpressChangeLayout = Utils.findRequiredViewAsType(source, R.id.btn_callexpress_change_layout, "field 'btnCallexpressChangeLayout'", LinearLayout.class);
    // The outer call-express bar is a RelativeLayout, unlike its LinearLayout change row above.
    target.btnCallexpressLayout = Utils.findRequiredViewAsType(source, R.id.btn_callexpress_layout, "field 'btnCallexpressLayout'", RelativeLayout.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    // A ConstraintLayout Group applies its visibility to all the views it references, so one field
    // here can show or hide several views at once.
    target.revertSendAddressCon = Utils.findRequiredViewAsType(source, R.id.revert_send_address_con, "field 'revertSendAddressCon'", Group.class);
    target.tvSelectOrder = Utils.findRequiredViewAsType(source, R.id.tv_select_order, "field 'tvSelectOrder'", TextView.class);
    target.tvSelectOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_select_order_sn, "field 'tvSelectOrderSn'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // The field keeps its underscore name, matching the target's declaration exactly.
    target.iv_limit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'iv_limit'", ImageView.class);
    target.groupSendCourier = Utils.findRequiredViewAsType(source, R.id.group_send_courier, "field 'groupSendCourier'", Group.class);
    target.btSendCourier = Utils.findRequiredViewAsType(source, R.id.bt_send_courier, "field 'btSendCourier'", Button.class);
    target.reclaimOrderLayout = Utils.findRequiredViewAsType(source, R.id.reclaim_order_layout, "field 'reclaimOrderLayout'", CardView.class);
    target.tvExpressRewardTip = Utils.findRequiredViewAsType(source, R.id.tv_express_reward_tip, "field 'tvExpressRewardTip'", TextView.class);
    target.tvExpressReward = Utils.findRequiredViewAsType(source, R.id.tv_express_reward, "field 'tvExpressReward'", TextView.class);
    target.tvHideShipper = Utils.findRequiredViewAsType(source, R.id.tv_hide_shipper, "field 'tvHideShipper'", TextView.class);
  }

  /**
   * Nulls every field the constructor set, in the same order, so the activity holds no view
   * references after this call.
   */
  @Override
  public void unbind() {
    ReservationExpressActivity target = this.target;
    // A second call finds null here and throws, because the first call cleared it before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy because this.target is already null at this point.
    target.titleView = null;
    target.revertSendAddress = null;
    target.revertSendPhone = null;
    target.revertSendAddressChange = null;
    target.revertSendAddressInfo = null;
    target.revertSendAddressLayout = null;
    target.revertExpressTv = null;
    target.revertExpressName = null;
    target.revertExpressLayout = null;
    target.revertReciveAddressTv = null;
    target.revertReciveAddress = null;
    target.revertReciveAddressInfo = null;
    target.revertReciveLayout = null;
    target.revertTimeTv = null;
    target.revertTimeSelect = null;
    target.revertTimeLayout = null;
    target.revertTimeDate = null;
    target.revertTimeTime = null;
    target.btnCallexpressNew = null;
    target.btnGoManual = null;
    target.revertLastTv = null;
    target.revertLastInfo = null;
    target.revertLastInfoLayout = null;
    target.btnCallexpressCancle = null;
    target.btnCallexpressChange = null;
    target.btnCallexpressChangeLayout = null;
    target.btnCallexpressLayout = null;
    target.tvTelephone = null;
    target.revertSendAddressCon = null;
    target.tvSelectOrder = null;
    target.tvSelectOrderSn = null;
    target.ivDelete = null;
    target.tvAddAddress = null;
    target.iv_limit = null;
    target.groupSendCourier = null;
    target.btSendCourier = null;
    target.reclaimOrderLayout = null;
    target.tvExpressRewardTip = null;
    target.tvExpressReward = null;
    // Last field; there is nothing else to release because no listeners were attached.
    target.tvHideShipper = null;
  }
}
