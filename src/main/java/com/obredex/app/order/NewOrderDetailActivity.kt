/*
 * Loads one book order by the id in its intent and fills the detail screen whenever the view
 * model's bookOrderInfo emits. initView reads the extras, wires the observers and the pay-method
 * adapter, then asks for the order. showOrder draws the fields and hands the order to showTags,
 * which picks the tag labels and the click listener by status. The loaded order and the values
 * copied from it stay in public fields. Listener classes read those fields through the companion's
 * static accessors and call back through openExpressInfoFor and showSpoilDialogOf.
 */
package com.obredex.app.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.adapter.PayWaysAdapter
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.config.OptionLists
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.event.EventBusMode
import com.obredex.util.DialogUtils
import com.obredex.util.dialPhone
import com.obredex.view.TitleView
import com.obredex.widget.dialog.CommonCustomDialog
import com.obredex.widget.dialog.MProgressDialog
import com.obredex.widget.flowlayout.TagFlowLayout
import org.simple.eventbus.EventBus

/**
 * 借书订单详情: loads one book order by its id and shows its state, number, address, books and
 * amount, with the actions of its state in the tag bar (tag_layout): to pay (delete, pay, add to
 * the shelf), to send (cancel, pick up at the store), to receive (confirm, tracking, damage), on
 * loan and to settle (extend, buy out, tracking, courier or store return, damage). The listeners of
 * this package read the loaded order through the accessors in the companion.
 */
class NewOrderDetailActivity : BaseActivity() {

    /**
     * initView sets this only when nothing has set it already. Because it is lateinit, reading it
     * before then throws.
     */
    lateinit var mineViewMode: MineViewMode
    /**
     * Holds the last order showOrder received. It is null until the first reply, and a null reply
     * leaves it unchanged.
     */
    var orderInfo: BookOrderInfoBean? = null
    var orderType = ""
    var orderId = ""
    /**
     * Replaced by the loaded order's order_sn, and kept as it was when that is null.
     */
    var orderNo = ""
    var reclaimId = ""
    var reclaimSn = ""
    var position = 0
    var status = ""
    /**
     * Comes from the intent (90 when absent), then each loaded order's merchant_id replaces it.
     * The order list opened after a delete receives the current value.
     */
    var merchantId = 90

    /** Chosen row of the pay-method sheet; -1 while none is chosen. */
    var selectedPosition = -1
    /**
     * Built once in initView, before any order loads. It is typed as a plain adapter, and
     * listeners reach it through getPayWaysAdapter.
     */
    var payWaysAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    override fun getLayoutId(): Int = R.layout.activity_new_order_detail

