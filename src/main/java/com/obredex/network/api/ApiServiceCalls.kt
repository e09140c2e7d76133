/*
 * Each function wraps one ApiService method. suspendCoroutineUninterceptedOrReturn passes the
 * caller's continuation exactly as a compiled suspend call would. The ApiService method may then
 * either return its result at once or return the suspension marker and resume the continuation
 * later with the decoded body or an exception. Whatever it returns is handed back unchanged, so
 * failures surface as exceptions thrown at the await point. The wrappers keep no state and may be
 * called in any order. The two functions that return a Call don't suspend: the caller decides when
 * to execute or enqueue the request, and a Retrofit Call runs only once unless cloned.
 */
package com.obredex.network.api

import com.obredex.entity.local.AllOrderMode
import com.obredex.entity.local.AllOrderTypeBean
import com.obredex.entity.local.BirdEggInfo
import com.obredex.entity.local.BrandInfo
import com.obredex.entity.local.DataColver
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.local.ReclaimBook
import com.obredex.entity.local.ReclaimCartNum
import com.obredex.entity.local.ShopBookCom
import com.obredex.entity.local.ShopProductDetail
import com.obredex.entity.local.SpoilImage
import com.obredex.entity.local.StoreSearchBookBean
import com.obredex.entity.remote.HttpResult
import com.obredex.entity.remote.request.BatchBookParams
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.entity.remote.response.BookBean
import com.obredex.entity.remote.response.BookCartNumBean
import com.obredex.entity.remote.response.CouponBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * ApiService declares its suspending requests in their Java form, with the Continuation as the
 * last parameter, so Kotlin code can't call them as suspend functions. These extensions give each
 * request used from Kotlin its suspending form; the call goes to the same ApiService method, which
 * Retrofit runs as a coroutine. Kotlin callers see them with `import com.obredex.network.api.*`.
 */

suspend fun ApiService.searchBooksByAge(body: Map<String, String>): HttpResult<List<BookBean>> =
	suspendCoroutineUninterceptedOrReturn { searchBooksByAge(body, it) }

/**
 * Inside the lambda, getBookList(req, it) resolves to the two-argument ApiService member and not
 * back to this one-argument extension, because members win and the arity differs. The same holds
 * for every wrapper that shares its member's name.
 */
suspend fun ApiService.getBookList(req: Map<String, Any>): HttpResult<List<BookBean>> =
	suspendCoroutineUninterceptedOrReturn { getBookList(req, it) }

/**
 * Only a count bean comes back here; getBookshelf further down returns the shelf entries
 * themselves.
 */
suspend fun ApiService.getBookShelfNum(req: Map<String, Any>): HttpResult<BookCartNumBean> =
	suspendCoroutineUninterceptedOrReturn { getBookShelfNum(req, it) }

suspend fun ApiService.searchBooks(req: Map<String, Any>): HttpResult<List<BookBean>> =
	suspendCoroutineUninterceptedOrReturn { searchBooks(req, it) }

suspend fun ApiService.searchBookByIsbnScan(req: Map<String, Any>): HttpResult<StoreSearchBookBean> =
	suspendCoroutineUninterceptedOrReturn { searchBookByIsbnScan(req, it) }

/**
 * This and removeFromBookshelf take one BatchBookParams object rather than a map. As with every
 * HttpResult<Any> request here, the caller can check only the envelope, because the data is
 * untyped.
 */
suspend fun ApiService.addToBookshelf(req: BatchBookParams): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { addToBookshelf(req, it) }

suspend fun ApiService.removeFromBookshelf(req: BatchBookParams): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { removeFromBookshelf(req, it) }

suspend fun ApiService.getUserCoupons(req: Map<String, Any>): HttpResult<List<CouponBean>> =
	suspendCoroutineUninterceptedOrReturn { getUserCoupons(req, it) }

suspend fun ApiService.activateCoupon(req: Map<String, Any>): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { activateCoupon(req, it) }

suspend fun ApiService.deleteOrder(req: Map<String, Any>): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { deleteOrder(req, it) }

suspend fun ApiService.cancelOrderPayment(req: Map<String, Any>): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { cancelOrderPayment(req, it) }

suspend fun ApiService.getOverdueOrders(req: Map<String, String>): HttpResult<List<OrderDetail>> =
	suspendCoroutineUninterceptedOrReturn { getOverdueOrders(req, it) }

