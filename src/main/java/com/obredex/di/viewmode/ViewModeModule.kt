/*
 * Supplies shared dependencies: the stored context, the default EventBus, the current user, a
 * WeChat API client and a BookApi instance.
 */
package com.obredex.di.viewmode

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obredex.entity.db.User
import com.obredex.manager.AppPrefs
import com.obredex.network.api.BookApi
import com.obredex.network.method.BaseApi
import org.simple.eventbus.EventBus

class ViewModeModule(context: Context) {


    /**
     * BaseApi.getNewApi() is called on every read, so the instance is not held here.
     */
    val newApi2: BookApi
        get() = BaseApi.getNewApi()



    lateinit var context: Context

    init {
        this.context = context
    }

    fun provideContext(): Context = context

    fun provideEvenBus(): EventBus {
        return EventBus.getDefault()
    }


    /**
     * The context argument is unused, and the user is read from AppPrefs.
     */
    fun provideCurrentUser(context: Context): User = AppPrefs.getUser()


    /**
     * Every call creates a new IWXAPI and registers it with the same app id.
     */
    fun provideWxApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            .apply { registerApp("YOUR_WECHAT_APP_ID") }
    }


}
