/*
 * Holds one book in the reclaim list, with its points, price, discount, quantity, selection flag
 * and status, and sends it through Android's Parcel. writeToParcel and CREATOR must keep the same
 * field order, because a Parcel carries no field names. Booleans go through the Parcel as ints.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

//回收图书
@SuppressLint("ParcelCreator")
data class ReclaimBook(
        var book_reclaim_id: String, // 购物车ID
        var score: String? = "0", // 回收积分
        var book_id: String, // 图书ID
        var title: String, // 图书名
        var img_medium: String, // 图片链接
        var price: String, // 价格
        var discount: String, // 折扣
        var num: String, // 数量
        var discount_price: String, // 折后价
        var isSelect:Boolean, //是否选中
        var status: String, //状态
        var enable: Boolean
): Parcelable{
    override fun describeContents()=0

    /**
     * Writes all twelve fields in declaration order, with isSelect and enable written as 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int)= with (out){
        writeString(book_reclaim_id)
        writeString(score)
        writeString(book_id)
        writeString(title)
        writeString(img_medium)
        writeString(price)
        writeString(discount)
        writeString(num)
        writeString(discount_price)
        writeInt(if (isSelect) 1 else 0)
        writeString(status)
        writeInt(if (enable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReclaimBook> = object : Parcelable.Creator<ReclaimBook> {
            // Reads the fields back in the exact order writeToParcel writes them, so reordering
            // either side would shift every later field. Only score may come back null; a null for
            // any other string throws at its !! check, and any nonzero int reads as true.
            override fun createFromParcel(source: Parcel) = ReclaimBook(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()!=0,
                    source.readString()!!,
                    source.readInt()!=0)
            override fun newArray(size: Int): Array<ReclaimBook?> = arrayOfNulls(size)
        }
    }
}
