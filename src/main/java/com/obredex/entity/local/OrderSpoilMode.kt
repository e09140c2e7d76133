/*
 * Mutable record of an order's damaged books, holding a spoil book list, an optional single book,
 * flags and image paths.
 */
package com.obredex.entity.local

/**
 * The first eight parameters have no defaults and must always be passed.
 */
data class OrderSpoilMode(
    var book_order_id: String,
    var book_order_spoil_id:String,
    var title: String,
    var book_id: String,
    var bookImage: String,
    var remarks: String,
    var spoil_book_list:MutableList<SpoilBookMode>,
    var spoilBookMode:SpoilBookMode?,
    var isSelect:Int = 0,
    var isSpoil:Int = 0, //是否有破损书籍
    var token:String="",
    var user_id: String = "",
    var img_arr:List<String> = emptyList(),
    var duty:String = "owner",
    var new_spoil:Int = 0,
    ) {
}
