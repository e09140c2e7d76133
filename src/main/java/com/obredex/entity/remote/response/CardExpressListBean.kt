/*
 * Response wrapper that holds a card's list of delivery records.
 */
package com.obredex.entity.remote.response

class CardExpressListBean (
    val card_deliver_list: MutableList<CardDeliver>
)
