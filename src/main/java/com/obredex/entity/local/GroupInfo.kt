package com.obredex.entity.local

/**
 * 开团详情
 */
data class GroupInfo(
    var id: String?,
    var name: String?,
    var banner_img: String?,
    var card_id: String?,
    var type: String?,
    var relation_id: String?,
    var price: String?,
    var captain_price: String?,
    var success_number: String?,
    var hours: String?,
    var start_time: String?,
    var end_time: String?,
    var launch_group: String?,
    var join_group: String?,
    var status: String?,
    var attend: String?,
    var sold: String?,
    var enjoy: String?,
    var share_img: String?,
    var create_id: String?,
    var total: String?,
    var launch: String?,
    var rules: String?,
)
