/*
 * Wraps one BookOrderInfoBean under order_info, which has no default and must be supplied.
 */
package com.obredex.entity.local

import com.obredex.entity.remote.response.BookOrderInfoBean

data class LeaseOrderBean(var order_info: BookOrderInfoBean)
