/*
 * Holds three mutable order fields as strings, any of which may be null.
 */
package com.obredex.entity.local

data class OrderInfo(var all_num:String?, var cart_kind:String?, var cart_num:String?)
