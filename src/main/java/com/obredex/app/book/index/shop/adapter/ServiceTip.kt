/*
 * Defines the row data that a service promises list reads, plus an empty default list for when
 * none is given.
 */
package com.obredex.app.book.index.shop.adapter

/** One row of the service promises list: a background icon, a title and its text. */
interface ServiceTip {
    fun icon(): Int
    fun title(): String
    fun content(): String
}

/** The list a ServiceTipAdapter starts with when it is given none. */
object DefaultLists {
    @JvmStatic
    fun empty(): List<ServiceTip> = emptyList()
}
