package com.obredex.entity.local

/**
 * 卡卷信息
 */
data class CardInfo(
        var card_id: String,
        var name: String,
        var type: String,
        var rank: String,
        var total_use_times: String,
        var month_use_times: String,
        var one_rent_num: String,
        var deposit: String,
        var price: String,
        var origin_price: String,
        var img: String,
        var lease_day: String,
        var parallel: String,
        var alipay_price: String,
        var group_info: GroupInfo?
)
