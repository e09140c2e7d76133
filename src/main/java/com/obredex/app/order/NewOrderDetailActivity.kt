package com.obredex.app.order

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.compensatebreak.CompensateForBreakActivity
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.view.TitleView

/**
 * 借书订单详情: loads one book order by its id and shows its state, number, address, books and
 * amount. The order-action listeners of this package read the loaded order through the accessors
 * in the companion.
 */
class NewOrderDetailActivity : BaseActivity() {

    lateinit var mineViewMode: MineViewMode
    var orderInfo: BookOrderInfoBean? = null
    var orderType = ""
    var orderId = ""
    var orderNo = ""
    var reclaimId = ""
    var reclaimSn = ""
    var position = 0
    var status = ""
    var merchantId = 90

    /** Chosen row of the pay-method sheet; -1 while none is chosen. */
    var selectedPosition = -1
    var payWaysAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    override fun getLayoutId(): Int = R.layout.activity_new_order_detail

    override fun initView() {
        orderType = intent.getStringExtra("type") ?: ""
        orderId = intent.getStringExtra("order_id") ?: ""
        orderNo = intent.getStringExtra("order_sn") ?: ""
        reclaimId = intent.getStringExtra("deliver_order_id") ?: ""
        position = intent.getIntExtra("position", 0)
        status = intent.getStringExtra("status") ?: ""
        merchantId = intent.getIntExtra("merchant_id", 90)
        findViewById<TitleView>(R.id.title_view).titleTv.text = "订单详情"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackPressed() }
        if (!::mineViewMode.isInitialized) mineViewMode = ViewModeProvider(this).getMineViewMode()
        mineViewMode.bookOrderInfo.observe(this) { showOrder(it) }
        mineViewMode.getOrderDetail(orderId)
    }

    private fun showOrder(info: BookOrderInfoBean?) {
        orderInfo = info ?: return
        orderNo = info.order_sn ?: orderNo
        findViewById<TextView>(R.id.tv_status).text = info.status ?: status
        findViewById<TextView>(R.id.tv_order_sn).text = "订单编号：" + (info.order_sn ?: "")
        findViewById<TextView>(R.id.tv_address).text = listOf(info.address_name, info.mobile,
            (info.province ?: "") + (info.city ?: "") + (info.district ?: "") + (info.address ?: ""))
            .filterNot { it.isNullOrEmpty() }.joinToString("  ")
        findViewById<TextView>(R.id.tv_books).text =
            (info.books ?: emptyList()).joinToString("\n") { it.title ?: "" }
        findViewById<TextView>(R.id.tv_pay_amount).text = "实付：" + (info.pay_amount ?: "0")
    }

    /** This screen as the listeners of this package reach it (BaseActivity keeps its own fields protected). */
    val mContext: Context get() = this
    val mActivity: BaseActivity get() = this

    /** Kotlin callers ask for it by this name; the property's own JVM getter already has it. */
    @JvmName("requireMineViewMode")
    fun getMineViewMode(): MineViewMode = mineViewMode

    /** A damaged book is reported on the compensation screen of this order. */
    fun showSpoilDialogOf(info: BookOrderInfoBean) {
        CompensateForBreakActivity.start(this, info.order_id, 0, info.merchant_id)
    }

    /** Opens the logistics of this order: 1 is the return trip, anything else the delivery. */
    fun openExpressInfoFor(type: Int) {
        val info = orderInfo ?: return
        val returning = type == 1
        ExpressInfoActivity.start(
            mContext,
            if (returning) info.return_deliver_company else info.order_deliver_company,
            if (returning) info.return_expressid else info.order_deliver_expressid,
            if (returning) info.return_logistics_name else info.order_logistics_name,
            info.returning, 0L, "", "", info.order_id, info.merchant_id, returning, type
        )
    }

    companion object {
        /** The name some callers use for this companion. */
        val starter get() = this

        @JvmStatic
        fun start(
            activity: BaseActivity, type: String, orderId: String, orderSn: String = "",
            deliverOrderId: String = "", position: Int = 0, status: String = "", merchantId: Int = 90
        ) {
            activity.startActivity(Intent(activity, NewOrderDetailActivity::class.java)
                .putExtra("type", type)
                .putExtra("order_id", orderId)
                .putExtra("order_sn", orderSn)
                .putExtra("deliver_order_id", deliverOrderId)
                .putExtra("position", position)
                .putExtra("status", status)
                .putExtra("merchant_id", merchantId))
        }

        /** DepositDetailActivity's name for opening the detail of a deposit record's order. */
        fun loaddata(activity: BaseActivity, type: String?, orderId: String) = start(activity, type ?: "", orderId)

        @JvmStatic fun getOrderInfo(a: NewOrderDetailActivity) = a.orderInfo
        @JvmStatic fun getHostActivity(a: NewOrderDetailActivity): BaseActivity = a
        @JvmStatic fun getAppContext(a: NewOrderDetailActivity): Context = a
        @JvmStatic fun getMerchantId(a: NewOrderDetailActivity) = a.merchantId
        @JvmStatic fun getOrderId(a: NewOrderDetailActivity) = a.orderId
        @JvmStatic fun getOrderNo(a: NewOrderDetailActivity) = a.orderNo
        @JvmStatic fun getSelectedPosition(a: NewOrderDetailActivity) = a.selectedPosition
        @JvmStatic fun getPayWaysAdapter(a: NewOrderDetailActivity) = a.payWaysAdapter
        @JvmStatic fun openExpressInfoFor(a: NewOrderDetailActivity, type: Int) = a.openExpressInfoFor(type)
        @JvmStatic fun showSpoilDialogOf(a: NewOrderDetailActivity, info: BookOrderInfoBean) = a.showSpoilDialogOf(info)
    }
}
