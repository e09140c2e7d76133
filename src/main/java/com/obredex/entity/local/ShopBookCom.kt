/*
 * Models a shop's product group as data classes: a group with an is_show flag, an id, a name and a
 * list of books, each optionally carrying SKU pricing. SkuInfo turns its string price,
 * original_price and score into display text, parsing them again on every read of showPrice.
 */
package com.obredex.entity.local

import com.obredex.util.DecimalUtils
import com.obredex.util.toNumberString

data class ShopBookCom(
    var is_show:Int = 0,
    var id: String,
    var name: String,
    var product_list: List<Book>
) {
    data class Book(
        var id: String,
        var title: String,
        var brand_id: String,
        var attr1_title: String,
        var attr2_title: String,
        var stock: String,
        var sales: String,
        var limit_num: String,
        var quality: String,
        var img: String,
        var type: String,
        var status: String,
        var sku: SkuInfo?
    )

    data class SkuInfo(
        var id:String,
        var product_id:String,
        var sku1_title:String,
        var sku2_title:String,
        var stock:String,
        var original_price:String,
        var price:String,
        var score:String?,
        var status:String,
    ) {
        // Price text: cash part, then score part, and a discount note when only the score is charged
        val showPrice: String get() {
            val result=StringBuilder()
            if(price.toDouble()!=0.0){
                result.append("¥"+ price.toNumberString())
            }
            // A null score counts as zero, but a decimal score string makes toInt throw.
            if((score?.toInt()?:0)!=0){
                if(result.isEmpty()){
                    result.append(score+"鸟蛋")
                }else{
                    result.append("+"+score+"鸟蛋")
                }
            }
            // Applies only when the cash price is zero: score is divided by 10, then by
            // original_price.
            if (!( price.toDouble() !=0.0 ) && original_price.toDouble()!=0.0){
               val curNum= DecimalUtils.divideStringsToTwoDecimals(
                    DecimalUtils.divideStringsToTwoDecimals(score, "10"), original_price
                )
                result.append("(" + curNum + "折)")
            }
            // When no part was added, this falls back to the formatted price, so the text is never
            // empty.
            if(result.isEmpty()){
                result.append("¥"+ price.toNumberString())
            }
            return result.toString()
        }
    }
}
