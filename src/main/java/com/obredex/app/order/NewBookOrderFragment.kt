/*
 * Shows one tab of a paged order list and turns taps on its rows into navigation, payment, refund,
 * return and shipping flows. Paging state lives in `page` and is driven by SmartRefreshLayout
 * callbacks, and every reload goes through loadData into MineViewMode, whose LiveData observers
 * push rows into the adapter and close the refresh and load-more spinners. Row buttons report an
 * integer action code through OrderDetailListener, and onOrderDetailChanged maps each code to a
 * screen or request. After a successful action the fragment posts EventBusMode(1) and restarts
 * from page 1. The host activity must implement OrderActionListener and, for several flows, be a
 * BookOrderIndexActivity whose orderId and orderSn it reads and clears.
 */
package com.obredex.app.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.launcher.ARouter
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.LazyLoadFragment
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.book.index.BookOrderCommentActivity
import com.obredex.app.order.adapter.BookOrderAdapter
import com.obredex.app.order.adapter.OrderDetailListener
import com.obredex.app.order.com.BuyBookActivity
import com.obredex.app.order.compensatebreak.CompensateForBreakActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.db.User
import com.obredex.entity.local.AllOrderOptionBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.event.EventBusMode
import com.obredex.manager.AppPrefs
import com.obredex.manager.WeChatShareHelper
import com.obredex.manager.WebShareParams
import com.obredex.network.ApiRepository
import com.obredex.network.ResultError
import com.obredex.util.DialogUtils
import com.obredex.util.TimeUtils
import com.obredex.util.dialPhone
import com.obredex.util.setEmptyLayout
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.pay.PayUtils
import com.obredex.util.stringToLong
import com.obredex.widget.dialog.CommonCustomDialog
import com.obredex.widget.dialog.TipsDialog
import java.net.URLEncoder
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Needs its host to implement OrderActionListener, because loadData dereferences the listener with
 * `!!` on every request.
 */
class NewBookOrderFragment : LazyLoadFragment() {

