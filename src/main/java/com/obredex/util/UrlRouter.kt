package com.obredex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.json.JSONObject

/**
 * Turns the app's jump paths into what the jump screen (PushJumpActivity) reads, a JSON text
 * {"path": ...}, and opens a path on its screen. Java callers reach it statically or through
 * instance, INSTANCE and Companion.
 */
object UrlRouter {

    @JvmField
    val instance = this

    @JvmField
    val Companion = this

    /** The in-app web screen. */
    private const val WEB_SCREEN = "com.obredex.app.h5activity.ActivitiesActivity"

    /** The JSON text that PushJumpActivity takes for a path. */
    @JvmStatic
    fun wrapAsJson(path: String?): String = JSONObject().put("path", path ?: "").toString()

    @JvmStatic
    fun buildUrl(path: String?): String = wrapAsJson(path)

    @JvmStatic
    fun toJumpUrl(path: String?): String = wrapAsJson(path)

    /** The jump path of an order's detail screen. */
    @JvmStatic
    fun buildOrderDetailUrl(orderId: String?): String = "order/detail?id=" + (orderId ?: "")

    /**
     * Opens a path on its screen: a class name under com.obredex.app (with "?key=value" extras)
     * opens that screen, anything else is a web page for the in-app web screen. An empty path or
     * an unknown class opens nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun openPath(context: Context, path: String?, title: String? = null) {
        if (path.isNullOrEmpty()) return
        val intent = if (path.startsWith("com.obredex.app.")) {
            val className = path.substringBefore('?')
            try {
                Intent(context, Class.forName(className))
            } catch (e: ClassNotFoundException) {
                return
            }.apply {
                if (path.contains('?')) {
                    for (pair in path.substringAfter('?').split('&')) {
                        val kv = pair.split('=', limit = 2)
                        if (kv.size == 2) putExtra(kv[0], kv[1])
                    }
                }
            }
        } else {
            Intent().setClassName(context, WEB_SCREEN).putExtra("url", path).apply {
                if (title != null) putExtra("title", title)
            }
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Jump paths written as a screen's class name. */
    object Resolver {
        @JvmStatic
        fun resolve(className: String?): String = wrapAsJson(className)
    }
}
