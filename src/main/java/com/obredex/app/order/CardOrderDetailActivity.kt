/*
 * Shows the detail page for one order, picking among three kinds by the order type passed in the
 * launch intent. Membership-card orders and ordinary book orders are requested through the
 * injected MineViewMode and come back through LiveData observers, while purchase orders are
 * fetched directly in a coroutine. Each kind has its own bind method that fills the shared layout
 * (status, bill rows built as OrderPayInfoBean items, order number with a copy button, timestamps,
 * cover strip) and wires the bottom buttons to pay, cancel, delete or refund. The code depends on
 * initView reading the extras and initEvents injecting mineViewMode before initState subscribes
 * and initData2 starts the load that switches on orderType.
 */
package com.obredex.app.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.card.MyCardPlanActivity
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.app.order.adapter.OrderPayInfoAdapter
import com.obredex.app.order.com.ShowBooksActivity
import com.obredex.di.component.DaggerViewModeComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.local.OrderPayInfoBean
import com.obredex.entity.local.VipCardOrderInfo
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.event.EventBusMode
import com.obredex.manager.ActivityStack
import com.obredex.manager.AppPrefs
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.CustomerServiceHelper
import com.obredex.util.DecimalUtils
import com.obredex.util.ImageLoader
import com.obredex.util.SpannableUtils
import com.obredex.util.StatusBarUtil
import com.obredex.util.addUserInfo
import com.obredex.util.copyToClipboard
import com.obredex.util.dialPhone
import com.obredex.util.isLogin
import com.obredex.util.launchUI
import com.obredex.util.toNetworkStateFromCall
import com.obredex.util.setVisible
import com.obredex.util.startLoginActivity
import com.obredex.util.toNumberString
import com.obredex.util.pay.PayUtils
import com.obredex.view.TitleView
import com.obredex.widget.BottomView
import com.obredex.widget.dialog.CardApplyRefundDialog
import com.obredex.widget.dialog.TipsDialog
import kotlin.properties.Delegates
import org.simple.eventbus.EventBus
import ru.gildor.coroutines.retrofit.awaitResult
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

class CardOrderDetailActivity : BaseActivity()  {

