// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), which no registry serves: a builder that puts a
// plain android.webkit.WebView into the given parent and hands it the caller's clients and settings.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace;

    private AgentWeb(AgentBuilder builder) {
        WebView webView = new WebView(builder.activity);
        // The web view and the progress indicator share one frame, the indicator on top.
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicator != null) {
            FrameLayout.LayoutParams params = builder.indicator.offerLayoutParams();
            frame.addView(builder.indicator, params != null ? params : new FrameLayout.LayoutParams(-1, -2));
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(frame, builder.index, builder.layoutParams);
        } else {
            builder.parent.addView(frame, builder.index);
        }
        webCreator = new WebCreator(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);

        IAgentWebSettings settings = builder.settings != null ? builder.settings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWeb(this);
        }
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView, null);
        }
        // Without a caller client the page gets a plain WebViewClient, so tel:, intent: and other
        // app links are not opened as the library's DefaultWebClient opens them.
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        webView.setWebChromeClient(new IndicatorChromeClient(builder.indicator,
                builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient()));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    /** No permission interceptor is ever set through this stand-in's builder. */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    /** Back goes back in the page history while there is one; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only page history is checked here; the library's back handling first leaves full-screen
        // video.
        WebView webView = webCreator.getWebView();
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /** The plain WebView makes no check of its own: the choice is accepted and has no effect. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** The plain WebView shows its own error page: the layout is accepted and has no effect. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            return this;
        }

        /** Links are handled by the caller's WebViewClient: accepted and without effect. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Unknown schemes are left to the caller's WebViewClient: accepted and without effect. */
        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // Does nothing here, since the constructor already applied settings and clients; in
            // the library, ready() is where that set-up happens.
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Moves the indicator with the page's progress and passes progress and title on to the caller's client. */
    private static class IndicatorChromeClient extends android.webkit.WebChromeClient {
        private final BaseIndicatorView indicator;
        private final android.webkit.WebChromeClient client;

        IndicatorChromeClient(BaseIndicatorView indicator, android.webkit.WebChromeClient client) {
            this.indicator = indicator;
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                // Every value goes straight to setProgress and nothing hides the indicator at 100,
                // whereas the library hides its indicator once loading completes.
                indicator.setProgress(newProgress);
            }
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(view, title);
        }
    }
}
