/*
 * Backs the personal-center and order screens. Each public method sends one request, either
 * through the callback methods of mineReo or through KtMethod's API inside launchUI, and publishes
 * the outcome into LiveData that the screen observes. Data such as counts, details and order lists
 * goes into dedicated fields. Status goes into networkState for loading and error display, or into
 * networkState2 for delete and cancel results that carry a caller-supplied tip. mineReo is
 * lateinit and must be assigned before any method that reaches it runs. The order list keeps one
 * growing list that page 1 resets and later pages append to.
 */
package com.obredex.di.viewmode

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.obredex.app.base.BaseViewMode
import com.obredex.app.base.BaseActivity
import com.obredex.app.person.MineReo
import com.obredex.app.person.PersonOrderRepository
import com.obredex.entity.local.AliAccount
import com.obredex.entity.local.AllOrderOptionBean
import com.obredex.entity.local.CommunityUserInfo
import com.obredex.entity.local.DepositMode
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.local.PayMethod
import com.obredex.entity.local.SpoilImage
import com.obredex.entity.local.SpoilResult
import com.obredex.entity.local.VipCardOrderInfo
import com.obredex.entity.local.VipCardOrderWrap
import com.obredex.entity.local.WechatPayBean
import com.obredex.entity.remote.response.BabyInfoBean
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.entity.remote.response.CouponInfo
import com.obredex.entity.remote.response.ReletOrderEntity
import com.obredex.entity.remote.HttpResult
import com.obredex.manager.AppPrefs
import com.obredex.network.api.*
import com.obredex.network.ComPayReo
import com.obredex.network.HttpRequestDsl
import com.obredex.network.ResultError
import com.obredex.network.method.BirdShopReo
import com.obredex.network.method.KtMethod
import com.obredex.util.BitmapUtils
import com.obredex.util.addUserInfo
import com.obredex.util.emptyParams
import com.obredex.util.pay.PayUtils
import com.obredex.util.toNetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import java.util.Date

/**
 * networkState and launchUI are not declared here and come from BaseViewMode; every status update
 * below goes through that inherited networkState unless it says networkState2.
 */
class MineViewMode : BaseViewMode() {

    /**
     * Every callback-style call here goes through this repository, and payOrder(orderSn) borrows
     * its api. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mineReo: PersonOrderRepository

    lateinit var birdShopReo: BirdShopReo

    val notReadCount = MutableLiveData<String>()
    val orderNumList = MutableLiveData<List<Int>>()
    val couponCount = MutableLiveData<Int>()
    val effectCardCount = MutableLiveData<Int>()
    val invalidCardCount = MutableLiveData<Int>()
    val babyInfoList = MutableLiveData<List<BabyInfoBean>>()
    val isPainter = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    val depositMode = MutableLiveData<DepositMode>()
    val aliUserInfo = MutableLiveData<AliAccount.AliUserInfo>()
    val isLoading = MutableLiveData<Boolean>()
    val orderDetailList = MutableLiveData<MutableList<OrderDetail>>()
    val bookOrderInfo = MutableLiveData<BookOrderInfoBean>()
    val vipCardOrderInfo = MutableLiveData<VipCardOrderInfo>()
    val couponInfo = MutableLiveData<CouponInfo>()
    val spoilResult = MutableLiveData<SpoilResult>()
    val bookCount = MutableLiveData<String>()
    val orderDetail = MutableLiveData<OrderDetail>()

    /**
     * Separate channel used by orderPayCancel, deleteCard and deleteOrder, so the caller's tip
     * reaches the observer inside an OK state without mixing with networkState's loading and error
     * updates.
     */
    val networkState2=MutableLiveData<NetworkState<Any>>()
    val communityUserInfo = MutableLiveData<CommunityUserInfo>()
    val score = MutableLiveData<String>()
    val spoilImage = MutableLiveData<SpoilImage>()

    /** Runs one suspend request and turns its HttpResult into a NetworkState. */
    private suspend fun <T> toNetworkState(request: suspend () -> HttpResult<T>): NetworkState<T> = request().toNetworkState()

