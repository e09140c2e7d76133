/*
 * Captures a dialog and a flag so the call can be deferred and run later as a Kotlin Function0;
 * invoke forwards the stored flag unchanged.
 */
package com.obredex.widget.dialog;

import kotlin.jvm.functions.Function0;

// Zero-argument function that runs MProgressDialog.showLoadingCancelable(boolean).
public final class ProgressDialogBooleanCall implements Function0<Object> {
    public final MProgressDialog receiver;
    public final boolean cancelable;

    public ProgressDialogBooleanCall(MProgressDialog mProgressDialog, boolean cancelable) {
        this.receiver = mProgressDialog;
        this.cancelable = cancelable;
    }

    @Override
    public final Object invoke() {
        this.receiver.showLoadingCancelable(this.cancelable);
        // Returns null because the wrapped call yields no value to pass back.
        return null;
    }
}
