/*
 * Callback holder for request results; each callback defaults to no-op.
 */
package com.obredex.network

class HttpRequestDsl<T> {
    var success: ((T?) -> Unit) = {}
    var error: ((ResultError) -> Unit) = {}
    var showDialog: ((Boolean) -> Unit) = {}
}