    companion object {
        /** The name some callers use for this companion. */
        val starter get() = this

        /**
         * Writes the order id under "mode", the order type under "action", typeIn under "type" and
         * the merchant id, the same keys initView reads back. With the defaults, typeIn 0 lets a
         * pending book order show its pay and cancel buttons, and merchantId matches the fallback
         * used when the extra is absent.
         */
        fun start(activity: BaseActivity, orderId: String, orderType: String, typeIn: Int = 0, merchantId: Int = 90) {
            val intent = Intent(activity, CardOrderDetailActivity::class.java).apply {
                putExtra("mode", orderId)
                putExtra("action", orderType)
                putExtra("type", typeIn)
                putExtra("merchant_id", merchantId)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Set in initView from the "mode" extra and used as the request key by every load, pay and
     * cancel call that takes an id string.
     */
    private lateinit var orderId: String
    /**
     * Selects the loader in initData2 and the label table in statusText, so it must be assigned
     * before either runs.
     */
    private lateinit var orderType: String
    /**
     * Null until the card-order observer delivers a value; deleteCard and refundCard dereference
     * it with !!, so their dialogs are only reachable after bindCardOrder has run.
     */
    private var vipCardOrderInfo: VipCardOrderInfo? = null
    lateinit var mineViewMode: MineViewMode
    /**
     * Book-order data from the bookOrderInfo observer; bindBookOrder reads it with !! after its
     * own null check.
     */
    private var orderInfo: BookOrderInfoBean? = null
    /**
     * Purchase-order data filled by loadPurchaseOrder before bindOrderDetail reads it.
     */
    private var orderDetail: OrderDetail? = null
    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException
     * instead of silently yielding 0.
     */
    private var typeIn:Int by Delegates.notNull()

    /**
     * Formats the server's second-based timestamps once each bind method multiplies them by 1000.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * The trailing space in the pattern is part of every formatted date, so the rental-range text
     * carries it before the separator.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd ")
    /**
     * Forwarded to every navigation back to the order list and to the book and detail screens, so
     * all of them open for the merchant this order came from.
     */
    private var merchant_id = 90

    override fun getLayoutId(): Int {
        return R.layout.activity_card_order_detail
    }

    override fun initView() {

        // Both string extras are written by start; the type extra falls back to 0 and the merchant
        // id to 90 when absent.
        orderId = intent.getStringExtra("mode")
        orderType = intent.getStringExtra("action")
        typeIn = intent.getIntExtra("type", 0)
        merchant_id = intent.getIntExtra("merchant_id", 90)

        // A vertical manager is set here, but each book bind method replaces it with a horizontal
        // one before attaching the cover adapter.
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)

        findViewById<TextView>(R.id.tv_contact_phone).setOnClickListener {
            this@CardOrderDetailActivity.showCallDialog()
        }

        // Opens customer service with the stored user only when logged in; otherwise the login
        // screen is shown first.
        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            if (!isLogin()) {
                startLoginActivity(this@CardOrderDetailActivity)
            } else {
                CustomerServiceHelper.openCustomerService(context, AppPrefs.getUser())
            }
        }
    }


    /**
     * Builds a bottom sheet at 90% of the screen width with a 10 margin; confirming dismisses the
     * sheet before dialing so it is not left over the dialer.
     */
    private fun showCallDialog() {
        val dialog = BottomView(mContext, R.style.BottomViewTheme_Defalut, R.layout.layout_bottom_view)
        dialog.widthScale = 0.9f
        dialog.setBottomMargin(10)
        val msg = dialog.view.findViewById<View>(R.id.tv_message) as TextView
        val tv_sure = dialog.view.findViewById<View>(R.id.tv_sure) as TextView
        val tv_cancel = dialog.view.findViewById<View>(R.id.tv_cancel) as TextView
        msg.text = resources.getString(R.string.sure_dial_phone)
        tv_sure.text = "呼叫"
        tv_sure.setOnClickListener {

            dialog.dismissBottomView()
            dialPhone(this@CardOrderDetailActivity, "0000-00000000")
        }
        tv_cancel.setOnClickListener {
            dialog.dismissBottomView()
        }

        dialog.showBottomView(true)
    }

    /**
     * Confirmation used for a pending card order; confirming deletes it through deleteCard.
     */
    private fun showDeleteTip(view: View) {
        val dialog = TipsDialog(mContext)
        dialog.setTips("确定删除订单？")
        dialog.setOnSureListener {
            deleteCard()
        }
        dialog.show()
    }

    /**
     * Confirmation used on the button of a cancelled card order; confirming goes through
     * deleteCard like the other delete prompts.
     */
    private fun showCancelTip(view: View) {
        val dialog = TipsDialog(mContext)
        dialog.setTips("确定删除订单？")
        dialog.setOnSureListener {
            deleteCard()
        }
        dialog.show()
    }

    /**
     * Sends the card order's id with the success text to show; the !! throws if no card order has
     * been loaded.
     */
    private fun deleteCard() {
        mineViewMode.deleteCard(vipCardOrderInfo!!.id,"删除成功")
    }

    /**
     * Cancels the current book order by its order_id, sending an empty string when no order is
     * loaded.
     */
    private fun cancelCard() {
        mineViewMode.orderPayCancel(orderInfo?.order_id?:"","取消成功")
    }

    /**
     * 加载会员卡订单
     */
    private fun loadCardOrder() {
        // The first lambda toasts a load error and the second drives the progress dialog; the
        // order itself arrives through the vipCardOrderInfo observer registered in initState.
        mineViewMode.getCardOrderDetail(orderId, { e ->
            postToast(e?.message)
        }, { isShowLoading ->
            progressDialog.isShowLoading(isShowLoading)
        })
    }

    /**
     * 加载书籍订单
     */
    private fun loadBookOrder() {
        // Passes no callbacks; initState observes bookOrderInfo for the result, and onLoadState
        // handles the loading and error states of networkState.
        mineViewMode.getOrderDetail(orderId)
    }

    /**
     * Builds the request from the user info plus purchase_order_id, awaits the Retrofit call and
     * maps it to a NetworkState. OK stores order_info and binds it, ERROR toasts and closes the
     * screen because there is nothing to show, and any other state is ignored.
     */
    private fun loadPurchaseOrder() {

        launchUI {
            val params = HashMap<String, Any>()
            addUserInfo(params)
            params["purchase_order_id"] = orderId
            val call = KtMethod.ktApi.getPurchaseOrderDetail(params)
            when (val result = call.awaitResult().toNetworkStateFromCall()) {
                is NetworkState.OK -> {
                    orderDetail = result.result.order_info
                    bindOrderDetail()
                }
                is NetworkState.ERROR -> {
                    postToast(result.msg)
                    finish()
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail() {
        // Returns without touching views when no purchase order has been stored yet.
        val t = orderDetail ?: return

        // The order-source row appears only when is_merchant_order equals 1.
        findViewById<LinearLayout>(R.id.ll_order_from).setVisible(1==t.is_merchant_order)

        findViewById<TextView>(R.id.tv_order_from).text="订单来源："+t.merchant_nickname

        // Collects at most three cover URLs for the strip but adds up quota over every book. With
        // five books, covers holds three entries, while the label counts book_list.size, 5, and
        // sums all five quotas as decimal strings.
        val covers = ArrayList<String>()
        var sum = "0"
        var count = 0
        t.book_list?.forEach {
            if (count < 3) {
                covers.add(it.img_medium ?: "")
            }
            sum = DecimalUtils.addStrings(sum,it.quota)
            count++
        }
        // The total quota is rounded by DecimalUtils.roundToInteger before being shown as the slot
        // count; a null book list shows 0 items.
        findViewById<TextView>(R.id.tv_order_detail).text = "共${t.book_list?.size ?: 0}件(${(DecimalUtils.roundToInteger(sum))}书位)"

        // Horizontal layout so the up-to-three covers sit in one row.
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val coverAdapter = BooksAdapter(covers, null)
        findViewById<RecyclerView>(R.id.rv_list).adapter = coverAdapter

        findViewById<TextView>(R.id.tv_insure).setVisible(t.is_had_insure == 1)

        // Copies each purchase book into a BookItemBean, the type ShowBooksActivity takes, keeping
        // id, images, age range, category, price, title and quota.
        val books = ArrayList<BookItemBean>().apply {
            t.book_list?.forEach {
                val  book_detail = BookItemBean()
                book_detail.book_id = it.book_id
                book_detail.img = it.img_medium
                book_detail.img_medium = it.img_medium
                book_detail.age_range = it.age_range
                book_detail.category = it.category
                book_detail.price = it.price
                book_detail.title = it.title
                book_detail.quota = it.quota
                add(book_detail)
            }
        }
        findViewById<ConstraintLayout>(R.id.book_layout).visibility = View.VISIBLE
        // Tapping the book block or any cover opens the same full book list.
        findViewById<ConstraintLayout>(R.id.book_layout).setOnClickListener {
            ShowBooksActivity.startWithGroup(this@CardOrderDetailActivity,books,merchant_id = merchant_id)
        }
        coverAdapter.setItemClickListener { _, _ ->
            ShowBooksActivity.startWithGroup(this@CardOrderDetailActivity,books,merchant_id = merchant_id)
        }

        // 账单详情
        val list = ArrayList<OrderPayInfoBean>().apply {

            // is_claim_order 0 is a buyout, billed as the amount plus an optional discount; any
            // other value builds compensation, penalty and overdue rows instead.
            if (t.is_claim_order==0){
                val obj = OrderPayInfoBean()
                obj.title = "买断金额"
                obj.amount = t.amount?.toNumberString() ?: "0"
                obj.amount = "${resources.getString(R.string.RMB)}${obj.amount}"
                add(obj)

                // The discount row is added only when reduce_money is above zero and is shown as a
                // negative amount.
                if (t.reduce_money.toDouble()>0){
                    var obj0 = OrderPayInfoBean()
                    obj0.title  = "全买优惠"
                    obj0.amount = "-${resources.getString(R.string.RMB)}${t.reduce_money}"
                    add(obj0)
                }
            }else{

                if(!TextUtils.isEmpty(t.book_money)&&t.book_money.toDouble()>0){
                    var obj0 = OrderPayInfoBean()
                    obj0.title  = "赔偿金额"

                    obj0.amount = "${resources.getString(R.string.RMB)}${t.book_money.toNumberString()}"
                    add(obj0)
                }

                if(!TextUtils.isEmpty(t.liquidated_money)&&t.liquidated_money.toDouble()>0){
                    var obj0 = OrderPayInfoBean()
                    obj0.title  = "违约金额"
                    obj0.amount = "${resources.getString(R.string.RMB)}${t.liquidated_money.toNumberString()}"
                    add(obj0)
                }

                if(!TextUtils.isEmpty(t.overdue_money)&&t.overdue_money.toDouble()>0){
                    var obj0 = OrderPayInfoBean()
                    obj0.title  = "逾期金额"
                    obj0.amount = "${resources.getString(R.string.RMB)}${t.overdue_money.toNumberString()}"
                    add(obj0)
                }

            }

            // The score deduction is shown as a negative amount with the count in brackets, using
            // 0.0 and 0 when the fields are null.
            add(OrderPayInfoBean("鸟蛋", "-${resources.getString(R.string.RMB)}${(t.score_amount ?: 0.0)}(${t.score ?: 0}个)"))

            add(OrderPayInfoBean("支付金额：", "${resources.getString(R.string.RMB)}${t.pay_amount?.toNumberString()}"))
        }

        findViewById<RecyclerView>(R.id.rv_pay_info).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = OrderPayInfoAdapter(list)
        }

        // The copy button copies order_sn exactly as it appears after the label.
        findViewById<TextView>(R.id.tv_order_num).text = "订单编号：${t.order_sn}"
        findViewById<TextView>(R.id.tv_copy).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            copyToClipboard(this@CardOrderDetailActivity, t.order_sn)
        }
        // The message row is hidden when remark is null or empty, so the "null" text it would
        // produce is never seen.
        with(findViewById<TextView>(R.id.tv_message)) {
            setVisible(!t.remark.isNullOrEmpty())
            text = "留言：" + "${t.remark}"
        }
        // create_time is in seconds; a null value becomes 0 and formats as the epoch start.
        findViewById<TextView>(R.id.tv_order_create_time).text =
                "创建时间：${TimeUtils.millis2String((t.create_time?.toLong() ?: 0) * 1000, dateTimeFormat)}"

        // The label comes from statusText, which for a purchase order maps "0", "1" and "2" and
        // returns empty for anything else.
        findViewById<TextView>(R.id.tv_status).text= statusText(t.status)
        // Pay time starts hidden and is shown again below only for a paid order that has a
        // positive pay_time.
        findViewById<TextView>(R.id.tv_pay_time).visibility = View.GONE

        // Status "1" (awaiting payment) reveals the bar with the delete button relabelled as
        // cancel plus pay; status "2" only adds the pay time, and other statuses change no buttons
        // here.
        when (t.status) {

            "1" -> {
                findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_delete).text = "取消订单"

                findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                   showCancelDetailDialog(it)
                }

                findViewById<TextView>(R.id.tv_pay).setOnClickListener {
                    payDetailOrder(it)
                }
            }

            "2" -> {
                if ((t.pay_time?.toLong() ?: 0) > 0) {
                    findViewById<TextView>(R.id.tv_pay_time).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_pay_time).text = "订单支付时间：${
                        TimeUtils.millis2String(
                            (t.pay_time?.toLong() ?: 0) * 1000,
                            dateTimeFormat
                        )
                    }"
                }
            }
        }


    }

    /**
     * Pays the purchase order by orderId. Success and failure both toast and then open the order
     * list on tab 0 for this merchant, and a failure with a null or empty message shows the
     * generic failure string.
     */
    private fun payDetailOrder(view: View) {
        PayUtils.getInstance().payPurchaseOrder(mActivity,orderId,object : PayUtils.PayCallback{
            override fun onPaySuccess() {
                postToast(getString(R.string.pay_success))
                BookOrderIndexActivity.launchForMerchant(mActivity,0,merchant_id)
            }

            override fun onPayFail(msg: String?) {
                val data = if (msg?.isNotEmpty() == true) msg else getString(R.string.pay_failue)
                postToast(data)
                BookOrderIndexActivity.launchForMerchant(mActivity,0,merchant_id)
            }

        })
    }

    /**
     * The listener is attached after show, but still before the user can tap confirm, so it takes
     * effect.
     */
    private fun showCancelDetailDialog(it: View?) {
        val dialog = TipsDialog(mContext)
        dialog.setTips("确认取消订单？")
        dialog.show()

        dialog.setOnSureListener {
            cancelDetailOrder()
        }
    }

    /**
     * Cancels through submitPurchase with the "purchase" kind; success toasts and returns to the
     * order list, an error toasts its message, and the third lambda drives the loading dialog.
     */
    private fun cancelDetailOrder() {
        mineViewMode.submitPurchase(orderId,"purchase",{
            postToast("取消成功")
            BookOrderIndexActivity.launchForMerchant(this,0,merchant_id)
        },{
            postToast(it?.message)
        },{
            progressDialog.isShowLoading(it)
        })
    }

    /**
     * Called by the vipCardOrderInfo observer; stores the order first because the delete and
     * refund paths read the field later.
     */
    private fun onCardOrderLoaded(orderInfo: VipCardOrderInfo) {
        vipCardOrderInfo = orderInfo
        bindCardOrder()
    }
    @SuppressLint("SetTextI18n")
    private fun bindCardOrder() {
        // Card orders are labelled by the server's statusName, not by statusText, and the same
        // string picks the buttons further down.
        val t = vipCardOrderInfo ?: return

        findViewById<TextView>(R.id.tv_status).text = t.statusName

        findViewById<ConstraintLayout>(R.id.vip_layout).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_insure).setVisible(t.is_had_insure == 1)

        // The delivery label is shown only when deliver_name is present, with the postage suffix
        // appended.
        findViewById<TextView>(R.id.tv_express).setVisible(!TextUtils.isEmpty(t.deliver_name))
        findViewById<TextView>(R.id.tv_express).text = "${t.deliver_name}邮"

        findViewById<TextView>(R.id.tv_type).setVisible(!t.group_id.isNullOrEmpty())
        ImageLoader.loadImageWithPlaceholder(findViewById<ImageView>(R.id.iv_pic), "https://m.shop.example/xcximg/home/ordercard.png")
        findViewById<TextView>(R.id.tv_detail).text = t.card_name

        // The gift marker is only turned on here, when give_phone is non-empty.
        if (!TextUtils.isEmpty(t.give_phone)){
            findViewById<TextView>(R.id.tv_gift).visibility=View.VISIBLE
        }

        val rmb = mContext.resources.getString(R.string.RMB)
        // Prefixes pay_amount with the currency symbol and passes the symbol as the span to style
        // at size 13f.
        val span = SpannableUtils.styleText(rmb+t.pay_amount,rmb,13f,0)

        findViewById<TextView>(R.id.tv_card_amount).text = span

        // 账单详情
        val list = ArrayList<OrderPayInfoBean>().apply {
            //订单金额
            val insureAmoutPerMonth = DecimalUtils.addStrings(t.deliver_money, DecimalUtils.addStrings(t.deposit, t.insure_amount))
            val actualAmount = DecimalUtils.subtractTwoDecimals(t.total_amount,insureAmoutPerMonth)
            val order_money = resources.getString(R.string.RMB) + actualAmount
            add(OrderPayInfoBean("订单金额", order_money))

            //优惠券
            if ((mineViewMode.couponInfo.value?.coupon_price?.toDouble() ?: 0.0) > 0.0) {
                val amount = "${
                    resources.getString(R.string.RMB) +
                            (mineViewMode.couponInfo.value?.coupon_price?.toNumberString() ?: "0.00")
                }"
                add(OrderPayInfoBean("优惠券", amount))
            }

            // Delivery row labelled with the carrier name and priced to two decimals via
            // DecimalUtils.formatTwoDecimals.
            if (!TextUtils.isEmpty(t.deliver_name)){
                val expValue = "${t.deliver_name}邮".toString()
                val deliver_money = StringUtils.getString(R.string.RMB)+"${DecimalUtils.formatTwoDecimals(t.deliver_money)}"
                add(OrderPayInfoBean(expValue, deliver_money))
            }

            val amount = "${resources.getString(R.string.RMB) + (t.insure_amount?.toNumberString() ?: null)}"
            add(OrderPayInfoBean("放心借",amount))

            add(OrderPayInfoBean("鸟蛋", "-${resources.getString(R.string.RMB)+(t.score_amount)}(${t.score}个)"))

            if (!TextUtils.isEmpty(t.promo_amount) && (t.promo_amount?.toDouble() ?: 0.0)>0 && !TextUtils.isEmpty(t.grow_id) && (t.grow_id?.toInt() ?: 0)>0){
                add(OrderPayInfoBean("合伙人专属优惠(ID："+(t.grow_id)+")",
                    "-${resources.getString(R.string.RMB)}${DecimalUtils.formatTwoDecimals(t.promo_amount)}"))
            }


            // Elvis binds tighter than >, so this reads as (origin_id as Int, or 0) > 0. An
            // origin_id of "12" lists the deposit difference from real_deposit, while a null or
            // "0" lists the full deposit.
            if (t.origin_id?.toInt() ?: 0>0){
                val amount = "${resources.getString(R.string.RMB) + (t.real_deposit?.toNumberString() ?: null)}"
                add(OrderPayInfoBean("押金差价", amount))
            }else{
                add(OrderPayInfoBean("押金", resources.getString(R.string.RMB) + t.deposit))
            }

            add(OrderPayInfoBean("支付金额：", resources.getString(R.string.RMB) + t.pay_amount))

        }

        findViewById<RecyclerView>(R.id.rv_pay_info).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = OrderPayInfoAdapter(list)
        }
        // A missing order number shows a placeholder and hides the copy button, so there is
        // nothing to copy.
        findViewById<TextView>(R.id.tv_order_num).text = "订单编号：${if (t.order_sn.isNullOrEmpty()) "无" else t.order_sn}"
        findViewById<TextView>(R.id.tv_copy).visibility = if (t.order_sn.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            copyOrderSn(t)
        }
        // Unlike the purchase path, create_time is converted without a null fallback.
        findViewById<TextView>(R.id.tv_order_create_time).text =
            "订单创建时间：${TimeUtils.millis2String(t.create_time.toLong() * 1000, dateTimeFormat)}"

        // Cancelled and unpaid card orders keep the pay-time row hidden; the text is still set
        // below either way.
        if (t.statusName=="已取消"||t.statusName == "待付款"){
            findViewById<TextView>(R.id.tv_pay_time).visibility=View.GONE
        }

        // The refund hint appears only while a refund is in progress.
        if (t.statusName == "退款中"){
            findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tv_pay_time).text = "订单支付时间：${TimeUtils.millis2String((t.pay_time?.toLong() ?: 0) * 1000, dateTimeFormat)}"

        with(findViewById<TextView>(R.id.tv_message)) {
            setVisible(!t.message.isNullOrEmpty())
            text = "留言：" + "${t.message}"
        }


        // Completed or paid orders offer a refund unless is_refund_card is "0". For raw status
        // "2", "5" or "-2" the inner switch then hides the whole bar and rewires the same button
        // to delete, overriding the refund setup just made. Unpaid orders get delete plus pay, and
        // cancelled orders get delete only.
        when (t.statusName) {
            "已完成", "已支付" -> {
                findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_delete).text = "申请退款"
                findViewById<TextView>(R.id.tv_delete).visibility = if (t.is_refund_card == "0") View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tv_delete).setOnClickListener { showRefundDialog(it) }

                // 这些订单状态下隐藏底部按钮
                when (t.status) {
                    "2", "5", "-2" -> {
                        findViewById<LinearLayout>(R.id.ll_container).visibility = View.GONE

                        findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_delete).text = "删除订单"
                        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                            showDeleteConfirm(it)
                        }
                    }
                }
            }

            "待付款" -> {
                findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_delete).text = "删除订单"
                findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    showDeleteTip(it)
                }

                findViewById<TextView>(R.id.tv_pay).text = "立即支付"
                findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).setOnClickListener {
                    payCardOrder(it)
                }


            }
            "已取消"  -> {
                findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_delete).text = "删除订单"
                findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    showCancelTip(it)
                }
            }
        }
    }

    /**
     * Pays the card order by order_sn. Success posts a Message with what = 1 under the tag
     * "refresh_spell_group_detail" before toasting and opening the order list. On failure a
     * non-empty message is toasted, a null one shows the generic failure text, an empty string
     * shows nothing, and the order list opens in every case.
     */
    private fun payCardOrder(view: View) {
        PayUtils.getInstance().payWithWxCallback(mActivity,vipCardOrderInfo?.order_sn,object :PayUtils.PayCallback{
            override fun onPaySuccess() {
                val msg = Message().apply {
                    what = 1
                }
                EventBus.getDefault().post(msg,"refresh_spell_group_detail")
                postToast(getString(R.string.pay_success))
                BookOrderIndexActivity.launchForMerchant(mActivity,0,merchant_id)
            }

            override fun onPayFail(msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    postToast(msg)
                } else if (msg == null) {
                    postToast(getString(R.string.pay_failue))
                }
                BookOrderIndexActivity.launchForMerchant(mActivity,0,merchant_id)
            }

        })
    }

    /**
     * Delete prompt used for completed or paid card orders in the raw statuses handled by the
     * inner switch of bindCardOrder.
     */
    private fun showDeleteConfirm(view: View) {
        val dialog = TipsDialog(mContext)
        dialog.setTips("确定删除订单？")
        dialog.setOnSureListener {
            deleteCard()
        }
        dialog.show()
    }

    /**
     * The refund is submitted only when the user agreed to the rules in the dialog; declining just
     * shows a reminder toast.
     */
    private fun showRefundDialog(view: View) {
        CardApplyRefundDialog(mContext) { isAgree ->
            if (isAgree) {
                refundCard()
            } else {
                postToast("请先阅读并同意遵守退款规则")
            }
        }.show()
    }

    /**
     * May receive null; bindBookOrder turns that into a toast and closes the screen.
     */
    private fun onBookOrderLoaded(orderInfo: BookOrderInfoBean?) {
        this.orderInfo = orderInfo
        bindBookOrder()
    }

    /**
     * Maps a raw status to a label for the current orderType. For "book_relet_order", "3" gives
     * the renewed label and "8" the completed one; for "book_purchase_order", "2" gives completed.
     * An unknown type or status yields an empty string, which leaves the status view blank.
     */
    private fun statusText(status:String?):String{
        return  when (orderType) {
            "book_relet_order"-> {
                when(status){
                    "-1","2", "3","4","5","6" -> "已续租"
                    "1" -> "待付款"
                    "7", "8" -> "已完成"
                    "9", "10"-> "已取消"
                    else -> ""
                }
            }
            "book_purchase_order" -> {
                when(status){
                    "0" -> "已取消"
                    "1" -> "待付款"
                    "2" -> "已完成"
                    else -> ""
                }
            }
            else ->{
                ""
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindBookOrder() {
        val t = orderInfo
        // A null order here means the load produced no data, so the screen toasts a busy message
        // and closes rather than showing an empty page.
        if (t==null){
            postToast("服务器繁忙")
            finish()
            return
        }

        // Book orders reuse the abnormal block only for the rental period, hiding its text line.
        findViewById<View>(R.id.layout_abnormal).visibility=View.VISIBLE
        findViewById<TextView>(R.id.tv_abnormal_text).visibility = View.GONE
        findViewById<TextView>(R.id.tv_insure).setVisible(orderInfo!!.is_had_insure == 1)
        findViewById<LinearLayout>(R.id.ll_tip).setVisible(false)
        // Both rental bounds are in seconds and are formatted with the date-only pattern.
        findViewById<TextView>(R.id.tv_abnormal_rent_date).text = TimeUtils.millis2String((orderInfo!!.rent_start_time) * 1000, dateFormat).toString() + "" +
                " 至 ${TimeUtils.millis2String((orderInfo!!.rent_end_time) * 1000, dateFormat)}"
        findViewById<LinearLayout>(R.id.ll_other_info).setVisible(true)
        // Marks this as a renewal and shows origin_sn; tapping it opens the originating order
        // through NewOrderDetailActivity using origin_id.
        findViewById<TextView>(R.id.tv_other_info_tag).text = "续租订单"
        findViewById<TextView>(R.id.tv_other_info).text = orderInfo!!.origin_sn

        findViewById<LinearLayout>(R.id.ll_order_from).setVisible(1==orderInfo?.is_merchant_order)
        findViewById<TextView>(R.id.tv_order_from).text = "订单来源："+orderInfo?.merchant_nickname

        // The package title is shown only when present, with an icon span placed before the text.
        findViewById<TextView>(R.id.tv_order_title).setVisible(!TextUtils.isEmpty(orderInfo!!.package_title))
        findViewById<TextView>(R.id.tv_order_title).text = SpanUtils().appendImage(R.mipmap.ic_hetongxu_icon,SpanUtils.ALIGN_CENTER).append(" ${orderInfo!!.package_title}").create()
        findViewById<TextView>(R.id.tv_order_title).setOnClickListener { BookDetailActivity.start(mContext, orderInfo!!.book_id, merchant_id) }
        findViewById<TextView>(R.id.tv_other_info).setOnClickListener {
            val originId = orderInfo!!.origin_id
            NewOrderDetailActivity.start(this@CardOrderDetailActivity,"book_order",originId,merchantId = merchant_id)
        }

        // 账单详情
        val list = ArrayList<OrderPayInfoBean>().apply {
            add(OrderPayInfoBean("租金", "${resources.getString(R.string.RMB)}${orderInfo!!.rent_price.toNumberString()}"))

            add(OrderPayInfoBean("鸟蛋", "-${resources.getString(R.string.RMB)}${(orderInfo!!.score_amount.toString())}(${orderInfo!!.score}个)"))

            add(OrderPayInfoBean("支付金额：", "${resources.getString(R.string.RMB)}${orderInfo!!.pay_amount.toNumberString()}"))
        }

        findViewById<RecyclerView>(R.id.rv_pay_info).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = OrderPayInfoAdapter(list)
        }

        findViewById<TextView>(R.id.tv_order_num).text = "订单编号：${orderInfo!!.order_sn}"
        findViewById<TextView>(R.id.tv_copy).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_message).setVisible(!orderInfo?.user_message.isNullOrEmpty())
        findViewById<TextView>(R.id.tv_message).text =  "留言：" + "${orderInfo?.user_message?:""}"

        findViewById<TextView>(R.id.tv_copy).setOnClickListener {copyBookOrderSn()}

        findViewById<TextView>(R.id.tv_order_create_time).text =
            "订单创建时间：${TimeUtils.millis2String(orderInfo!!.order_generation_time * 1000, dateTimeFormat)}"

        // At most three covers are kept, while quota is summed over all books as decimal strings.
        val covers = ArrayList<String>()
        var sum = "0"
        orderInfo!!.books.forEachIndexed { index, it ->
            if (index < 3) {
                covers.add(it.img_medium)
            }
            sum = DecimalUtils.addStrings(sum,it.quota)
        }

        // A package order uses package_quota instead of the per-book sum. Three books of quota 1
        // with package_quota "2" show 2 slots, not 3.
        sum = if (!TextUtils.isEmpty(orderInfo!!.package_title)){
            DecimalUtils.roundToInteger(orderInfo!!.package_quota)
        } else {
            sum
        }

        findViewById<TextView>(R.id.tv_order_detail).text = "共${orderInfo!!.books.size}件(${DecimalUtils.roundToInteger(sum)}书位)"
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val coverAdapter = BooksAdapter(covers, null)
        findViewById<RecyclerView>(R.id.rv_list).adapter = coverAdapter
        coverAdapter.setItemClickListener { _, _ ->
            ShowBooksActivity.startWithGroup(this@CardOrderDetailActivity,orderInfo!!.books,merchant_id = merchant_id)
        }
        findViewById<ConstraintLayout>(R.id.book_layout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.book_layout).setOnClickListener {
            ShowBooksActivity.startWithGroup(this@CardOrderDetailActivity,orderInfo!!.books,merchant_id = merchant_id)
        }

        findViewById<TextView>(R.id.tv_status).text =  statusText(orderInfo!!.status.toString())
        findViewById<TextView>(R.id.tv_pay_time).visibility = View.GONE
        // Status "1" reveals the cancel and pay buttons only when typeIn is 0, although their
        // listeners are set either way; any other status shows the pay time if order_pay_time is
        // positive.
        when (orderInfo!!.status.toString()) {
            "1" -> {
                if (typeIn==0){
                    findViewById<LinearLayout>(R.id.ll_container).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_delete).text = "取消订单"
                findViewById<TextView>(R.id.tv_delete).setOnClickListener { showCancelOrderDialog(it) }
                findViewById<TextView>(R.id.tv_pay).setOnClickListener {
                    payBookOrder(it)
                }
            }
            else -> {
                if (orderInfo!!.order_pay_time > 0) {
                    findViewById<TextView>(R.id.tv_pay_time).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_pay_time).text = "订单支付时间：${TimeUtils.millis2String((orderInfo!!.order_pay_time) * 1000, dateTimeFormat)}"
                }
            }
        }
    }

    private fun copyBookOrderSn() {
        copyToClipboard(this@CardOrderDetailActivity, orderInfo!!.order_sn)
    }

    private fun showCancelOrderDialog(view: View) {
        val dialog = TipsDialog(mContext)
        dialog.setTips("确认取消订单？")
        dialog.show()
        dialog.setOnSureListener { cancelCard() }
    }

    /**
     * Pays the renewal by order_sn and, as with card payments, toasts a non-empty message or the
     * generic text for null, then opens the order list.
     */
    private fun payBookOrder(view: View) {
        PayUtils.getInstance().payReletOrder(mActivity,orderInfo?.order_sn,object : PayUtils.PayCallback{
            override fun onPaySuccess() {
                postToast(getString(R.string.pay_success))
                BookOrderIndexActivity.launchForMerchant(mActivity,0,merchant_id)
            }

            override fun onPayFail(msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    postToast(msg)
                } else if (msg == null) {
                    postToast(getString(R.string.pay_failue))
                }
                BookOrderIndexActivity.launchForMerchant(mActivity,0,merchant_id)
            }

        })
    }

    /**
     * Submits the refund through payCard with the card order's id; success toasts and opens the
     * order list, an error toasts, and the last lambda drives the loading dialog.
     */
    private fun refundCard() {
        mineViewMode.payCard(vipCardOrderInfo!!.id, {
            postToast("申请成功")
            BookOrderIndexActivity.launchForMerchant(this,0,merchant_id)
        }, { e ->
            postToast(e?.message)
        }, { isShowLoading ->
            progressDialog.isShowLoading(isShowLoading)
        })
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun initEvents() {
        super.initEvents()
        // Injection assigns mineViewMode, which initState and every load and action call need;
        // using them before this runs throws on the lateinit field.
        DaggerViewModeComponent.builder().viewModeProvider(ViewModeProvider(this)).build().inject(this)
    }

    override fun initData2() {
        super.initData2()
        // Only "card_order" and "book_purchase_order" are matched by name; every other type,
        // including renewals, goes through the book-order loader.
        when (orderType) {
            "card_order" -> loadCardOrder()
            "book_purchase_order" -> loadPurchaseOrder()
            else -> loadBookOrder()
        }
    }

    override fun initState() {
        super.initState()
        // Binds the data and state streams to this activity's lifecycle, so callbacks stop once it
        // is destroyed.
        mineViewMode.vipCardOrderInfo.observe(this, { orderInfo ->
            onCardOrderLoaded(orderInfo)
        })

        mineViewMode.bookOrderInfo.observe(this, {
            onBookOrderLoaded(it)
        })
        mineViewMode.networkState.observe(this, { onLoadState(it) })
        mineViewMode.networkState2.observe(this, { onRefundState(it) })
    }

    /**
     * On success it toasts, then either returns to MyCardPlanActivity after posting EventBusMode
     * 31 when that screen is in the ActivityStack, or opens the order list; errors only toast.
     */
    private fun onRefundState(state: NetworkState<*>) {
        when (state) {
            is NetworkState.OK<*> -> {
                postToast(state.msg)
                val isOpen = ActivityStack.getInstance().isActivityOpen(MyCardPlanActivity::class.java)
                if (isOpen) {
                    val msg = EventBusMode(31, null)
                    EventBus.getDefault().post(msg)
                    onBackPressed()
                } else {
                    BookOrderIndexActivity.launchForMerchant(this@CardOrderDetailActivity,0,merchant_id)
                }
            }
            is NetworkState.ERROR -> {
                postToast(state.msg)
            }
            else -> {}
        }
    }

    /**
     * A LOADING state shows the progress dialog until isComplete becomes true; errors toast, and
     * other states are ignored.
     */
    private fun onLoadState(it: NetworkState<*>) {
        when (it) {
            is NetworkState.LOADING -> {
                progressDialog.isShowLoading(!it.isComplete)
            }
            is NetworkState.ERROR -> {
                postToast(it.msg)
            }
            else -> {}
        }
    }

    private fun copyOrderSn(t: VipCardOrderInfo) {
        copyToClipboard(this@CardOrderDetailActivity, t.order_sn)
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        // Sets up the status bar for the title view, then replaces the title and makes the back
        // arrow behave like the system back key.
        StatusBarUtil.setTitleBar(this, findViewById<TitleView>(R.id.title_view))
        findViewById<TitleView>(R.id.title_view).titleTv.text = "订单详情"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClicked(it) }
    }

    override fun getTitleBarColor(): Int {
        return R.color.white
    }
}
