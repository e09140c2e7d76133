/*
 * Holds the shop screens' data (product detail, cart, address, coupons, freight, score tasks and
 * bird-egg records) as LiveData for views to observe. Each load method calls a repository with
 * callback handlers, or runs a coroutine through launchUI against KtMethod's API. It writes the
 * result into a LiveData, and sends progress and messages through the inherited networkState. Cart
 * and address values are changed in place and then set again so observers are notified. The submit
 * methods read the current address and coupon, so those must be loaded or chosen first.
 */
package com.obredex.app.book.index.shop.di

import com.obredex.network.api.*
import androidx.lifecycle.MutableLiveData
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
import com.obredex.util.addUserInfo
import com.obredex.util.emptyParams
import com.obredex.util.toNetworkState
import org.simple.eventbus.EventBus

/**
 *
 * @Description:  数据处理层
 */
class ShopViewMode : BaseViewMode() {
    /**
     * Must be assigned before any method that uses it is called; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException. The same holds for comReo and event.
     */
    lateinit var reo: BirdShopReo
    lateinit var comReo: AddressCouponRepository
    lateinit var personHelper: PersonOrderRepository

    /**
     * After each successful cart add or delete, receives an EventBusMode(1).
     */
    lateinit var event: EventBus
    private val refreshing = MutableLiveData<Boolean>().apply {
        setValue(false)
    }
    /**
     * Starts true; loadCartProduct sets it to whether the last page came back full.
     */
    val hasMore = MutableLiveData<Boolean>().apply {
        setValue(true)
    }
    /**
     * 书鸟积分
     */
    val score = MutableLiveData<String>()

    /**
     * Set from user_info.dec_score on the first page of loadBirdEggInfo, and to "0" when that
     * first page fails.
     */
    val decScore = MutableLiveData<String>()
    /**
     * Page 1 of loadBirdEggInfo replaces this list; later pages are appended to the same list
     * object.
     */
    val reclaimList = MutableLiveData<MutableList<BirdEggInfo.ReclaimMode>>()

    val bookCom = MutableLiveData<ShopBookCom>()

    //组合
    val bookComList = MutableLiveData<MutableList<ShopBookCom>>()
    /**
     * 购物车数量
     */
    val cartNum = MutableLiveData<String>()

    /**
     * 积分任务
     */
    val scoreTasks = MutableLiveData<List<ScoreTask>>()

    /**
     * 商品详情
     */
    val productDetail = MutableLiveData<ShopProductDetail>()

    /**
     * The submit methods read default_address.address_id from here, sending "" when it is absent.
     */
    val address = MutableLiveData<DefaultAddress>()


    /**
     * 运费信息
     */
    val freight = MutableLiveData<Freight>()

    /**
     * 购物车订单
     */
    val cartList = MutableLiveData<MutableList<ShopOrderInfo>>()
    /**
     * deleteCartProduct sets it true when a matching cart row's count drops to 0.
     */
    val skuZero = MutableLiveData<Boolean>()

    /**
     * 优惠券列表
     */
    val couponList = MutableLiveData<List<CouponBean>>();

    /**
     * 选择优惠券
     */
    val coupon = MutableLiveData<CouponBean>();
    val activityTask = MutableLiveData<ActivityTaskBean>()
    /**
     * Always posts a value: the server's list on success, or an empty list on error, so observers
     * are never left waiting.
     */
    fun loadCanUseCoupons(productId: String, amount: String, product_list: List<MallBean>?) {
        comReo.getCanUseCouponList(productId, amount, "product", product_list) {
            success = { couponList.setValue(it) }
            error = { couponList.setValue(listOf()) }
        }
    }

    /**
     * 拼团信息: the settlement screen asks for it as it opens (groupId 0 = no group). No screen of the
     * shop shows the answer, so there is nothing to load into.
     */
    fun loadGroupInfo(groupId: Int, typeIn: String) = Unit

    /**
     * Only success is handled; on failure freight keeps whatever value it had before.
     */
    fun loadFreight(shopOrderInfo: List<ShopOrderInfo>) {
        reo.getFreight(shopOrderInfo) {
            success = {
                freight.setValue(it)
            }
        }
    }


