/*
 * Carries one order record and its invoice-related amounts, selection flags and optional book
 * list, and lets it travel through an Android Parcel. writeToParcel writes every field in
 * declaration order, and CREATOR reads them back in that same order, so the two must change
 * together. The orderType property turns the order_type code into a display label.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CanInvoiceMode(
    var order_id: String = "",
    var order_sn: String = "",
    var create_time: String = "",
    var pay_amount: String = "",
    var deposit: String = "",
    var kp_amount: String = "",
    var order_type: String = "",
    var status: String? = null,
    var isChecked: Boolean = false,
    var book_order_id: String? = null,
    var book_id: String? = null,
    var amount: String? = null,
    var score: String? = null,
    var score_amount: String? = null,
    var pay_time: String? = null,
    var pay_type: String? = null,
    var book_ids: String? = null,
    var num: String? = null,
    var isCanSelect: Int = 0,
    var book_list: List<BookDetail>? = emptyList()
) : Parcelable {

    val orderType: String
        get() {
            // Any code not listed, including the default empty string, falls to the else branch
            // and gets the generic label.
            return when (order_type) {
                "purchase" -> "买断"
                "lease" -> "租赁"
                "lease_product" -> "会员商品"
                "card" -> "会员卡"
                "product" -> "商城"
                "lease_product_purchase" -> "会员商品续租"
                "package" -> "盒子"
                "lease_relet" -> "续租"
                "lease_product_relet" -> "会员商品买断"
                else -> "其他"
            }
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(order_id)
        out.writeString(order_sn)
        out.writeString(create_time)
        out.writeString(pay_amount)
        out.writeString(deposit)
        out.writeString(kp_amount)
        out.writeString(order_type)
        out.writeString(status)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isChecked) 1 else 0)
        out.writeString(book_order_id)
        out.writeString(book_id)
        out.writeString(amount)
        out.writeString(score)
        out.writeString(score_amount)
        out.writeString(pay_time)
        out.writeString(pay_type)
        out.writeString(book_ids)
        out.writeString(num)
        out.writeInt(isCanSelect)
        // A leading int marks whether the list exists, so null and empty stay distinct. For
        // example, the default emptyList writes 1 then size 0 and reads back as an empty list,
        // while null writes only 0.
        if (book_list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(book_list!!.size)
            for (model in book_list!!) {
                // Each item uses BookDetail's own layout, which BookDetail.CREATOR must read back
                // item by item.
                model.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CanInvoiceMode> = object : Parcelable.Creator<CanInvoiceMode> {
            override fun createFromParcel(parcel: Parcel): CanInvoiceMode {
                // Arguments are positional, so each read must line up with the write at the same
                // step. The first seven fields are read as non-null strings.
                return CanInvoiceMode(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // Items are written without per-item null markers, so read them one by one
                        val size = parcel.readInt()
                        val list = ArrayList<BookDetail>(size)
                        for (i in 0 until size) {
                            list.add(BookDetail.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for array unparceling.
            override fun newArray(size: Int): Array<CanInvoiceMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
