/*
 * Binds WebviewActivity's title bar, progress bar and web view by id from the source view when
 * constructed, and clears the three fields again in unbind.
 */
package com.obredex.app.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    // If a view is missing or has another type, the call throws, and the field name appears in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mToolbar'", TitleView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
    target.mWebview = null;
  }
}
