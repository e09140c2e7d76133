/*
 * Pairs a list of book results with a series string for store searches.
 */
package com.obredex.entity.local

import com.obredex.entity.remote.response.BookBean

data class StoreSearchBookBean(
    var book_list: List<BookBean>,
    var series: String
)
