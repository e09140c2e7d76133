// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), which no registry serves: the plain
// android.webkit.WebViewClient under the library's name.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
