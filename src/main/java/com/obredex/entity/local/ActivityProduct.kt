/*
 * Wraps a single list of ProductSku entries named product_sku_list.
 */
package com.obredex.entity.local

data class ActivityProduct(
        var product_sku_list: List<ProductSku>
)
