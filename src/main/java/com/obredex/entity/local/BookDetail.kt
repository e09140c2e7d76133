/*
 * Holds one book's string and integer fields and lets the whole record be passed between Android
 * components as a Parcel. The secondary constructor reads values in exactly the order that
 * writeToParcel writes them. CREATOR hands a Parcel to that constructor when the platform rebuilds
 * the object.
 */
package com.obredex.entity.local

import android.os.Parcel
import android.os.Parcelable

data class BookDetail(
    var book_id: String? = "",
    var is_purchased: String? = "",
    var title: String? = "",
    var price: String? = "0",
    var isSelect: Boolean = false,
    var img_medium: String? = "",
    var age_range: String? = "",
    var category: String? = "",
    var quota: String? = "",
    var abnormal: String? = "",
    var lose_money: String? = "",
    var is_lose: Int = 0,
    var is_damage: Int = 0,
    var is_spoil: Int = 0,
    var status: String? = "",
    var num: String? = "",
    var score: String? = "",
    var discount_price: String? = "",
    var is_had_insure: Int = 0,
    var explain: String? = ""
) : Parcelable {
    /**
     * Reads the fields by position, so any change to the write order in writeToParcel must be
     * copied here, or values land in the wrong properties. isSelect comes back true only when the
     * stored Int is 1.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        1 == source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(book_id)
        dest.writeString(is_purchased)
        dest.writeString(title)
        dest.writeString(price)
        // isSelect is written as 1 for true and 0 for false, which matches the 1 == readInt()
        // check in the constructor.
        dest.writeInt((if (isSelect) 1 else 0))
        dest.writeString(img_medium)
        dest.writeString(age_range)
        dest.writeString(category)
        dest.writeString(quota)
        dest.writeString(abnormal)
        dest.writeString(lose_money)
        dest.writeInt(is_lose)
        dest.writeInt(is_damage)
        dest.writeInt(is_spoil)
        dest.writeString(status)
        dest.writeString(num)
        dest.writeString(score)
        dest.writeString(discount_price)
        dest.writeInt(is_had_insure)
        dest.writeString(explain)
    }

    /**
     * Returns 0 because every field is a String, Int or Boolean, and none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookDetail> = object : Parcelable.Creator<BookDetail> {
            override fun createFromParcel(source: Parcel): BookDetail {
                return BookDetail(source)
            }

            // Returns an array of nulls of the requested size, ready to be filled with unparceled
            // objects.
            override fun newArray(size: Int): Array<BookDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