    fun getCardOrderDetail(
        orderId: String,
        error: ((ResultError?) -> Unit),
        showDialog: ((Boolean) -> Unit)
    ) {
        // One VipCardOrderWrap feeds two LiveData. A null response sets both couponInfo and
        // vipCardOrderInfo to null, while error and showDialog go straight back to the caller.
        mineReo.getCardOrderDetail(orderId, { response: VipCardOrderWrap? ->
            couponInfo.value = response?.coupon_info
            vipCardOrderInfo.value = response?.card_info
        }, error, showDialog)
    }
    fun buildShareUrl(): String {
        val user = AppPrefs.getUser()
        val userInfo = JsonObject().apply {
            addProperty("token", user?.token)
            addProperty("user_id", user?.user_id)
        }
        // The power setting counts only when it holds exactly two entries. Its second entry is
        // compared with the environment label, and a match puts "test" in front of the host. Null
        // or any other size uses the plain host.
        val s = AppPrefs.getCurrentPower()
        val path = if (s != null && s.size == 2) {
            "https://${if (s[1] == "测试环境") "test" else ""}agent.bookrental.example"
        } else {
            "https://agent.bookrental.example"
        }

        // The v= timestamp changes on every call. For example, with isPainter true the URL ends in
        // "#/myaccount?agent_bind_info=" plus the URL-encoded JSON holding token and user_id. With
        // isPainter false or unset, the route is "miniIntro" instead.
        return "$path/index.html?v=${Date().time}/#/" +
                (if (isPainter.value == true) "myaccount" else "miniIntro") +
                        "?agent_bind_info=${URLEncoder.encode(userInfo.toString())}"
    }

    fun getIsPainter() {
        mineReo.getAgentInfo({
            // Gives true only for the exact status "adopt". A null response, a missing agent_info,
            // any other status or the error callback all give false.
            isPainter.value = ("adopt" == it?.agent_info?.status)
        }, { isPainter.value = false })
    }
    fun getMessageCount() {
        mineReo.getUserMessage({
            notReadCount.value = it.not_read_count
        }, {
            // A failed request shows the badge as the string "0" instead of keeping the previous
            // count.
            notReadCount.value = "0"
        })
    }
    fun getOrderDetail(orderId: String) {
        mineReo.getBookOrderInfo(orderId, {
            bookOrderInfo.value = it
        }, {
            // Only the message reaches the screen, because the error code is dropped here.
            networkState.value = NetworkState.ERROR(it?.msg)
        }, {
            // The repository reports dialog visibility as a Boolean. true becomes LOADING with
            // isComplete false, and false becomes isComplete true.
            networkState.value = NetworkState.LOADING(isComplete = !it)
        })
    }
    /**
     * The error path publishes an empty list, so observers always get a list after a call
     * finishes.
     */
    fun getOrderNum() {
        mineReo.getOrderCount2(success = {
            orderNumList.value = it
        }, error = { orderNumList.value = ArrayList() })
    }

    fun getProductOrderDetail(orderId: String){
        // addUserInfo fills the user credentials before the id is added. OK goes to orderDetail
        // and ERROR is copied into networkState with its code. Any other state is ignored.
        launchUI(showDialog = true){
            val param = hashMapOf<String, Any>()
            addUserInfo(param)
            param["id"] = orderId
            toNetworkState { KtMethod.instance.ktApi.getScoreOrderDetail(param)}.apply {
                if (this is NetworkState.OK) {
                    orderDetail.value = result
                } else if (this is NetworkState.ERROR) {
                    networkState.value = NetworkState.ERROR(msg, code)
                }
            }
        }
    }

    fun getShuwuNum() {
        // Only success is set in the DSL, so on error bookCount keeps whatever value it had
        // before.
        mineReo.getShuWuNum {
            success = {
                bookCount.value = it?.all_book
            }
        }
    }

    /**
     * Uses the same error and loading mapping as getOrderDetail; duty is passed through to the
     * repository unchanged.
     */
    fun getSpoilDetail(orderId: String, duty: String) {
        mineReo.getSpoilDetail(orderId, duty,{
            spoilResult.value = it
        }, {
            networkState.value = NetworkState.ERROR(it?.msg)
        }, {
            networkState.value = NetworkState.LOADING(isComplete = !it)
        })
    }


    fun getVipCard() {
        // Both counts come from one response and are published together.
        mineReo.getCanVipCard({
            effectCardCount.value = it.effect_card_num
            invalidCardCount.value = it.invalid

        }, {
            // On failure both counts reset to 0, so stale numbers are not shown.
            effectCardCount.value = 0
            invalidCardCount.value = 0
        })
    }

