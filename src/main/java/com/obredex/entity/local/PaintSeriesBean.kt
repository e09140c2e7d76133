/*
 * Plain data holder of four mutable strings, with generated equals, hashCode and copy.
 */
package com.obredex.entity.local

data class PaintSeriesBean(
    var title: String,
    var series: String,
    var img_medium: String,
    var shelf_mark: String
)
