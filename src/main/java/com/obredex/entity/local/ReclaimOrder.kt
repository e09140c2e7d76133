/*
 * Holds a reclaim order's id, serial number and creation time, and sends them through a Parcel as
 * three strings written in declaration order.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReclaimOrder(
        var order_id: String,
        var order_sn: String,
        var create_time: String
): Parcelable{
    override fun describeContents() =0

    override fun writeToParcel(out: Parcel, flags: Int)  = with (out){
        writeString(order_id)
        writeString(order_sn)
        writeString(create_time)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReclaimOrder> = object : Parcelable.Creator<ReclaimOrder> {
            // Reads the three strings in the order writeToParcel writes them, and a null one
            // throws at its !! check.
            override fun createFromParcel(source: Parcel) = ReclaimOrder(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)
            override fun newArray(size: Int): Array<ReclaimOrder?> = arrayOfNulls(size)
        }
    }
}
