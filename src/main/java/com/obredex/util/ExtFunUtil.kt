/*
 * Turns HttpResult responses into NetworkState values, converts between time strings, seconds and
 * milliseconds, keeps a capped list of chosen names in AppPrefs, and runs coroutine or Rx requests
 * for BaseActivity and BaseFragment. Each launchUI starts its block in a fresh MainScope and
 * stores the Job in the host's job field, which cancelActivityJob or cancelFragmentJob later
 * cancel. Every caught exception is reported to CrashReport and then mapped to a ResultError
 * callback. The request overloads apply a caller-built HttpRequestDsl to an HttpResultSubscriber,
 * and isInHistory and saveToHistory share the ChooseHistoryBean held by AppPrefs.
 */
@file:JvmName("ExtFunUtilKt")
@file:JvmMultifileClass

package com.obredex.util

import com.obredex.R
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.TimeUtils
import com.sobot.chat.SobotUIConfig
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.BaseFragment
import com.obredex.app.login.LoginActivity
import com.obredex.entity.local.ChooseHistoryBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.HttpResult
import com.obredex.manager.AppPrefs
import com.obredex.manager.HttpResultSubscriber
import com.obredex.manager.RxSchedulers
import com.obredex.network.HttpRequestDsl
import com.obredex.network.ResultError
import io.reactivex.Observable
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 将 HttpResult 转换为统一的业务状态 NetworkState。
 *
 * 判定规则：
 * - 当传入的 codes 非空且包含当前 [HttpResult.code] 时视为成功；
 * - 其他情况（包括 codes 为空）均视为错误。
 *
 * 产出结果：
 * - 成功：NetworkState.OK(data, code, msg)。
 * - 失败：NetworkState.ERROR(msg, code)。
 */
fun <T> HttpResult<T>.toNetworkStateWithCodes(vararg codes: Int): NetworkState<T> {
    // For example, code 0 with codes (0, 200) gives OK, while code 200 with no codes at all gives
    // ERROR.
    if (codes.isNotEmpty() && codes.contains(this.code)) {
        return NetworkState.OK(this.data, this.code, this.msg)
    }
    return NetworkState.ERROR(this.msg, this.code)
}

/**
 * 启动登录页面
 */
fun Context.startLoginActivity() {
    this.startActivity(Intent(this, LoginActivity::class.java))
}

/**
 * 字符串转换为Long
 */
fun String.stringToLong(): Long {
    // toLong throws NumberFormatException for blank, non-numeric or out-of-range text, so callers
    // must pass digits only.
    return this.toLong()
}

/**
 * string格式时间转换为毫秒值
 */
fun String.stringToMillis(format: String): Long {
    // A new SimpleDateFormat is built on every call, so an invalid pattern throws
    // IllegalArgumentException here.
    return TimeUtils.string2Millis(this, SimpleDateFormat(format, Locale.CHINA))
}

/**
 * 时间戳格式化
 */
fun Long.formatSecondsDefault(): String {
    // The receiver is in seconds and is scaled to milliseconds, so 1727665487 becomes
    // 1727665487000 before formatting.
    return TimeUtils.millis2String(this * 1000, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE))
}

/**
 * Uses the same seconds-to-milliseconds scaling as formatSecondsDefault, with a pattern chosen by
 * the caller.
 */
fun Long.formatSeconds(format: String): String {
    return TimeUtils.millis2String(this * 1000, SimpleDateFormat(format, Locale.CHINESE))
}

/**
 * 格式化秒数字符串到指定时间格式
 *
 * 用法示例：
 * ```kotlin
 * // 默认格式
 * val s1 = "1727665487".formatSecondsString()
 *
 * // 自定义格式
 * val s2 = "1727665487".formatSecondsString("MM-dd HH:mm")
 * ```
 */
