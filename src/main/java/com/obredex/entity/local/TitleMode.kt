/*
 * Holds two string values, tiles and status, with no defaults, so both must be passed.
 */
package com.obredex.entity.local

data class TitleMode(
    var tiles: String,
    var status: String
)
