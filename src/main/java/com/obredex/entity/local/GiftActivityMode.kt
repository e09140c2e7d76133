package com.obredex.entity.local

/**
 * Both flags default to 0, meaning removal can be blocked and stock exists.
 */
data class GiftActivityMode(
    var activity_info: ActivityInfo,
    var can_enjoin: Int = 0,// 是否可以阻止下架 1不可以 0可以
    var has_stock: Int = 0,// 是否有库存 0有 1没有

)