    fun getUserAliPay() {
        mineReo.getAliAccount({
            // Spaces are stripped before the emptiness check, so an account made only of spaces
            // counts as unbound and yields null. Otherwise the whole user_info is published as
            // received.
            val alipayAccount = it.user_info?.alipay_account?.replace(" ", "")
            if (TextUtils.isEmpty(alipayAccount)) {
               aliUserInfo.value = null
            } else {
                aliUserInfo.value = it.user_info
            }
        }, { aliUserInfo.value = null }, {
            networkState.value = NetworkState.LOADING(isComplete = !it)
        })
    }

    fun getUserBaseInfo() {
        mineReo.getUserBaseInfo {
            success = {
                communityUserInfo.value = it
            }
            // Null on error lets observers tell a failed load apart from the last good one.
            error = {
                communityUserInfo.value = null
            }
        }
    }

    fun getUserCoupon() {
        mineReo.getUserCoupon({
            // The result is always the size of data, and an empty list or the error path both give
            // 0.
            if (it.data.isNotEmpty()) {
                couponCount.value = it.data.size
            } else {
                couponCount.value = 0
            }
        }, {
            couponCount.value = 0
        })
    }

    fun getUserId(): Int {
        val user = AppPrefs.getUser()
        // user_id is a String parsed with toInt. No user or a null id gives 0, while a non-numeric
        // id throws NumberFormatException.
        return user?.user_id?.toInt() ?: 0
    }

    /**
     * 取消订单支付
     */
    fun orderPayCancel(orderId: String, tip: String) {
        launchUI {
            toNetworkState {
                val p = emptyParams()
                p.put("order_id", orderId)
                KtMethod.instance.ktApi.cancelOrderPayment(p)
            }.apply {
                // An OK result is rebuilt so that it carries the tip. ERROR, LOADING or any other
                // state reaches networkState2 unchanged.
                networkState2.value = if (this is NetworkState.OK) NetworkState.OK(result, code, tip) else this
            }
        }

    }

    /**
     * 支付订单
     */
    fun payOrder(
        orderId: String,
        success: (Any) -> Unit,
        error: (ResultError?) -> Unit,
        showDialog: (Boolean) -> Unit
    ) {
        // Calls mineReo.receiveGoods with the caller's callbacks, exactly as confirmReceipt does.
        mineReo.receiveGoods(orderId, success, error, showDialog)
    }

    /**
     * 确认收货 (the order detail's name for it)
     */
    fun confirmReceipt(
        orderId: String,
        success: (Any) -> Unit,
        error: (ResultError?) -> Unit,
        showDialog: (Boolean) -> Unit
    ) = mineReo.receiveGoods(orderId, success, error, showDialog)

    /**
     * 支付订单: asks the server for the pay order of a book order by its number, in the chosen way
     * (Alipay's order info comes back in alipayData); sendWechatPay then pays it.
     */
    fun payOrder(
        orderSn: String,
        success: (WechatPayBean) -> Unit,
        error: (ResultError?) -> Unit,
        showDialog: (Boolean) -> Unit,
        payMethod: PayMethod = PayMethod.BookCardWxPay
    ) {
        // Builds a new MineReo on each call, sharing mineReo's api and using a fresh ComPayReo, so
        // mineReo must already be set. payMethod.method picks the channel and defaults to
        // BookCardWxPay.
        MineReo().apply { api = mineReo.api; comPayReo = ComPayReo() }
            .payOrder(orderSn, payMethod.method, 1, success, error, showDialog)
    }

    /**
     * Hands a pay order to the WeChat or Alipay SDK (Alipay needs the host activity); the result
     * comes back through PayUtils.notifyPayResult: callback gets null on success, else the error.
     */
    fun sendWechatPay(payInfo: WechatPayBean, activity: BaseActivity? = null, callback: (ResultError?) -> Unit) {
        // activity may stay null for WeChat; the anonymous callback adapts PayUtils' two outcomes
        // to the single callback.
        PayUtils.getInstance().payPrepared(activity, payInfo, object : PayUtils.PayCallback {
            override fun onPaySuccess() = callback(null)
            // Every failure carries code 0, so callers can only tell failures apart by message.
            override fun onPayFail(message: String?) = callback(ResultError(message, 0))
        })
    }

    /**
     * 确认收货
     */
    fun requestOrder(orderId: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        // The caller configures success and error inside dsl; this method only routes the order id
        // to receiveProductOrder.
        mineReo.receiveProductOrder(orderId, dsl)
    }

