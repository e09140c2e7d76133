/*
 * Runs one payment at a time, through the WeChat SDK or Alipay, for a process-wide singleton. Each
 * public entry stores a PayCallback and sets the paying flag. It then either shows the pay-way
 * sheet or calls a private routine. That routine asks ApiRepository for pay data and hands it to
 * WeChat (PayReq, mini program or business view) or to Alipay's PayTask. WeChat results come back
 * only through notifyPayResult; Alipay results are delivered by doAlipayPay itself. The paying
 * flag lets at most one result reach the callback for each time it is set, so set the callback
 * before the payment starts.
 */
package com.obredex.util.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.webview.WebviewActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.network.ResultError;
import com.obredex.util.SpannableUtils;
import com.obredex.util.ToastUtils;
import com.obredex.widget.dialog.BottomDialog;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付工具类
 */
public class PayUtils {

    /**
     * 订单支付方式
     */
    public enum PayWay {
        /**
         * Each number is the pay-method code sent to the server. WX_XCX_PAY's code is never sent,
         * because startPay sends WX_PAY's code for it.
         */
        WX_PAY(8),
        WX_XCX_PAY(99),
        ZFB_PAY(12),
        WXF_PAY(17);

        private int payMethod;

        PayWay(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getPayMethod() {
            return payMethod;
        }
    }

    /**
     * 订单来源类型
     */
    public enum OrderWay{
        CARD_WAY,
        CASH_BUY_WAY,
        LEASE_RENEWAL_WAY,
        BUY_OUT_WAY,
        PRODUCT_WAY,
        COURSE_WAY,
        STORES_WAY
    }

    /**
     * The way of the current payment. It is set by the sheet's clicks, startPay, payCourse,
     * payPrepared and the WeChat routines, and notifyPayResult reads it to ignore WeChat-side
     * results while Alipay is in use.
     */
    private PayWay payWay;
    private IWXAPI wxApi;

    /**
     * Only one callback is held, so a new entry call replaces the listener of a payment still
     * pending.
     */
    private PayCallback callback;
    /**
     * True from an entry call until the first result is delivered; later results for the same
     * payment are dropped.
     */
    private boolean paying = false;

    public interface PayCallback {
        void onPaySuccess();

        void onPayFail(String message);
    }

    /**
     * Pays by plain WeChat app pay through startPay, offline, with no mini-program ids.
     */
    public void payWithWxCallback(BaseActivity activity, String orderId, PayCallback callback) {
        paying = true;
        this.callback = callback;
        startPay(activity,orderId, "",PayWay.WX_PAY,false);
    }

    /**
     * Volatile, so the double-checked lazy init below publishes a fully built instance to other
     * threads.
     */
    private static volatile PayUtils instance = null;

