/*
 * Groups a user's score and dec_score with a list of reclaim records.
 */
package com.obredex.entity.local

data class BirdEggInfo(
    var reclaim_list: MutableList<ReclaimMode>,
    var user_info: UserEggInfo
) {
    /**
     * Each record logs a score change as from and to values, plus source, num and creation time,
     * all strings.
     */
    data class ReclaimMode(
        var from_score: String,
        var to_score: String,
        var source: String,
        var num: String,
        var create_time: String
    )

    data class UserEggInfo(
        var score: String,
        var dec_score: String
    )
}
