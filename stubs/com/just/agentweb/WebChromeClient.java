// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), which no registry serves: the plain
// android.webkit.WebChromeClient under the library's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