    /**
     * 商品详情
     */
    fun loadProductDetail(productId: String, group_type: String, group_id: String) {
        // Runs as a coroutine so the suspend API call can be written in sequence.
        launchUI {
            val params = emptyParams().also {
                it["product_id"] = productId
                it["group_type"] = group_type
                it["group_id"] = group_id
            }
            // Wraps the response as OK or ERROR so the branches below can tell them apart.
            val networkState = KtMethod.instance.ktApi.getBrandProducts(params)
                    .toNetworkState()
            if (networkState is NetworkState.OK) {

                //处理规则
                val sku1 = networkState.result.sku1_list.entrySet()
                // sku_arr maps each first-level title to an object keyed by second-level title,
                // and each value is an array whose first element holds id, stock, prices, score
                // and status.
                val skuArr = networkState.result.sku_arr.entrySet()
                // Each string value in sku1_list becomes one first-level SkuInfo carrying just a
                // title.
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
                    // Only element [0] of each second-level array is read; any further elements
                    // are ignored.
                    sku1Info.value.asJsonObject.entrySet().forEach { item ->
                        val sku2s = item.value.asJsonArray
                        val skuc = sku2s[0].asJsonObject
                        val skuInfo = ShopProductDetail.SkuInfo(sku1.sku1_title, item.key,
                                skuc.get("id").asString,
                                skuc.get("product_id").asString,
                                skuc.get("stock").asString,
                                skuc.get("original_price").asString,
                                skuc.get("price").asString,
                                skuc.get("score").asString,
                                skuc.get("status").asString)
                        // An empty second-level key means the product has one spec level, so the
                        // stock, price and id go onto the first-level entry with num "1". Example:
                        // sku1_list {"0":"Red"} and sku_arr {"Red":{"":[{id:"9",...}]}} give one
                        // entry "Red" with id 9 and an empty list.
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
                        // The same list object is assigned on every pass, so after the loop it
                        // holds all second-level entries for this title.
                        sku1.list = skuList
                    }

                }
                // Overwrites skuInfo before publishing, so observers receive the detail with its
                // spec tree already built.
                networkState.result.skuInfo = sku1List
                productDetail.setValue(networkState.result)
            } else if (networkState is NetworkState.ERROR) {
                // The qualified name is needed because the local networkState above shadows the
                // inherited LiveData.
                this@ShopViewMode.networkState.setValue(NetworkState.ERROR(networkState.msg, networkState.code))
            }
        }
    }

    /**
     * 商品订单状态
     */
    fun loadProductOrderStatus(product_id: Int, orderType: String) {
        // Only failures are reported; the success result is not stored.
        reo.getProductOrderStatus(product_id, orderType) {
            error = {
                networkState.setValue(NetworkState.ERROR(it?.msg, it?.code))
            }
        }
    }

    /**
     * Shows loading, then keeps only the six plan, comment, praise and reading task types. A null
     * success result throws at the !!.
     */
    fun loadScoreTasks() {
        networkState.setValue(NetworkState.LOADING())
        reo.getScoreTask({
            scoreTasks.setValue(it!!.filter { list ->
                list.type == "plan" || list.type == "plan_comment" || list.type == "plan_praise" ||
                        list.type == "lease_comment" || list.type == "read_plan" || list.type == "booklist_praise"
            })
            networkState.setValue(NetworkState.LOADING(isComplete = true))
        }, {
            // On failure the list is emptied and loading is closed before the error is posted, so
            // both states reach observers in that order.
            scoreTasks.setValue(listOf())
            networkState.setValue(NetworkState.LOADING(isComplete = true))
            networkState.setValue(NetworkState.ERROR(it?.msg, it?.code))
        })
    }

    /**
     * On success, every cart row with this skuId has its count raised by exactly 1 with scale 0,
     * whatever num was sent. For example, "2" becomes "3". The copy in sku_info is kept equal to
     * the row's count.
     */
    fun addCartProduct(productId: String, skuId: String, num: String) {
        reo.addCartProduct(productId, skuId, num) {
            success = {
                cartList.value?.filter { skuId == it.sku_info.id }?.forEach { mode ->
                    mode.num = BigDecimalUtil.add(mode.num, "1", 0)
                    mode.sku_info.num = mode.num
                }
                cartList.setValue(cartList.value)
                event.post(EventBusMode(1))
                networkState.setValue(NetworkState.ERROR("添加成功"))
            }
            error = {
                networkState.setValue(NetworkState.ERROR(it?.msg, it?.code))
            }
            // showDialog's flag is inverted into isComplete: true opens the loading state and
            // false closes it.
            showDialog = {
                networkState.setValue(NetworkState.LOADING("正在添加...", it.not()))
            }
        }
    }

    /**
     * productId defaults to the loaded product's id, or "" if no detail is loaded. carNum is the
     * count the caller already shows.
     */
    fun addProduct2Car(productId: String = productDetail.value?.product_info?.id ?: "", skuId: String, num: String, carNum: String = "0") {
        reo.addProduct2Car(productId, skuId, num) {
            // The new badge count is carNum plus one, e.g. carNum "3" gives cartNum "4".
            success = {
                networkState.setValue(NetworkState.ERROR("加入购物车成功", 200))
                cartNum.setValue(BigDecimalUtil.add("1", carNum, 0))
            }
            error = {
                networkState.setValue(NetworkState.ERROR(it?.message, 200))
            }
            showDialog = {
                networkState.setValue(NetworkState.LOADING(isComplete = it.not()))
            }
        }
    }

    fun updateDefaultAddress(bean: AddressBean) {
        // Creates an empty placeholder when there is no address yet, or when default_address is
        // null, so the copy below always has a target.
        if (address.value == null) {
            address.setValue(DefaultAddress("", DefaultAddress.AddressInfo("", "", "", "",
                    "", "", "", "", ""), null))
        } else if (address.value?.default_address == null) {
            address.value?.default_address = DefaultAddress.AddressInfo("", "", "", "",
                    "", "", "", "", "")
        }
        address.value?.default_address?.also {
            it.address = bean.address
            it.address_name = bean.address_name
            it.province = bean.province
            it.city = bean.city
            it.district = bean.district
            it.mobile = bean.mobile
            it.address_id = bean.id
            it.is_set_default = bean.is_set_default.toString()
        }
        // Setting the same object again is what notifies observers, because the field writes above
        // change it in place.
        address.setValue(address.value)
    }

    /**
     * 商城下单
     */
    fun submitOrder(shopOrder: List<ShopOrderInfo>, message: String, score: String, agreePackage: Int, cartFlag: Int, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        // Falls back to "" when no address or coupon has been chosen.
        val addressId = address.value?.default_address?.address_id ?: ""
        val defaultCouponId = coupon.value?.coupon_id ?: ""
        reo.createProductOrder(shopOrder, message, addressId, score, defaultCouponId, agreePackage, cartFlag,
                list = null, userBargainId = 0, dsl = dsl)
    }

    /**
     * sourceType is sent in the userBargainId slot; agreePackage and cartFlag are fixed at 0.
     */
    fun submitOrderByType(shopOrder: List<ShopOrderInfo>, message: String, score: String, sourceType: Int, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        val addressId = address.value?.default_address?.address_id ?: ""
        val defaultCouponId = coupon.value?.coupon_id ?: ""
        reo.createProductOrder(shopOrder, message, addressId, score, defaultCouponId, 0, 0,
                list = null, userBargainId = sourceType, dsl = dsl)
    }

    /**
     * 下单
     */
    fun submitOrderWithSkus(shopOrder: List<ShopOrderInfo>, message: String, score: String, sku_list: List<MallBean>, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        val addressId = address.value?.default_address?.address_id ?: ""
        val defaultCouponId = coupon.value?.coupon_id ?: ""
        // Unlike the other order calls, this passes sku_list as the order's list.
        reo.createProductOrder(shopOrder, message, addressId, score, defaultCouponId, 0, 0,
                list = sku_list, userBargainId = 0, dsl = dsl)
    }

    /**
     * 兑换订单
     */
    fun submitScoreOrder(shopOrder: List<ShopOrderInfo>, message: String, score: String, dsl: (HttpRequestDsl<PayOrderInfo>.() -> Unit)) {
        val addressId = address.value?.default_address?.address_id ?: ""
        // Score orders send no coupon, only the address id and score.
        reo.createScoreOrder(shopOrder, message, addressId, score, successEvent = dsl)
    }


    /**
     * 删除商品
     */
    fun deleteCartProduct(product_id: String, sku_id: String, num: String) {
        // On success, num is subtracted from each row with this sku. For example, "3" minus "1"
        // leaves "2": skuZero is set false and the list is re-posted. When a row reaches 0,
        // skuZero becomes true and cartList is not re-posted for that row.
        reo.deleteCartProduct(product_id, sku_id, num) {
            success = {
                cartList.value?.filter { sku_id == it.sku_info.id }?.forEach {
                    it.num = BigDecimalUtil.sub(it.num, num, 0)
                    it.sku_info.num = it.num
                    skuZero.setValue(it.num.toInt() == 0)
                    if (it.num.toInt() != 0) {
                        cartList.setValue(cartList.value)
                    }
                }
                event.post(EventBusMode(1))
                networkState.setValue(NetworkState.ERROR("删除成功"))
            }
            error = {
                networkState.setValue(NetworkState.ERROR(it?.msg, it?.code))
            }
            showDialog = {
                networkState.setValue(NetworkState.LOADING("正在删除...", it.not()))
            }
        }
    }

    /**
     * 活动积分任务
     */
    fun loadActivityScoreTask() {
        // dial and eggs arrive as raw JSON. Only when one is not an array is it parsed into a
        // ScoreTaskBean and stored in _dial or _eggs; otherwise that field is left as it was.
        networkState.setValue(NetworkState.LOADING())
        reo.getActivityScoreTask {
            success = {
                if (it!!.dial.isJsonArray.not()) {
                    it!!._dial = Gson().fromJson(it!!.dial, ScoreTaskBean::class.java)
                }
                if (it!!.eggs.isJsonArray.not()) {
                    it!!._eggs = Gson().fromJson(it!!.eggs, ScoreTaskBean::class.java)
                }
                activityTask.setValue(it)
                networkState.setValue(NetworkState.LOADING(isComplete = true))
            }
            // Loading is closed first, then the error is posted.
            error = {
                networkState.setValue(NetworkState.LOADING(isComplete = true))
                networkState.setValue(NetworkState.ERROR(it?.msg, it?.code))
            }
        }
    }

    /**
     * On success, default_address is taken from addressList and its id is copied into address_id
     * ("" when addressList is null). The second setValue notifies observers after these changes.
     */
    fun loadAddressInfo() {
        comReo.getAddressInfo {
            success = {
                address.setValue(it)
                address.value?.default_address = it!!.addressList
                address.value?.default_address?.address_id = it!!.addressList?.id ?: ""
                address.setValue(it)
            }
            // When the first request fails, getDefaultAddress is tried. If that also fails,
            // address becomes null, and the submit methods then send an empty address id.
            error = {
                comReo.getDefaultAddress {
                    success = {
                        address.setValue(it)
                    }
                    error = { _ ->
                        address.setValue(null)
                    }
                }
            }

        }
    }

    /**
     * 鸟蛋信息
     */
    /** The pay screen's name for loading the bird-egg score (score) it may pay with. */
    fun loadCoupon() = loadBirdEggInfo()

    /**
     * Page 1 replaces score, decScore and the record list, while later pages append to the list
     * already held. If the list is still null on a later page, addAll is skipped and null is
     * posted again.
     */
    fun loadBirdEggInfo(pageIndex: Int = 1, pageSize: Int = 20) {
        launchUI {
            val param = emptyParams() //请求参数
            addUserInfo(param)
            param["page"] = pageIndex.toString() //页码(默认显示1)
            param["page_size"] = pageSize.toString() //每页显示数据长度
            val networkState = KtMethod.instance.ktApi.getMyReclaimRecord(param).toNetworkState()
            if (networkState is NetworkState.OK) {
                if (pageIndex == 1) {
                    this@ShopViewMode.score.setValue(networkState.result.user_info.score)
                    this@ShopViewMode.decScore.setValue(networkState.result.user_info.dec_score)
                    this@ShopViewMode.reclaimList.setValue(networkState.result.reclaim_list)
                } else {
                    this@ShopViewMode.reclaimList.value?.addAll(networkState.result.reclaim_list)
                    this@ShopViewMode.reclaimList.setValue(this@ShopViewMode.reclaimList.value)
                }
            } else if (networkState is NetworkState.ERROR) {
                // A first-page failure resets both scores to "0" and clears the list. On any page
                // the error is posted with code 0.
                if (pageIndex == 1) {
                    this@ShopViewMode.score.setValue("0")
                    this@ShopViewMode.decScore.setValue("0")
                    this@ShopViewMode.reclaimList.value?.clear()
                    this@ShopViewMode.reclaimList.setValue(this@ShopViewMode.reclaimList.value)
                }
                this@ShopViewMode.networkState.setValue(NetworkState.ERROR(networkState.msg, 0))
            }

        }
    }

    /**
     * 购物车加载
     */
    fun loadCartNum() {
        // A null or empty cart_num, or any failure, shows as "0".
        reo.getShopCartCount({
            cartNum.setValue(if (it!!.cart_num.isNullOrEmpty()) {
                "0"
            } else {
                it!!.cart_num
            })
        }, {
            cartNum.setValue("0")
        })
    }

    /**
     * 购物车加载
     */
    fun loadCartProduct(pageIndex: Int, pageSize: Int = 20) {
        // On success, each row's num, sku id and cart id are copied into its sku_info, with a null
        // cart id becoming "0". These copies are what the add and delete methods later compare and
        // update.
        reo.getCartProduct(pageIndex, pageSize) {
            success = {
                it!!.forEach { mode ->
                    mode.sku_info.num = mode.num
                    mode.sku_info.sku_id = mode.sku_info.id
                    mode.sku_info.product_cart_id = mode.id ?: "0"
                }
                if (pageIndex == 1) {
                    // Page 1 replaces the list; later pages are appended in place and then
                    // re-posted. hasMore is true only for a full page, e.g. 20 rows of 20 gives
                    // true and 13 gives false.
                    cartList.setValue(it as MutableList<ShopOrderInfo>)
                } else {
                    cartList.value?.addAll(it!!)
                    cartList.setValue(cartList.value)
                }
                hasMore.setValue(it!!.size == pageSize)
            }
            // Failures are posted with the fixed code 18.
            error = {
                networkState.setValue(NetworkState.ERROR(it?.msg, 18))
            }
            showDialog = {
                networkState.setValue(NetworkState.LOADING(isComplete = it.not()))
            }
        }

    }


}
