package com.obredex.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. Messages from a background thread are posted to the main thread.
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToastDirectly(context, message);
        } else {
            ShowToastTask task = new ShowToastTask(context.getApplicationContext(), message);
            new Handler(Looper.getMainLooper()).post(task::invoke);
        }
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showToastDirectly(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
