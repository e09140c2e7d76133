/*
 * Builds request parameters for the user's orders, cards, coupons, payments and account, sends
 * them through the BookApi field or BaseApi's network service, and reports the outcome to lambdas
 * supplied by the caller. Most methods start from buildParams, which reads the stored user from
 * AppPrefs and fills in user_id and token. They then add their own keys and pass the observable to
 * the request extension, either with a DSL block or with success, error and loading callbacks. The
 * other methods subscribe one of the observer or subscriber classes in this package. The lateinit
 * fields api, wxApi and comPayReo must be assigned before the methods that read them run.
 */
package com.obredex.app.person

import android.content.Context

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.obredex.application.ObreDexApplication
import com.obredex.entity.local.AliAccount
import com.obredex.entity.local.AllOrderMode
import com.obredex.entity.local.AllOrderOptionBean
import com.obredex.entity.local.CommunityUserInfo
import com.obredex.entity.local.CouponType
import com.obredex.entity.local.MessageBean
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.local.BookDetail
import com.obredex.entity.local.PayMethod
import com.obredex.entity.local.ShuWuNum
import com.obredex.entity.local.SpoilResult
import com.obredex.entity.local.VipCardNum
import com.obredex.entity.local.VipCardOrderWrap
import com.obredex.entity.local.WechatPayBean
import com.obredex.entity.local.WxInfo
import com.obredex.entity.remote.request.BookPayParams
import com.obredex.entity.remote.request.BookRefundParams
import com.obredex.entity.remote.request.ComBookOrderParams
import com.obredex.entity.remote.request.ReletOrderParams
import com.obredex.entity.remote.response.BookOrderBean
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.entity.remote.response.CouponEntity
import com.obredex.entity.remote.response.ReletOrderEntity
import com.obredex.manager.HttpResultSubscriber
import com.obredex.manager.RxSchedulers
import com.obredex.manager.AppPrefs
import com.obredex.network.ComPayReo
import com.obredex.network.HttpRequestDsl
import com.obredex.network.ResultError
import com.obredex.network.api.BookApi
import com.obredex.network.method.BaseApi
import com.obredex.util.request

import java.util.HashMap

class MineReo {
    /**
     * Used by most request methods. If it is read before being assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: BookApi
    /**
     * Only payWithWechat reads this, so it must be set before that call.
     */
    lateinit var wxApi: IWXAPI
    lateinit var context: Context
    /**
     * Only the Alipay branch of payOrder reads this.
     */
    lateinit var comPayReo: ComPayReo

    /**
     * 删除拍书服务商品订单
     */
    fun deleteProductOrder(product_order_id: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        // The id goes under product_order_id, the same key that refundProductOrder and
        // receiveProductOrder use, and the result is typed Any.
        val params: HashMap<String, String> = buildParams()
        params["product_order_id"] = product_order_id
        val observable = api.deleteProductOrder(params)
        observable.request(dsl)

    }

    /**
     * 拍书服务订单退货
     */
    fun refundProductOrder(orderId: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        val params: HashMap<String, String> = buildParams()
        params["product_order_id"] = orderId
        val observable = api.refundProductOrder(params)
        observable.request(dsl)

    }

    /**
     * 拍书服务订单确认收货
     */
    fun receiveProductOrder(orderId: String, dsl: HttpRequestDsl<Any>.() -> Unit) {
        val params: HashMap<String, String> = buildParams()
        params["product_order_id"] = orderId
        // Confirming receipt of a product order goes to the finishProductOrder endpoint.
        val observable = api.finishProductOrder(params)
        observable.request(dsl)

    }

    /**
     * 获取书屋数量，user_id 为空时不请求
     */
    fun getShuWuNum(dsl: HttpRequestDsl<ShuWuNum>.() -> Unit) {
        val params: HashMap<String, String> = buildParams()
        // buildParams writes an empty string when no user is stored or its id is empty. In that
        // case this returns early and the DSL block is never run.
        if (params["user_id"].isNullOrEmpty()) return
        val observable = api.getShuWuNum(params)
        observable.request(dsl)
    }

