/*
 * Parcelable holder of four order-related strings; every field defaults to empty.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so this lint check is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class KpInvoiceMode(
    var order_type: String = "",
    var order_id: String = "",
    var order_sn: String = "",
    var kp_amount: String = ""

) : Parcelable
