/*
 * An order line item that carries product fields and a nested SkuInfo, and can be passed through
 * Android Parcels. writeToParcel writes the fields in a fixed order and writes the SKU inline
 * through its own writeToParcel. CREATOR reads them back in that same order and calls
 * SkuInfo.createFromParcel at the matching position. Any added, removed or reordered field has to
 * change both sides together, or every later value is read into the wrong property. SkuInfo also
 * builds the price text shown for an item.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.obredex.util.toNumberString

@SuppressLint("ParcelCreator")
data class ShopOrderInfo(
    var id: String? = "0",//商品id
    var num: String,
    var title: String,//商品
    var product_status: String,//商品状态
    var limit_num: String,//限购
    var quality: String,//成色
    var img: String,//图片

    var sku_info: SkuInfo,//sku信息

    var isSelect: Boolean = false,
    var isDeleteSelect: Boolean = false,

    var product_id: String = "",

    var freight: String = "0",//运费
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(num)
        parcel.writeString(title)
        parcel.writeString(product_status)
        parcel.writeString(limit_num)
        parcel.writeString(quality)
        parcel.writeString(img)
        // The SKU is written inline with no type marker, so createFromParcel must read it at
        // exactly this position by calling SkuInfo.createFromParcel directly.
        sku_info.writeToParcel(parcel, flags)
        // Booleans travel as 1 or 0 and are read back as readInt() != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isDeleteSelect) 1 else 0)
        parcel.writeString(product_id)
        parcel.writeString(freight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopOrderInfo> {
        override fun createFromParcel(parcel: Parcel): ShopOrderInfo {
            // Reads mirror writeToParcel one for one. Only id is read as nullable, and each !!
            // throws NullPointerException if a null string comes back where a non-null property
            // expects one.
            return ShopOrderInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                SkuInfo.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Required by Parcelable.Creator, and returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ShopOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * SKU option titles, price and score strings, and cart quantity for one product variant,
     * parcelled the same way as its outer class.
     */
    @SuppressLint("ParcelCreator")
    data class SkuInfo(
        var sku1_title: String = "",
        var sku2_title: String = "",
        var sku_id: String? = "",
        var product_id: String? = "",
        var stock: String? = "",
        var original_price: String? = "",
        var price: String? = "0",
        var score: String? = "0",

        var status: String? = "",//商品状态

        var isSelect: Boolean = false,

        var num: String = "1",//购买数量
        var product_cart_id: String = "0",//购物车商品id

        var id: String? = ""
    ) :
        Parcelable {

        //获取价格展示（区分商城）
        fun getPriceShow(type: String): String {
            // For "mall", the result is always the yuan price. For any other type, price "12.5"
            // with score "30" gives "¥<formatted 12.5> + 鸟蛋：30". A null price throws, and a price
            // that cannot be parsed as a double or a score that cannot be parsed as an int throws
            // NumberFormatException.
            val priceStringBuilder = StringBuilder()
            if (type == "mall") {
                priceStringBuilder.append("¥${toNumberString(price!!)}")
            } else {
                if (price!!.toDouble() != 0.0) {
                    priceStringBuilder.append("¥${toNumberString(price!!)}")
                }
                if ((score?.toInt() ?: 0) != 0) {
                    // The " + " separator is added only when a nonzero price was already appended.
                    priceStringBuilder.append(if (priceStringBuilder.isEmpty()) "鸟蛋：${score}" else " + 鸟蛋：${score}")
                }
                // When both price and score are zero, this falls back to the zero price, so the
                // result is never empty.
                if (priceStringBuilder.isEmpty()) {
                    priceStringBuilder.append("¥${toNumberString(price!!)}")
                }
            }
            return priceStringBuilder.toString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sku1_title)
            parcel.writeString(sku2_title)
            parcel.writeString(sku_id)
            parcel.writeString(product_id)
            parcel.writeString(stock)
            parcel.writeString(original_price)
            parcel.writeString(price)
            parcel.writeString(score)
            parcel.writeString(status)
            parcel.writeInt(if (isSelect) 1 else 0)
            parcel.writeString(num)
            parcel.writeString(product_cart_id)
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SkuInfo> {
            /**
             * Only the two titles, num and product_cart_id use !!, because those are the non-null
             * properties. The order must match writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): SkuInfo {
                return SkuInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SkuInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
