// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb), which no registry serves: calls a
// JavaScript function of the page by name.
package com.just.agentweb;

import android.webkit.WebView;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls method('p1','p2',...) in the page; the strings are passed as quoted JavaScript strings. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        js.append(')');
        webView.evaluateJavascript(js.toString(), null);
    }
}
