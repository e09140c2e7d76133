package com.obredex.entity.local

/**
 * 运费
 * max_num  最多商品数量
 * freight 费用
 */
data class Freight(
    var max_num: String,
    var freight: String,
    var mall_product_max_num: Int
)
