// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb), which no registry serves: adds a
// Java object to the page's JavaScript under a name.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
