/*
 * Holds one channel's id, title, alias, checked state and optional ChannelChildBean sub-entries,
 * and moves them through an Android Parcel. writeToParcel and createFromParcel must agree on the
 * order: three strings, a checked int, a presence int, then a count and each child's own data.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChannelInfo(

    //频道id
    var channel_id: String,
    //频道标题
    var title: String,
    var alias: String,
    //是否被选中
    var isChecked: Boolean,
    //二级分类集合
    var child_list: List<ChannelChildBean>? = emptyList()
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<ChannelInfo> {
        override fun createFromParcel(parcel: Parcel): ChannelInfo {
            // The non-null assertions throw if a null string is read, so the writer must always
            // send these three strings.
            val channel_id = parcel.readString()!!
            val title = parcel.readString()!!
            val alias = parcel.readString()!!
            val isChecked = parcel.readInt() != 0
            // A presence flag of 0 restores null, kept apart from an empty list; emptyList()
            // writes 1 then size 0 and comes back as an empty ArrayList.
            val child_list: ArrayList<ChannelChildBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val arraySize = parcel.readInt()
                ArrayList<ChannelChildBean>(arraySize).apply {
                    for (i in 0 until arraySize) {
                        add(ChannelChildBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return ChannelInfo(
                channel_id,
                title,
                alias,
                isChecked,
                child_list
            )
        }

        override fun newArray(size: Int): Array<ChannelInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out)
        {
            writeString(channel_id)
            writeString(title)
            writeString(alias)
            writeInt(if (isChecked) 1 else 0)
            if (child_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(child_list!!.size)
                for (bean in child_list!!) {
                    // Each child writes itself with the same flags, and is read back in order by
                    // ChannelChildBean.CREATOR.
                    bean.writeToParcel(out, flags)
                }

            }
        }
    }
}