    override fun initView() {
        orderType = intent.getStringExtra("type") ?: ""
        orderId = intent.getStringExtra("order_id") ?: ""
        // The list passes the return order it was opened for (launchDetail) as order_sn and
        // deliver_order_id; the courier booking attaches it.
        reclaimSn = intent.getStringExtra("order_sn") ?: ""
        reclaimId = intent.getStringExtra("deliver_order_id") ?: ""
        position = intent.getIntExtra("position", 0)
        // The status text uses this only when the loaded order has no status of its own.
        status = intent.getStringExtra("status") ?: ""
        merchantId = intent.getIntExtra("merchant_id", 90)
        findViewById<TitleView>(R.id.title_view).titleTv.text = "订单详情"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackPressed() }
        // A view model that was already set is kept; otherwise one is taken from ViewModeProvider.
        if (!::mineViewMode.isInitialized) mineViewMode = ViewModeProvider(this).getMineViewMode()
        mineViewMode.bookOrderInfo.observe(this) { showOrder(it) }
        // Add to shelf and the request errors come as ERROR states; delete as networkState2.
        mineViewMode.networkState.observe(this) {
            if (it is NetworkState.ERROR) {
                showToast(it.msg)
                // The match is on the exact message text, so any other wording means
                // EventBusMode(7) is not posted.
                if ("加入书架成功" == it.msg) EventBus.getDefault().post(EventBusMode(7))
            } else if (it is NetworkState.LOADING) {
                // The dialog shows while the request is incomplete and hides once isComplete is
                // true.
                loading.isShowLoading(!it.isComplete)
            }
        }
        mineViewMode.networkState2.observe(this) {
            if (it is NetworkState.OK) {
                showToast(it.msg)
                EventBus.getDefault().post(EventBusMode(1))
                // After a success the order list opens with 0 and merchantId, which by then holds
                // the loaded order's value.
                BookOrderIndexActivity.startOrderList(this, 0, merchantId)
            } else if (it is NetworkState.ERROR) {
                showToast(it.msg)
            }
        }
        payWaysAdapter = PayWaysAdapter().apply {
            setNewData(OptionLists.rechargePayMethods)
            // No pay method is marked until the user taps a row.
            setSelectedPosition(-1)
            // A tap on a row's child view passes that row to setSelectedPosition, so the sheet
            // marks it.
            setOnItemChildClickListener { _, _, position ->
                selectedPosition = position
                setSelectedPosition(position)
            }
        }
        // The request goes out last, once every observer is in place.
        mineViewMode.getOrderDetail(orderId)
    }

    private fun showOrder(info: BookOrderInfoBean?) {
        // A null reply returns here and leaves the previous order on screen.
        orderInfo = info ?: return
        orderNo = info.order_sn ?: orderNo
        merchantId = info.merchant_id
        findViewById<TextView>(R.id.tv_status).text =
            OrderStatusMapper.getStatusText("book_order", info.status ?: status, info.claim_book)
        findViewById<TextView>(R.id.tv_order_sn).text = "订单编号：" + (info.order_sn ?: "")
        findViewById<TextView>(R.id.tv_order_sn).setOnClickListener(OrderSnCopyClickListener(info, this))
        // The name, the phone and the joined region and street are shown two spaces apart, with
        // null or empty parts dropped. For example, name A, no mobile, city X and address Y give
        // "A  XY". When all four address parts are null, the joined part is empty and is dropped
        // too.
        findViewById<TextView>(R.id.tv_address).text = listOf(info.address_name, info.mobile,
            (info.province ?: "") + (info.city ?: "") + (info.district ?: "") + (info.address ?: ""))
            .filterNot { it.isNullOrEmpty() }.joinToString("  ")
        val books: List<BookItemBean> = info.books ?: emptyList()
        findViewById<TextView>(R.id.tv_books).text = books.joinToString("\n") { it.title ?: "" }
        findViewById<RecyclerView>(R.id.rv_books).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // The strip receives only the medium image URLs, in the same order as the title list
            // above; a missing URL becomes an empty string.
            adapter = BooksAdapter(books.map { it.img_medium ?: "" }, null).apply {
                setItemClickListener(BookItemsClickListener(info, this@NewOrderDetailActivity))
            }
        }
        findViewById<TextView>(R.id.tv_pay_amount).text = "实付：" + (info.pay_amount ?: "0")
        findViewById<TextView>(R.id.tv_reclaim).apply {
            // The reclaim line is visible only when the order has a linked reclaim, and only then
            // does it get a click listener.
            visibility = if (info.reclaim == null) View.GONE else View.VISIBLE
            text = "回收订单：" + (info.reclaim?.order_sn ?: "")
            if (info.reclaim != null) setOnClickListener(ReclaimDetailClickListener(info, this@NewOrderDetailActivity))
        }
        // Re-attached on every load. The dialog shows the customer_phone number and dials it when
        // 拨打 is tapped.
        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            val dialog = CommonCustomDialog(mContext)
            dialog.setTitle("联系客服")
            dialog.setMessage(resources.getString(R.string.customer_phone))
            dialog.setYesOnClickListener("拨打") {
                dialog.dismiss()
                dialPhone(this, resources.getString(R.string.customer_phone))
            }
            dialog.setNoOnClickListener("取消", null)
            dialog.show()
        }
        showTags(info)
    }

    /** The actions of the order's state, as the order list offers them, each with its listener. */
    private fun showTags(info: BookOrderInfoBean) {
        val tagLayout = findViewById<TagFlowLayout>(R.id.tag_layout)
        val tags = mutableListOf<String>()
        // Decides whether 报损 is offered, both in status 3 and in the non-overdue branch of 4 and
        // 5.
        val spoil = info.showSpoilStatus() > 0
        tagLayout.visibility = View.VISIBLE
        // A null status falls to the else branch and hides the bar.
        when (info.status) {
            "1" -> {
                tags.addAll(listOf("加入书架", "立即支付"))
                val adapter = NewOrderDetailTagAdapter(this, tags, tags)
                tagLayout.setAdapter(adapter)
                tagLayout.setOnTagClickListener(WaitPayTagListener(this, adapter))
            }
            "9", "10" -> {
                tags.addAll(listOf("删除订单", "加入书架"))
                val adapter = NewOrderDetailTagAdapter(this, tags, tags)
                tagLayout.setAdapter(adapter)
                tagLayout.setOnTagClickListener(WaitPayTagListener(this, adapter))
            }
            "2" -> {
                tags.add("取消订单")
                if (info.is_merchant_order == 1) tags.add("到店取货")
                val source = NewOrderDetailTagSource(this, tags, tags)
                tagLayout.setAdapter(source)
                tagLayout.setOnTagClickListener(WaitSendTagClickListener(this, source))
            }
            "3" -> {
                if (spoil) tags.add("报损")
                tags.addAll(listOf("查询物流", "确认收货"))
                val adapter = NewOrderDetailTagAdapterAlt(this, tags, tags)
                tagLayout.setAdapter(adapter)
                tagLayout.setOnTagClickListener(WaitGetStatusTagListener(this, adapter))
            }
            "4", "5" -> {
                val settle = info.status == "5"
                // Status 5 with overdue_status 1 offers renewal (续租) alone.
                if (settle && info.overdue_status == 1) {
                    tags.add("续租")
                } else {
                    // 买断 needs overdue_status 0, so status 4 with overdue_status 1 starts at 报损 or
                    // 续租.
                    if (info.overdue_status == 0) tags.add("买断")
                    if (spoil) tags.add("报损")
                    tags.add("续租")
                    // Because && binds tighter than ||, 查询物流 appears when returning is "1" in
                    // either status, or when status is 5 and return_expressid is set. Otherwise,
                    // status 4 with a merchant_id other than 90 gets 预约归还, and everything else
                    // gets 预约快递. For example, status 4, overdue_status 0, spoil, returning null
                    // and merchant 12 give 买断, 报损, 续租, 预约归还.
                    tags.add(if ("1" == info.returning || settle && !TextUtils.isEmpty(info.return_expressid)) "查询物流"
                        else if (info.merchant_id != 90 && !settle) "预约归还" else "预约快递")
                }
                val adapter = NewOrderDetailTagAdapter(this, tags, tags)
                tagLayout.setAdapter(adapter)
                tagLayout.setOnTagClickListener(NewOrderTagClickListener(this, adapter))
            }
            else -> tagLayout.visibility = View.GONE
        }
    }

    /** This screen as the listeners of this package reach it (BaseActivity keeps its own fields protected). */
    val mContext: Context get() = this
    /**
     * mContext and mActivity both return this activity. Each read of loading or loadingView
     * fetches progressDialog again.
     */
    val mActivity: BaseActivity get() = this

    /** The loading dialog, under the names the listeners use. */
    val loading: MProgressDialog get() = progressDialog
    val loadingView: MProgressDialog get() = progressDialog

    /** Kotlin callers ask for it by this name; the property's own JVM getter already has it. */
    @JvmName("requireMineViewMode")
    fun getMineViewMode(): MineViewMode = mineViewMode

    /**
     * Reports a damaged book as the order list does: the spoil dialog, then the report of the
     * order's books, by the user or by the owner.
     */
    fun showSpoilDialogOf(info: BookOrderInfoBean) {
        // The 0/1 flags of OrderDetail come from the order's string flags. Only "1" counts as set,
        // so null or "0" gives 0.
        val detail = OrderDetail(order_id = info.order_id, order_sn = info.order_sn ?: "",
            merchant_id = info.merchant_id, is_merchant_order = info.is_merchant_order,
            can_spoil = if ("1" == info.can_spoil) 1 else 0, can_user_spoil = info.can_user_spoil,
            manpower_spoil = info.manpower_spoil).apply {
            is_spoil = if ("1" == info.is_spoil) 1 else 0
            is_user_spoil = info.is_user_spoil
        }
        DialogUtils.showSpoilDialog(this, detail) { view, dialog ->
            dialog.dismiss()
            // Tapping ll_spoil reports as owner, and any other view reports as user. tv_spoil_1
            // also sets cancelChangeBook to 1, so it gives user with 1, while ll_spoil gives owner
            // with 0.
            val applyType = if (view.id == R.id.ll_spoil) "owner" else "user"
            val cancelChangeBook = if (view.id == R.id.tv_spoil_1) 1 else 0
            // The books are copied into an ArrayList because start takes one; an order with no
            // books passes an empty list.
            BreakBookActivity.start(this, ArrayList(info.books ?: emptyList()), cancelChangeBook,
                info.order_id, info.order_sn ?: "", applyType, info.status ?: "", info.merchant_id)
        }
    }

    /** Opens the logistics of this order: 1 is the return trip, anything else the delivery. */
    fun openExpressInfoFor(type: Int) {
        // Does nothing until an order has loaded.
        val info = orderInfo ?: return
        val returning = type == 1
        // The company, express id and logistics name are all taken from the same side, return or
        // delivery, and never mixed. The returning flag and the type itself are passed along as
        // well.
        ExpressInfoActivity.start(
            mContext,
            if (returning) info.return_deliver_company else info.order_deliver_company,
            if (returning) info.return_expressid else info.order_deliver_expressid,
            if (returning) info.return_logistics_name else info.order_logistics_name,
            info.returning, 0L, "", "", info.order_id, info.merchant_id, returning, type
        )
    }

    /**
     * The starter property returns this companion, so starter.start(...) and start(...) are the
     * same call.
     */
    companion object {
        /** The name some callers use for this companion. */
        val starter get() = this

        @JvmStatic
        fun start(
            activity: BaseActivity, type: String, orderId: String, orderSn: String = "",
            deliverOrderId: String = "", position: Int = 0, status: String = "", merchantId: Int = 90
        ) {
            // Every extra is written, defaults included, so initView receives empty strings, 0 and
            // 90 rather than missing extras.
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

        /**
         * These static forms for Java callers each read the activity's current field. getOrderInfo
         * returns null before the first load, and the id, number and merchant values change once
         * showOrder has run.
         */
        @JvmStatic fun getOrderInfo(a: NewOrderDetailActivity) = a.orderInfo
        @JvmStatic fun getHostActivity(a: NewOrderDetailActivity): BaseActivity = a
        @JvmStatic fun getAppContext(a: NewOrderDetailActivity): Context = a
        @JvmStatic fun getMerchantId(a: NewOrderDetailActivity) = a.merchantId
        @JvmStatic fun getOrderId(a: NewOrderDetailActivity) = a.orderId
        @JvmStatic fun getOrderNo(a: NewOrderDetailActivity) = a.orderNo
        @JvmStatic fun getSelectedPosition(a: NewOrderDetailActivity) = a.selectedPosition
        @JvmStatic fun getPayWaysAdapter(a: NewOrderDetailActivity) = a.payWaysAdapter
        /**
         * Both forward to the instance methods and follow the same rules.
         */
        @JvmStatic fun openExpressInfoFor(a: NewOrderDetailActivity, type: Int) = a.openExpressInfoFor(type)
        @JvmStatic fun showSpoilDialogOf(a: NewOrderDetailActivity, info: BookOrderInfoBean) = a.showSpoilDialogOf(info)
    }
}