    /**
     * 支付订购卡
     */
    fun payCard(
        cardId: String,
        success: (Any) -> Unit,
        error: (ResultError?) -> Unit,
        showDialog: (Boolean) -> Unit
    ) {
        // Calls mineReo.refundCard with the card id and the caller's callbacks.
        mineReo.refundCard(cardId, success, error, showDialog)
    }

    /**
     * 加入书架
     */
    fun addBookToCar(books: List<String>, type: Int) {
        // The books are copied into a new mutable list for the repository. The success text is
        // published as an ERROR state, so the screen shows it the same way it shows messages.
        mineReo.addBooksToCart(books.toMutableList(), type, {
            networkState.value = NetworkState.ERROR("加入书架成功")
        }, {
            networkState.value = NetworkState.ERROR(it?.msg)
        }, {
            networkState.value = NetworkState.LOADING(isComplete = !it)
        })
    }

    /**
     * 加入书架 (the order detail's name for it)
     */
    fun addBooksToBookshelf(books: List<String>, merchantId: Int) = addBookToCar(books, merchantId)

    /**
     * orderId
     * 申请退货
     */
    fun requestOrderInfo(orderId: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        // The dsl decides the success and error handling for refundProductOrder.
        mineReo.refundProductOrder(orderId, dsl)
    }

    /**
     * 申请提现
     */
    fun applyCash(amount: String) {
        // Success is published as ERROR carrying a text and code 200, so observers read the code
        // to tell success from failure. On error, isLoading is cleared before the message is
        // posted.
        mineReo.applyDepositCash(amount, { networkState.value=NetworkState.ERROR("提现申请提交成功", 200) }, {
            isLoading.value = false
            networkState.value=NetworkState.ERROR(it?.msg, it?.code)
        }, { networkState.value= NetworkState.LOADING("正在提现...", isComplete = !it) }
        )
    }