    /**
     * 获取旧版订单列表
     */
    fun getAllOldOrderList(page: Int, pageNumber: Int, optionBean: AllOrderOptionBean, isNew: Int, success: (AllOrderMode) -> Unit, error: (ResultError) -> Unit) {
        // The map is built by hand with Any values, so page and page_number stay integers, unlike
        // the all-string map from buildParams.
        val user = AppPrefs.getUser()
        val params = HashMap<String, Any>()
        params["user_id"] = user?.user_id ?: ""
        params["token"] = user?.token ?: ""
        params["page"] = page
        params["page_number"] = pageNumber
        // The status is fixed at 7, and every OrderDetail built below uses the same status.
        params["order_status"] = "7"
        params["liquidated_version"] = "1"
        params["order_type"] = optionBean.order_type
        // An empty bound is sent as 0; for example, money_min "" and money_max "50" send 0 and 50.
        params["money_min"] = if (optionBean.money_min.isEmpty()) "0" else optionBean.money_min
        params["money_max"] = if (optionBean.money_max.isEmpty()) "0" else optionBean.money_max
        params["from_time"] = optionBean.from_time
        params["to_time"] = optionBean.to_time
        params["is_new"] = "1"
        // This subscribes directly instead of using request, so it can map the raw BookOrderBean
        // list into the AllOrderMode the caller expects.
        BaseApi.getNetworkService().getAllOldOrderList(params).compose(RxSchedulers.composeIoToMain()).subscribe(object : HttpResultSubscriber<List<BookOrderBean>>() {
            override fun onResultError(e: ResultError) {
                super.onResultError(e)
                error(e)
            }

            override fun onSuccess(result: List<BookOrderBean>?) {
                // A null result adds no orders and still calls success.
                val orderList = arrayListOf<OrderDetail>()
                val mode = AllOrderMode(orderList)
                result?.forEach {
                    val books = arrayListOf<BookDetail>()
                    // Each book is copied field by field. A missing price becomes 0.00, a missing
                    // image an empty string and a missing quota 0, and every book takes the
                    // order's is_had_insure flag.
                    it.books.forEach { book ->
                        val b = BookDetail()
                        b.book_id = book.book_id
                        b.title = book.title
                        b.price = book.price ?: "0.00"
                        b.isSelect = false
                        b.img_medium = book.img_medium ?: ""
                        b.quota = book.quota ?: "0"
                        b.status = book.status
                        b.is_purchased = book.is_purchased
                        b.lose_money = book.lose_money
                        b.is_lose = book.is_lose
                        b.is_damage = book.is_damage
                        b.is_spoil = book.is_spoil
                        b.abnormal = book.abnormal
                        b.is_had_insure = it.is_had_insure
                        books.add(b)
                    }
                    // OrderDetail is filled by position with many nulls and placeholders, so
                    // adding, removing or reordering its constructor parameters silently shifts
                    // these values. The type is fixed as book_order and the status as 7, matching
                    // the request.
                    orderList.add(OrderDetail("book_order", it.order_id,
                            it.order_sn,
                            "7",
                            "",
                            "",
                            "",
                            "",
                            it.card_name ?: "",
                            it.pay_amount,
                            it.claim_book ?: "",
                            it.returning ?: "",
                            it.order_deliver_company ?: "",
                            it.order_deliver_expressid ?: "",
                            it.order_logistics_name ?: "",
                            it.claim_book,
                            null,
                            null,
                            null,
                            null,
                            null,
                            it.rent_start_time.toString(),
                            it.rent_end_time.toString(),
                            it.abnormal_status,
                            books,
                            emptyList(),
                            emptyList(),
                            it.claim_info,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            it.has_lose_money.toString(),
                            null, null, null, null, "0", null, it.is_had_insure,
                            "",
                            it.pay_type,
                            it.book_id,
                            it.package_title,
                            it.package_quota,
                            it.is_claim_order, null, null, null, 0, 0, 0,
                            null,
                            it.is_merchant_order,
                            it.merchant_nickname,
                            it.merchant_id,
                            null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0,
                            null,
                            null
                    ))
                }
                success(mode)
            }
        })
    }

