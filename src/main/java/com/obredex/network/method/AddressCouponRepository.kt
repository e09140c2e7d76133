/*
 * Every request sends the stored user's credentials. Each method builds them with addUserInfo,
 * adds its own fields, calls a BookApi method and hands that request, with the caller's DSL block,
 * to the request extension. api must be assigned before any method is called; reading a lateinit
 * property earlier throws UninitializedPropertyAccessException.
 */
package com.obredex.network.method

import android.content.Context
import com.obredex.entity.local.DefaultAddress
import com.obredex.entity.local.MallBean
import com.obredex.entity.remote.response.CouponBean
import com.obredex.manager.AppPrefs
import com.obredex.network.HttpRequestDsl
import com.obredex.network.api.BookApi
import com.obredex.util.request

/**
 * Address and coupon requests of the shop screens. api and context are set by ApiFieldsFactory.
 */
class AddressCouponRepository {

	lateinit var context: Context
	lateinit var api: BookApi

	/**
	 * token, user_id and userId of the stored user, empty when nobody is signed in.
	 */
	private fun addUserInfo(): HashMap<String, String> {
		val user = AppPrefs.getUser()
		val params = HashMap<String, String>()
		// When nobody is signed in, the keys are still sent, holding empty strings, rather than
		// left out.
		params["token"] = user?.token ?: ""
		params["user_id"] = user?.user_id ?: ""
		// The same id goes under both key spellings, so a request finds it under either name.
		params["userId"] = user?.user_id ?: ""
		return params
	}

	/**
	 * 得到地址信息
	 */
	fun getAddressInfo(dsl: HttpRequestDsl<DefaultAddress>.() -> Unit) {
		api.getUserAddressInfoByForm(addUserInfo()).request(dsl)
	}

	/**
	 * 默认地址, asked for when getAddressInfo fails.
	 */
	fun getDefaultAddress(dsl: HttpRequestDsl<DefaultAddress>.() -> Unit) {
		api.getCardDefaultAddress(addUserInfo()).request(dsl)
	}

	/**
	 * Coupons usable for an order of the given products: the amount is the order's price and
	 * goodsType says what is bought ("product" in the shop).
	 */
	fun getCanUseCouponList(
		productId: String,
		amount: String,
		goodsType: String,
		productList: List<MallBean>?,
		dsl: HttpRequestDsl<List<CouponBean>>.() -> Unit
	) {
		// Copying into a HashMap<String, Any> widens the values, so the product list can join the
		// string fields.
		val params = HashMap<String, Any>(addUserInfo())
		params["product_id"] = productId
		params["commodity_price"] = amount
		params["goods_type"] = goodsType
		// A null list is sent as an empty list, so product_list is always present.
		params["product_list"] = productList ?: listOf<MallBean>()
		api.getUserCouponsByMap(params).request(dsl)
	}
}
