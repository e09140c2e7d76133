/*
 * Carries one channel child entry and makes it Parcelable by hand. writeToParcel writes the seven
 * fields in declaration order, and CREATOR reads them back in that same order, so both methods
 * must change together.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 频道子类
 */
@SuppressLint("ParcelCreator")
data class ChannelChildBean(
        var id: String,
        var title: String,
        var alias: String,
        var icon: String,
        var banner: String,
        var channel_id: Int,
        var language: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(title)
            writeString(alias)
            writeString(icon)
            writeString(banner)
            // channel_id is the only field written as an Int, so createFromParcel must read it
            // with readInt at this same position.
            writeInt(channel_id)
            writeString(language)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChannelChildBean> {
        override fun createFromParcel(parcel: Parcel) = ChannelChildBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ChannelChildBean?> {
            return arrayOfNulls(size)
        }
    }
}
