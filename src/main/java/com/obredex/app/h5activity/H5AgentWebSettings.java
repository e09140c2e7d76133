/*
 * Customizes the WebView settings that AgentWeb pages use and installs AgentWeb's default download
 * handler. toSetting applies the base settings first and then overrides image loading, file
 * access, focus, encoding, geolocation, user agent, render priority and viewport behaviour.
 * setDownloader substitutes its own handler for the listener it is given.
 */
package com.obredex.app.h5activity;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

public class H5AgentWebSettings extends AbsAgentWebSettings {
    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {

    }
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The superclass call comes first so that the overrides below replace its defaults rather
        // than being replaced by them.
        super.toSetting(webView);


        // 允许加载网络图片
        getWebSettings().setBlockNetworkImage(false);
        // 禁止访问文件数据
        getWebSettings().setAllowFileAccess(false);
        getWebSettings().setAllowFileAccessFromFileURLs(false);
        getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        //设置自动获取焦点
        getWebSettings().setNeedInitialFocus(true);
        //设置编码
        getWebSettings().setDefaultTextEncodingName("gb2312");
        //开启定位
        getWebSettings().setGeolocationEnabled(true);
        //设置ua
        getWebSettings().setUserAgentString("examplecorp-app-android");

        getWebSettings() .setRenderPriority(WebSettings.RenderPriority.HIGH);

        //支持viewport
        getWebSettings().setUseWideViewPort(true);
        //缩放至屏幕大小
        getWebSettings().setLoadWithOverviewMode(true);
        return this;

    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The listener passed in is ignored. The cast requires the WebView to have been created
        // with an Activity context; any other context throws ClassCastException.
        return super.setDownloader(webView,
                DefaultDownloadImpl.create((Activity) webView.getContext(), webView,mAgentWeb.getPermissionInterceptor()));
    }
}
