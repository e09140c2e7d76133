/*
 * Top-level helpers for the screens. Kotlin calls them directly, and Java calls them as statics of
 * the file's class. Several only put an extension's receiver first as an ordinary parameter, so
 * Java code can call them without the extension syntax.
 */
package com.obredex.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obredex.entity.db.User
import com.obredex.manager.AppPrefs

/**
 * Runs a piece of screen work; a failure is logged instead of ending the app.
 */
fun runSafely(block: () -> Any?) {
    // Only Exception is caught, so Errors such as OutOfMemoryError still propagate. The block's
    // return value is discarded.
    try {
        block()
    } catch (e: Exception) {
        Log.e("runSafely", "failed", e)
    }
}

/**
 * Gives the list its empty view, inflated from layoutId and handed to onCreated first. While
 * loading is not complete, the list keeps the empty view it has.
 */
@JvmOverloads
fun BaseQuickAdapter<*, *>.setEmptyLayout(
    layoutId: Int,
    recyclerView: RecyclerView,
    onCreated: (View) -> Unit = {},
    isComplete: Boolean = true
) {
    // Returning early means nothing is inflated and onCreated is not called.
    if (!isComplete) return
    // Passing the list as parent with attachToRoot false gives the view the list's layout params
    // without adding it; setEmptyView places it.
    val emptyView = LayoutInflater.from(recyclerView.context).inflate(layoutId, recyclerView, false)
    onCreated(emptyView)
    setEmptyView(emptyView)
}

/** Opens the dialler with the number filled in. */
fun dialPhone(context: Context, phone: String?) {
    // A null number gives a bare "tel:", which opens the dialler with nothing filled in.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
    // Starting an activity from a non-Activity context needs NEW_TASK, or Android throws.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** New request parameters. */
fun emptyParams(): HashMap<String, Any> = HashMap()

/** The signed-in user, null when nobody is. */
val currentUser: User?
    get() = AppPrefs.getUser()

/** Adds the signed-in user's user_id and token, empty when nobody is signed in. */
fun addUserInfo(params: MutableMap<String, in String>) {
    // The in-projection lets both Map<String, String> and Map<String, Any> be passed. Unlike the
    // repository's helper, this one does not add a userId key.
    val user = currentUser
    params["user_id"] = user?.user_id ?: ""
    params["token"] = user?.token ?: ""
}

/** View.setVisible called with the view first (ExtFunUtil holds the extension). */
fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

/** Context.startLoginActivity called with the context first (ExtFunUtil holds the extension). */
fun startLoginActivity(context: Context) = context.startLoginActivity()

/** Activity.copyToClipboard called with the activity first (ExtFunUtil holds the extension). */
fun copyToClipboard(activity: Activity, content: String) = activity.copyToClipboard(content)
