/*
 * Holds one SKU entry; only product_id and src lack defaults, so every caller must supply them.
 */
package com.obredex.entity.local

data class ProductSku(
    var product_id: String,
    var product_sku_id: String ="",
    var stock: Int  =0,
    var title: String="",
    var src: String,
    var checked: Int  =0,
    var num: Int  =0,
    var sku1_title: String="",
    var sku2_title: String=""
)
