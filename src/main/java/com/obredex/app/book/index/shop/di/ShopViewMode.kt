package com.obredex.app.book.index.shop.di

import androidx.lifecycle.o
import com.google.gson.Gson
import com.obredex.app.base.BaseViewMode
import com.obredex.app.person.PersonOrderRepository
import com.obredex.entity.local.ActivityTaskBean
import com.obredex.entity.local.BirdEggInfo
import com.obredex.entity.local.DefaultAddress
import com.obredex.entity.local.Freight
import com.obredex.entity.local.MallBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.PayOrderInfo
import com.obredex.entity.local.ScoreTask
import com.obredex.entity.local.ScoreTaskBean
import com.obredex.entity.local.ShopBookCom
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.entity.local.ShopProductDetail
import com.obredex.entity.remote.response.AddressBean
import com.obredex.entity.remote.response.CouponBean
import com.obredex.event.EventBusMode
import com.obredex.network.HttpRequestDsl
import com.obredex.network.method.AddressCouponRepository
import com.obredex.network.method.BirdShopReo
import com.obredex.network.method.KtMethod
import com.obredex.util.BigDecimalUtil
import com.obredex.util.emptyParams
import com.obredex.util.toNetworkState
import org.simple.eventbus.EventBus

/**
 *
 * @Description:  数据处理层
 */
class ShopViewMode : BaseViewMode() {
    lateinit var reo: BirdShopReo
    lateinit var comReo: AddressCouponRepository
    lateinit var personHelper: PersonOrderRepository

    lateinit var event: EventBus
    private val refreshing = o<Boolean>().apply {
        l(false)
    }
    val hasMore = o<Boolean>().apply {
        l(true)
    }
    /**
     * 书鸟积分
     */
    val score = o<String>()

    val decScore = o<String>()
    val reclaimList = o<MutableList<BirdEggInfo.ReclaimMode>>()

    val bookCom = o<ShopBookCom>()

    //组合
    val bookComList = o<List<ShopBookCom>>()
    /**
     * 购物车数量
     */
    val cartNum = o<String>()

    /**
     * 积分任务
     */
    val scoreTasks = o<List<ScoreTask>>()

    /**
     * 商品详情
     */
    val productDetail = o<ShopProductDetail>()

    val address = o<DefaultAddress>()


    /**
     * 运费信息
     */
    val freight = o<Freight>()

    /**
     * 购物车订单
     */
    val cartList = o<MutableList<ShopOrderInfo>>()
    val skuZero = o<Boolean>()

    /**
     * 优惠券列表
     */
    val couponList = o<List<CouponBean>>();

    /**
     * 选择优惠券
     */
    val coupon = o<CouponBean>();
    val activityTask = o<ActivityTaskBean>()
    fun loadCanUseCoupons(productId: String, amount: String, product_list: List<MallBean>?) {
        comReo.getCanUseCouponList(productId, amount, "product", product_list) {
            success = { couponList.l(it) }
            // On failure the coupon list is set to empty rather than left unchanged.
            error = { couponList.l(listOf()) }
        }
    }

    fun loadFreight(shopOrderInfo: List<ShopOrderInfo>) {
        reo.getFreight(shopOrderInfo) {
            success = {
                freight.l(it)
            }
        }
    }


