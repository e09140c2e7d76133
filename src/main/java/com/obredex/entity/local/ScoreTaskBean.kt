/*
 * Carries a task's title, message, logo and H5 link; only logo has a default.
 */
package com.obredex.entity.local

data class ScoreTaskBean(
    var title: String,
    var msg: String,
    var logo: String = "",
    var h5_url: String,
)
