/*
 * Bundles identifying strings with a mutable series list and a read-only book list.
 */
package com.obredex.entity.local

import com.obredex.entity.remote.response.BookBean

data class PaintBookBean(var id:String,var title:String, var icon:String,var series_list:MutableList<PaintSeriesBean>,var book_list:List<BookBean>,var channel_id:String,var alias:String)
