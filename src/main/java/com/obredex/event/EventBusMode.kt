/*
 * Event payload pairing an integer what code with optional data.
 */
package com.obredex.event

data class EventBusMode constructor(val what: Int, val data: Any? = null) {
    companion object
}
