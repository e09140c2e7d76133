/*
 * Wraps a single mutable remarks string in a data class.
 */
package com.obredex.entity.local

data class SpoilInfo(
    var remarks: String
)
