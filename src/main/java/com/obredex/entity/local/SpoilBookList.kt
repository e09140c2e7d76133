/*
 * Ties a book_id, type and remarks to a list of SpoilImageInfo entries.
 */
package com.obredex.entity.local

data class SpoilBookList(
    var book_id: String,
    var type: String,
    var remarks: String,
    var img_arr: List<SpoilImageInfo>
)
