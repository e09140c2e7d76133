// Stand-in for the SUBMAIL one-tap login SDK's Logger (com.submail.onelogin), which no registry
// serves: writes to the Android log.
package com.submail.onelogin.sdk.utils;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logged whatever the log level. */
    public static void force(String tag, String msg) {
        Log.println(Log.ASSERT, tag, String.valueOf(msg));
    }
}
