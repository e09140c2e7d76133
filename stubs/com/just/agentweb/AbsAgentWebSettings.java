// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb), which no registry serves: default
// WebView settings that a subclass extends.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {
    protected AgentWeb mAgentWeb;
    private WebSettings webSettings;

    final void bindAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
        bindAgentWebSupport(agentWeb);
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /** Pages get JavaScript and DOM storage. */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Only these two settings are applied here, whereas the library's default settings also
        // set caching, zoom, file access and more.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
