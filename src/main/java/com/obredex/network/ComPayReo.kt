/*
 * Sends a book-order pay request through the service from RetrofitClient and reports the outcome
 * to a Callback. The request helper's success branch maps onto onSuccess with the String result,
 * and its error branch maps onto onError.
 */
package com.obredex.network

import com.obredex.entity.remote.request.BookPayParams
import com.obredex.manager.RetrofitClient
import com.obredex.util.request

/**
 * Payment requests that answer the pay order as a string (the Alipay order info).
 */
class ComPayReo {

	/**
	 * Receives the result of one payment request.
	 */
	interface Callback<T> {
		fun onSuccess(result: T)
		fun onError(err: ResultError)
	}

	/**
	 * 图书订单支付: asks the server for the pay order of a book order.
	 */
	fun payBookOrder(params: BookPayParams, callback: Callback<String>) {
		RetrofitClient.getApiService().payBookOrder(params).request(
			success = { callback.onSuccess(it) },
			error = { callback.onError(it) }
		)
	}
}