    /**
     * 获取全部订单列表
     */
    fun getAllOrderList(status: String, page: Int, pageSize: Int, option: AllOrderOptionBean, isNew: Int, success: (AllOrderMode) -> Unit, error: (ResultError) -> Unit) {
        // Unlike the old list, this sends page and pagesize as strings and takes the status from
        // the caller.
        val params = buildParams()
        params["page"] = page.toString()
        params["pagesize"] = pageSize.toString()
        params["status"] = status
        params["platform"] = "android"
        params["order_type"] = option.order_type
        // The money range follows the same empty-to-0 rule as getAllOldOrderList.
        params["money_min"] = if (option.money_min.isEmpty()) "0" else option.money_min
        params["money_max"] = if (option.money_max.isEmpty()) "0" else option.money_max
        params["from_time"] = option.from_time
        params["to_time"] = option.to_time
        params["liquidated_version"] = "1"
        val observable = api.getAllOrderList(params)
        // The success and error lambdas go straight to request, and no mapping is done here,
        // unlike in getAllOldOrderList.
        observable.request(success, error)
    }

    /**
     * 获取用户领劵列表
     */
    fun getUserCoupon(success: (CouponEntity) -> Unit, error: (ResultError) -> Unit) {
        // With no stored user, this returns before any request and neither callback runs.
        val user = AppPrefs.getUser() ?: return
        val map = HashMap<String, String>()
        map["useType"] = CouponType.NOUSE.toString()
        // It asks for page 1 with a page size of Int.MAX_VALUE, sent as "2147483647", so all
        // coupons of type CouponType.NOUSE come back in a single page.
        map["page_number"] = Int.MAX_VALUE.toString()
        map["page"] = 1.toString()
        map["user_id"] = user.user_id ?: ""
        map["token"] = user.token ?: ""
        val observable = api.getUserCoupon(map)
        observable.request(success, error)
    }

    /**
     * 获取租借阅年卡订单状态
     */
    fun getCardOrderDetail(orderId: String,
                           success: (VipCardOrderWrap) -> Unit,
                           error: (ResultError) -> Unit,
                           showLoading: (Boolean) -> Unit) {
        // The order id is sent under the user_card_id key.
        val map = buildParams().apply {
            put("user_card_id", orderId)
        }
        val observable = api.getCardOrderDetail(map)
        observable.request(success, error, showLoading)
    }

    /**
     * 续租
     */
    fun renewOrder(orderId: String,
                   delayDays: String,
                   orderType: String,
                   score: String,
                   cardId: String,
                   success: (ReletOrderEntity?) -> Unit,
                   error: (ResultError) -> Unit,
                   showLoading: (Boolean) -> Unit) {
        // The parameters go in a ReletOrderParams object rather than a map. A missing user leaves
        // token and user_id null here, not empty strings.
        val user = AppPrefs.getUser()
        val params = ReletOrderParams().apply {
            token = user?.token
            user_id = user?.user_id
            order_id = orderId
            this.score = score
            card_id = cardId
            renew_days = delayDays
            // book_order maps to "2" and any other order type to "1"; for example, orderType
            // "card" sends "1".
            order_type = if (orderType == "book_order") "2" else "1"
        }
        // RenewOrderSubscriber drives showLoading from its loading callbacks and may pass a null
        // ReletOrderEntity to success.
        BaseApi.getNetworkService()
                .reletOrder(params)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(RenewOrderSubscriber(success, showLoading, error))
    }