    /**
     * 商品详情
     */
    fun loadProductDetail(productId: String, group_type: String, group_id: String) {
        launchUI {
            val params = emptyParams().also {
                it["product_id"] = productId
                it["group_type"] = group_type
                it["group_id"] = group_id
            }
            val networkState = KtMethod.instance.ktApi.getBrandProducts(params)
                    .toNetworkState()
            if (networkState is NetworkState.OK) {

                //处理规则
                val sku1 = networkState.result.sku1_list.entries
                val skuArr = networkState.result.sku_arr.entries
                val sku1List = mutableListOf<ShopProductDetail.SkuInfo>()
                //处理规格数据
                sku1.forEach { item ->
                    val sku1String = item.value.asString
                    sku1List.add(ShopProductDetail.SkuInfo(sku1String))
                }
                sku1List.forEach { sku1 ->
                    val sku1Info = skuArr.first {
                        it.key == sku1.sku1_title
                    }
                    val skuList: MutableList<ShopProductDetail.SkuInfo> = mutableListOf()
                    sku1Info.value.asJsonObject.entrySet().forEach { item ->
                        val sku2s = item.value.asJsonArray
                        // Only the first object of each second-level array is read, and an empty
                        // array throws here.
                        val skuc = sku2s[0].asJsonObject
                        val skuInfo = ShopProductDetail.SkuInfo(sku1.sku1_title, item.key,
                                skuc.get("id").asString,
                                skuc.get("product_id").asString,
                                skuc.get("stock").asString,
                                skuc.get("original_price").asString,
                                skuc.get("price").asString,
                                skuc.get("score").asString,
                                skuc.get("status").asString)
                        // An empty key means this sku1 has no second-level spec. That entry's
                        // price, stock and id go onto the sku1 itself, with num "1" and sku2_title
                        // "". Entries with a non-empty key are collected into skuList.
                        if (item.key.isNullOrEmpty()) {
                            sku1.num = "1"
                            sku1.stock = skuInfo.stock
                            sku1.sku2_title = ""
                            sku1.id = skuInfo.id
                            sku1.original_price = skuInfo.original_price
                            sku1.price = skuInfo.price
                            sku1.product_id = skuInfo.product_id
                            sku1.score = skuInfo.score
                            sku1.status = skuInfo.status
                        } else {

                            skuList.add(skuInfo)
                        }
                        // This is the same skuList object on every pass, so after the loop it
                        // holds every non-empty-key entry. It is never assigned when sku1Info has
                        // no entries.
                        sku1.list = skuList
                    }

                }
                networkState.result.skuInfo = sku1List
                productDetail.l(networkState.result)
            } else if (networkState is NetworkState.ERROR) {
                this@ShopViewMode.networkState.l(NetworkState.ERROR(networkState.msg, networkState.code))
            }
        }
    }

    /**
     * 商品订单状态
     */
    fun loadProductOrderStatus(product_id: Int, orderType: String) {
        reo.getProductOrderStatus(product_id, orderType) {
            error = {
                networkState.l(NetworkState.ERROR(it?.msg, it?.code))
            }
        }
    }

    fun loadScoreTasks() {
        networkState.l(NetworkState.LOADING())
        reo.getScoreTask({
            // Only these six task types are kept. Any other type from the server is dropped.
            scoreTasks.l(it.filter { list ->
                list.type == "plan" || list.type == "plan_comment" || list.type == "plan_praise" ||
                        list.type == "lease_comment" || list.type == "read_plan" || list.type == "booklist_praise"
            })
            networkState.l(NetworkState.LOADING(showDialog = true))
        }, {
            // The same LOADING(showDialog = true) sent on success is sent before ERROR, so
            // observers get both, in that order.
            scoreTasks.l(listOf())
            networkState.l(NetworkState.LOADING(showDialog = true))
            networkState.l(NetworkState.ERROR(it?.msg, it?.code))
        })
    }

    fun addCartProduct(productId: String, skuId: String, num: String) {
        reo.addCartProduct(productId, skuId, num) {
            success = {
                cartList.e()?.filter { skuId == it.sku_info.id }?.forEach { mode ->
                    mode.num = BigDecimalUtil.add(mode.num, "1", 0)
                    mode.sku_info.num = mode.num
                }
                cartList.l(cartList.e())
                event.post(EventBusMode(1))
                networkState.l(NetworkState.ERROR("添加成功"))
            }
            error = {
                networkState.l(NetworkState.ERROR(it?.msg, it?.code))
            }
            showDialog = {
                networkState.l(NetworkState.LOADING("正在添加...", it.not()))
            }
        }
    }

    /**
     * productId falls back to the loaded detail's product id, or "" when no detail is loaded. On
     * success cartNum becomes carNum plus 1, so "3" becomes "4".
     */
    fun addProduct2Car(productId: String = productDetail.e()?.product_info?.id ?: "", skuId: String, num: String, carNum: String = "0") {
        reo.addProduct2Car(productId, skuId, num) {
            success = {
                networkState.l(NetworkState.ERROR("加入购物车成功", 200))
                cartNum.l(BigDecimalUtil.add("1", carNum, 0))
            }
            // The error path also uses code 200 and takes it?.message, not msg.
            error = {
                networkState.l(NetworkState.ERROR(it?.message, 200))
            }
            showDialog = {
                networkState.l(NetworkState.LOADING(showDialog = it.not()))
            }
        }
    }