fun String.formatSecondsString(
    format: String = "yyyy-MM-dd HH:mm:ss",
): String {
    // The string is parsed with toLong before scaling, so non-numeric input throws before any
    // formatting happens.
    return TimeUtils.millis2String(this.toLong() * 1000, SimpleDateFormat(format, Locale.CHINESE))
}


/**
 * Unlike formatSeconds, the receiver is already in milliseconds and is passed through unscaled.
 */
fun Long.formatMillis(format: String): String {
    return TimeUtils.millis2String(
        this,
        SimpleDateFormat(format, Locale.CHINESE)
    )
}

/**
 * 将字符串转换为Date对象
 * @param format 时间格式
 * @return 转换后的Date对象
 */
fun String.stringToDate(format: String): Date {
    return TimeUtils.string2Date(this, SimpleDateFormat(format, Locale.CHINA))
}

/**
 * 对集合元素进行映射操作
 */
fun <T, R> List<T>.mapList(work: (T) -> R): MutableList<R> {
    // Builds a new list in receiver order, so the result can be mutated without touching the
    // source.
    val list = mutableListOf<R>()
    for (t in this) {
        list.add(work(t))
    }
    return list
}

/**
 * 按条件过滤集合元素
 */
fun <T> List<T>.filterList(map: (T) -> Boolean): List<T> {
    // Keeps matching elements in their original order in a new ArrayList, and the receiver is left
    // unchanged.
    val list = ArrayList<T>()
    for (t in this) {
        if (map(t)) {
            list.add(t)
        }
    }
    return list
}

/**
 * 取消协程任务
 */
fun BaseActivity.cancelActivityJob() {
    // job is null until launchUI has run, and then the call does nothing.
    job?.cancel()
}

/**
 * 取消协程任务
 */
fun BaseFragment.cancelFragmentJob() {
    job?.cancel()
}

/**
 * 复制到剪切板
 */
fun Activity.copyToClipboard(content: String) {
    // The clip uses the fixed label "Label", and the toast appears only after setPrimaryClip
    // returns.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", content)
    clipboard.setPrimaryClip(clip)
    ToastUtils.showToast(this, "复制成功")
}

/**
 * Activity 创建 CoroutineScope
 */
public fun BaseActivity.activityScope(): CoroutineScope = MainScope()

/**
 * Fragment 创建 CoroutineScope
 */
public fun BaseFragment.fragmentScope(): CoroutineScope = MainScope()

/**
 * tempName is compared as given, not trimmed, and a missing bean or an empty list gives false.
 */
