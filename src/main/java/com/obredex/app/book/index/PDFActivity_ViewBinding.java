/*
 * Connects PDFActivity to its layout by looking up the WebView and the title bar by id and
 * assigning them to the activity. unbind clears both fields once, and throws on any later call.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    // A missing id throws an exception that names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    // The target is nulled first, so a repeated unbind is reported rather than done twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleView = null;
  }
}
