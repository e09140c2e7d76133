/*
 * Holds an id, title, type, range and a receive count.
 */
package com.obredex.entity.local

data class ActivityInfo(
        var id: String,
        var title: String,
        var type: String,
        var range: String,
        var receive_num: Int
)
