/*
 * Image resource and tip text shown by an empty-state row.
 */
package com.obredex.app.book.adapter

import com.obredex.R

data class EmptyData(val imgRes: Int = R.mipmap.ic_empty,
                     val tip: String = "暂无相关记录~")
