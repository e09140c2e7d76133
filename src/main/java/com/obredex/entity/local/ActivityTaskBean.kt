/*
 * Keeps dial and eggs as raw JSON, plus optional ScoreTaskBean counterparts.
 */
package com.obredex.entity.local

import com.google.gson.JsonElement

data class ActivityTaskBean(
        var dial: JsonElement,
        var eggs: JsonElement,
        var _dial: ScoreTaskBean?,
        var _eggs: ScoreTaskBean?
)
