// Stand-in for kotlin-coroutines-retrofit (ru.gildor.coroutines:kotlin-coroutines-retrofit): the outcome of a
// Retrofit call awaited with awaitResult.
package ru.gildor.coroutines.retrofit

import retrofit2.HttpException

sealed class Result<out T : Any> {
    /** A successful response and its body. */
    data class Ok<out T : Any>(val value: T, val response: okhttp3.Response) : Result<T>()

    /** A response with an HTTP error status. */
    data class Error(val exception: HttpException, val response: okhttp3.Response) : Result<Nothing>()

    /** The call failed without a response (network, conversion, empty body). */
    data class Exception(val exception: Throwable) : Result<Nothing>()
}
