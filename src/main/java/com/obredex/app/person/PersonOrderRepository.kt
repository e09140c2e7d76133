/*
 * Sends the signed-in user's order, card, refund, wallet and profile requests to the server and
 * hands results back only through the callbacks each method is given. Each method reads the stored
 * user from AppPrefs.getUser and puts its token and user_id into a parameter map or request
 * object. Some methods send through the injected BookApi with the request extension, using either
 * separate callbacks or an HttpRequestDsl block. Others send through BirdShopApi.getInstance(),
 * composed with RxSchedulers.composeIoToMain and subscribed with an Observer or
 * HttpResultSubscriber. Nothing is cached or returned, and api must be assigned before any method
 * that reads it is called.
 */
package com.obredex.app.person

import android.content.Context
import com.obredex.entity.local.AliAccount
import com.obredex.entity.local.AllOrderMode
import com.obredex.entity.local.AllOrderOptionBean
import com.obredex.entity.local.CommunityUserInfo
import com.obredex.entity.local.CouponType
import com.obredex.entity.local.MessageBean
import com.obredex.entity.local.ShuWuNum
import com.obredex.entity.local.SpoilResult
import com.obredex.entity.local.VipCardNum
import com.obredex.entity.local.VipCardOrderWrap
import com.obredex.entity.local.WxInfo
import com.obredex.entity.local.BookDetail
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.remote.BaseResponse
import com.obredex.entity.remote.request.BookRefundParams
import com.obredex.entity.remote.request.ComBookOrderParams
import com.obredex.entity.remote.request.ReletOrderParams
import com.obredex.entity.remote.response.BookOrderBean
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.entity.remote.response.CouponEntity
import com.obredex.entity.remote.response.ReletOrderEntity
import com.obredex.manager.AppPrefs
import com.obredex.manager.HttpResultSubscriber
import com.obredex.manager.RxSchedulers
import com.obredex.network.HttpRequestDsl
import com.obredex.network.ResultError
import com.obredex.network.api.BookApi
import com.obredex.network.method.BirdShopApi
import com.obredex.util.request
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PersonOrderRepository {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException; the methods that go through BirdShopApi.getInstance()
     * do not read it.
     */
    lateinit var api: BookApi
    lateinit var context: Context

    /**
     * Reads the stored user on every call, so a later login or logout is picked up. A missing user
     * or null field becomes an empty string, so the map always holds both keys, possibly with
     * empty values. Every caller here passes "token" and "user_id". It returns a new mutable map,
     * so callers can add their own keys without affecting other calls.
     */
    private fun buildAuthParams(tokenKey: String, userIdKey: String): HashMap<String, String> {
        val userInfo = AppPrefs.getUser()
        return hashMapOf<String, String>().apply {
            put(userIdKey, userInfo?.user_id ?: "")
            put(tokenKey, userInfo?.token ?: "")
        }
    }

    /**
     * Sends the card id under user_card_id along with the auth keys; the three callbacks are
     * handed unchanged to the request extension.
     */
    fun refundCard(
        cardId: String,
        success: (Any) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id")
        params.put("user_card_id", cardId)
        api.refundCard(params).request(success, error, showLoading)
    }

    /**
     * The caller sets its success, error and loading handlers inside the dsl block rather than
     * passing separate callbacks.
     */
    fun refundProductOrder(orderId: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        val params = buildAuthParams("token", "user_id")
        params.put("product_order_id", orderId)
        api.refundProductOrder(params)
            .request(dsl)
    }

    /**
     * The map is typed Any because book_ids is a list and merchant_id is an Int, and both are put
     * in as they are. So the auth values are added here instead of through buildAuthParams, which
     * only returns a String map.
     */
    fun addBooksToCart(
        books: MutableList<String>,
        merchantId: Int,
        success: (Any) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = hashMapOf<String, Any>()
        val userInfo = AppPrefs.getUser()
        params["token"] = userInfo?.token ?: ""
        params["user_id"] = userInfo?.user_id ?: ""
        params["book_ids"] = books
        params["merchant_id"] = merchantId
        api.addBookshelf(params)
            .request(success, error, showLoading)
    }

    /**
     * The amount is sent as the caller's string under "money" to withdrawUserBalance, with no
     * parsing or range check here.
     */
    fun applyDepositCash(
        amount: String,
        success: (Any) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id")
        params.put("money", amount)
        api.withdrawUserBalance(params).request(success, error, showLoading)
    }

    /**
     * Uses the typed BookRefundParams with a fixed reason string, so user_id and token go through
     * as null when no user is stored, not as the empty strings the map-based methods send.
     */
    fun refundBookOrder(
        orderId: String,
        success: () -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val userInfo = AppPrefs.getUser()
        val params = BookRefundParams(
            userInfo?.user_id, userInfo?.token, orderId, "拍错/多拍/不想要"
        )
        // A raw Observer handles the loading flag itself. onSubscribe turns it on, and either
        // onComplete or onError turns it off, since RxJava never calls onComplete after onError.
        BirdShopApi.getInstance().refundBook(params)
            .compose(RxSchedulers.composeIoToMain())
            .subscribe(object : Observer<BaseResponse> {
                override fun onComplete() {
                    showLoading.invoke(false)
                }

                override fun onSubscribe(d: Disposable) {
                    showLoading.invoke(true)
                }

                override fun onNext(t: BaseResponse) {
                    // Only code 200 counts as success. Any other code, for example 500, reaches
                    // error with the server's msg even though the transport call succeeded.
                    if (t.code == 200) {
                        success.invoke()
                    } else {
                        // The second argument is always 0 here rather than t.code, so callers
                        // cannot tell server codes apart through it.
                        error.invoke(ResultError(t.msg, 0))
                    }
                }

                // The loading flag must be cleared here, or a failed request would leave it on.
                override fun onError(e: Throwable) {
                    showLoading.invoke(false)
                    error.invoke(ResultError(e.message, 0))
                }
            })
    }

    /**
     * Same flow as refundBookOrder, but it sends ComBookOrderParams with its own fixed reason
     * string to createComBookOrder. Null user fields stay null.
     */
    fun cancelBookOrder(
        orderId: String,
        success: () -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val user = AppPrefs.getUser()
        val params = ComBookOrderParams(user?.user_id, user?.token, orderId, "其他")
        BirdShopApi.getInstance().createComBookOrder(params)
            .compose(RxSchedulers.composeIoToMain())
            .subscribe(object : Observer<BaseResponse> {
                override fun onComplete() {
                    showLoading.invoke(false)
                }

                override fun onSubscribe(d: Disposable) {
                    showLoading.invoke(true)
                }

                override fun onNext(t: BaseResponse) {
                    if (t.code == 200) {
                        success.invoke()
                    } else {
                        error.invoke(ResultError(t.msg, 0))
                    }
                }

                override fun onError(e: Throwable) {
                    showLoading.invoke(false)
                    error.invoke(ResultError(e.message, 0))
                }
            })
    }

    /**
     * queryRecord takes positional arguments in the order token, user_id, order id, so swapping
     * them would send the wrong values.
     */
    fun queryOrderStatus(
        orderId: String,
        success: (Any) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val userInfo = AppPrefs.getUser()
        BirdShopApi.getInstance().queryRecord(
            userInfo?.token ?: "", userInfo?.user_id ?: "", orderId
        ).compose(RxSchedulers.composeIoToMain())
            .subscribe(object : HttpResultSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    success.invoke(o)
                }

                // super.onResultError runs first so the base subscriber's own handling happens
                // before the caller's error callback.
                override fun onResultError(e: ResultError) {
                    super.onResultError(e)
                    error.invoke(e)
                }

                // Loading is driven by HttpResultSubscriber's onLoading hook instead of the
                // Observer lifecycle used by the refund and cancel calls.
                override fun onLoading(isLoading: Boolean) {
                    showLoading.invoke(isLoading)
                }
            })
    }

    /**
     * Sends the account and name under alipay_account and alipay_name, with no validation here.
     */
    fun fixAliAccount(
        account: String,
        name: String,
        success: (Any) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id")
        params.put("alipay_account", account)
        params.put("alipay_name", name)
        api.fixAliAccount(params).request(success, error, showLoading)
    }

    /**
     * delayDays, score and cardId are forwarded as given. Only orderType is mapped: "book_order"
     * becomes "2", and any other value, including an empty string, becomes "1".
     */
    fun reletOrder(
        orderId: String,
        delayDays: String,
        orderType: String,
        score: String,
        cardId: String,
        success: (ReletOrderEntity) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val user = AppPrefs.getUser()
        val params =
            ReletOrderParams().apply {
                token = user?.token
                user_id = user?.user_id
                order_id = orderId
                this.score = score
                this.card_id = cardId
                renew_days = delayDays
                this.order_type = if (orderType == "book_order") "2" else "1"
            }
        BirdShopApi.getInstance().renewOrder(params)
            .compose(RxSchedulers.composeIoToMain())
            .subscribe(object : HttpResultSubscriber<ReletOrderEntity>() {
                override fun onSuccess(entity: ReletOrderEntity) {
                    success.invoke(entity)
                }

                override fun onResultError(e: ResultError) {
                    super.onResultError(e)
                    error.invoke(e)
                }

                override fun onLoading(isLoading: Boolean) {
                    showLoading.invoke(isLoading)
                }
            })
    }

    /**
     * Same parameter shape as refundProductOrder, sent to deleteProductOrder.
     */
    fun deleteProductOrder(product_order_id: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        val params = buildAuthParams("token", "user_id")
        params.put("product_order_id", product_order_id)
        api.deleteProductOrder(params)
            .request(dsl)
    }

    /**
     * Builds the same two auth keys as buildAuthParams, inline, with the same empty-string
     * fallback.
     */
    fun getAliAccount(
        success: (AliAccount) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val user = AppPrefs.getUser()
        val params = hashMapOf<String, String>().apply {
            put("token", user?.token ?: "")
            put("user_id", user?.user_id ?: "")
        }
        api.getAliAccount(params).request(success, error, showLoading)
    }

    /**
     * Always asks for order_status "7", liquidated_version "1" and is_new "1". Empty money bounds
     * become "0": money_min "" and money_max "50" are sent as "0" and "50". There is no loading
     * callback. Each returned BookOrderBean is turned into an OrderDetail so the result has the
     * same AllOrderMode shape as getAllOrderList.
     */
    fun getLiquidatedOrderList(
        page: Int,
        pageNumber: Int,
        optionBean: AllOrderOptionBean,
        extra: Int,
        success: (AllOrderMode) -> Unit,
        error: (ResultError) -> Unit
    ) {
        val user = AppPrefs.getUser()
        val params = hashMapOf<String, Any>().apply {
            put("user_id", user?.user_id ?: "")
            put("token", user?.token ?: "")
            put("page", page)
            put("page_number", pageNumber)
            put("order_status", "7")
            put("liquidated_version", "1")
            put("order_type", optionBean.order_type)
            put("money_min", if (optionBean.money_min.isEmpty()) "0" else optionBean.money_min)
            put("money_max", if (optionBean.money_max.isNotEmpty()) optionBean.money_max else "0")
            put("from_time", optionBean.from_time)
            put("to_time", optionBean.to_time)
            put("is_new", "1")
        }
        BirdShopApi.getInstance().getBookOrders(params).compose(RxSchedulers.composeIoToMain())
            .subscribe(object : HttpResultSubscriber<List<BookOrderBean>?>() {
                // A null list still produces an AllOrderMode with no entries, and success is still
                // called.
                override fun onSuccess(list: List<BookOrderBean>?) {
                    val orderList = mutableListOf<OrderDetail>()
                    AllOrderMode(order_list = orderList).apply {
                        list?.forEach {
                            orderList.add(
                                OrderDetail(
                                    type = "book_order",
                                    order_id = it.order_id,
                                    order_sn = it.order_sn,
                                    orderStatus = "7",
                                    "", "", "", "",
                                    card_name = it.card_name ?: "",
                                    pay_amount = it.pay_amount,
                                    claim_book = it.claim_book ?: "",
                                    returning = it.returning ?: "",
                                    order_deliver_company = it.order_deliver_company ?: "",
                                    order_deliver_expressid = it.order_deliver_expressid ?: "",
                                    order_logistics_name = it.order_logistics_name ?: "",
                                    claim_local = it.claim_book,
                                    rent_start_time = it.rent_start_time.toString(),
                                    rent_end_time = it.rent_end_time.toString(),
                                    abnormal_status = it.abnormal_status,
                                    order_type = "book_order",
                                    books = mutableListOf<BookDetail>().apply {
                                        // Each book becomes a BookDetail with isSelect false. A
                                        // null price becomes "0.00", a null quota becomes "0", and
                                        // is_had_insure is copied from the enclosing order, not
                                        // from the book.
                                        it.books.forEach { book ->
                                            add(
                                                BookDetail().apply {
                                                    book_id = book.book_id
                                                    title = book.title
                                                    price = book.price ?: "0.00"
                                                    isSelect = false
                                                    img_medium = book.img_medium ?: ""
                                                    quota = book.quota ?: "0"
                                                    status = book.status
                                                    is_purchased = book.is_purchased
                                                    lose_money = book.lose_money
                                                    is_lose = book.is_lose
                                                    is_damage = book.is_damage
                                                    is_spoil = book.is_spoil
                                                    abnormal = book.abnormal
                                                    is_had_insure = it.is_had_insure
                                                }
                                            )
                                        }
                                    },
                                    big_book_info = emptyList(),
                                    small_book_info = emptyList(),
                                    claim_info = it.claim_info,
                                    has_lose_money = it.has_lose_money.toString(),
                                    is_one_book_order = "0",
                                    is_had_insure = it.is_had_insure,
                                    pay_type = it.pay_type,
                                    book_id = it.book_id,
                                    package_title = it.package_title,
                                    package_quota = it.package_quota,
                                    is_claim_order = it.is_claim_order,
                                    is_merchant_order = it.is_merchant_order,
                                    merchant_nickname = it.merchant_nickname,
                                    merchant_id = it.merchant_id
                                )
                            )
                        }
                        // Called once, inside apply, so this is the AllOrderMode after every order
                        // has been mapped.
                        success.invoke(this)
                    }
                }

                // No onLoading override exists, so this request never reports loading to the
                // caller.
                override fun onResultError(e: ResultError) {
                    super.onResultError(e)
                    error(e)
                }
            })
    }

    /**
     * The map holds only strings, so page and pageSize are turned into text. This endpoint uses
     * the key "pagesize" and a status taken from the caller, unlike the fixed order_status sent by
     * getLiquidatedOrderList. The money bounds fall back to "0" the same way.
     */
    fun getAllOrderList(
        status: String,
        page: Int,
        pageSize: Int,
        option: AllOrderOptionBean,
        extra: Int,
        success: (AllOrderMode) -> Unit,
        error: (ResultError) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id").apply {
            put("page", page.toString())
            put("pagesize", pageSize.toString())
            put("status", status)
            put("platform", "android")
            put("order_type", option.order_type)
            put("money_min", if (option.money_min.isEmpty()) "0" else option.money_min)
            put("money_max", if (option.money_max.isNotEmpty()) option.money_max else "0")
            put("from_time", option.from_time)
            put("to_time", option.to_time)
            put("liquidated_version", "1")
        }
        api.getAllOrderList(params).request(success, error)
    }

    /**
     * With no stored user it returns at once and calls neither success nor error, unlike
     * buildAuthParams-based methods, which send empty strings.
     */
    fun getCanVipCard(success: (VipCardNum) -> Unit, error: (ResultError) -> Unit) {
        val userInfo = AppPrefs.getUser() ?: return
        val params = hashMapOf<String, String>().apply {
            put("user_id", userInfo.user_id ?: "")
            put("token", userInfo.token ?: "")
        }
        api.getCanVipCard(params).request(success, error)
    }

    /**
     * The order id is sent under user_card_id, the same key refundCard uses.
     */
    fun getCardOrderDetail(
        orderId: String,
        success: (VipCardOrderWrap) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id")
        params.put("user_card_id", orderId)
        api.getCardOrderDetail(params).request(success, error, showLoading)
    }

    /**
     * Returns silently when no user is stored, so the caller gets no callback in that case.
     */
    fun getAgentInfo(success: (WxInfo) -> Unit, error: (ResultError) -> Unit) {
        val userInfo = AppPrefs.getUser() ?: return
        val params = hashMapOf<String, Any>().apply {
            put("token", userInfo.token ?: "")
            put("user_id", userInfo.user_id ?: "")
        }
        api.getAgentInfo(params).request(success, error)
    }

    /**
     * showDialog follows the subscriber's onLoading. liquidated_version "1" is sent with every
     * detail request.
     */
    fun getBookOrderInfo(
        orderId: String,
        success: (BookOrderInfoBean) -> Unit,
        error: (ResultError) -> Unit,
        showDialog: (Boolean) -> Unit
    ) {
        val userInfo = AppPrefs.getUser()
        val params = hashMapOf<String, Any>().apply {
            put("order_id", orderId)
            put("token", userInfo?.token ?: "")
            put("user_id", userInfo?.user_id ?: "")
            put("liquidated_version", "1")
        }
        BirdShopApi.getInstance().getBookOrderInfo(params)
            .compose(RxSchedulers.composeIoToMain())
            .subscribe(object : HttpResultSubscriber<BookOrderInfoBean>() {
                override fun onSuccess(bean: BookOrderInfoBean) {
                    success.invoke(bean)
                }

                override fun onResultError(e: ResultError) {
                    super.onResultError(e)
                    error(e)
                }

                override fun onLoading(isLoading: Boolean) {
                    showDialog.invoke(isLoading)
                }
            })
    }

    /**
     * Goes through BirdShopApi but uses the request extension instead of an explicit subscriber,
     * and returns silently when no user is stored.
     */
    fun getOrderCount2(success: (List<Int>) -> Unit, error: (ResultError) -> Unit) {
        val userInfo = AppPrefs.getUser() ?: return
        val params = hashMapOf<String, Any>().apply {
            put("user_id", userInfo.user_id ?: "")
            put("token", userInfo.token ?: "")
        }
        BirdShopApi.getInstance().getOrderCount(params).request(success, error)
    }

    /**
     * buildAuthParams turns a missing user into an empty user_id, so this one check covers both no
     * user and a user without an id. In either case the dsl block never runs.
     */
    fun getShuWuNum(dsl: HttpRequestDsl<ShuWuNum>.() -> Unit) {
        val params = buildAuthParams("token", "user_id")
        val userId = params["user_id"]
        if (userId.isNullOrEmpty()) {
            return
        }
        api.getShuWuNum(params).request(dsl)
    }

    /**
     * The order id goes under book_order_id and duty is sent as given.
     */
    fun getSpoilDetail(
        orderId: String,
        duty: String,
        success: (SpoilResult) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id")
        params.put("book_order_id", orderId)
        params.put("duty", duty)
        api.getSpoilDetail(params).request(success, error, showLoading)
    }

    /**
     * Same empty-user_id guard as getShuWuNum: the request and the dsl block are skipped when no
     * id is present.
     */
    fun getUserBaseInfo(dsl: HttpRequestDsl<CommunityUserInfo>.() -> Unit) {
        val params = buildAuthParams("token", "user_id")
        val userId = params["user_id"]
        if (userId.isNullOrEmpty()) {
            return
        }
        api.getUserBaseInfo(params).request(dsl)
    }

    /**
     * Asks for page 1 with page_number 2147483647, Int.MAX_VALUE, so a single page can hold all
     * coupons of the NOUSE type. It returns silently when no user is stored.
     */
    fun getUserCoupon(success: (CouponEntity) -> Unit, error: (ResultError) -> Unit) {
        val userInfo = AppPrefs.getUser() ?: return
        val params = hashMapOf<String, String>().apply {
            put("useType", CouponType.NOUSE.toString())
            put("page_number", "2147483647")
            put("page", "1")
            put("user_id", userInfo.user_id ?: "")
            put("token", userInfo.token ?: "")
        }
        api.getUserCoupon(params).request(success, error)
    }

    /**
     * A null user_id falls back to "0" here, not to the empty string used everywhere else.
     */
    fun getUserMessage(success: (MessageBean) -> Unit, error: (ResultError) -> Unit) {
        val userInfo = AppPrefs.getUser() ?: return
        val params = hashMapOf<String, Any>().apply {
            put("user_id", userInfo.user_id ?: "0")
            put("token", userInfo.token ?: "")
        }
        api.getUserMessage(params).request(success, error)
    }

    /**
     * Sends order_id, the key used for book orders, while the product order methods use
     * product_order_id.
     */
    fun receiveGoods(
        orderId: String,
        success: (Any) -> Unit,
        error: (ResultError) -> Unit,
        showLoading: (Boolean) -> Unit
    ) {
        val params = buildAuthParams("token", "user_id")
        params.put("order_id", orderId)
        api.receiveGoods(params).request(success, error, showLoading)
    }

    /**
     * Marks a product order received through finishProductOrder, with the caller's dsl block
     * handling the result.
     */
    fun receiveProductOrder(orderId: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        val params = buildAuthParams("token", "user_id")
        params.put("product_order_id", orderId)
        api.finishProductOrder(params)
            .request(dsl)
    }
}
