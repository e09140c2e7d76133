/*
 * Shows a document in a WebView by loading the bundled pdf.html page with the injected path as its
 * query string, under a fixed title with a back button. The route annotation lets ARouter open it,
 * and its injector sets path before initView.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.view.TitleView;

@Route(path = "/basics/path/pdf_path", extras = 1)
public class PDFActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_view)
    TitleView titleView;

    @Autowired(name = "path")
    public String path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {

        webView.loadUrl("file:///android_asset/pdf.html?"+path);
        // Lets the file-based page read other URLs such as the path it is given; JavaScript is
        // enabled for the page's script.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
    }


    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("使用说明书");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
}
