/*
 * Wraps shop, cart, order and score-task requests to BookApi. Each method starts from a map
 * holding the stored user's token and id, which are blank when no user is stored. It adds its own
 * fields and passes a callback block or separate callbacks to request. buildParams yields an
 * Any-valued map for bodies that carry lists, while addUserInfo yields a String-valued one.
 * context and api are lateinit and must be set before any call.
 */
package com.obredex.network.method

import android.content.Context
import com.obredex.entity.local.ActivityTaskBean
import com.obredex.entity.local.Freight
import com.obredex.entity.local.MallBean
import com.obredex.entity.local.OrderInfo
import com.obredex.entity.local.PayOrderInfo
import com.obredex.entity.local.ScoreTask
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.entity.remote.request.ScoreFreightParams
import com.obredex.manager.AppPrefs
import com.obredex.network.HttpRequestDsl
import com.obredex.network.ResultError
import com.obredex.network.api.BookApi
import com.obredex.util.request

class BirdShopReo {

	lateinit var context: Context
	lateinit var api: BookApi

	/**
	 * Same keys as addUserInfo, but the values are typed Any so lists such as sku_list can be
	 * added; the id goes under both user_id and userId.
	 */
	private fun buildParams(): HashMap<String, Any> {
		val user = AppPrefs.getUser()
		val map = HashMap<String, Any>()
		map["token"] = user?.token ?: ""
		map["user_id"] = user?.user_id ?: ""
		map["userId"] = user?.user_id ?: ""
		return map
	}

	/**
	 * String-only map; several callers cast it to Map<String, Any> to match the api's parameter
	 * type.
	 */
	private fun addUserInfo(): HashMap<String, String> {
		val user = AppPrefs.getUser()
		val params = HashMap<String, String>()
		params["token"] = user?.token ?: ""
		params["user_id"] = user?.user_id ?: ""
		params["userId"] = user?.user_id ?: ""
		return params
	}

	fun addCartProduct(
		product_id: String,
		sku_id: String,
		num: String,
		dsl: HttpRequestDsl<Any>.() -> Unit
	) {
		val params = addUserInfo()
		params["product_id"] = product_id
		params["sku_id"] = sku_id
		params["num"] = num
		api.addProductCartForm(params).request(dsl)
	}

	fun addProduct2Car(
		productId: String,
		skuId: String,
		num: String,
		dsl: HttpRequestDsl<Any>.() -> Unit
	) {
		val params = addUserInfo()
		params["product_id"] = productId
		params["sku_id"] = skuId
		params["num"] = num
		// Sends the same fields as addCartProduct; only the BookApi method that receives them
		// differs.
		api.addProductCartByString(params).request(dsl)
	}


	fun createProductOrder(
		shopOrder: List<ShopOrderInfo>,
		message: String,
		address_id: String,
		score: String,
		coupon_id: String,
		groupType: Int,
		groupId: Int,
		platform:String="android",
		list: List<MallBean>?,
		userBargainId: Int,
		dsl: HttpRequestDsl<PayOrderInfo>.() -> Unit
	) {
		val user = AppPrefs.getUser()
		val params = HashMap<String, Any>()
		params["token"] = user?.token ?: ""
		params["user_id"] = user?.user_id ?: ""
		params["userId"] = user?.user_id ?: ""
		// Only the first entry is read, so an empty shopOrder throws IndexOutOfBoundsException;
		// further items are sent only through list as sku_list.
		params["product_id"] = shopOrder[0].sku_info.product_id ?: ""
		params["sku_id"] = shopOrder[0].sku_info.sku_id ?: ""
		params["product_num"] = shopOrder[0].sku_info.num
		params["message"] = message
		params["address_id"] = address_id
		params["score"] = score
		params["coupon_id"] = coupon_id
		params["platform"] = platform
		// Numbers go as strings, e.g. groupId 0 becomes "0"; userBargainId is sent the same way.
		params["group_type"] = groupType.toString()
		params["group_id"] = groupId.toString()
		params["user_bargain_id"] = userBargainId.toString()
		// When list is null, sku_list is left out rather than sent empty.
		if (list != null) {
			params["sku_list"] = list
		}
		api.createProductOrder(params).request(dsl)
	}

	fun getProductOrderStatus(
		groupId: Int,
		orderType: String,
		dsl: HttpRequestDsl<Any>.() -> Unit
	) {
		val map = addUserInfo()
		map["group_id"] = groupId.toString()
		map["order_type"] = orderType
		api.getProductOrderStatus(map).request(dsl)
	}

