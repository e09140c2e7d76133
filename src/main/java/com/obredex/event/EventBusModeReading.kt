/*
 * Event payload carrying an integer what code and two nullable values.
 */
package com.obredex.event

data class EventBusModeReading constructor(val what: Int, val data1: Any?, val data2: Any?) {
    companion object
}
