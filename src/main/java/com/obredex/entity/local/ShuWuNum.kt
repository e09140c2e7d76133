/*
 * Pairs two mutable string fields, all_book and not_read, in a data class.
 */
package com.obredex.entity.local

data class ShuWuNum(
    var all_book: String,
    var not_read: String
)