	fun createScoreOrder(
		shopOrder: List<ShopOrderInfo>,
		message: String,
		addressId: String,
		score: String,
		platform:String="android",
		successEvent: HttpRequestDsl<PayOrderInfo>.() -> Unit
	) {
		// Rebuilds each SKU with its own egg price (score); the order-wide score is the eggs used as
		// money. An empty shopOrder sends an empty sku_list.
		val list = ArrayList<ShopOrderInfo.SkuInfo>()
		shopOrder.forEach {
			val skuInfo = it.sku_info
			// Positional copy: every field except the tenth, passed as false, comes from the
			// entry's sku_info, so the argument order must follow the constructor's.
			val info = ShopOrderInfo.SkuInfo(
				skuInfo.sku1_title, skuInfo.sku2_title, skuInfo.sku_id, skuInfo.product_id,
				skuInfo.stock, skuInfo.original_price, skuInfo.price,
				skuInfo.score, skuInfo.status, false, skuInfo.num, skuInfo.product_cart_id, skuInfo.id // 用 设置被选择，购买数量
			)
			list.add(info)
		}

		val params = buildParams()
		params["message"] = message
		params["address_id"] = addressId
		params["platform"] = platform
		params["score"] = score
		// sku_list carries the rebuilt copies, not the caller's objects.
		params["sku_list"] = list
		api.createProductScoreOrder(params).request(successEvent)
	}

	fun deleteCartProduct(
		product_id: String,
		sku_id: String,
		num: String,
		dsl: HttpRequestDsl<Any>.() -> Unit
	) {
		val params = addUserInfo()
		params["product_id"] = product_id
		params["sku_id"] = sku_id
		params["num"] = num
		api.deleteProductCart(params).request(dsl)
	}

	/**
	 * 获取积分活动任务
	 */
	fun getActiveScoreTask(
		dsl: HttpRequestDsl<ActivityTaskBean>.() -> Unit
	) {
		// The unchecked cast only widens the declared value type; the map still holds strings.
		api.activateScoreTask(addUserInfo() as Map<String, Any>).request(dsl)
	}

	fun getCartNum(
		success: (OrderInfo?) -> Unit,
		error: (ResultError) -> Unit,
		showDialog: (Boolean) -> Unit = {}
	) {
		api.getCartNum(addUserInfo() as Map<String, Any>).request(success, error, showDialog)
	}

	fun getCartProduct(
		page: Int,
		pageSize: Int,
		dsl: HttpRequestDsl<List<ShopOrderInfo>>.() -> Unit
	) {
		val params = addUserInfo()
		// page and pagesize go as decimal strings, e.g. page 2 and pageSize 20 give "2" and "20";
		// the key is pagesize, all lowercase.
		params["page"] = page.toString()
		params["pagesize"] = pageSize.toString()
		api.getProductCart(params as Map<String, Any>).request(dsl)
	}

	fun getScoreTask(
		success: (List<ScoreTask>?) -> Unit,
		error: (ResultError) -> Unit,
		showDialog: (Boolean) -> Unit = {}
	) {
		api.getScoreTasks(addUserInfo() as Map<String, Any>).request(success, error, showDialog)
	}

	fun getFreight(
		shopOrderInfo: List<ShopOrderInfo>,
		dsl: HttpRequestDsl<Freight>.() -> Unit
	) {
		// Sends the product id, the SKU id and the entry's own num and id, not sku_info.num as
		// createScoreOrder does; no user token is added.
		val list = ArrayList<ScoreFreightParams.ScoreFreightBean>()
		shopOrderInfo.forEach {
			list.add(
				ScoreFreightParams.ScoreFreightBean(
					it.sku_info.product_id, it.num, it.id, it.sku_info.sku_id
				)
			)
		}
		val params = ScoreFreightParams(list)
		api.getScoreFreight(params).request(dsl)
	}

	/**
	 * Same request as getActiveScoreTask, under the name the shop view model uses.
	 */
	fun getActivityScoreTask(dsl: HttpRequestDsl<ActivityTaskBean>.() -> Unit) {
		getActiveScoreTask(dsl)
	}

	/**
	 * Same request as getCartNum, under the name the shop view model uses.
	 */
	fun getShopCartCount(success: (OrderInfo?) -> Unit, error: (ResultError) -> Unit) {
		// No showDialog is passed, so getCartNum's no-op default applies.
		getCartNum(success, error)
	}
}