    public static PayUtils getInstance() {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new PayUtils();
                }
            }
        }
        return instance;
    }

    private PayUtils() {
        // The WeChat handle is read once here. A later reassignment of ObreDexApplication.wxApi is
        // not picked up.
        wxApi = ObreDexApplication.wxApi;
    }

    /**
     * 主动通知成功/失败 当前是微信支付
     */

    public void notifyPayResult(int errCode, String errStr) {
        // Alipay outcomes are delivered by doAlipayPay, so a WeChat-side result is ignored while
        // payWay is ZFB_PAY.
        if (payWay == PayWay.ZFB_PAY) {
            return;
        }
        deliverPayResult(errCode, errStr);
    }

    /**
     * 0 calls onPaySuccess and -2 calls onPayFail with errStr. Any other code still clears paying
     * but calls nothing, so errCode -1 ends the payment silently.
     */
    private void deliverPayResult(int errCode, String errStr) {
        if (!paying) {
            return;
        }
        paying = false;
        if (errCode == 0) {
            if (callback != null) {
                callback.onPaySuccess();
            }
        } else if (errCode == -2) {
            if (callback != null) {
                callback.onPayFail(errStr);
            }
        }
    }

    /**
     * Unlike startWechatPayOrder, this does not check that the WeChat client is installed.
     */
    public void startWechatSdkPay(BaseActivity activity, String orderId, PayCallback callback) {
        paying = true;
        this.callback = callback;
        payByWechatSdk(activity,orderId);
    }

    public void startWechatPayOrder(BaseActivity activity, String orderId, PayCallback callback) {
        // The check comes before paying and callback are touched, so a missing client leaves any
        // earlier state as it was.
        if (!wxApi.isWXAppInstalled()) {
            activity.postToast("您还未安装微信客户端");
            return;
        }
        paying = true;
        this.callback = callback;
        payWechatOrder(activity,orderId);
    }

    /**
     * Builds the bottom sheet that chooses the pay way. Clicks only update the payWay field, and
     * the pay button starts the payment. Results reach the callback only if the caller has already
     * set paying, as payStores, payCashBuy and payCourseWithCallback do.
     */
    public void showPayDialog(BaseActivity activity, String orderId, String ids, OrderWay way, String price, boolean isShowAll) {
        BottomDialog dialog = new BottomDialog(activity, false, R.layout.dialog_paysel);
        dialog.show();
        View close = dialog.getCustomView().findViewById(R.id.iv_close);
        TextView tvPrice = dialog.getCustomView().findViewById(R.id.tv_price);
        TextView tvPay = dialog.getCustomView().findViewById(R.id.tv_pay);
        ImageView imgAgree = dialog.getCustomView().findViewById(R.id.img_agree);
        TextView tvAgree = dialog.getCustomView().findViewById(R.id.tv_agree);

        TextView tvSaveInstallment = dialog.getCustomView().findViewById(R.id.tv_save_installment);
        TextView tvMonthRebate = dialog.getCustomView().findViewById(R.id.tv_month_rebate);
        TextView tvServiceRebate = dialog.getCustomView().findViewById(R.id.tv_service_rebate);
        LinearLayout llWxPay = dialog.getCustomView().findViewById(R.id.ll_wx_pay);
        LinearLayout llWxXcx = dialog.getCustomView().findViewById(R.id.ll_wx_xcx);
        ConstraintLayout clWxfPay = dialog.getCustomView().findViewById(R.id.cl_wxf_pay);
        ConstraintLayout clZfbPay = dialog.getCustomView().findViewById(R.id.cl_zfb_pay);
        ImageView ivWx = dialog.getCustomView().findViewById(R.id.iv_wx);
        ImageView ivXcx = dialog.getCustomView().findViewById(R.id.iv_xcx);
        ImageView ivWxf = dialog.getCustomView().findViewById(R.id.iv_wxf);
        ImageView ivZfb = dialog.getCustomView().findViewById(R.id.iv_zfb);
        // WeChat app pay is the selection until another row is clicked.
        payWay = PayWay.WX_PAY;

        tvPrice.setText(SpannableUtils.buildStyledText(String.format(Locale.CHINA,"%s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.unit), price), price, 24, 0, true));
        // Cash-buy and store orders show Alipay and the mini program, and show WeChat pay-score
        // only in debug builds. Course orders add only Alipay, and other ways keep the layout's
        // defaults.
        if (way == OrderWay.CASH_BUY_WAY || way == OrderWay.STORES_WAY) {
            clWxfPay.setVisibility(ObreDexApplication.getInstance().isDebugEnabled() ? View.VISIBLE : View.GONE);
            clZfbPay.setVisibility(View.VISIBLE);
            llWxXcx.setVisibility(View.VISIBLE);
        } else if (way == OrderWay.COURSE_WAY) {
            clZfbPay.setVisibility(View.VISIBLE);
        }
        // isShowAll toggles the installment and monthly-rebate texts.
        tvSaveInstallment.setVisibility(isShowAll ? View.VISIBLE : View.GONE);
        tvMonthRebate.setVisibility(isShowAll ? View.VISIBLE : View.GONE);


        boolean wxAuthor = AppPrefs.isWxAuthorized();

        // The tag holds the agreement state as a Boolean. The pay button reads it and the checkbox
        // click flips it, so it must be set before either listener can run.
        imgAgree.setTag(wxAuthor);
        imgAgree.setImageResource(wxAuthor ? R.mipmap.public_selected : R.mipmap.public_unselect);

        tvAgree.setText(SpannableUtils.styleText("点击即同意《委托扣款授权书》", "《委托扣款授权书》", 0, R.color.colorPrimary));

        // 切换支付方式；委托扣款授权只在微信分付时显示
        llWxPay.setOnClickListener(v -> {
            payWay = PayWay.WX_PAY;
            ivWx.setImageResource(R.mipmap.ic_pay_selected);
            ivZfb.setImageResource(R.mipmap.ic_pay_unselected);
            ivXcx.setImageResource(R.mipmap.ic_pay_unselected);
            ivWxf.setImageResource(R.mipmap.ic_pay_unselected);
            imgAgree.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
            tvServiceRebate.setVisibility(View.GONE);
        });
        llWxXcx.setOnClickListener(v -> {
            payWay = PayWay.WX_XCX_PAY;
            ivWx.setImageResource(R.mipmap.ic_pay_unselected);
            ivZfb.setImageResource(R.mipmap.ic_pay_unselected);
            ivXcx.setImageResource(R.mipmap.ic_pay_selected);
            ivWxf.setImageResource(R.mipmap.ic_pay_unselected);
            imgAgree.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
            tvServiceRebate.setVisibility(View.GONE);
        });

        clWxfPay.setOnClickListener(v -> {
            payWay = PayWay.WXF_PAY;
            ivWx.setImageResource(R.mipmap.ic_pay_unselected);
            ivZfb.setImageResource(R.mipmap.ic_pay_unselected);
            ivXcx.setImageResource(R.mipmap.ic_pay_unselected);
            ivWxf.setImageResource(R.mipmap.ic_pay_selected);
            imgAgree.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.VISIBLE);
            tvServiceRebate.setVisibility(View.VISIBLE);
        });

        clZfbPay.setOnClickListener(v -> {
            payWay = PayWay.ZFB_PAY;
            ivWx.setImageResource(R.mipmap.ic_pay_unselected);
            ivZfb.setImageResource(R.mipmap.ic_pay_selected);
            ivXcx.setImageResource(R.mipmap.ic_pay_unselected);
            ivWxf.setImageResource(R.mipmap.ic_pay_unselected);
            imgAgree.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
            tvServiceRebate.setVisibility(View.GONE);
        });

        // Closing reports a -2 cancel. If Alipay was the last selection, notifyPayResult ignores
        // it and the callback hears nothing.
        close.setOnClickListener(v -> {
            dialog.dismiss();
            notifyPayResult(-2,"");
        });

        tvPay.setOnClickListener(v -> {
            // Agreement is required whenever the pay-score row is visible, whatever way is
            // selected. For example, a debug cash-buy order with WeChat selected and the box
            // unticked is blocked with a toast, and the sheet stays open.
            if (!(boolean) imgAgree.getTag() && clWxfPay.getVisibility() == View.VISIBLE) {
                ToastUtils.showToast(activity, "请先同意委托扣款授权书");
                return;
            } else if ((boolean) imgAgree.getTag() && clWxfPay.getVisibility() == View.VISIBLE) {
                // The agreement is stored, so later sheets open with the box already ticked.
                AppPrefs.setWxAuthorized();
            }
            // Course orders go through the course endpoints. Others go to startPay with ids, which
            // only the mini-program way uses.
            if (way == OrderWay.COURSE_WAY) {
                payCourse(activity,orderId, payWay);
            } else {
                startPay(activity,orderId, ids,payWay, false);
            }
            dialog.dismiss();
        });

        tvAgree.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity,WebviewActivity.class).putExtra("url","https://testm.example/#/wxscore"));
        });

        // Flips the icon and the Boolean tag together so both always match.
        imgAgree.setOnClickListener(v -> {
            boolean wxAuthor1 = (boolean) imgAgree.getTag();
            imgAgree.setImageResource(wxAuthor1 ? R.mipmap.public_unselect : R.mipmap.public_selected);
            imgAgree.setTag(!wxAuthor1);
        });
    }


    public void payStores(BaseActivity activity, String orderId, String ids, String price,boolean isShowAll,  PayCallback callback) {
        paying = true;
        this.callback = callback;
        // Needs price to parse as a number, and paying is already set by then. A non-zero price
        // with isShowAll false opens the sheet; otherwise it pays straight by WeChat with empty
        // ids. For example, "0.00" parses to 0.0 and skips the sheet.
        if (Double.parseDouble(price) != 0 && !isShowAll) {
            showPayDialog(activity,orderId, ids, OrderWay.STORES_WAY, price,true);
        } else {
            startPay(activity,orderId, "",PayWay.WX_PAY,false);
        }

    }

    public void payCashBuy(BaseActivity activity, String orderId, String ids, String price, boolean isShowAll, PayCallback callback) {
        paying = true;
        this.callback = callback;
        // The reverse test of payStores, but the direct path keeps ids.
        if (Double.parseDouble(price) == 0 || isShowAll) {
            startPay(activity,orderId, ids,PayWay.WX_PAY,false);
        } else {
            showPayDialog(activity,orderId, ids, OrderWay.CASH_BUY_WAY, price,true);
        }
    }

    public void payCourseWithCallback(BaseActivity activity, String orderId, String price, PayCallback callback){
        paying = true;
        this.callback = callback;
        // A zero price skips the sheet and pays the course by WeChat app pay.
        if (Double.parseDouble(price) == 0) {
            payCourse(activity,orderId, PayWay.WX_PAY);
        } else {
            showPayDialog(activity, orderId, "", OrderWay.COURSE_WAY, price,true);
        }
    }

    /**
     * The only entry that passes isOnline as true to the server.
     */
    public void startWxPay(BaseActivity activity, String orderId, PayCallback callback) {
        if (!wxApi.isWXAppInstalled()) {
            activity.postToast("您还未安装微信客户端");
            return;
        }
        paying = true;
        this.callback = callback;
        startPay(activity,orderId, "",PayWay.WX_PAY,true);
    }


    /**
     * Pays a reclaim-return order by its id: the server's WeChat pay order for it
     * (reclaim_return_order_pay), then the SDK; the result comes back as for the other ways.
     */
    public void payWithCallback(BaseActivity activity, String returnOrderId, PayCallback callback) {
        paying = true;
        this.callback = callback;
        payWechatOrder(activity, returnOrderId);
    }

    /**
     * Pays an order whose pay order the server already made: Alipay's order info (alipayData,
     * paid in activity) or a WeChat pay request. The result comes back as for the other ways.
     */
    public void payPrepared(BaseActivity activity, WechatPayBean payInfo, PayCallback callback) {
        paying = true;
        this.callback = callback;
        // Alipay is used only when alipayData is non-empty and there is an activity to run PayTask
        // in. Otherwise the bean's WeChat fields are sent as a PayReq.
        if (!TextUtils.isEmpty(payInfo.getAlipayData()) && activity != null) {
            payWay = PayWay.ZFB_PAY;
            runAlipayAsync(activity, payInfo.getAlipayData());
        } else {
            payWay = PayWay.WX_PAY;
            sendWechatPayRequest(payInfo);
        }
    }

    public void startWechatDirectPay(BaseActivity activity, String orderId, PayCallback callback) {
        paying = true;
        this.callback = callback;
        payWechatDirect(activity,orderId);
    }

    /**
     * Pays a relet order by its order_sn the way the extend screen pays it (pay/jsapi/cardPay).
     */
    public void payReletOrder(BaseActivity activity, String orderSn, PayCallback callback) {
        payWithWxCallback(activity, orderSn, callback);
    }

    /**
     * Pays a buy-out (purchase) order by its id (book/purchase/purchasepay).
     */
    public void payPurchaseOrder(BaseActivity activity, String orderId, PayCallback callback) {
        startWechatDirectPay(activity, orderId, callback);
    }

    /**
     * @param orderId  订单id
     * @param ids      小程序支付用的订单id
     * @param payWay   支付方式
     */
    private void startPay(BaseActivity activity,String orderId, String ids, PayWay payWay, boolean isOnline) {
        // Stored before any request so notifyPayResult knows which SDK owns the result.
        this.payWay = payWay;
        // The Alipay branch does not need the WeChat client, so the install check is on the WeChat
        // branch only.
        if (payWay == PayWay.ZFB_PAY) {
            //支付宝支付
            ApiRepository.getInstance().fetchFlaggedResult(activity,orderId,payWay.getPayMethod(),isOnline,
                    o -> handleAlipayOrder(activity, o),
                    this::handlePayError);
        } else {
            //微信支付
            if (!wxApi.isWXAppInstalled()) {
                activity.postToast("您还未安装微信客户端");
                return;
            }
            // The mini-program way asks the server with WX_PAY's code. dispatchWxPay then picks
            // the launch from the payWay parameter, not from the server reply.
            ApiRepository.getInstance().createWechatPay(activity,
                    orderId,
                    payWay==PayWay.WX_XCX_PAY ? PayWay.WX_PAY.getPayMethod() : payWay.getPayMethod(),
                    isOnline,
                    wechatPayBean -> dispatchWxPay(payWay,ids,wechatPayBean),
                    this::handlePayError);
        }
    }

    /**
     * 调起微信sdk支付
     */
    private void payByWechatSdk(BaseActivity activity, String orderNo){
        payWay = PayWay.WX_PAY;
        ApiRepository.getInstance().loadWechatPayByString(activity,orderNo
                , this::sendWechatPayRequest
                , this::handlePayError);
    }

    /**
     * 微信订单调起
     */
    private void payWechatOrder(BaseActivity activity, String orderNo){
        payWay = PayWay.WX_PAY;
        ApiRepository.getInstance().loadWechatPay(activity,orderNo
                , this::sendWechatPayRequest
                , this::handlePayError);
    }

    private void payWechatDirect(BaseActivity activity, String orderNo){
        payWay = PayWay.WX_PAY;
        ApiRepository.getInstance().loadWechatDirectPay(activity,orderNo
                , this::sendWechatPayRequest
                , this::handlePayError);
    }

    /**
     * 发起微信支付请求
     */
    private void sendWechatPayRequest(WechatPayBean wechatPayBean) {
        // Copies the server-signed fields into the SDK request; packageValue is the fixed value
        // WeChat app pay expects.
        PayReq req = new PayReq();
        req.appId = wechatPayBean.getAppid();
        req.partnerId = wechatPayBean.getPartnerid();
        req.prepayId = wechatPayBean.getPrepayid();
        req.nonceStr = wechatPayBean.getNoncestr();
        req.timeStamp = wechatPayBean.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = wechatPayBean.getSign();
        // No outcome is returned here; it reaches the callback only when notifyPayResult is called
        // with WeChat's error code.
        wxApi.sendReq(req);
    }

    /**
     * 微信小程序支付发起
     */
    private void launchMiniProgram(String payIds) {
        // Every failure path, including exceptions, ends as a -2 result with the same message.
        try {
            User user = AppPrefs.getUser();
            if (user == null) {
                notifyPayResult(-2, "支付失败");
                return;
            }
            // payIds must be a positive integer. "0" fails the check, and "abc" throws and is
            // caught below.
            if (TextUtils.isEmpty(payIds)
                    || Integer.parseInt(payIds) <= 0) {
                notifyPayResult(-2, "支付失败");
                return;
            }
            String userId = user.getUser_id();
            String token = user.getToken();
            // The mini-program page receives the user's id and token with the order id, and always
            // the type "rent".
            String urlRequest = String.format(Locale.CHINA,"/packageC/chinaums/pay/pay?user_id=%s&token=%s&order_id=%s&order_type=%s", userId, token, payIds, "rent");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_xxxxxxxxxxxx";// 小程序原始id
            req.path = urlRequest;
            List<String> currentPower = AppPrefs.getCurrentPower();
            // A two-item list picks the mini-program build from its second item. An unknown label
            // leaves the Req default, and a missing or other-sized list means release.
            if (currentPower != null
                    && currentPower.size() == 2) {
                switch (currentPower.get(1)) {
                    case "正式环境":
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        break;
                    case "预发环境":
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
                        break;
                    case "测试环境":
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
                        break;
                    default:
                        break;
                }
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            notifyPayResult(-2, "支付失败");
        }
    }

    /**
     * 微信委托扣款授权
     */
    private void openWxPayScore(WechatPayBean wechatPayBean) {
        // Below this supported-API level the business view is not sent and the payment fails with
        // an upgrade message.
        if (wxApi.getWXAppSupportAPI() >= 620889344) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "wxpayScoreUse";
            // The query is built from the server's pay-score fields in this fixed order; the sign
            // is the server's and is not computed here.
            req.query = String.format(Locale.CHINA,"mch_id=%s&package=%s&timestamp=%s&nonce_str=%s&sign_type=%s&sign=%s"
                    , wechatPayBean.getMch_id()
                    , wechatPayBean.getPackageX(), wechatPayBean.getTimestamp()
                    , wechatPayBean.getNonce_str(), wechatPayBean.getSign_type()
                    , wechatPayBean.getSign());
            //miniProgramType 传0 调起正式版小程序
            req.extInfo = "{\"miniProgramType\": 0}";
            wxApi.sendReq(req);
        } else {
            notifyPayResult(-2, "您的微信版本过低，请升级微信版本");
        }
    }

    private void dispatchWxPay(PayWay payWay, String ids,WechatPayBean wechatPayBean){
        // ZFB_PAY never reaches this switch, because startPay sends Alipay elsewhere, and no other
        // way has a case.
        switch (payWay) {
            case WX_PAY:
                //微信支付
                sendWechatPayRequest(wechatPayBean);
                break;
            case WX_XCX_PAY:
                //微信小程序支付
                launchMiniProgram(ids);
                break;
            case WXF_PAY:
                //微信委托扣款授权
                openWxPayScore(wechatPayBean);
                break;
        }
    }

    /**
     * 发起支付宝支付
     */
    private void doAlipayPay(BaseActivity activity,String orderInfo) {
        // payV2 blocks until Alipay finishes, which is why it runs on runAlipayAsync's thread. The
        // callback is therefore called on that worker thread, not the UI thread.
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // A missing result or status returns before paying is cleared, so the payment stays
        // pending.
        if (result == null || !result.containsKey("resultStatus"))return;
        LogUtils.d(result);
        if (!paying) {
            return;
        }
        paying = false;
        // Only status "9000" counts as success; any other status fails with an empty message.
        if (TextUtils.equals("9000", result.get("resultStatus"))) {
            if (callback != null) {
                callback.onPaySuccess();
            }
        } else {
            if (callback != null) {
                callback.onPayFail("");
            }
        }
    }

    private void handleAlipayOrder(BaseActivity activity,Object obj){
        // The server's reply object is used as Alipay's order info through toString().
        runAlipayAsync(activity,obj.toString());
    }

    private void handleCourseAlipayOrder(BaseActivity activity,Object obj){
        runAlipayAsync(activity,obj.toString());
    }

    private void runAlipayAsync(BaseActivity activity,String info){
        new Thread(() -> doAlipayPay(activity,info)).start();
    }

    /**
     * A ResultError with code 250 is delivered as success, and other codes fail with the error's
     * message. Throwables of other types are not delivered, so paying stays set.
     */
    private void handlePayError(Throwable t) {
        if (t instanceof ResultError) {
            if(((ResultError) t).getCode()==250){
                deliverPayResult(0,"");
            } else {
                deliverPayResult(-2,t.getMessage());
            }
        }
    }

    /**
     * With no stored user, the request carries empty id and token. Any way other than WX_PAY is
     * sent as "alipay" and takes the Alipay branch.
     */
    private void payCourse(BaseActivity activity,String orderId, PayWay payWay) {
        this.payWay = payWay;
        User user = AppPrefs.getUser();
        CoursePayParams params = new CoursePayParams(user == null ? "" : user.getUser_id(),user == null ? "" : user.getToken(),orderId,payWay == PayWay.WX_PAY ? "weixin" : "alipay");
        if (payWay == PayWay.WX_PAY) {
            // The install check is on the WeChat branch only, after payWay has already been
            // stored.
            if (!wxApi.isWXAppInstalled()) {
                activity.postToast("您还未安装微信客户端");
                return;
            }
            ApiRepository.getInstance().payCourse(activity,params,
                    this::sendWechatPayRequest
                    , this::handlePayError);
        } else {
            ApiRepository.getInstance().payCourseAlipay(activity,params,
                    o -> handleCourseAlipayOrder(activity, o)
                    , this::handlePayError);
        }
    }

    /**
     * The way last stored by a click or an entry call; it is null until one of them runs.
     */
    public PayWay getPayWay() {
        return payWay;
    }
}
