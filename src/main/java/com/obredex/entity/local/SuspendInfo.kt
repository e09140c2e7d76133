package com.obredex.entity.local

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Card pause rules: how many times a card may be paused and how many days each pause may last.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SuspendInfo(
    var user_card_suspend_total_num: Int = 0,
    var user_card_suspend_each_day: Int = 0
) : Parcelable
