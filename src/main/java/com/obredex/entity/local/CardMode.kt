/*
 * Holds a mutable list of card entries with a remark string.
 */
package com.obredex.entity.local

data class CardMode(var card: MutableList<CardInfo>,
                    var remark: String)
