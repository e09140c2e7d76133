/*
 * Shows one reclaim return order. On initView it requests the order by orderId, and bindOrderData
 * fills the address, book thumbnails, pay breakdown, order number, creation time and shipping
 * fields. The status string picks the status label and which bottom buttons appear; when tv_pay is
 * tapped, its visible text then chooses between paying and opening logistics. Other clicks copy
 * the order or express number, open customer service after a login check, offer a call sheet, or
 * confirm cancellation. Payment outcomes and a successful cancel move on to
 * BookOrderIndexActivity.
 */
package com.obredex.app.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.order.adapter.BooksAdapter;
import com.obredex.app.order.adapter.OrderPayInfoAdapter;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.entity.local.OrderPayInfoBean;
import com.obredex.entity.local.ReclaimReturnOrderDetailBean;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.CustomerServiceHelper;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.pay.PayUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * 回收订单-订单详情
 */
@Route(path = "/basics/path/reclaim_return_order_detail_path", extras = 1)
public class ReclaimReturnOrderDetailActivity extends BaseActivity {
  @BindView(R.id.title_view)
  TitleView titleView;
  @BindView(R.id.tv_copy_express)
  TextView tvCopyExpress;
  @BindView(R.id.tv_express_id_name)
  TextView tvExpressIdName;
  @BindView(R.id.tv_deliver_name)
  TextView tvDeliverName;
  @BindView(R.id.tv_message)
  TextView tvMessage;
  @BindView(R.id.tv_order_create_time)
  TextView tvOrderCreateTime;
  @BindView(R.id.tv_copy)
  TextView tvCopy;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_order_num)
  TextView tvOrderNum;
  @BindView(R.id.rv_pay_info)
  RecyclerView rvPayInfo;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.tv_detail)
  TextView tvDetail;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.ic_arrow)
  ImageView icArrow;
  @BindView(R.id.tv_default)
  TextView tvDefault;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.fl_address)
  FrameLayout flAddress;

  @BindView(R.id.tv_delete)
  TextView tvDelete;

  /**
   * The text of this view also acts as the action selector in onViewClicked; getStatusText sets
   * it.
   */
  @BindView(R.id.tv_pay)
  TextView tvPay;

  /**
   * Set only by bindOrderData when the response is non-null. The copy, pay and logistics clicks
   * read it, so until then those clicks have no order to use.
   */
  private ReclaimReturnOrderDetailBean.ReturnOrderBean returnOrder;

  /**
   * Holds one entry per book, in list order, so thumbnail positions 0–2 map directly to entries
   * 0–2.
   */
  private final List<BookItemBean> bookItems = new ArrayList<>();

  @Override
  protected int getTitleBarColor() {
    return R.color.bar_white;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_reclaim_return_order_detail;
  }


  @Override
  protected void applyTitleBar() {
    super.applyTitleBar();
    StatusBarUtil.setTitleBar(this, titleView);
    titleView.getTitleTv().setText("订单详情");
    titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
  }

  private void onBackClicked(View v) {
    onBackPressed();
  }

  @Override
  protected void initView() {
    // The request uses orderId, which the @Autowired field holds once router injection has run.
    loadOrderDetail();
  }

  /**
   * Filled from the "order_id" extra by the ARouter injector.
   */
  @Autowired(name = "order_id")
  public String orderId;

  /**
   * A single handler covers seven ids and dispatches on the clicked view's id.
   */
  @OnClick({R.id.tv_detail, R.id.tv_copy, R.id.tv_contact_phone, R.id.tv_service, R.id.tv_delete, R.id.tv_pay, R.id.tv_copy_express})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_detail:
        // Shows every book in the order, not only the three thumbnails.
        ShowBooksActivity.launcher.launch(activity, bookItems, -1, false);
        break;
      case R.id.tv_copy:
        ExtFunUtilKt.copyToClipboard(activity, returnOrder.getOrder_sn());
        break;
      case R.id.tv_service:
        // If the user is not logged in, this routes to login and returns, so customer service
        // opens only for a logged-in user.
        if (!ExtFunUtilKt.isLogin()) {
          ARouter.getInstance().
              build("/basics/path/login")
              .navigation(activityContext, new LoginNavigationCallback());
          return;
        }
        CustomerServiceHelper.INSTANCE.openCustomerService(activityContext, AppPrefs.getUser());
        break;
      case R.id.tv_contact_phone:
        showCallDialog();
        break;
      case R.id.tv_delete:
        // Cancelling runs only after the user confirms in the dialog.
        TipsDialog dialog = new TipsDialog(activityContext);
        dialog.setTips("确定取消订单？");
        dialog.setOnSureListener(this::cancelOrder);
        dialog.show();
        break;
      case R.id.tv_pay:
        // getStatusText sets "立即支付" for wait and "查看物流" for delivery. Any other text falls through
        // and does nothing.
        String s = tvPay.getText().toString();
        switch (s) {
          case "立即支付":
            payOrder();
            break;
          case "查看物流":
            ExpressInfoActivity.start(activityContext, returnOrder.getDeliver_company(),
                returnOrder.getDeliver_expressid(),
                returnOrder.getLogistics_name(), "0", 0L, "", "", orderId, 90, false, 0);
            break;

        }

        break;

      case R.id.tv_copy_express:
        ExtFunUtilKt.copyToClipboard(activity, returnOrder.getDeliver_expressid());
        break;

    }
  }

  private void showCallDialog() {
    // Reuses the dialog_bottom_confirm layout, treating tv_title as the number, tv_clear_cache as
    // the call button and tv_cancel as cancel.
    BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_bottom_confirm);
    bottomView.setWidthScale(0.9f);
    bottomView.setBottomMargin(10);
    TextView tvNumber = (TextView) bottomView.getView().findViewById(R.id.tv_title);
    TextView tvCall = (TextView) bottomView.getView().findViewById(R.id.tv_clear_cache);
    TextView tvCancel = (TextView) bottomView.getView().findViewById(R.id.tv_cancel);
    // The number comes from the customer_phone string resource, not from the order.
    String phone = StringUtils.getString(R.string.customer_phone);
    tvNumber.setText(phone);
    tvCall.setText("呼叫");
    tvCall.setOnClickListener(v -> callPhone(bottomView, phone, v));
    tvCancel.setOnClickListener(v -> bottomView.dismissBottomView());
    bottomView.showBottomView(true);
  }

  private void cancelOrder() {
    // onCancelSuccess runs only when the API reports success.
    ApiRepository.getInstance().cancelReclaimReturnOrder(activity, orderId, () -> onCancelSuccess());
  }

  // 返回状态文字，待付款和已发货时同时显示底部按钮
  private String getStatusText(String status) {
    switch (status) {
      case "expire":
        return "已过期";
      case "cancel":
        return "已取消";
      case "wait":
        llContainer.setVisibility(View.VISIBLE);
        tvDelete.setVisibility(View.VISIBLE);
        tvPay.setVisibility(View.VISIBLE);
        tvDelete.setText("取消订单");
        tvPay.setText("立即支付");
        return "待付款";
      case "pay":
        return "待发货";
      case "delivery":
        llContainer.setVisibility(View.VISIBLE);
        tvPay.setVisibility(View.VISIBLE);
        tvPay.setText("查看物流");
        return "已发货";
      case "finish":
        return "已完成";
      case "refund":
        return "已退款";
    }
    return "";
  }

  private void callPhone(BottomView bottomView, String phone, View v) {
    // The sheet is dismissed before dialing so it does not stay open over the return to the app.
    bottomView.dismissBottomView();
    AppExtKt.dialPhone(this, phone);
  }

  private void onCancelSuccess() {
    postToast("取消订单成功");
    // Uses the same (0, 90) arguments as the payment outcomes.
    BookOrderIndexActivity.launcher.launchForMerchant(activity, 0, 90);
  }


  private void bindOrderData(ReclaimReturnOrderDetailBean.ReturnOrderBean returnOrder) {
    // On a null response the code shows a toast and closes the screen, so nothing below reads a
    // missing order.
    if (returnOrder == null) {
      postToast("服务器繁忙");
      finish();
      return;
    }
    this.returnOrder = returnOrder;
    tvStatus.setText(getStatusText(returnOrder.getStatus()));
    boolean emptyName = TextUtils.isEmpty(returnOrder.getAddress_name());
    // The address block appears only when a recipient name exists.
    if (emptyName) {
      flAddress.setVisibility(View.GONE);
    } else {
      flAddress.setVisibility(View.VISIBLE);
      tvName.setText(returnOrder.getAddress_name());
      tvPhone.setText(returnOrder.getMobile());
      // The four parts are joined with no separator; for example, province "A", city "B", district
      // "C" and address "D" give "ABCD".
      tvAddress.setText(String.format(Locale.CHINA, "%s%s%s%s", returnOrder.getProvince(),
          returnOrder.getCity(),
          returnOrder.getDistrict(), returnOrder.getAddress()));
      icArrow.setVisibility(View.GONE);
      tvDefault.setVisibility(View.GONE);
    }

    List<String> newImagList = new ArrayList<>();
    // The loop sums num into the total count, keeps the first three cover images for the strip,
    // and copies every book into bookItems. For example, books with nums 2, 1, 4 and 1 give "共8本"
    // but only three thumbnails.
    int size = returnOrder.getBook_list().size();
    int count = 0;
    for (int i = 0; i < size; i++) {
      ReclaimReturnOrderDetailBean.ReturnOrderBean.BookListBean orderListBean = returnOrder.getBook_list().get(i);
      count += orderListBean.getNum();
      if (i < 3) {
        newImagList.add(orderListBean.getImg_medium());
      }
      BookItemBean bookItemBean = new BookItemBean();
      bookItemBean.setImg_medium(orderListBean.getImg_medium());
      bookItemBean.setTitle(orderListBean.getTitle());
      bookItemBean.setBook_id(orderListBean.getBook_id());

      bookItems.add(bookItemBean);
    }
    tvDetail.setText(String.format(Locale.CHINA, "共%d本", count));
    BooksAdapter adapter = new BooksAdapter(newImagList, null);
    // A click passes the adapter position, which matches the bookItems index because both lists
    // start from the same first books.
    adapter.setItemClickListener((v, position) -> onBookItemClick(v, position));
    rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    rvList.setAdapter(adapter);
    List<OrderPayInfoBean> payInfoList = new ArrayList<>();
    // defaultTitle comes from BaseActivity and prefixes each amount. The 鸟蛋 row is shown as a
    // deduction; for example, score_amount 1.5 and score 150 give "-", defaultTitle, "1.5(150个)".
    payInfoList.add(new OrderPayInfoBean("运费", String.format(Locale.CHINA, "%s%s", defaultTitle, returnOrder.getFreight())));
    payInfoList.add(new OrderPayInfoBean("鸟蛋",
        String.format(Locale.CHINA, "-%s%s(%d个)", defaultTitle, returnOrder.getScore_amount(), returnOrder.getScore())));
    payInfoList.add(new OrderPayInfoBean("支付金额：",
        String.format(Locale.CHINA, "%s%s", defaultTitle, returnOrder.getPay_amount())));
    rvPayInfo.setLayoutManager(new LinearLayoutManager(activityContext));
    rvPayInfo.setAdapter(new OrderPayInfoAdapter(payInfoList));
    tvOrderNum.setText(String.format(Locale.CHINA, "订单编号：%s", returnOrder.getOrder_sn()));
    tvCopy.setVisibility(View.VISIBLE);
    // create_time is in seconds and is multiplied by 1000 to give the milliseconds TimeUtils
    // expects.
    tvOrderCreateTime.setText(String.format(Locale.CHINA, "订单创建时间：%s", TimeUtils.millis2String(returnOrder.getCreate_time() * 1000)));
    tvMessage.setVisibility(View.VISIBLE);
    tvMessage.setText(String.format(Locale.CHINA, "订单留言：%s", returnOrder.getRemark()));
    // "暂无" is shown when the value is empty. The copy-express button appears only when an express
    // number exists.
    tvDeliverName.setText(String.format(Locale.CHINA, "发货物流公司：%s", !TextUtils.isEmpty(returnOrder.getDeliver_company()) ? returnOrder.getDeliver_company() : "暂无"));
    tvExpressIdName.setText(String.format(Locale.CHINA, "发货物流单号：%s", !TextUtils.isEmpty(returnOrder.getDeliver_expressid()) ? returnOrder.getDeliver_expressid() : "暂无"));
    tvCopyExpress.setVisibility(!TextUtils.isEmpty(returnOrder.getDeliver_expressid()) ? View.VISIBLE : View.GONE);
  }

  private void onBookItemClick(View view, int position) {
    // The click is handed to AppExtKt.runSafely as a ReclaimReturnOrderDetailInvoker carrying this
    // activity and the position.
    AppExtKt.runSafely(new ReclaimReturnOrderDetailInvoker(this, position));
  }

  /**
   * get throws IndexOutOfBoundsException for a position outside bookItems, and null entries are
   * skipped. Every path returns null for the Unit result.
   */
  private Unit openBookDetail(int position) {
    BookItemBean bean = this.bookItems.get(position);
    if (bean == null) {
      return null;
    }
    BookDetailActivity.start(this.activityContext, bean.getBook_id());
    return null;
  }

  /**
   * A public wrapper over openBookDetail that always returns null.
   */
  public Unit onBookClick(int position) {
    openBookDetail(position);
    return null;
  }

  private void payOrder() {
    // The order is paid by its numeric id converted to a string.
    PayUtils.getInstance().payWithCallback(activity, String.valueOf(returnOrder.getId()), new PayUtils.PayCallback() {
      @Override
      public void onPaySuccess() {
        postToast(StringUtils.getString(R.string.pay_succeed));
        BookOrderIndexActivity.launcher.launchForMerchant(activity, 0, 90);
      }

      @Override
      public void onPayFail(String msg) {
        // The result falls into three cases. A non-empty msg is shown and the user moves to the
        // order list. An empty string shows the generic failure toast and stays on this page. A
        // null msg is treated as a cancellation and also moves to the order list.
        if (!TextUtils.isEmpty(msg)) {
          postToast(msg);
          BookOrderIndexActivity.launcher.launchForMerchant(activity, 0, 90);
        } else if (msg != null) {
          postToast(getString(R.string.pay_failed));
        } else {
          postToast(getString(R.string.pay_cancel));
          BookOrderIndexActivity.launcher.launchForMerchant(activity, 0, 90);
        }
      }
    });
  }

  private void loadOrderDetail() {
    // The response goes straight to bindOrderData, which handles a null order.
    ApiRepository.getInstance().fetchReturnOrderDetail(activity, orderId, returnOrder -> bindOrderData(returnOrder));
  }
}
