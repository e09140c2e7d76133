/*
 * Sends invoice requests. Each method fills a map with the stored user's id and token, which are
 * blank when no user is stored, and adds its own fields. It then hands its callbacks to request.
 * context and api are lateinit and must be set before any call.
 */
package com.obredex.network.injection

import android.content.Context
import com.obredex.entity.local.DataColver
import com.obredex.entity.local.KpInvoiceMode
import com.obredex.manager.AppPrefs
import com.obredex.network.ResultError
import com.obredex.network.api.BookApi
import com.obredex.util.request

class InvoiceRepo {
	lateinit var context: Context
	lateinit var api: BookApi

	/**
	 * The keys are parameters, so callers can rename where id and token go; with the defaults they
	 * are user_id and token.
	 */
	private fun addUserInfo(token: String = "token", user_id: String = "user_id"): HashMap<String, String> {
		val user = AppPrefs.getUser()
		val params = HashMap<String, String>()
		params[user_id] = user?.user_id ?: ""
		params[token] = user?.token ?: ""
		return params
	}

	fun commitInvoiceApply(
		order_list: List<KpInvoiceMode>,
		unit: String,
		title: String,
		tax_number: String,
		unit_telephone: String,
		email: String
		, success: (Any?) -> Unit,
		error: (ResultError) -> Unit,
		showDialog: (Boolean) -> Unit
	) {
		val user = AppPrefs.getUser()
		// This is built by hand rather than through addUserInfo because order_list is a list,
		// which a String-valued map cannot hold.
		val params = HashMap<String, Any>()
		params["user_id"] = user?.user_id ?: ""
		params["token"] = user?.token ?: ""
		params["order_list"] = order_list
		params["unit"] = unit
		params["type"] = "general"
		params["title"] = title
		params["tax_number"] = tax_number
		params["unit_telephone"] = unit_telephone
		params["email"] = email
		api.createUserInvoice(params).request(success, error, showDialog)

	}

	fun getInvoiceDetail(
		user_invoice_id: String,
		success: (DataColver?) -> Unit,
		error: (ResultError) -> Unit,
		showDialog: (Boolean) -> Unit
	) {
		val params = addUserInfo()
		params["user_invoice_id"] = user_invoice_id
		api.getUserInvoiceDetail(params).request(success, error, showDialog)
	}


}
