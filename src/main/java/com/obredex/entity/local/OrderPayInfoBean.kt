/*
 * Pairs a title with an amount kept as text, defaulting to "0".
 */
package com.obredex.entity.local

data class OrderPayInfoBean(var title:String = "",var amount:String="0"){

}
