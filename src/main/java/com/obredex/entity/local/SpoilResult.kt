/*
 * Holds one spoil report's info together with its list of spoil book entries.
 */
package com.obredex.entity.local

data class SpoilResult(
    var spoil_info: SpoilInfo,
    var spoil_book_list: List<SpoilBookList>
)