    fun updateDefaultAddress(bean: AddressBean) {
        // This makes sure a DefaultAddress with a non-null default_address exists, so the field
        // copy below always has a target.
        if (address.e() == null) {
            address.l(DefaultAddress("", DefaultAddress.AddressInfo("", "", "", "",
                    "", "", "", "", ""), null))
        } else if (address.e()?.default_address == null) {
            address.e()?.default_address = DefaultAddress.AddressInfo("", "", "", "",
                    "", "", "", "", "")
        }
        address.e()?.default_address?.also {
            it.address = bean.address
            it.address_name = bean.address_name
            it.province = bean.province
            it.city = bean.city
            it.district = bean.district
            it.mobile = bean.mobile
            it.address_id = bean.id
            // is_set_default is stored as its string form.
            it.is_set_default = bean.is_set_default.toString()
        }
        address.l(address.e())
    }

    /**
     * 商城下单
     */
    fun submitOrder(shopOrder: List<ShopOrderInfo>, message: String, score: String, agreePackage: Int, cartFlag: Int, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        // With no address or coupon chosen, empty ids are sent.
        val addressId = address.e()?.default_address?.address_id ?: ""
        val defaultCouponId = coupon.e()?.coupon_id ?: ""
        reo.createProductOrder(shopOrder, message, addressId, score, defaultCouponId, agreePackage, cartFlag,
                skuList = null, sourceType = 0, successEvent = dsl)
    }

    fun submitOrderByType(shopOrder: List<ShopOrderInfo>, message: String, score: String, sourceType: Int, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        val addressId = address.e()?.default_address?.address_id ?: ""
        val defaultCouponId = coupon.e()?.coupon_id ?: ""
        reo.createProductOrder(shopOrder, message, addressId, score, defaultCouponId, 0, 0,
                skuList = null, sourceType = sourceType, successEvent = dsl)
    }

    /**
     * 下单
     */
    fun submitOrderWithSkus(shopOrder: List<ShopOrderInfo>, message: String, score: String, sku_list: List<MallBean>, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        val addressId = address.e()?.default_address?.address_id ?: ""
        val defaultCouponId = coupon.e()?.coupon_id ?: ""
        reo.createProductOrder(shopOrder, message, addressId, score, defaultCouponId, 0, 0,
                skuList = sku_list, sourceType = 0, successEvent = dsl)
    }

    /**
     * 兑换订单
     */
    fun submitScoreOrder(shopOrder: List<ShopOrderInfo>, message: String, score: String, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        val addressId = address.e()?.default_address?.address_id ?: ""
        // Score orders send no coupon id.
        reo.createScoreOrder(shopOrder, message, addressId, score, successEvent = dsl)
    }


    /**
     * 删除商品
     */
    fun deleteCartProduct(product_id: String, sku_id: String, num: String) {
        reo.deleteCartProduct(product_id, sku_id, num) {
            success = {
                cartList.e()?.filter { sku_id == it.sku_info.id }?.forEach {
                    // Subtracts the removed amount, for example "3" minus "1" gives "2". toInt
                    // throws if the result is not a whole-number string.
                    it.num = BigDecimalUtil.sub(it.num, num, 0)
                    it.sku_info.num = it.num
                    // skuZero is set for each matching entry. The list goes back through l only
                    // while the count is non-zero.
                    skuZero.l(it.num.toInt() == 0)
                    if (it.num.toInt() != 0) {
                        cartList.l(cartList.e())
                    }
                }
                event.post(EventBusMode(1))
                networkState.l(NetworkState.ERROR("删除成功"))
            }
            error = {
                networkState.l(NetworkState.ERROR(it?.msg, it?.code))
            }
            showDialog = {
                networkState.l(NetworkState.LOADING("正在删除...", it.not()))
            }
        }
    }

