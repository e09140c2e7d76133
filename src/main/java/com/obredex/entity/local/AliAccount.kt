/*
 * Wraps an optional user record holding an Alipay account and name.
 */
package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class AliAccount(var user_info: AliUserInfo? = null) {
    /**
     * Parcelize generates the CREATOR, so lint's missing-CREATOR warning is suppressed.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class AliUserInfo(
        var alipay_account: String = "",
        var alipay_name: String?
    ) : Parcelable

}
