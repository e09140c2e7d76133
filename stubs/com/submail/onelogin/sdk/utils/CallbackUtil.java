// Stand-in for the SUBMAIL one-tap login SDK's CallbackUtil (com.submail.onelogin), which no registry
// serves: hands a result to a callback that may be missing.
package com.submail.onelogin.sdk.utils;

import com.submail.onelogin.sdk.client.SubCallback;

public class CallbackUtil {
    public static void doCallback(SubCallback callback, boolean success, String result) {
        if (callback != null) {
            callback.onResult(success, result);
        }
    }
}
