/*
 * Wraps a context and message as a Kotlin Function0; invoke shows the message with
 * ToastUtils.showToastDirectly and returns null as the unit result.
 */
package com.obredex.util;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ShowToastTask implements Function0 {
    public final Context context;
    public final String message;

    public ShowToastTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        ToastUtils.showToastDirectly(this.context, this.message);
        return null;
    }
}
