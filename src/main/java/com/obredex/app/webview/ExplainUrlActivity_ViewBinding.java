/*
 * Fills ExplainUrlActivity's three view fields with views looked up by id in the given layout
 * root, and clears those fields again on unbind.
 */
package com.obredex.app.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ExplainUrlActivity_ViewBinding implements Unbinder {
  private ExplainUrlActivity target;

  public ExplainUrlActivity_ViewBinding(ExplainUrlActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has a different view type, so the
    // layout must contain all three views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExplainUrlActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.progressBar = null;
    target.webView = null;
  }
}