    /**
     * Read from the arguments in initViews and handed to the adapter's constructor.
     */
    private var isOpenReclaimBindOrder: Int = 0
    private lateinit var status: String
    private lateinit var mAdapter: BookOrderAdapter
    private var user: User? = null
    /**
     * Set in onAttach only when the activity implements the interface, so it stays null otherwise.
     */
    private var listener: OrderActionListener? = null
    @Inject
    lateinit var mineViewMode: MineViewMode
    /**
     * The fallback of 90 is used only when the fragment has no arguments bundle at all, because
     * Bundle.getInt returns 0 for a missing key.
     */
    private var merchantId: Int = 90

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_book_order
    }

    override fun initInjector() {
        super.initInjector()
        // Fills the @Inject field mineViewMode, which every observer and loadData use.
        DaggerActivityComponent.builder().viewModeProvider(
                ViewModeProvider(this)
        ).build().injectNewBookOrderFragment(this)
    }

    /**
     * All observers read mAdapter or the view, so they rely on initViews having already created
     * the adapter and inflated the layout.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        mineViewMode.networkState.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // A LOADING state shows the progress dialog until isComplete is true and swaps in the
            // default empty view, so a finished load that returns no rows shows the empty layout.
            if (it is NetworkState.LOADING) {
                val mProgressDialog = progressDialog
                mProgressDialog.isShowLoading(!it.isComplete)
                mAdapter.setEmptyLayout(
                        R.layout.empty_view_default,
                        view!!.findViewById<RecyclerView>(R.id.recycler),
                        isComplete = it.isComplete
                )
            } else if (it is NetworkState.ERROR) {
                showToast(it.msg)
                // A fixed message literal is matched here to broadcast EventBusMode(7) to other
                // subscribers; the toast above is shown either way.
                if ("加入书架成功" == it.msg) {
                    EventBus.getDefault().post(EventBusMode(7))
                }
                // An ERROR that carries code 200 is treated as success: it notifies other lists
                // through EventBusMode(1) and reloads this one from page 1.
                if (it.code!=null && 200.equals(it.code)) {
                    EventBus.getDefault().post(EventBusMode(1))
                    page = 1
                    loadData()
                }
            }
        })

        // A null value counts as false, so the footer is disabled and the layout is marked as
        // having no more data.
        mineViewMode.hasMore.observe(this, Observer {
            setLoadMoreEnabled(it ?: false)
            if (it == true) view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            else view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
        })

        // Both spinners are closed on every emission, whatever the value.
        mineViewMode.isLoading.observe(this, Observer {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
            // A false value steps the page counter back by one with a floor of 1, so the next
            // load-more asks for the same page again: page 3 becomes 2, and page 1 would become 0
            // and is clamped back to 1.
            if (it == false) {
                --page
                if (page < 1) page = 1
            }
        })

        // Replaces the adapter's whole data set, so the view model is expected to emit the full
        // accumulated list rather than only the newest page.
        mineViewMode.orderDetailList.observe(this, Observer {
            mAdapter.setNewData(it)
        })

        // Result channel for simple order operations: OK posts EventBusMode(1), shows the message
        // and reloads page 1, ERROR only shows the message.
        mineViewMode.networkState2.observe(this, Observer {
            when (it) {
                is NetworkState.OK -> {
                    EventBus.getDefault().post(EventBusMode(1))
                    showToast(it.msg)
                    page = 1
                    loadData()
                }
                is NetworkState.ERROR -> {
                    showToast(it.msg)
                }
                else -> {}
            }
        })
    }

    /**
     * Uses the deprecated Activity overload; the listener is captured here, before initViews and
     * loadData can run.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is OrderActionListener) {
            listener = activity
        }
    }

    /**
     * Handles the broadcast that this fragment and its sibling tabs post after an order changes.
     */
    @Subscriber
    fun onEvent(event: EventBusMode) {
        // Only reloads while isDataLoaded is false; the posting fragment does its own reload right
        // after posting.
        if (event.what == 1 && !isDataLoaded) {
            page = 1
            loadData()
        }
    }

    /**
     * Must run before setClickListener and before any observer fires, since status and mAdapter
     * are lateinit and set only here.
     */
    override fun initViews() {
        super.initViews()
        user = AppPrefs.getUser()
        status = arguments?.getString("status") ?: ""
        // Keys here match the ones newInstance writes, so a fragment built without newInstance
        // gets status "" and merchantId 90 only if it has no bundle at all.
        merchantId = arguments?.getInt("merchant_id") ?: 90
        isOpenReclaimBindOrder = arguments?.getInt("is_open_reclaim_bind_order") ?: 0
        // The adapter starts empty; rows arrive only through the orderDetailList observer.
        mAdapter = BookOrderAdapter(mutableListOf(), 0, isOpenReclaimBindOrder)
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        mAdapter.bindToRecyclerView(view?.findViewById<RecyclerView>(R.id.recycler))
    }

    /**
     * Every time the tab becomes visible the list restarts from page 1, discarding pages loaded
     * earlier.
     */
    override fun onVisible() {
        super.onVisible()
        page = 1
        loadData()
    }

    fun refreshData(){
        page = 1
        loadData()
    }

    /**
     * Together, load-more and pull-to-refresh define the paging contract: load-more increments
     * page before loading, refresh resets to 1.
     */
    override fun setClickListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // The increment is undone by the isLoading observer when it emits false.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                loadData()
            }

            // resetNoMoreData re-enables the footer that finishLoadMoreWithNoMoreData disabled on
            // the previous pass.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
                page = 1
                loadData()
            }
        })
        // The follow button opens the book itself; any other child view of a row opens that
        // order's detail screen chosen by order_type.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val order = mAdapter.data[position]
            when (view.id) {
                R.id.btn_mine_book_follow -> {
                    BookDetailActivity.start(mContext, order.book_id, order.merchant_id)
                }
                else -> {
                    // "card_order", "book_relet_order" and "book_purchase_order" all go through
                    // openCardOrderDetail here, whereas action code 14 sends the first two
                    // straight to CardOrderDetailActivity without a merchant id. Unknown types do
                    // nothing.
                    when (order.order_type) {
                        "book_order" -> {
                            openOrderDetail(order)
                        }
                        "card_order", "book_relet_order", "book_purchase_order" -> {
                            openCardOrderDetail(order)
                        }
                        "product_order" -> {
                            ScoreProductOrderActivity.start(activity as BaseActivity,order.order_id)
                        }
                        "reclaim_order" -> {
                            ReclaimOrderDetailActivity.start(mContext,order.order_id)
                        }
                        "course_order" -> {
                            // ARouter routes are resolved by path string, with
                            // LoginNavigationCallback handling the navigation result.
                            ARouter.getInstance().build("/basics/path/course_order_detail_path")
                                    .withString("order_id",order.order_id)
                                    .withInt("merchant_id",order.merchant_id)
                                    .navigation(baseActivity, LoginNavigationCallback())
                        }
                        "reclaim_return_order" -> {
                            ARouter.getInstance().build("/basics/path/reclaim_return_order_detail_path")
                                .withString("order_id",order.order_id)
                                .navigation(baseActivity, LoginNavigationCallback())
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Dispatches the integer action codes the adapter reports for a row's buttons; codes not
        // listed fall through to the empty else and are ignored.
        mAdapter.setActionListener(object : OrderDetailListener {
            override fun onOrderDetailChanged(propertyName: Int, item: OrderDetail) {
                when (propertyName) {
                    5 -> {
                        BuyBookActivity.startActivity(activity as BaseActivity,item.order_id,item.merchant_id)
                    }
                    // Collects every book id of the order, substituting "0" for a missing one, and
                    // asks the view model to add them all to the cart for the order's merchant.
                    0 -> {
                        val books = ArrayList<String>()
                        item.books?.forEach {
                            books.add(it.book_id ?: "0")
                        }
                        mineViewMode.addBookToCar(books,item.merchant_id)
                    }
                    // Pays in cash terms through PayUtils using order_sn and order_id; the outcome
                    // is routed to onPaySuccessAction or showMessage.
                    2 -> {
                        // useCard is true only when user_card_id is non-empty and parses to a
                        // positive integer: "12" gives true, "0" or null gives false, and a
                        // non-numeric value makes toInt throw.
                        val useCard = !item.user_card_id.isNullOrEmpty() && (item.user_card_id?.toInt() ?: 0) > 0
                        PayUtils.getInstance().payCashBuy(baseActivity,item.order_sn,item.order_id,item.pay_amount,useCard,object :PayUtils.PayCallback{
                            override fun onPaySuccess() {
                                onPaySuccessAction()
                            }

                            override fun onPayFail(s: String?) {
                                showMessage(s)
                            }

                        })
                    }
                    // Opens the comment screen; the comment extra is true exactly when statusName
                    // is an empty string.
                    9 -> {
                        val intent = Intent(context, BookOrderCommentActivity::class.java)
                        intent.putExtra("orderId", item.order_id)
                        intent.putExtra("comment", item.statusName == "")
                        intent.putExtra("merchant_id", item.merchant_id)
                        startActivity(intent)
                    }
                    // Starts the reclaim-return flow, passing order_id under the key "id".
                    26 -> {
                        ARouter.getInstance().build("/basics/path/reclaim_return_order_path")
                                .withString("id", item.order_id)
                                .navigation(baseActivity, LoginNavigationCallback())
                    }
                    // Pays by order_id through startWxPay with the shared success and failure
                    // handling.
                    27 -> {
                        PayUtils.getInstance().startWxPay(baseActivity,item.order_id,object :
                                PayUtils.PayCallback {
                            override fun onPaySuccess() {
                                onPaySuccessAction()
                            }

                            override fun onPayFail(s: String?) {
                                showMessage(s)
                            }

                        })
                    }
                    // Product orders are paid through startWechatSdkPay with order_sn; every other
                    // type goes through startWxPay with order_id.
                    16 -> {
                        if (item.order_type == "product_order") {
                            PayUtils.getInstance().startWechatSdkPay(baseActivity,item.order_sn,object :PayUtils.PayCallback{
                                override fun onPaySuccess() {
                                    onPaySuccessAction()
                                }

                                override fun onPayFail(s: String?) {
                                    showMessage(s)
                                }

                            })
                        }else{
                            PayUtils.getInstance().startWxPay(baseActivity,item.order_id,object :PayUtils.PayCallback{
                                override fun onPaySuccess() {
                                    onPaySuccessAction()
                                }

                                override fun onPayFail(s: String?) {
                                    showMessage(s)
                                }

                            })
                        }
                    }
                    // Same payCashBuy entry as code 2, but order_id is passed in the order_sn
                    // position, the id argument is empty and card use is always off.
                    23 -> {
                        PayUtils.getInstance().payCashBuy(baseActivity,item.order_id,"",item.pay_amount,false,object :PayUtils.PayCallback{
                            override fun onPaySuccess() {
                                onPaySuccessAction()
                            }

                            override fun onPayFail(s: String?) {
                                showMessage(s)
                            }

                        })
                    }
                    // On success first posts a Message with what=1 under the tag
                    // "refresh_spell_group_detail", then runs the common success handling.
                    13 -> {
                        PayUtils.getInstance().startWechatSdkPay(baseActivity,item.order_sn,object :PayUtils.PayCallback{
                            override fun onPaySuccess() {
                                val message = Message()
                                message.what=1
                                EventBus.getDefault().post(message,"refresh_spell_group_detail")
                                onPaySuccessAction()
                            }

                            override fun onPayFail(s: String?) {
                                showMessage(s)
                            }

                        })
                    }
                    // Opens the order's detail screen by order_type, routing differently from the
                    // row click for card and relet orders; unknown types do nothing.
                    14 -> {
                        when (item.order_type) {
                            "book_order" -> {
                                openOrderDetail(item)
                            }
                            "book_relet_order", "card_order" -> {
                                CardOrderDetailActivity.starter.start(activity as BaseActivity,item.order_id,item.order_type ?: "")
                            }
                            "book_purchase_order" -> {
                                openCardOrderDetail(item)
                            }
                            "product_order" -> {
                                ScoreProductOrderActivity.start(activity as BaseActivity,item.order_id)
                            }
                            "reclaim_order" -> {
                                ReclaimOrderDetailActivity.start(mContext,item.order_id)
                            }
                            else -> {
                            }
                        }
                    }
                    // Picks which set of tracking fields to show, then opens ExpressInfoActivity
                    // in mode 0.
                    3 -> {
                        val deliver_company: String?
                        val deliver_expressid: String?
                        val logistics_name: String?
                        var push_time: Long? = 0
                        var issueTime: String? = ""
                        // The source is chosen in order: a product order with a deliver object
                        // uses that object; otherwise status not "5" with returning "0" uses the
                        // outbound order_* fields; anything else uses the return_* fields. A book
                        // order with status "3" and returning "0" shows outbound tracking, the
                        // same order with returning "1" shows return tracking.
                        if (item.order_type == "product_order" && null != item.deliver) {
                            deliver_company = item.deliver?.deliver_company
                            deliver_expressid = item.deliver?.deliver_expressid
                            logistics_name = item.deliver?.logistics_name
                        } else if (item.status != "5" && "0" == item.returning) {
                            deliver_company = item.order_deliver_company
                            deliver_expressid = item.order_deliver_expressid
                            logistics_name = item.order_logistics_name
                        } else {
                            deliver_company = item.return_deliver_company
                            deliver_expressid = item.return_expressid
                            logistics_name = item.return_logistics_name
                        }
                        // Push time and start time come from express_order only for returning
                        // orders; otherwise they stay at 0 and "".
                        if ("1" == item.returning && item.express_order != null) {
                            push_time = item.express_order?.create_time
                        }
                        if ("1" == item.returning && item.express_order != null) {
                            issueTime = item.express_order?.start_time
                        }
                        // The flag argument is true only when status equals "4".
                        ExpressInfoActivity.start(
                                mContext,
                                deliver_company,
                                deliver_expressid,
                                logistics_name,
                                item.returning,
                                push_time,
                                issueTime,
                                item.express_order?.push_route,
                                item.order_id,
                                item.merchant_id,
                                "4" == item.status,
                                0)
                    }
                    // Shows tracking for a return shipment in mode 2, always using the return_*
                    // fields and express_order times whatever returning says.
                    25 -> {
                        // With no return tracking number the whole action is dropped, because this
                        // return leaves onOrderDetailChanged.
                        if (TextUtils.isEmpty(item.return_expressid)) {
                            return
                        }
                        var push_time: Long? = 0
                        var issueTime: String? = ""
                        if (item.express_order != null) {
                            push_time = item.express_order?.create_time
                        }
                        if (item.express_order != null) {
                            issueTime = item.express_order?.start_time
                        }
                        // The last argument is the string form of the sender address id, which is
                        // the text "null" when express_order, sender_address or address_id is
                        // missing.
                        ExpressInfoActivity.launch(
                                mContext,
                                item.return_deliver_company,
                                item.return_expressid,
                                item.return_logistics_name,
                                item.returning,
                                push_time,
                                issueTime,
                                item.express_order?.push_route,
                                item.order_id,
                                item.merchant_id,
                                item.status == "wait",
                                2,
                                item.express_order?.sender_address?.address_id.toString())
                    }
                    // Outbound tracking with fixed defaults: returning "0", no push time, empty
                    // times and route, flag false, mode 0.
                    29 -> {
                        ExpressInfoActivity.start(
                                mContext,
                                item.deliver_company,
                                item.deliver_expressid,
                                item.logistics_name,
                                "0",
                                0L,
                                "",
                                "",
                                item.order_id,
                                item.merchant_id,
                                false,
                                0)
                    }
                    // Chooses between the delay-return screen and the compensation screen, based
                    // on claim_info and overdue_status, for the days left until rent_end_time.
                    6 -> {
                        var returnDays: String
                        // The current time is divided by 1000 so it is passed in seconds alongside
                        // rent_end_time; a missing or unparsable end time falls back to 0.
                        if (!item.claim_info.isEmpty() || item.overdue_status == 1) {
                            val days = TimeUtils.getRemainingDays(System.currentTimeMillis() / 1000, item.rent_end_time?.stringToLong() ?: 0)
                            if (item.overdue_status == 1) {
                                showToast("" + days + "")
                                returnDays = days.toString()
                                DelayReturnActivity.launcher.start(activity as BaseActivity,item.order_id,returnDays,0,item.merchant_id)
                            } else {
                                CompensateForBreakActivity.start(activity as BaseActivity,item.order_id, 0,item.merchant_id)
                            }
                        } else {
                            val days = TimeUtils.getRemainingDays(System.currentTimeMillis() / 1000, item.rent_end_time?.stringToLong() ?: 0)
                            // In the normal branch a negative day count is sent as an empty string
                            // (-2 becomes ""), while the overdue branch above passes the raw
                            // number ("-2").
                            returnDays = if (days >= 0) days.toString() else ""
                            DelayReturnActivity.launcher.start(activity as BaseActivity,item.order_id,returnDays,0,item.merchant_id)
                        }
                    }
                    // Builds a share message from the user's nickname and the recipient phone's
                    // last four digits, then shares it with type 4.
                    11 -> {
                        val name = AppPrefs.getUser()?.nickname
                        // Requires give_phone to have at least four characters; "13800001234"
                        // yields "1234", and a shorter value makes substring throw.
                        val subContent = item.give_phone.substring(item.give_phone.length - 4)
                        val content = name + " + '赠送你一张借书卡，请用手机尾号' + " + subContent + ""
                        var path = "/pages/home/mycard/mycard?tab=activation"
                        // The one-argument URLEncoder.encode uses the platform default charset;
                        // the encoded path is embedded as the redirect parameter of the share
                        // path.
                        path = URLEncoder.encode(path)
                        val params = WebShareParams(content, "", "path: '/pages/shouye/shouye?redirect=$path", "", 4)
                        WeChatShareHelper.getInstance(context).share(params, 4)
                    }
                    7 -> {
                        CompensateForBreakActivity.start(activity as BaseActivity,item.order_id, 1,item.merchant_id)
                    }
                    10 -> {
                        CompensateForBreakActivity.start(activity as BaseActivity,item.order_id, 0,item.merchant_id)
                    }
                    // After confirmation the refund request goes through the view model, which
                    // drives the progress dialog; success notifies other lists and reloads page 1.
                    18 -> {
                        val dialog = TipsDialog(mContext)
                        dialog.setTips("")
                        dialog.show()
                        dialog.setOnSureListener {
                            mineViewMode.requestOrderInfo(item.order_id) {
                                success = {
                                    EventBus.getDefault().post(EventBusMode(1))
                                    showToast("退款申请提交成功")
                                    page = 1
                                    loadData()
                                }
                                error = { error -> showToast(error?.message) }
                                showDialog = { loading -> progressDialog.isShowLoading(loading) }
                            }
                        }
                    }
                    // Same confirmation, but the refund goes straight through ApiRepository with
                    // only a success callback, so failures surface only through whatever that call
                    // does itself.
                    28 -> {
                        val dialog = TipsDialog(mContext)
                        dialog.setTips("")
                        dialog.show()
                        dialog.setOnSureListener {
                            ApiRepository.getInstance().applyRefund(baseActivity, item.order_id) {
                                showToast("退款申请提交成功")
                                EventBus.getDefault().post(EventBusMode(1))
                                page = 1
                                loadData()
                            }
                        }
                    }
                    // Merchant orders skip the dialog and open the store-return screen; all others
                    // confirm first and then submit the order action.
                    4 -> {
                        // The early return ends onOrderDetailChanged, so no dialog is shown for
                        // merchant orders.
                        if (item.is_merchant_order == 1) {
                            StoresReturnActivity.start(mContext, item.order_id, item.status, true)
                            return
                        }
                        val dialog = TipsDialog(context)
                        dialog.setTips("")
                        dialog.show()
                        dialog.setOnSureListener {
                            if (item.order_type == "product_order") {
                                mineViewMode.requestOrder(item.order_id) {
                                    error = { error -> showToast(error?.message) }
                                    showDialog = { loading -> progressDialog.isShowLoading(loading) }
                                    success = {
                                        EventBus.getDefault().post(EventBusMode(1))
                                        showToast("")
                                        page = 1
                                        loadData()
                                    }
                                }
                            } else {
                                // payOrder takes positional success, error and loading callbacks,
                                // in that order.
                                mineViewMode.payOrder(item.order_id, {
                                    showToast("")
                                    //刷新数据
                                    EventBus.getDefault().post(EventBusMode(1))
                                    // The "all" tab, or a fragment with no status, reloads itself;
                                    // a filtered tab instead asks the host to switch pages with
                                    // action 0.
                                    if (status.isEmpty() || status == "all") {
                                        page = 1
                                        loadData()
                                    } else {
                                        listener?.onDumpPage(0)
                                    }
                                }, {
                                    showToast(it?.message)
                                }, {
                                    progressDialog.isShowLoading(it)
                                })
                            }
                        }
                    }
                    // Starts reservation shipping with order_id in both id slots and type 2, then
                    // clears the host's pending orderId and orderSn so later flows don't reuse
                    // them.
                    22 -> {
                        ReservationExpressActivity.start(mContext, item.order_id, item.order_id,
                                item.order_sn, 2,item.merchant_id,true)
                        (activity as BookOrderIndexActivity).orderId = ""
                        (activity as BookOrderIndexActivity).orderSn = ""
                    }
                    // Non-90 merchants whose order is not already returning get a choice between
                    // store return and express pickup; otherwise express pickup opens directly.
                    8 -> {
                        //如果方式只要一种，则执行某种方式，不展示dialog
                        if (item.merchant_id != 90 && item.returning != "1") {
                            DialogUtils.showReservationReturnDialog(mContext) { view, dialog ->
                                dialog.dismiss()
                                when (view.id) {
                                    R.id.tvMethod1 -> {
                                        StoresReturnActivity.start(mContext, item.order_id, item.status, true)
                                    }
                                    R.id.tvMethod2 -> {
                                        // A success opens the normal reservation flow; a
                                        // ResultError with code 301 opens the same screen with the
                                        // last flag false, and other errors are dropped.
                                        ApiRepository.getInstance().fetchActionWithError(baseActivity,item.order_id,{
                                            openReservationExpress(item)
                                        },{ throwable ->
                                            if (throwable is ResultError && throwable.code == 301) {
                                                ReservationExpressActivity.start(mContext, item.order_id, (activity as BookOrderIndexActivity).orderId,
                                                        (activity as BookOrderIndexActivity).orderSn,
                                                        if ((activity as BookOrderIndexActivity).orderId.length > 0) 1 else 0,
                                                        item.merchant_id,false)

                                                (activity as BookOrderIndexActivity).orderId = ""
                                                (activity as BookOrderIndexActivity).orderSn = ""
                                            }
                                        })
                                    }
                                }
                            }
                        } else {
                            openReservationExpress(item)
                        }
                    }
                    // After confirmation asks the host to perform action 4 with the order id and
                    // serial number; the negative button only gets null arguments.
                    21 -> {
                        val dialog = CommonCustomDialog(mContext)
                        dialog.setTitle("")
                        dialog.setMessage(getString(R.string.order_send_back_with_books_tip))
                        dialog.setNoOnClickListener(null, null)
                        dialog.setYesOnClickListener("") {
                            dialog.dismiss()
                            listener?.onDumpPage(4, mapOf(Pair("order_id", item.order_id), Pair("order_sn", item.order_sn)))
                        }
                        dialog.show()

                    }
                    // Delegates to showSpoilDialog, which decides the damage-report parameters
                    // from the tapped option.
                    19 -> {
                        showSpoilDialog(item)
                    }
                    // Pays by order_sn through startWechatSdkPay with the common success and
                    // failure handling.
                    17 -> {
                        PayUtils.getInstance().startWechatSdkPay(baseActivity,item.order_sn,object : PayUtils.PayCallback{
                            override fun onPaySuccess() {
                                onPaySuccessAction()
                            }

                            override fun onPayFail(s: String?) {
                                showMessage(s)
                            }

                        })
                    }
                    else -> {
                    }
                }
            }
        })

    }

    /**
     * Turns the tapped option of the damage dialog into a cancelChangeBook flag and an applyType,
     * then opens BreakBookActivity with a copy of the order's books.
     */
    private fun showSpoilDialog(orderDetail: OrderDetail) {
        DialogUtils.showSpoilDialog(
                mContext,
                orderDetail) { view, dialog ->
                    dialog.dismiss()
                    // Defaults are overwritten by each accepted branch; branches that return early
                    // never reach BreakBookActivity.
                    var cancelChangeBook = 1
                    var applyType = "owner"
                    val bookList = ArrayList<BookItemBean>()
                    orderDetail.books?.forEach {
                        val book = BookItemBean().apply {
                            title = it.title
                            book_id = it.book_id
                            img_medium = it.img_medium
                        }
                        bookList.add(book)
                    }
                    // User damage needs can_user_spoil == 1; the keep-using option always gives
                    // (1, "user"); any other view id cancels.
                    when (view.id) {
                        //用户申请毁损
                        R.id.tv_user_spoil_tip -> {
                            if (orderDetail.can_user_spoil == 1) {
                                cancelChangeBook = 0
                                applyType = "user"
                            } else {
                                showToast("")
                                return@showSpoilDialog
                            }
                        }
                        //不换书，继续使用
                        R.id.tv_spoil_1 -> {
                            cancelChangeBook = 1
                            applyType = "user"
                        }
                        // When manpower_spoil == 1 the user is only offered a call to customer
                        // service and no report starts; otherwise can_spoil == 1 gives (0,
                        // "owner") and anything else (1, "owner").
                        R.id.ll_spoil -> {
                            if (orderDetail.manpower_spoil == 1) {
                                val tipsDialog = CommonCustomDialog(mContext)
                                tipsDialog.setTitle("")
                                tipsDialog.setMessage(mContext.resources.getString(R.string.customer_phone))
                                tipsDialog.setYesOnClickListener("") {
                                    tipsDialog.dismiss()
                                    activity?.let { dialPhone(it, mContext.resources.getString(R.string.customer_phone)) }
                                }
                                tipsDialog.setNoOnClickListener("", null)
                                tipsDialog.show()
                                return@showSpoilDialog
                            } else {
                                if (orderDetail.can_spoil == 1) {
                                    cancelChangeBook = 0
                                    applyType = "owner"
                                } else {
                                    cancelChangeBook = 1
                                    applyType = "owner"
                                }
                            }
                        }
                        else -> return@showSpoilDialog
                    }
                    // The fragment's own status is passed along with the order so the next screen
                    // knows which tab it came from.
                    BreakBookActivity.start(activity as BaseActivity,bookList, cancelChangeBook, orderDetail.order_id, orderDetail.order_sn, applyType,status,orderDetail.merchant_id)
                }
    }

    /**
     * Mode is 1 when the host holds a pending orderId and 0 otherwise; the host's orderId and
     * orderSn are then cleared so each pending value is used once.
     */
    private fun openReservationExpress(orderDetail: OrderDetail) {
        ReservationExpressActivity.start(mContext, orderDetail.order_id, (activity as BookOrderIndexActivity).orderId,
                (activity as BookOrderIndexActivity).orderSn,
                if ((activity as BookOrderIndexActivity).orderId.length > 0) 1 else 0,orderDetail.merchant_id,true)

        (activity as BookOrderIndexActivity).orderId = ""
        (activity as BookOrderIndexActivity).orderSn = ""
    }

    /**
     * 打开卡线上订单
     */
    private fun openCardOrderDetail(orderDetail: OrderDetail) {
        // Uses mode 0 and falls back to "" for a missing order_type; requires the host to be a
        // BaseActivity.
        CardOrderDetailActivity.starter.start(activity as BaseActivity, orderDetail.order_id, orderDetail.order_type ?: "",0,orderDetail.merchant_id)
    }

    /**
     * Reads the host's pending orderSn and orderId without clearing them, unlike
     * openReservationExpress.
     */
    private fun openOrderDetail(orderDetail: OrderDetail) {
        val activity = this.activity as BaseActivity
        val orderType = orderDetail.order_type
        val orderId = orderDetail.order_id
        // Both casts throw ClassCastException if the host is not a BookOrderIndexActivity.
        val orderSn = (this.activity as BookOrderIndexActivity).orderSn
        val deliverOrderId = (this.activity as BookOrderIndexActivity).orderId
        NewOrderDetailActivity.start(activity, orderType ?: "", orderId, orderSn, deliverOrderId, 0,status,orderDetail.merchant_id)
    }

    /**
     * A null message means cancelled and shows pay_cancel, an empty one shows pay_failed, and any
     * other text is shown as is.
     */
    private fun showMessage(message: String?) {
        showToast(if (TextUtils.isEmpty(message)) getString(if (message == null) R.string.pay_cancel else R.string.pay_failed) else message)
    }

    /**
     * Shared by every payment callback: announces success, notifies the other order lists and
     * reloads from page 1.
     */
    private fun onPaySuccessAction() {
        showToast(com.blankj.utilcode.util.StringUtils.getString(R.string.pay_succeed))
        EventBus.getDefault().post(EventBusMode(1))
        page = 1
        loadData()
    }

    /**
     * 加载数据
     */
    protected fun loadData() {
        // Sends the current status, page, merchant and the host's filter options; the results come
        // back only through the LiveData observers.
        mineViewMode.getAllOrderList(status,page,merchantId,listener!!.getOrderOption())
    }

    /**
     * autoRefresh triggers onRefresh, which resets the no-more-data state and page before
     * reloading.
     */
    fun scrollToTop() {
        view!!.findViewById<RecyclerView>(R.id.recycler).smoothScrollToPosition(0)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    companion object {
        /**
         * Writes the three arguments under the same keys initViews reads.
         */
        fun newInstance(status:String,merchantId:Int,isOpenReclaimBindOrder:Int): NewBookOrderFragment {
            val instans = NewBookOrderFragment()
            val bottomArgs = Bundle()
            bottomArgs.putString("status", status)
            bottomArgs.putInt("merchant_id", merchantId)
            bottomArgs.putInt("is_open_reclaim_bind_order" ,isOpenReclaimBindOrder)
            instans.setArguments(bottomArgs)
            return instans
        }
    }

    override fun onNeedLoadOnCreate() = true

    /**
     * Host contract: onDumpPage receives action codes (0 and 4 are used here, with an optional
     * payload), and getOrderOption supplies the filter for every list request.
     */
    interface OrderActionListener {
        fun onDumpPage(action: Int, data: Any? = null)
        fun getOrderOption(): AllOrderOptionBean
    }

}
