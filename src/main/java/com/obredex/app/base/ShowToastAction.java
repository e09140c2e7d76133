/*
 * Captures an activity and a message so the toast can run later as a Function0 through
 * AppExtKt.runSafely.
 */
package com.obredex.app.base;

import kotlin.jvm.functions.Function0;

public final class ShowToastAction implements Function0 {
    public final BaseActivity activity;
    public final String message;

    public ShowToastAction(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        return this.activity.showToast(this.message);
    }
}
