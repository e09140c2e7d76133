/*
 * Carries one message record between Android components as a Parcelable, with most string fields
 * nullable and defaulting to empty values. writeToParcel writes the fields in constructor order,
 * and CREATOR reads them back in exactly that order, passing them positionally to the primary
 * constructor. The two sequences must stay aligned: a Parcel holds no field names, so a shifted
 * read would put values into the wrong fields or misread the int slots.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ActiveMessage(var id: String = "",
                         var contents: String? = "",
                         var detail_image: List<String>? = listOf(),
                         var main_image: String? = "",
                         var create_time: String? = "",
                         var next_create_time: String? = "",
                         var title: String? = "",
                         var type: String? = "",
                         var book_order_id: String? = "",
                         var order_type: String?,
                         var showTime: Int = 0,
                         var order_id: String? = "",
                         var android_url: String = "",
                         var is_read: Int = 0) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(contents)
        // Written as a string list so createStringArrayList can rebuild it; a null list comes back
        // as null.
        out.writeStringList(detail_image)
        out.writeString(main_image)
        out.writeString(create_time)
        out.writeString(next_create_time)
        out.writeString(title)
        out.writeString(type)
        out.writeString(book_order_id)
        out.writeString(order_type)
        // The int slots sit between strings here and at the end, matching the readInt calls at the
        // same positions in CREATOR.
        out.writeInt(showTime)
        out.writeString(order_id)
        out.writeString(android_url)
        out.writeInt(is_read)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveMessage> = object : Parcelable.Creator<ActiveMessage> {
            override fun createFromParcel(parcel: Parcel): ActiveMessage = ActiveMessage(parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
            // Parcel uses this to size arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<ActiveMessage?> = arrayOfNulls(size)
        }
    }
}
