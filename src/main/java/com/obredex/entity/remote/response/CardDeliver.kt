/*
 * One delivery record for a card: the delivery company, express name, amount as text, status and
 * integer create and update times.
 */
package com.obredex.entity.remote.response

class CardDeliver (
    val card_id: Int,

    val create_time: Int,

    val deliver_company: String,

    val express_name: String,

    val id: Int,

    val money: String,


    val status: String,


    val update_time: Int
)
