/*
 * Parcelable list entry that also reports its own view type to a multi-type adapter.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LiquidatedBean(
    var name: String,
    var price: String,
    var remark: String = "",
    var type: Int = 0
) : Parcelable, MultiItemEntity {


    /**
     * Returns the type field (default 0), so the adapter picks each item's layout from it.
     */
    override fun getItemType(): Int = type

}
