/*
 * Runs a view model's suspend work in viewModelScope and reports its progress on networkState.
 * launchUI sets LOADING(isComplete = false) first if showDialog is true, and LOADING(isComplete =
 * true) after the block. On an exception it sets an ERROR and then LOADING(isComplete = true).
 * getUserParams builds request fields from the stored user.
 */
package com.obredex.app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.entity.db.User
import com.obredex.entity.local.NetworkState
import com.obredex.manager.AppPrefs
import com.obredex.network.ResultError
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseViewMode : ViewModel() {
    /**
     * Installed on every launchUI coroutine. It gets what escapes the catch below, which takes
     * only Exception. An Error ends up here, and it only marks loading complete, with no ERROR
     * value.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            //请求失败
            networkState.value = NetworkState.LOADING(isComplete = true)
            exception.printStackTrace()
        }
    }

    /**
     * With no stored user, every value is an empty string. The user id is sent under both user_id
     * and userId.
     */
    protected fun getUserParams(): HashMap<String, String> {
        val user: User? = AppPrefs.getUser()
        return hashMapOf(
            "user_id" to (user?.user_id ?: ""),
            "token" to (user?.token ?: ""),
            "userId" to (user?.user_id ?: "")
        )
    }

    val networkState = MutableLiveData<NetworkState<*>>()

    // Errors that a view model reports apart from networkState, e.g. which of two requests failed.
    val errorState = MutableLiveData<NetworkState<*>>()

    /**
     * 启动协程并捕获异常
     */
    protected fun launchUI(showDialog: Boolean = true, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(ExceptionHandler()) {
            try {
                if (showDialog)
                    networkState.value = NetworkState.LOADING(isComplete = false)
                // The block runs in a nested scope of this coroutine. Coroutines it launches
                // are awaited here, and their failures reach this catch.
                coroutineScope { block() }
                networkState.value = NetworkState.LOADING(isComplete = true)
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                // The first matching case wins. An IOException whose class is in a java.net
                // package, such as a socket timeout, maps to code 600. A ResultError keeps its own
                // msg and code. Anything else uses its message or the fallback text, with its
                // hashCode as the code.
                val error = if (e is IOException && (e.javaClass.`package`?.name?.startsWith("java.net") ?: false))
                    NetworkState.ERROR(msg = "网络异常，请检查网络连接", code = 600)
                else if (e is ResultError)
                    NetworkState.ERROR(msg = e.msg, code = e.code)
                else
                    NetworkState.ERROR(msg = e.message ?: "服务器繁忙，请稍后重试", code = e.hashCode())
                // ERROR is set before the final LOADING, so observers see the failure first and
                // still get the completion.
                networkState.value = error
                networkState.value = NetworkState.LOADING(isComplete = true)
            }
        }
    }
}
