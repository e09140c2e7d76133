/*
 * Wraps one dialog so that showing it can be passed as a Kotlin Function0 and triggered later;
 * each invoke repeats the call and returns null.
 */
package com.obredex.widget.dialog;

import kotlin.jvm.functions.Function0;

// Zero-argument function that runs MProgressDialog.showLoading().
public final class ProgressDialogShowCall implements Function0<Object> {
    public final MProgressDialog receiver;

    public ProgressDialogShowCall(MProgressDialog mProgressDialog) {
        this.receiver = mProgressDialog;
    }

    @Override
    public final Object invoke() {
        this.receiver.showLoading();
        return null;
    }
}
