/*
 * Hosts an H5 page in an AgentWeb view whose start URL comes from the url intent extra. Loading
 * progress drives a thin progress bar, page titles fill the title bar, and back actions step
 * through web history before leaving the screen. After each page finishes, AuthWebViewClient
 * compares that page's origin with the start URL's origin. On a match, it passes the current
 * user's login data to the page's appAuth function. Every resume asks the page to refresh through
 * refreshDataWillAppear.
 */
package com.obredex.app.h5activity

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.just.agentweb.AgentWeb
import com.just.agentweb.BaseIndicatorView
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.tencent.bugly.crashreport.CrashReport
import com.google.gson.JsonObject
import com.obredex.BuildConfig
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.entity.db.User
import com.obredex.network.ApiRepository
import com.obredex.util.currentUser
import com.obredex.view.TitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil

import java.net.URLEncoder

/**
 * 活动H5界面 ActivitiesActivity
 */
class ActivitiesActivity : BaseActivity() {

    lateinit var url: String
    lateinit var mAgentWeb: AgentWeb

    override fun getLayoutId(): Int {
        return R.layout.activity_activities
    }

    override fun initView() {
        // url must be assigned before the builder below runs, because getWebViewClient reads it to
        // fix the authorised origin; with the lateinit still unset that call would throw.
        url = intent.getStringExtra("url") ?: ""
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(findViewById<LinearLayout>(R.id.ll_content), -1, LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(object : BaseIndicatorView(this@ActivitiesActivity) {
                    override fun offerLayoutParams(): FrameLayout.LayoutParams {
                        return FrameLayout.LayoutParams(-1, UIUtil.dip2px(mContext, 2.0))
                    }

                    // Mirrors the chrome client: any value below 100 shows the bar with that
                    // progress, and exactly 100 hides it.
                    override fun setProgress(newProgress: Int) {
                        super.setProgress(newProgress)
                        if (newProgress < 100) {
                            this@ActivitiesActivity.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                            this@ActivitiesActivity.findViewById<ProgressBar>(R.id.progress_bar).progress = newProgress
                        } else if (newProgress == 100) {
                            this@ActivitiesActivity.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        }
                    }
                })
                .setAgentWebWebSettings(H5AgentWebSettings())
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url)
        // Exposes a WebAppInterface to page scripts under the name Android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Android", WebAppInterface(this))
    }

    /**
     * For the back key, AgentWeb first tries to go back in web history. Only when it cannot does
     * the activity go back, and the key is always reported as consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mAgentWeb.handleKeyEvent(keyCode, event)) {//不处理改事件
                onBackPressed()//执行activity 的 back
            }
            return true//不在执行 activity 的 back
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.jsAccessEntrace.quickCallJs("refreshDataWillAppear")
    }

    override fun applyTitleBar() {
        super.applyTitleBar()

        findViewById<TitleView>(R.id.title_view).getLeftBackImageTv().setOnClickListener {
            // The title bar's back arrow follows the same order as the hardware key: web history
            // first, then the activity.
            if (mAgentWeb.webCreator.webView != null && mAgentWeb.webCreator.webView.canGoBack()) {
                mAgentWeb.webCreator.webView.goBack()
            } else {
                onBackPressed()
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        val client = AuthWebViewClient()
        client.authOrigin = originOf(url)
        return client
    }

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    // Failures here are sent to the crash reporter instead of propagating into the
                    // WebView callback.
                    if (findViewById<ProgressBar>(R.id.progress_bar) == null) {
                        return
                    }
                    if (newProgress < 100) {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.progress_bar).progress = newProgress
                    } else if (newProgress == 100) {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                try {
                    findViewById<TitleView>(R.id.title_view).getTitleTv().text = title
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }
        }
    }

    class AuthWebViewClient : WebViewClient() {

        var authOrigin: String? = null

        /**
         * Every navigation, including links to other hosts, is loaded in this same WebView and
         * reported as handled.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            val pageOrigin = if (url == null) null else originOf(url)
            if (pageOrigin == null || !pageOrigin.equals(authOrigin, ignoreCase = true)) {
                return
            }

            try {
                // 拼接参数
                val data: String = buildAuthParams()
                // The JSON is URL-encoded, which turns its double and single quotes into %22 and
                // %27, so no raw quote sits inside the single-quoted JavaScript literal; the page
                // receives the data still encoded.
                view?.loadUrl("javascript:appAuth('$data')")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Missing user fields become empty strings, so a logged-out user still sends a JSON object
         * with platform and version filled in.
         */
        private fun buildAuthParams(): String {
            var params = ""

            val currentUser: User? = currentUser

            val loginInfo = JsonObject()
            loginInfo.addProperty("user_id", currentUser?.user_id ?: "")
            loginInfo.addProperty("token", currentUser?.token ?: "")
            loginInfo.addProperty("nickname", currentUser?.nickname ?: "")
            loginInfo.addProperty("platform", ApiRepository.getInstance().channelName)
            loginInfo.addProperty("version", BuildConfig.VERSION_NAME)

            params = loginInfo.toString()
            params = URLEncoder.encode(params)

            return params
        }

    }

    companion object {
        /**
         * Returns null when the URL has no scheme or host, for example a relative path; port is
         * Uri's value, -1 when none is given.
         */
        private fun originOf(u: String): String? {
            val uri = Uri.parse(u)
            val scheme = uri.scheme ?: return null
            val host = uri.host ?: return null
            return "$scheme://$host:${uri.port}"
        }
    }

}