    /**
     * 微信支付
     */
    fun payWithWechat(payInfo: WechatPayBean) {
        // Copies the server-issued prepay fields one to one into a WeChat PayReq and hands it to
        // wxApi.sendReq.
        val request = PayReq()
        request.appId = payInfo.appid
        request.partnerId = payInfo.partnerid
        request.prepayId = payInfo.prepayid
        request.nonceStr = payInfo.noncestr
        request.timeStamp = payInfo.timestamp
        request.packageValue = "Sign=WXPay"
        request.sign = payInfo.sign
        wxApi.sendReq(request)
    }

    /**
     * 订单支付，支付宝走 comPayReo，其余方式走接口
     */
    fun payOrder(orderSn: String,
                 pay_method: Int,
                 type: Int,
                 success: (WechatPayBean) -> Unit,
                 error: (ResultError) -> Unit,
                 showLoading: (Boolean) -> Unit) {
        // The full map is built first even for Alipay, because that branch reads user_id and token
        // back out of it.
        val map = buildParams().apply {
            put("order_sn", orderSn)
            put("pay_method", pay_method.toString())
            put("type", type.toString())
            put("pay_platform", "android")
        }
        // Alipay goes through comPayReo with a typed BookPayParams, while every other pay_method
        // posts the map to api.payOrder.
        if (pay_method == PayMethod.AliPay.method) {
            comPayReo.payBookOrder(BookPayParams().apply {
                user_id = map["user_id"]
                token = map["token"]
                order_sn = orderSn
                this.pay_method = pay_method
                this.type = type
            }, object : ComPayReo.Callback<String> {
                override fun onError(err: ResultError) {
                    error(err)
                }

                // The Alipay result string is wrapped in WechatPayBean.alipayData so both branches
                // report through the same success type. showLoading is not called on this path.
                override fun onSuccess(result: String) {
                    success(WechatPayBean().apply {
                        alipayData = result
                    })
                }

            })
        } else {
            val observable = api.payOrder(map)
            observable.request(success, error, showLoading)
        }
    }

    /**
     * 获取绑定的支付宝账户
     */
    fun getAliAccount(success: (AliAccount) -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        // Sends only user_id and token. Missing values become empty strings, and the request is
        // still made.
        val user = AppPrefs.getUser()
        val map = HashMap<String, String>().apply {
            put("token", user?.token ?: "")
            put("user_id", user?.user_id ?: "")
        }
        val observable = api.getAliAccount(map)
        observable.request(success, error, showLoading)
    }

    /**
     * 微信获取预支付参数
     */
    fun purchaseWechatPay(orderId: String, success: (WechatPayBean) -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        val map = buildParams().apply {
            // Every value here except purchase_order_id is fixed. The returned WechatPayBean has
            // the type that payWithWechat accepts.
            put("pay_method", "5")
            put("platform", "weixin")
            put("purchase_order_id", orderId)
        }
        val observable = api.getPurchasepayWxBean(map)
        observable.request(success, error, showLoading)
    }


    /**
     * 绑定支付宝
     */
    fun fixAliAccount(account: String, name: String, success: (Any) -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        // The account and holder name are sent with the user's credentials. Success is typed Any,
        // so no parsed account comes back; getAliAccount reads it.
        val map = buildParams().apply {
            put("alipay_account", account)
            put("alipay_name", name)
        }
        val observable = api.fixAliAccount(map)
        observable.request(success, error, showLoading)
    }

    /**
     * 申请退卡
     */
    fun refundCard(cardId: String, success: (Any) -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        val map = buildParams().apply {
            // The card id is sent under user_card_id, the same key getCardOrderDetail uses.
            put("user_card_id", cardId)
        }
        val observable = api.refundCard(map)
        observable.request(success, error, showLoading)
    }

    /**
     * 获取公众号相关信息
     */

    fun getAgentInfo(success: (WxInfo) -> Unit, error: (ResultError) -> Unit) {
        // Nothing is sent when no user is stored, so neither callback runs.
        val user = AppPrefs.getUser()
        if (user != null) {
            val map = HashMap<String, Any>().apply {
                put("token", user.token ?: "")
                put("user_id", user.user_id ?: "")
            }
            val observable = api.getAgentInfo(map)
            observable.request(success, error)
        }
    }

