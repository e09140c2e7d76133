package com.obredex.di.viewmode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obredex.manager.WeChatShareHelper
import com.obredex.wxapi.WXEntryActivity

class WeChatLoginViewMode : ViewModel() {
    private val liveData = MutableLiveData<Boolean>()

    fun loginWeChat(context: Context, listener: WXEntryActivity.LoginCallback) {
        // The WeChat entry activity hands the login result to this listener
        WXEntryActivity.loginCallback = listener
        // Register the listener before sending the request so the result that WXEntryActivity
        // delivers has somewhere to go.
        WeChatShareHelper.getInstance(context).requestLogin()
    }
}
