/*
 * Shows a rule page in a WebView, choosing the page through a rank value carried in the launching
 * intent. start packs the rank into the intent. initView configures the WebView settings and
 * clients, then calls loadBookRuleUrl to append that rank to a fixed page address. While the page
 * loads, the chrome client drives the progress bar and copies the page title into the title bar.
 * Each onResume asks the page to refresh through a JavaScript call, and onDestroy tears the
 * WebView down and clears the field.
 */
package com.obredex.app.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.view.TitleView;

public class ExplainUrlActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    WebSettings webSettings;



    private void loadBookRuleUrl() {//根据传递回来的状态值去加载问题
        // A missing extra falls back to -1, so the page then receives rank=-1; start(context, 3)
        // instead makes the query end in rank=3.
        int rank = getIntent().getIntExtra("rank", -1);
        webView.loadUrl("https://m.storyshelf.example/#/book_rule?type=H5&rank=" + rank);
    }

    private void onBackClicked(@SuppressWarnings("unused") View view) {
        onBackPressed();
    }

    /**
     * The rank is stored under the same "rank" key that loadBookRuleUrl reads back, so the two
     * keys must stay in step.
     */
    public static void start(Context context, int rank) {
        context.startActivity(new Intent(context, ExplainUrlActivity.class)
                .putExtra("rank", rank));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        webSettings = webView.getSettings();
        // JavaScript must be on for the page's own scripts and for the refreshDataWillAppear call
        // made in onResume.
        webSettings.setJavaScriptEnabled(true);
        // User settings
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setSupportZoom(true);
        // The page sees this fixed string in place of the default WebView user agent.
        webSettings.setUserAgentString("storyshelf-app");
        webSettings.setDomStorageEnabled(true); //设置适应Html5 的一些方法
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            /**
             *显示加载进度
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar is shown with the current value, e.g. 40 shows the bar at 40;
                // exactly 100 hides it.
                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            /**
             * 监听标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows each title the page reports, so it changes as the user
                // moves between pages.
                titleView.getTitleTv().setText(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 加载结束
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            /**
             * 加载开始
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            /**
             * 处理webview的https连接处理
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load instead of continuing with it.
                handler.cancel();
            }
        });
        // The load starts only after the settings and clients are in place, so this first page
        // already uses them and reports its progress.
        loadBookRuleUrl();
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset let onDestroy skip a WebView that was already destroyed,
        // since a destroyed WebView must not be used again.
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one; the app gets no result back from the
        // page function.
        webView.loadUrl("javascript:refreshDataWillAppear()");
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // super runs first so the base title bar setup is done before the back arrow gets its own
        // listener.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }
}