    /**
     * 上传图片
     *
     * @param imageUrl
     */
    fun upLoadImage(imageUrl: String, context: Context) {
        // The whole upload runs inside launchUI with showDialog true. Any failure is reported
        // through networkState.
        launchUI(showDialog = true) {
            val file = File(imageUrl)
            val currentTimeMillis = System.currentTimeMillis()
            // Compresses at quality 30 and saves beside the original. The timestamp and ".jpg" are
            // appended to the full path, so "/a/b.png" becomes "/a/b.png<millis>.jpg".
            val compressFilePath = BitmapUtils.compressAndSaveImage(
                file.path,
                "${file.path}${currentTimeMillis}.jpg",
                30
            )
            val compressFile = File(compressFilePath)
            // With no logged-in user the coroutine returns after compressing, and nothing is
            // uploaded.
            val user = AppPrefs.getUser() ?: return@launchUI
            val imgParams = HashMap<String, RequestBody>().apply {
                put(
                    "user_id",
                    RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), user.user_id)
                )
                put("token", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), user.token))
                // The key closes the name quote and opens a filename attribute. Once it is placed
                // in a Content-Disposition name="..." header, the part becomes name "file" with
                // the compressed file's name.
                put(
                    "file\"; filename=\"${compressFile.name}",
                    RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), compressFile)
                )
            }

            toNetworkState { KtMethod.instance.ktApi.uploadSpoilImage(imgParams) }
                .apply {
                    if (this is NetworkState.OK) {
                        spoilImage.value = result
                    } else if (this is NetworkState.ERROR) {
                        // The receiver here is the NetworkState, so the qualifier names the
                        // ViewModel's networkState.
                        this@MineViewMode.networkState.value = NetworkState.ERROR(msg, code)
                    }
                }
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(
        orderNo: String,
        orderType: Int,
        successCallback: () -> Unit,
        failureCallback: (ResultError?) -> Unit,
        showLoadingCallback: (Boolean) -> Unit
    ) {
        // orderType 0 cancels the book order, and any other value goes to refundBookOrder with the
        // same callbacks.
        if (orderType == 0) {
            mineReo.cancelBookOrder(orderNo, successCallback, failureCallback, showLoadingCallback)
        } else {
            mineReo.refundBookOrder(orderNo,  successCallback, failureCallback, showLoadingCallback)
        }
    }

    fun submitPurchase(
        orderId: String,
        purchase: String,
        success: (Any) -> Unit,
        error: (ResultError?) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        // The no-argument success of cancelBookOrder is adapted by passing Unit to the caller's
        // success.
        mineReo.cancelBookOrder(
            orderId, { success(Unit) }, error, showLoading
        )
    }

    fun cancelReclaimOrder(orderId: String) {
        launchUI(showDialog = true) {
            val param = hashMapOf<String, Any>()
            param["book_reclaim_order_id"] = orderId
            addUserInfo(param)
            val body = toNetworkState { KtMethod.instance.ktApi.deleteReclaimOrder(param) }
            if (body is NetworkState.OK) {
                // Both OK and ERROR publish an ERROR state with the response's msg and code, so
                // observers tell the outcomes apart by code.
                networkState.value = NetworkState.ERROR(body.msg, body.code)
            } else if (body is NetworkState.ERROR) {
                networkState.value = NetworkState.ERROR(body.msg, body.code)
            }
        }
    }

    /**
     * 账号修改
     */
    fun changeAccount(account: String, name: String) {
        mineReo.fixAliAccount(account,name,{
            // Success is signalled as ERROR with code 200 and no message. Failures keep the
            // server's msg and code.
            networkState.value = NetworkState.ERROR(code = 200)
        },{
            networkState.value = NetworkState.ERROR(it?.msg, it?.code)
        },{
            networkState.value = NetworkState.LOADING(isComplete = !it)
        })
    }

    /**
     * 续租
     */
    fun reletOrder(
        orderId: String,
        delayDays: String,
        orderType: String,
        score: String,
        cardId: String,
        success: (reletRequest: ReletOrderEntity) -> Unit,
        error: (ResultError?) -> Unit,
        showDialog: (Boolean) -> Unit
    ) {

        // All arguments and callbacks pass straight to the repository, and success receives the
        // ReletOrderEntity.
        mineReo.reletOrder(orderId, delayDays, orderType, score, cardId, success, error, showDialog)
    }

    /**
     * 订购卡删除
     */
    fun deleteCard(cardId: String, tip: String) {
        launchUI {
            toNetworkState {
                val p = emptyParams()
                p.put("user_card_id", cardId)
                KtMethod.instance.ktApi.deleteCardOrder(p)
            }.apply {
                // Unlike deleteOrder, only OK and ERROR are forwarded here; any other state leaves
                // networkState2 untouched.
                if (this is NetworkState.OK) {
                    networkState2.value = NetworkState.OK(result, code, tip)
                } else if (this is NetworkState.ERROR) {
                    networkState2.value = NetworkState.ERROR(msg, code)
                }
            }
        }
    }
    /**
     * 删除订单
     */
    fun deleteOrder(orderId: String, tip: String) {
        launchUI {
            toNetworkState {
                val p = emptyParams()
                p.put("order_id", orderId)
                KtMethod.instance.ktApi.deleteOrder(p)
            }.apply {
                // OK is rebuilt to carry the tip, and every other state is forwarded as it is.
                networkState2.value = if (this is NetworkState.OK) NetworkState.OK(result, code, tip) else
                    this
            }
        }
    }

    /**
     * product_order_id
     * 删除产品订单
     */
    fun requestProductOrder(product_order_id: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        // The dsl supplies the callbacks, and deleteProductOrder receives product_order_id.
        mineReo.deleteProductOrder(product_order_id, dsl)
    }

    /**
     * status
     * pageIndex
     * liquidatedVersion
     * option
     * 获取所有订单列表
     */
    fun getAllOrderList(status: String, pageIndex: Int, liquidatedVersion: Int, option: AllOrderOptionBean) {
        // Every branch begins by showing progress, and each one later posts LOADING with
        // isComplete true.
        networkState.value=NetworkState.LOADING()
        // Status "7" uses the liquidated-order endpoint and "13" the overdue endpoint. Any other
        // status goes to the general list, which is then filtered by type.
        if (status == "7") {
            mineReo.getLiquidatedOrderList(pageIndex, 20, option, liquidatedVersion, {
                if (pageIndex == 1) {
                    orderDetailList.value= it.order_list
                } else {
                    // Appends to the list already held and reassigns the same reference so
                    // LiveData notifies observers. If no list exists yet, addAll is skipped and
                    // null is set again.
                    orderDetailList.value?.addAll(it.order_list)
                    orderDetailList.value= orderDetailList.value
                }
                networkState.value=  NetworkState.LOADING(isComplete = true)
                isLoading.value = true
                // A full page of 20 means there may be more to load. For example, 20 items gives
                // true and 13 gives false.
                hasMore.value = (it.order_list.size == 20)
            }, {
                if (pageIndex == 1) {
                    orderDetailList.value= ArrayList()
                }
                networkState.value=   NetworkState.LOADING(isComplete = true)
                // Only page 1 clears the list on failure. hasMore stays true, so paging can be
                // tried again.
                isLoading.value = false;hasMore.value = true
            })
        } else if (status == "13") {
            launchUI(showDialog = true) {
                // The block runs on the main dispatcher and hands back the page of orders.
                val orderList: MutableList<OrderDetail> = withContext(Dispatchers.Main){
                    val user = AppPrefs.getUser()
                    val query = HashMap<String, String>().apply {
                        put("user_id", user?.user_id ?: "")
                        put("token", user?.token ?: "")
                        put("page", pageIndex.toString())
                        put("page_number", "20")
                        // This branch always sends "1" instead of the liquidatedVersion argument.
                        put("liquidated_version", "1")
                        put("order_type", option.order_type)
                        // Empty money bounds are sent as "0".
                        put("money_min", if (option.money_min.isEmpty()) "0" else option.money_min)
                        put("money_max", if (option.money_max.isEmpty()) "0" else option.money_max)
                        put("from_time", option.from_time);put("to_time", option.to_time)
                    }
                    val state = toNetworkState {
                        KtMethod.instance.ktApi.getOverdueOrders(query)
                    }
                    if (state is NetworkState.OK) {
                        networkState.value=NetworkState.LOADING(isComplete = true)
                        // A null result becomes an empty list. A failure also yields an empty
                        // list, so a failed page 1 clears the list and hasMore becomes false.
                        state.result.orEmpty().toMutableList()
                    } else {
                        networkState.value=NetworkState.LOADING(isComplete = true)
                        ArrayList()
                    }
                }

                orderList.forEach {
                    // Overdue entries are relabelled as book orders and keep their source in
                    // origin_order_type.
                    it.order_type = "book_order";
                    it.origin_order_type = "overdue_order"
                }
                if (pageIndex == 1) {
                    orderDetailList.value= orderList
                } else {
                    orderDetailList.value?.addAll(orderList)
                    orderDetailList.value= orderDetailList.value
                }
                isLoading.value=true
                hasMore.value=orderList.size == 20
            }
        }else{
            mineReo.getAllOrderList(status,pageIndex,20,option,liquidatedVersion,{
                val alff = ArrayList<OrderDetail>()
                // Only the nine listed order types are kept. hasMore still counts the unfiltered
                // page, so a page of 20 with some entries dropped still reports more.
                it.order_list.forEach { order ->
                    if (order.order_type == "book_order" ||
                        order.order_type == "card_order" ||
                        order.order_type == "book_relet_order" ||
                        order.order_type == "book_purchase_order" ||
                        order.order_type == "product_order" ||
                        order.order_type == "lease_order" ||
                        order.order_type == "reclaim_order" ||
                        order.order_type == "course_order" ||
                        order.order_type == "reclaim_return_order"
                    ) {
                        alff.add(order)
                    }
                }
                if (pageIndex == 1) {
                    // Page 1 gets a new list, which later pages then extend in place.
                    orderDetailList.value= ArrayList<OrderDetail>().apply { addAll(alff) }
                } else {
                    orderDetailList.value?.addAll(alff)
                    orderDetailList.value= orderDetailList.value
                }
                isLoading.value=true
                networkState.value=   NetworkState.LOADING(isComplete = true)
                hasMore.value=(it.order_list.size==20)
            },{
                if (pageIndex == 1) {
                    orderDetailList.value= ArrayList()
                }
                // Two values are posted in order: the error message first, then the end of
                // loading. An observer that starts later sees only the last value.
                networkState.value=   NetworkState.ERROR(it?.msg)
                networkState.value=   NetworkState.LOADING(isComplete = true)
                isLoading.value=false;hasMore.value=true
            })
        }
    }

    /**
     * Only the score is taken from this response, and the page arguments default to page 1 of 20.
     */
    fun getBirdEggInfo(pageIndex: Int = 1, pageSize: Int = 20) {
        launchUI(showDialog = false) {
            val p = emptyParams()
            p["page"] = pageIndex.toString()
            p["page_size"] = pageSize.toString()
            val okData = toNetworkState { KtMethod.instance.ktApi.getMyReclaimRecord(p) }
            if (okData is NetworkState.OK) {
                score.value=okData.result.user_info.score
            } else if (okData is NetworkState.ERROR) {
                // On failure the score reads "0" instead of keeping its previous value.
                score.value="0"
            }
        }
    }
}
