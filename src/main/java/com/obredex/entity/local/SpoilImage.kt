/*
 * Pairs an imgUrl string with an imgPath string, both mutable.
 */
package com.obredex.entity.local

data class SpoilImage(
    var imgUrl: String,
    var imgPath: String
)