    /**
     * 活动积分任务
     */
    fun loadActivityScoreTask() {
        networkState.l(NetworkState.LOADING())
        reo.getActivityScoreTask {
            success = {
                if (it.dial.isJsonArray.not()) {
                    it._dial = Gson().fromJson(it.dial, ScoreTaskBean::class.java)
                }
                if (it.eggs.isJsonArray.not()) {
                    it._eggs = Gson().fromJson(it.eggs, ScoreTaskBean::class.java)
                }
                activityTask.l(it)
                networkState.l(NetworkState.LOADING(showDialog = true))
            }
            error = {
                networkState.l(NetworkState.LOADING(showDialog = true))
                networkState.l(NetworkState.ERROR(it?.msg, it?.code))
            }
        }
    }

    fun loadAddressInfo() {
        comReo.getAddressInfo {
            // The address from addressList is copied into default_address. address_id becomes ""
            // when addressList is null.
            success = {
                address.l(it)
                address.e()?.default_address = it.addressList
                address.e()?.default_address?.address_id = it.addressList?.id ?: ""
                address.l(it)
            }
            // On failure this falls back to getDefaultAddress. If that also fails, address is set
            // to null.
            error = {
                comReo.getDefaultAddress {
                    success = {
                        address.l(it)
                    }
                    error = { _ ->
                        address.l(null)
                    }
                }
            }

        }
    }

    /**
     * 鸟蛋信息
     */
    fun loadBirdEggInfo(pageIndex: Int = 1, pageSize: Int = 20) {
        launchUI {
            val param = emptyParams() //请求参数
            param["page"] = pageIndex.toString() //页码(默认显示1)
            param["page_size"] = pageSize.toString() //每页显示数据长度
            val networkState = KtMethod.instance.ktApi.getMyReclaimRecord(param).toNetworkState()
            if (networkState is NetworkState.OK) {
                // Page 1 replaces score, decScore and the list. Later pages append to the current
                // list, and the append is skipped if no list exists yet.
                if (pageIndex == 1) {
                    this@ShopViewMode.score.l(networkState.result.user_info.score)
                    this@ShopViewMode.decScore.l(networkState.result.user_info.dec_score)
                    this@ShopViewMode.reclaimList.l(networkState.result.reclaim_list)
                } else {
                    this@ShopViewMode.reclaimList.e()?.addAll(networkState.result.reclaim_list)
                    this@ShopViewMode.reclaimList.l(this@ShopViewMode.reclaimList.e())
                }
            } else if (networkState is NetworkState.ERROR) {
                // Only a failed first page resets the scores to "0" and clears the list. The error
                // code is always 0.
                if (pageIndex == 1) {
                    this@ShopViewMode.score.l("0")
                    this@ShopViewMode.decScore.l("0")
                    this@ShopViewMode.reclaimList.e()?.clear()
                    this@ShopViewMode.reclaimList.l(this@ShopViewMode.reclaimList.e())
                }
                this@ShopViewMode.networkState.l(NetworkState.ERROR(networkState.msg, 0))
            }

        }
    }

    /**
     * 购物车加载
     */
    fun loadCartNum() {
        reo.getShopCartCount({
            // A null or empty cart_num shows as "0".
            cartNum.l(if (it.cart_num.isNullOrEmpty()) {
                "0"
            } else {
                it.cart_num
            })
        }, {
            cartNum.l("0")
        })
    }

    /**
     * 购物车加载
     */
    fun loadCartProduct(pageIndex: Int, pageSize: Int = 20) {
        reo.getCartProduct(pageIndex, pageSize) {
            success = {
                it.forEach { mode ->
                    mode.sku_info.num = mode.num
                    mode.sku_info.sku_id = mode.sku_info.id
                    mode.sku_info.product_cart_id = mode.id ?: "0"
                }
                if (pageIndex == 1) {
                    cartList.l(it)
                } else {
                    cartList.e()?.addAll(it)
                    cartList.l(cartList.e())
                }
                hasMore.l(it.size == pageSize)
            }
            error = {
                networkState.l(NetworkState.ERROR(it?.msg, 18))
            }
            showDialog = {
                networkState.l(NetworkState.LOADING(showDialog = it.not()))
            }
        }

    }


}
