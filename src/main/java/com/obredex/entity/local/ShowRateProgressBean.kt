/*
 * Holds four mutable string fields, status, total, show_name and finish, as one value.
 */
package com.obredex.entity.local

data class ShowRateProgressBean(
    var status: String,
    var total: String,
    var show_name: String,
    var finish: String
)
