/*
 * Works like ShowToastAction but carries a string resource id, which showToastRes skips unless it
 * is positive.
 */
package com.obredex.app.base;

import kotlin.jvm.functions.Function0;

public final class ShowToastResAction implements Function0 {
    public final BaseActivity activity;
    public final int resId;

    public ShowToastResAction(BaseActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        return this.activity.showToastRes(this.resId);
    }
}
