/*
 * Wraps one non-null overdue score, held as a string.
 */
package com.obredex.entity.local

data class OverdueScoreBean(var overdue_score: String)
