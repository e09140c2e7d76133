/*
 * Groups two image strings, img1 and img2, into one value.
 */
package com.obredex.entity.local

data class BrandInfo(
    var img1 : String,
    var img2 : String
)
