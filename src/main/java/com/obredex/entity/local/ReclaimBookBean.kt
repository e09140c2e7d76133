/*
 * Plain holder for a reclaim book's counts, points, explanation and cover.
 */
package com.obredex.entity.local

data class ReclaimBookBean(
    var num: String,
    var score: String,
    var total_score: String,
    var valid_num: String,
    var explain: String,
    var title: String,
    var img_medium: String
)