    //获取用户消息
    fun getUserMessage(success: (MessageBean) -> Unit, error: (ResultError) -> Unit) {
        val user = AppPrefs.getUser()
        if (user != null) {
            val map = HashMap<String, Any>().apply {
                // A missing user_id falls back to "0" here, while the other methods use an empty
                // string.
                put("user_id", user.user_id ?: "0")
                put("token", user.token ?: "")
            }
            val observable = api.getUserMessage(map)
            observable.request(success, error)
        }
    }

    //获取订单数量
    fun getBookOrderCount(success: (List<Int>) -> Unit, error: (ResultError) -> Unit) {
        val user = AppPrefs.getUser()
        if (user != null) {
            val map = HashMap<String, Any>().apply {
                put("user_id", user.user_id ?: "")
                put("token", user.token ?: "")
            }
            // This uses BaseApi's network service instead of the api field, so it does not depend
            // on api being assigned.
            val observable = BaseApi.getNetworkService().getOrderCount(map)
            observable.request(success, error)
        }
    }

    //获取拍书订单详情
    fun getBookOrderDetail(orderId: String,
                           success: (BookOrderInfoBean?) -> Unit,
                           error: (ResultError) -> Unit,
                           showDialog: (Boolean) -> Unit) {
        // A missing user sends empty credentials rather than skipping the request.
        // liquidated_version 1 is also sent by both order list methods.
        val user = AppPrefs.getUser()
        val map = HashMap<String, Any>().apply {
            put("order_id", orderId)
            put("token", user?.token ?: "")
            put("user_id", user?.user_id ?: "")
            put("liquidated_version", "1")
        }
        // BookOrderInfoSubscriber drives showDialog from its loading callbacks and may pass null
        // to success.
        BaseApi.getNetworkService().getBookOrderInfo(map)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(BookOrderInfoSubscriber(success, showDialog, error))
    }

    //申请提现
    fun applyDepositCash(amount: String, success: (Any) -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        // The amount is passed through as the caller's string, with no formatting or checking
        // here.
        val map = buildParams().apply {
            put("money", amount)
        }
        val observable = api.withdrawUserBalance(map)
        observable.request(success, error, showLoading)
    }

    //添加书籍到购物车
    fun addBooksToCart(books: List<String>,
                       merchant_id: Int,
                       success: (Any) -> Unit,
                       error: (ResultError) -> Unit,
                       showLoading: (Boolean) -> Unit) {
        // The map holds Any values, so book_ids goes out as a list and merchant_id as an Int
        // instead of strings.
        val map: HashMap<String, Any> = HashMap<String, Any>().apply {
            val user = AppPrefs.getUser()
            put("token", user?.token ?: "")
            put("user_id", user?.user_id ?: "")
            put("book_ids", books)
            put("merchant_id", merchant_id)
        }
        val observable = api.addBookshelf(map)
        observable.request(success, error, showLoading)
    }

    //获取可用年卡列表
    fun getCanVipCard(success: (VipCardNum) -> Unit, error: (ResultError) -> Unit) {
        val user = AppPrefs.getUser()
        if (user != null) {
            // Skips the request when no user is stored, as getAgentInfo and getUserMessage do.
            val map = HashMap<String, String>().apply {
                put("user_id", user.user_id ?: "")
                put("token", user.token ?: "")
            }
            val observable = api.getCanVipCard(map)
            observable.request(success, error)
        }
    }

    //取消拍书订单，原因为“其他”
    fun cancelBookOrderOther(orderId: String, success: () -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        val user = AppPrefs.getUser()
        // The cancel reason is a fixed string. CodeCheckObserver reports success only when the
        // response code is 200.
        val params = ComBookOrderParams(user?.user_id, user?.token, orderId, "其他")
        BaseApi.getNetworkService().cancelBookOrder(params)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(CodeCheckObserver(showLoading, success, error))
    }

