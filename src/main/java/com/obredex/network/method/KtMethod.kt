package com.obredex.network.method

import com.obredex.config.ApiConfig
import com.obredex.manager.OkHttpManager
import com.obredex.network.GsonConverterFactory
import com.obredex.network.api.ApiService
import retrofit2.Retrofit

object KtMethod {

	/**
	 * Built on first access, so the client and BASE_URL are read only once.
	 */
	private val retrofit: Retrofit by lazy {
		Retrofit.Builder()
			.client(OkHttpManager.getInstance().okHttpClient)
			.addConverterFactory(GsonConverterFactory.createDefault())
			.baseUrl(ApiConfig.baseUrl)
			.build()
	}

	@get:JvmName("ktApiService")
	val ktApi: ApiService by lazy {
		retrofit.create(ApiService::class.java)
	}

	/**
	 * The object itself, for callers that reach it as KtMethod.instance.
	 */
	@JvmStatic
	val instance: KtMethod
		get() = this

	/**
	 * The same service as ktApi.
	 */
	@JvmStatic
	val apiService: ApiService
		get() = ktApi

	/**
	 * The same service as ktApi, for callers that ask for it by this name.
	 */
	@JvmStatic
	fun createApi(): ApiService = ktApi

	/**
	 * The service, for callers that ask for it as a function.
	 */
	@JvmStatic
	fun getKtApi(): ApiService = ktApi

	/**
	 * 回收车书籍列表: same request as ApiService.getReclaimCartList.
	 */
	fun getReclaimCartList(map: Map<String, Any>) = ktApi.getReclaimCartList(map)

	/**
	 * 删除回收车书籍: same request as ApiService.deleteReclaimCart.
	 */
	fun deleteReclaimBooks(map: Map<String, Any>) = ktApi.deleteReclaimCart(map)

	/**
	 * 消息详情: same request as ApiService.getSystemMessages.
	 */
	fun getMessageDetail(map: Map<String, String>) = ktApi.getSystemMessages(map)
}
