package com.obredex.entity.local

/**
 * 网络请求的三种状态。
 * @param T 网络请求包装的实体类（返回结果）
 */
sealed class NetworkState<out T> {
    //成功状态
    class OK<T>(
            val result: T,
            val code: Int,
            val msg:String
    ) : NetworkState<T>()

    //错误状态
    class ERROR(
            var msg: String? = "服务器异常",
            var code: Int? = 0
    ) : NetworkState<Nothing>()

    //加载状态
    class LOADING(
            var msg: String = "加载中...",
            var isComplete: Boolean = false
    ) : NetworkState<Nothing>()
}
