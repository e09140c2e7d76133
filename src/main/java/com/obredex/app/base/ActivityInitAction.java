/*
 * Wraps an activity so that its init chain can run as a no-argument function through
 * AppExtKt.runSafely.
 */
package com.obredex.app.base;

import kotlin.jvm.functions.Function0;

public final class ActivityInitAction implements Function0 {
    public final BaseActivity activity;

    public ActivityInitAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.init();
    }
}
