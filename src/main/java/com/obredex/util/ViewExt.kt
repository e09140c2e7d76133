@file:JvmName("ExtFunUtilKt")
@file:JvmMultifileClass

package com.obredex.util

import android.view.View
import com.tencent.bugly.crashreport.CrashReport

// View helpers of ExtFunUtil.kt, kept in their own file so that views and dialogs can use them
// without the screens; Java still calls them on ExtFunUtilKt.

private var lastClickTime = 0L

/**
 * 根据条件控制View的显示状态
 * @param isVisible 是否显示，true显示，false隐藏
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}


/**
 * 设置View的安全点击事件，防止快速连续点击
 * @param delayMillis 点击之间的最小延迟时间（毫秒），默认为500ms
 * @param callBack 点击事件回调函数
 */
fun View.setOnSafeClickListener(delayMillis: Long = 500, callBack: (View) -> Unit) {
    setOnClickListener {
        // One lastClickTime is shared by every view using this listener, so a tap on one view also
        // blocks taps on any other view within delayMillis.
        val timeSpan = System.currentTimeMillis() - lastClickTime
        // The timestamp moves on every tap, even a blocked one. With 500 ms, taps at 1000 and 1400
        // give a span of 400, so the second is dropped; a tap at 1800 is dropped too, because it
        // is 400 after 1400.
        lastClickTime = System.currentTimeMillis()
        if (timeSpan > delayMillis) {
            try {
                callBack.invoke(it)
            } catch (e: Exception) {
                // A failing callback is reported to Bugly and swallowed, so it never escapes the
                // click handler.
                CrashReport.postCatchedException(e)
            }
        }
    }
}
