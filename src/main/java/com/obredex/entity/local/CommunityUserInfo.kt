/*
 * Holds a community user's face value and counts, all kept as strings.
 */
package com.obredex.entity.local

data class CommunityUserInfo(
    var all_book_num: String,
    var comment_num: String,
    var face: String,
    var fans_num: String,
    var follow_num: String,
    var read_plan_num: String,
    var reply_num: String
)
