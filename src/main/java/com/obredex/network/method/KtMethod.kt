package com.obredex.network.method

import com.obredex.config.ApiConfig
import com.obredex.manager.HttpClientHolder
import com.obredex.network.AppConverterFactory
import com.obredex.network.api.ApiService
import retrofit2.Retrofit

object KtMethod {

	/**
	 * Built on first access, so the client and BASE_URL are read only once.
	 */
	private val retrofit: Retrofit by lazy {
		Retrofit.Builder()
			.client(HttpClientHolder.holder().client())
			.addConverterFactory(AppConverterFactory.createDefault())
			.baseUrl(ApiConfig.BASE_URL)
			.build()
	}

	val ktApi: ApiService by lazy {
		retrofit.create(ApiService::class.java)
	}
}
