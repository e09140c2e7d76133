/*
 * Pairs one PurchaseDetail with a list of BookItemBean entries in a single value.
 */
package com.obredex.entity.local

import com.obredex.entity.remote.response.BookItemBean

data class PurchaseOrderInfo(var purchase_order_info: PurchaseDetail, var item_arr: List<BookItemBean>)
