// Stand-in for AgentWeb's DefaultDownloadImpl (com.just.agentweb), which no registry serves: a
// download link from the page is handed to the system to open.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public class DefaultDownloadImpl implements DownloadListener {
    private final Activity activity;

    private DefaultDownloadImpl(Activity activity) {
        this.activity = activity;
    }

    public static DefaultDownloadImpl create(Activity activity, WebView webView, PermissionInterceptor interceptor) {
        // The web view and interceptor are ignored; the library downloads the file itself, while
        // this only opens the link in another app.
        return new DefaultDownloadImpl(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
