/*
 * Links one img_src string to a book_order_spoil_id in a mutable pair.
 */
package com.obredex.entity.local

data class SpoilImageInfo(
    var book_order_spoil_id: String,
    var img_src: String
)