    //拍书订单退货
    fun refundBookOrder(orderId: String, success: () -> Unit, error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        val user = AppPrefs.getUser()
        // The refund reason is a fixed string. LoadingObserver calls success for any response it
        // receives, whatever its code.
        val refundParams = BookRefundParams(user?.user_id, user?.token, orderId, "拍错/多拍/不想要")
        BaseApi.getNetworkService().refundBookOrder(refundParams)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(LoadingObserver(showLoading, success, error))
    }

    //拍书订单收货
    fun confirmOrderReceipt(orderId: String,
                            success: (Any?) -> Unit,
                            error: (ResultError) -> Unit,
                            showLoading: (Boolean) -> Unit) {
        val user = AppPrefs.getUser()
        // confirmReceipt takes token, user_id and order id by position in that order, so swapping
        // arguments sends the wrong values.
        BaseApi.getNetworkService().confirmReceipt(user?.token ?: "", user?.user_id ?: "", orderId)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(ResultSubscriber(success, showLoading, error))
    }

    //拍书订单报错问题
    fun reportBookOrderProblem(orderId: String,
                               type: String,
                               success: (Any) -> Unit,
                               error: (ResultError) -> Unit,
                               showLoading: (Boolean) -> Unit) {
        val user = AppPrefs.getUser()
        // RawResponseObserver passes the whole BaseResponse to success, so the caller has to check
        // its code.
        BaseApi.getNetworkService().reportProblem(user?.token ?: "", user?.user_id ?: "", orderId, type)
                .compose(RxSchedulers.composeIoToMain())
                .subscribe(RawResponseObserver(showLoading, success, error))
    }

    //获取用户的基础信息，user_id 为空时不请求
    fun getUserBaseInfo(dsl: HttpRequestDsl<CommunityUserInfo>.() -> Unit) {
        val params: HashMap<String, String> = buildParams()
        // Same early return as getShuWuNum: with no usable user_id, the DSL block is never run.
        if (params["user_id"].isNullOrEmpty()) return
        val observable = api.getUserBaseInfo(params)
        observable.request(dsl)

    }

    //获取损坏详情
    fun getSpoilDetail(orderId: String,
                       duty: String, success: (SpoilResult) -> Unit,
                       error: (ResultError) -> Unit, showLoading: (Boolean) -> Unit) {
        val params: HashMap<String, String> = buildParams()
        // The order id is sent as book_order_id, and duty is passed through unchanged.
        params["book_order_id"] = orderId
        params["duty"] = duty
        val observable = api.getSpoilDetail(params)
        observable.request(success, error, showLoading)

    }

    /**
     * 收货
     */
    fun receiveGoods(orderId: String,
                     success: (Any) -> Unit,
                     error: (ResultError) -> Unit,
                     showLoading: (Boolean) -> Unit) {
        val params: HashMap<String, String> = buildParams()
        // This sends order_id, whereas the product order methods use product_order_id.
        params["order_id"] = orderId
        val observable = api.receiveGoods(params)
        observable.request(success, error, showLoading)
    }

    /**
     *  构建带 user_id 与 token 的请求参数
     */
    private fun buildParams(tokenKey: String = "token",
                            userIdKey: String = "user_id"): HashMap<String, String> {
        // The key names default to token and user_id, but a caller can override them for endpoints
        // that expect other names.
        val user = AppPrefs.getUser()
        return HashMap<String, String>().apply {
            // The !! is reached only after isNullOrEmpty has ruled out null. For example, no
            // stored user gives user_id "" and token "", while a user with id "12" gives "12".
            put(userIdKey, if (user?.user_id.isNullOrEmpty()) "" else user?.user_id!!)
            put(tokenKey, if (user?.token.isNullOrEmpty()) "" else user?.token!!)
        }
    }
}