fun isInHistory(tempName: String): Boolean {
    val chooseHistoryBean = AppPrefs.getChooseHistory()
    if (chooseHistoryBean != null) {
        val bookList = chooseHistoryBean.bookList
        if (StringUtils.isNotEmptyList(bookList)) {
            for (name in bookList) {
                if (StringUtils.equalsSafe(name, tempName)) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * 配置 Sobot 客服界面样式
 */
fun initSobotUIConfig() {
    // Each value is a color resource ID. Two IDs come from the agentweb library's R and the rest
    // from the app's R.
    SobotUIConfig.sobot_titleTextColor = com.just.agentweb.R.color.white
    SobotUIConfig.sobot_titleBgColor = R.color.colorAccent
    SobotUIConfig.sobot_chat_left_textColor = R.color.sobot_chat_text
    SobotUIConfig.sobot_chat_left_link_textColor = R.color.sobot_chat_link
    SobotUIConfig.sobot_chat_left_bgColor = com.just.agentweb.R.color.white
    SobotUIConfig.sobot_chat_right_bgColor = com.just.agentweb.R.color.white
    SobotUIConfig.sobot_chat_file_bgColor = com.just.agentweb.R.color.white
    SobotUIConfig.sobot_chat_right_link_textColor = R.color.sobot_chat_link
    SobotUIConfig.sobot_chat_right_textColor = R.color.sobot_chat_text
    SobotUIConfig.sobot_title_right_menu2_display = false
}

/**
 * 是否已登录
 */
fun isLogin(): Boolean {
    // Login state here only means that AppPrefs returns a stored user.
    return AppPrefs.getUser() != null
}

/**
 * 在Activity的主线程协程作用域中启动协程
 */
public inline fun BaseActivity.launchUI(
    isShowProgress: Boolean = false,
    message: String = "加载中...",
    crossinline error: (ResultError) -> Unit = {},
    crossinline block: suspend CoroutineScope.() -> Unit
): Job = activityScope().launch {
    // Each call uses a new MainScope, and the returned Job replaces whatever job held before, so
    // cancelActivityJob only reaches the most recent launch.
    try {
        // The dialog is dismissed only when block finishes normally. On an exception it is hidden
        // through isShowLoading(false) instead.
        if (isShowProgress) progressDialog.show(message)
        block()
        progressDialog.dismiss()
    } catch (e: Exception) {
        CrashReport.postCatchedException(e)
        // Once the Activity is destroyed, no dialog call or error callback is made, but the
        // exception is still reported and printed.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            progressDialog.isShowLoading(false)
            // An IOException from a java.net class such as UnknownHostException gets the network
            // message, a ResultError passes through unchanged, and anything else gets the busy
            // message. Both new ResultErrors use e.hashCode() as their code.
            if (e is IOException && e::class.java.getPackage()?.name?.startsWith("java.net") == true) {
                error(ResultError("网络异常，请检查网络连接", e.hashCode()))
            } else if (e is ResultError) error(e)
            else error(ResultError("服务器繁忙，请稍后重试", e.hashCode()))
        }
        e.printStackTrace()
    }
}.also { job = it }

/**
 * 在Fragment的主线程协程作用域中启动协程
 */
public inline fun BaseFragment.launchUI(
    isShowProgress: Boolean = false,
    message: String = "加载中...",
    crossinline error: (ResultError) -> Unit = {},
    crossinline block: suspend CoroutineScope.() -> Unit
) = fragmentScope().launch {
    // Same flow as the Activity version, with the Job stored in the fragment's job field and the
    // lifecycle check using the fragment's lifecycle.
    try {
        if (isShowProgress) progressDialog.show(message)
        block()
        progressDialog.dismiss()
    } catch (e: Exception) {
        CrashReport.postCatchedException(e)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            progressDialog.isShowLoading(false)
            if (e is IOException && e::class.java.getPackage()?.name?.startsWith("java.net") == true) {
                error(ResultError("网络异常，请检查网络连接", e.hashCode()))
            } else if (e is ResultError) error(e)
            else error(ResultError("服务器繁忙，请稍后重试", e.hashCode()))
        }
        e.printStackTrace()
    }
}.also { job = it }

/**
 * 发起HTTP请求并处理结果
 */
inline fun <T> Observable<HttpResult<T>>.request(crossinline dsl: HttpRequestDsl<T>.() -> Unit) {
    // The DSL runs before subscribing, so success, error and showDialog already hold the caller's
    // lambdas when the subscriber first calls them.
    val httpDsl = HttpRequestDsl<T>()
    dsl.invoke(httpDsl)
    // RxSchedulers.composeIoToMain is applied to the stream before the subscriber is attached.
    this.compose(RxSchedulers.composeIoToMain())
        .subscribe(object : HttpResultSubscriber<T>() {
            override fun onLoading(isLoading: Boolean) {
                // Exceptions thrown by the caller's callback are reported to CrashReport and
                // swallowed, so they never reach the subscriber. The same guard wraps error and
                // success.
                try {
                    httpDsl.showDialog.invoke(isLoading)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }

            override fun onResultError(e: ResultError) {
                // The subscriber's own onResultError runs before the caller's error callback.
                super.onResultError(e)
                try {
                    httpDsl.error.invoke(e)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }

            override fun onSuccess(data: T) {
                try {
                    httpDsl.success.invoke(data)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }
        })
}

/**
 * 分发HTTP请求回调（对应 DSL 形式的 request）。
 *
 * 示例：
 * ```kotlin
 * observable.request(
 *     success = { data -> /* update UI */ },
 *     error = { e -> /* show error */ },
 *     showLoading = { loading -> /* show or hide dialog*/}
 * )
 * ```
 *
 * @param success 成功回调
 * @param error 错误回调
 * @param showLoading 加载状态监听
 */
inline fun <T> Observable<HttpResult<T>>.request(
    crossinline success: (T) -> Unit = {},
    crossinline error: (ResultError) -> Unit = {},
    crossinline showLoading: (Boolean) -> Unit = {},
) {
    // Adapts the three plain lambdas onto the DSL overload. The `it as T` cast is unchecked.
    request(dsl = {
        this.success = { success.invoke(it as T) }
        this.error = { error.invoke(it) }
        this.showDialog = { isShow -> showLoading.invoke(isShow) }
    })
}


/**
 * 保存选择历史记录
 * @param tempName 要保存的名称
 */
fun saveToHistory(tempName: String) {
    // The trimmed text is used only for the emptiness check, and the untrimmed tempName is what
    // gets stored and compared.
    val trimmedName = tempName.trim()
    if (TextUtils.isEmpty(trimmedName)) return

    val chooseHistoryBean = AppPrefs.getChooseHistory()
    // With no stored bean, a new one is saved holding just this name.
    if (chooseHistoryBean == null) {
        AppPrefs.saveChooseHistory(ChooseHistoryBean().apply {
            bookList = mutableListOf(tempName).also {
                this.bookList = it
            }
        })
        return
    }

    // A null list is replaced by an empty list attached to the bean, so the later add and save
    // persist it.
    val bookList = chooseHistoryBean.bookList ?: mutableListOf<String>().also {
        chooseHistoryBean.bookList = it
    }

    // A duplicate keeps the existing order and skips saving.
    if (bookList.contains(tempName)) {
        return
    }

    // At 20 entries the last one is dropped before the new name is inserted at index 0. For
    // example, 20 names plus a new one still leaves 20, with the new name first.
    if (bookList.size == 20) {
        bookList.removeAt(19)
    }

    bookList.add(0, tempName)
    AppPrefs.saveChooseHistory(chooseHistoryBean)
}

/**
 * 统一的网络状态转换函数
 * 将HttpResult<T>转换为NetworkState<T>
 * 
 * 这个函数提供了一个标准化的方式来处理API响应，
 * 将网络请求结果统一为NetworkState类型，便于后续处理
 */
fun <T> HttpResult<T>.toNetworkState(): NetworkState<T> {
    // Only code 200 counts as success here, unlike toNetworkStateWithCodes, where the caller picks
    // the codes.
    return when (code) {
        200 -> NetworkState.OK(data, code, msg)
        else -> NetworkState.ERROR(msg, code)
    }
}

/**
 * 对于 Result<HttpResult<T>> 的统一转换
 */
fun <T> ru.gildor.coroutines.retrofit.Result<HttpResult<T>>.toNetworkStateFromCall(): NetworkState<T> {
    // Ok checks the body's own code for 200. Error uses the HTTP status message and code.
    // Exception uses its message, or "服务器异常" when that is null, with its hashCode as the code.
    return when (val result = this) {
        is ru.gildor.coroutines.retrofit.Result.Ok -> {
            val body = result.value
            if (body.code == 200) NetworkState.OK(body.data, body.code, body.msg)
            else      NetworkState.ERROR(body.msg, body.code)
        }
        is ru.gildor.coroutines.retrofit.Result.Error -> NetworkState.ERROR(result.response.message(), result.response.code())
        is ru.gildor.coroutines.retrofit.Result.Exception -> NetworkState.ERROR(result.exception.message ?: "服务器异常", result.exception.hashCode())
    }
}
