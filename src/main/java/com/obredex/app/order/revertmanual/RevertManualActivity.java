/*
 * Lets the user choose a courier and enter a waybill number for an order, then sends them to the
 * server. start packs the order id, merchant id, type and address into the intent, and initView
 * reads them back. initView also loads the courier list into the shared shipperList. The shipper
 * list is a RecyclerView that is shown in place and hidden again on selection or on back. On
 * submit, type decides which repository call is made, and each call's success callback opens its
 * own confirmation dialog, which leads to BookOrderIndexActivity.
 */
package com.obredex.app.order.revertmanual;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.recycle.ExpressPlanActivity;
import com.obredex.app.book.index.recycle.ReclaimSettleActivity;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.order.ReservationExpressActivity;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.MapItemDecoration;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.ShowCommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class RevertManualActivity extends com.obredex.app.base.BaseActivity {

  private SimpleListAdapter adapter;
  @BindView(R.id.revert_manual_shipper) TextView revertManualShipper;
  @BindView(R.id.revert_manual_shipper_num) EditText revertManualShipperNum;
  @BindView(R.id.revert_manual_submit) TextView revertManualSubmit;
  @BindView(R.id.revert_manual_recycle) RecyclerView revertManualRecycle;
  @BindView(R.id.title_view) TitleView titleView;
  /**
   * Set by the caller of start: 2 sends the submission through submitReservation, and any other
   * value (0 when the extra is missing) goes through submitWaybill.
   */
  private int type;
  /**
   * Used when the intent has no merchant id, and passed to BookOrderIndexActivity after a
   * successful submit.
   */
  private int merchantId = 90;
  private String orderId;
  /**
   * Courier code sent with the waybill. It keeps this default until loadShippers gets a non-empty
   * map or the user picks a row.
   */
  private String shipperCode = "SF";
  private String address;
  /**
   * The same instance is handed to the adapter, so clearing and refilling it and then calling
   * notifyDataSetChanged refreshes the list. Keys are courier codes and values are display names.
   */
  private List<Map.Entry<String, String>> shipperList;

  public static void start(
      BaseActivity activity,
      String orderId,
      int merchantId,
      int type,
      String address) {
    // The extra keys here must match the ones initView reads.
    activity.startActivity(
        new Intent(activity, RevertManualActivity.class)
            .putExtra("order_id", orderId)
            .putExtra("merchant_id", merchantId)
            .putExtra("address", address)
            .putExtra("type", type));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_revert_manual;
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    merchantId = intent.getIntExtra("merchant_id", 90);
    orderId = intent.getStringExtra("order_id");
    type = intent.getIntExtra("type", 0);
    address = intent.getStringExtra("address");
    revertManualRecycle.setLayoutManager(new LinearLayoutManager(activity));
    shipperList = new ArrayList<>();
    adapter = new SimpleListAdapter(shipperList);
    revertManualRecycle.setAdapter(adapter);
    HashMap<String, Integer> extraMap = new HashMap<>();
    extraMap.put("bottom_decoration", 1);
    revertManualRecycle.addItemDecoration(new MapItemDecoration(extraMap));
    // Called last, so the list and adapter already exist when the callback fills them.
    loadShippers();
  }

  @Override
  protected void initExtra() {
    super.initExtra();
    // Connects the submit button, list rows, shipper field and title back arrow to the handlers
    // below.
    revertManualSubmit.setOnClickListener(this::onSubmitClick);
    adapter.setOnItemClickListener(this::onShipperItemClick);
    revertManualShipper.setOnClickListener(this::onShipperClick);
    titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
  }

  private Unit submitWaybillNumber() {
    // With an empty waybill field only a toast is shown and no request is sent.
    if (revertManualShipperNum.getText().toString().length() == 0)
      postToast("请填写运单号");
    else if (type == 2)
      submitReservation(revertManualShipperNum.getText().toString());
    else submitWaybill(revertManualShipperNum.getText().toString());
    return null;
  }

  /**
   * Reached through SubmitAction when the submit button is clicked.
   */
  public Unit submit() {
    submitWaybillNumber();
    return null;
  }

  private void onShipperClick(View view) {
    // The list stays visible until a row is chosen or back is pressed.
    revertManualRecycle.setVisibility(View.VISIBLE);
  }

  private void onBackClick(View view) {
    // Matches onBackPressed: a visible shipper list is hidden first, and only the next press
    // closes the screen.
    if (revertManualRecycle.getVisibility() == View.VISIBLE) {
      revertManualRecycle.setVisibility(View.GONE);
    } else finish();
  }

  @Override
  public void onBackPressed() {
    if (revertManualRecycle.getVisibility() == View.VISIBLE) {
      revertManualRecycle.setVisibility(View.GONE);
    } else super.onBackPressed();
  }

  private void onShipperItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    revertManualRecycle.setVisibility(View.GONE);
    // The position can index shipperList directly because the adapter shows that same list.
    revertManualShipper.setText(shipperList.get(position).getValue());
    shipperCode = shipperList.get(position).getKey();
  }

  private void onSubmitClick(View view) {
    // Wraps submit in a Function0 so it can be passed to AppExtKt.runSafely.
    AppExtKt.runSafely(new SubmitAction(this));
  }

  private void loadShippers() {
    ApiRepository.getInstance()
        .fetchWithListener(
            activity,
            data -> {
              // The response is cast to a Map from courier code to name. An empty map leaves the
              // list, the label and the SF default unchanged.
              Map map = (Map) data;
              if (map.size() != 0) {
                shipperList.clear();
                shipperList.addAll(map.entrySet());
                // The first entry in the map's iteration order becomes the preselected courier.
                revertManualShipper.setText(shipperList.get(0).getValue());
                shipperCode = shipperList.get(0).getKey();
                adapter.notifyDataSetChanged();
              }
            });
  }

  /**
   * Dialog shown after submitWaybill succeeds. OK opens BookOrderIndexActivity with 5 and
   * merchantId, asks ActivityStack to finish three activities, then calls the overridden
   * onBackPressed. That closes this screen only if the shipper list is hidden.
   */
  private void showShipSuccessDialog() {
    new ShowCommonDialog(activity)
        .show(
            "提示",
            "提交成功",
            "好的",
            null,
            new ShowCommonDialog.OnBottomClickListener() {

              @Override
              public void positive() {
                BookOrderIndexActivity.Companion.start(activity, 5, merchantId);
                ActivityStack.getInstance().finishActivity(ReservationExpressActivity.class);
                ActivityStack.getInstance().finishActivity(ExpressPlanActivity.class);
                ActivityStack.getInstance().finishActivity(ReclaimSettleActivity.class);
                onBackPressed();
              }

              @Override
              public void negative() {}
            });
  }

  /**
   * Same as showShipSuccessDialog, except BookOrderIndexActivity receives 0. Used after
   * submitReservation succeeds.
   */
  private void showRevertSuccessDialog() {
    new ShowCommonDialog(activity)
        .show(
            "提示",
            "提交成功",
            "好的",
            null,
            new ShowCommonDialog.OnBottomClickListener() {

              @Override
              public void positive() {
                BookOrderIndexActivity.Companion.start(activity, 0, merchantId);
                ActivityStack.getInstance().finishActivity(ReservationExpressActivity.class);
                ActivityStack.getInstance().finishActivity(ExpressPlanActivity.class);
                ActivityStack.getInstance().finishActivity(ReclaimSettleActivity.class);
                onBackPressed();
              }

              @Override
              public void negative() {}
            });
  }

  /**
   * Sends the order id, courier code, tracking number and address. The dialog opens only from the
   * success callback.
   */
  private void submitWaybill(String trackingNo) {
    ApiRepository.getInstance()
        .submitFourFields(
            activity, orderId, shipperCode, trackingNo, address, this::showShipSuccessDialog);
  }

  /**
   * Used when type is 2. It takes the same arguments as submitWaybill but makes a different
   * repository call and opens a different dialog.
   */
  private void submitReservation(String trackingNo) {
    ApiRepository.getInstance()
        .submitFourStrings(
            activity, orderId, shipperCode, trackingNo, address, this::showRevertSuccessDialog);
  }
}