suspend fun ApiService.getUserCardOrders(map: Map<String, Any>): HttpResult<AllOrderMode> =
	suspendCoroutineUninterceptedOrReturn { getUserCardOrders(map, it) }

suspend fun ApiService.deleteCardOrder(map: Map<String, Any>): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { deleteCardOrder(map, it) }

suspend fun ApiService.getMyReclaimRecord(params: Map<String, Any>): HttpResult<BirdEggInfo> =
	suspendCoroutineUninterceptedOrReturn { getMyReclaimRecord(params, it) }

suspend fun ApiService.getAllOrderTypes(map: Map<String, Any>): HttpResult<List<AllOrderTypeBean>> =
	suspendCoroutineUninterceptedOrReturn { getAllOrderTypes(map, it) }

suspend fun ApiService.getUsableInvoiceOrders(map: Map<String, Any>): HttpResult<DataColver> =
	suspendCoroutineUninterceptedOrReturn { getUsableInvoiceOrders(map, it) }

suspend fun ApiService.getInvoiceOrderList(map: Map<String, Any>): HttpResult<DataColver> =
	suspendCoroutineUninterceptedOrReturn { getInvoiceOrderList(map, it) }

suspend fun ApiService.deleteReclaimOrder(map: Map<String, Any>): HttpResult<Any> =
	suspendCoroutineUninterceptedOrReturn { deleteReclaimOrder(map, it) }

suspend fun ApiService.getProductCategories(map: Map<String, Any>): HttpResult<List<ShopBookCom>> =
	suspendCoroutineUninterceptedOrReturn { getProductCategories(map, it) }

suspend fun ApiService.uploadSpoilImage(params: HashMap<String, RequestBody>): HttpResult<SpoilImage> =
	suspendCoroutineUninterceptedOrReturn { uploadSpoilImage(params, it) }

/**
 * getBannerList and getBannerLists call two separate ApiService members with identical parameter
 * and result types, so only the name decides which request is sent.
 */
suspend fun ApiService.getBannerList(map: Map<String, String>): HttpResult<List<BannerListBean>> =
	suspendCoroutineUninterceptedOrReturn { getBannerList(map, it) }

suspend fun ApiService.getBannerLists(map: Map<String, String>): HttpResult<List<BannerListBean>> =
	suspendCoroutineUninterceptedOrReturn { getBannerLists(map, it) }

/**
 * The raw OkHttp ResponseBody comes back without an HttpResult envelope. OkHttp expects it to be
 * closed after reading.
 */
suspend fun ApiService.fetchUrl(url: String): ResponseBody =
	suspendCoroutineUninterceptedOrReturn { fetchUrl(url, it) }

suspend fun ApiService.getBrandProducts(map: Map<String, Any>): HttpResult<ShopProductDetail> =
	suspendCoroutineUninterceptedOrReturn { getBrandProducts(map, it) }

suspend fun ApiService.getScoreOrderDetail(map: Map<String, Any>): HttpResult<OrderDetail> =
	suspendCoroutineUninterceptedOrReturn { getScoreOrderDetail(map, it) }

/**
 * 店铺分类: the same request as getProductShopCategory.
 */
suspend fun ApiService.getShopCategories(map: Map<String, Any>): HttpResult<ShopBookCom> =
	suspendCoroutineUninterceptedOrReturn { getProductShopCategory(map, it) }

/**
 * 回收车数量: the same request as getReclaimAllNum.
 */
fun ApiService.getReclaimCartNum(params: Map<String, String>): Call<HttpResult<ReclaimCartNum>> = getReclaimAllNum(params)

/**
 * 回收书搜索: the same request as getReclaimSearch.
 */
fun ApiService.searchReclaimBooks(params: Map<String, Any>): Call<HttpResult<List<ReclaimBook>>> = getReclaimSearch(params)

/**
 * The list is decoded straight from the response, with no HttpResult envelope, so there is no
 * status code to check.
 */
suspend fun ApiService.fetchList(url: String): List<BrandInfo> =
	suspendCoroutineUninterceptedOrReturn { fetchList(url, it) }

/**
 * BookCartBean is written fully qualified because it isn't imported.
 */
suspend fun ApiService.getBookshelf(req: Map<String, Any>): HttpResult<List<com.obredex.entity.remote.response.BookCartBean>> =
	suspendCoroutineUninterceptedOrReturn { getBookshelf(req, it) }
