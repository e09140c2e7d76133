/*
 * Holds one dialog reference so that closing it can be handed around as a Kotlin Function0 and run
 * later; invoke returns null.
 */
package com.obredex.widget.dialog;

import kotlin.jvm.functions.Function0;

// Zero-argument function that runs MProgressDialog.dismissLoading().
public final class ProgressDialogDismissCall implements Function0<Object> {
    public final MProgressDialog receiver;

    public ProgressDialogDismissCall(MProgressDialog mProgressDialog) {
        this.receiver = mProgressDialog;
    }

    @Override
    public final Object invoke() {
        this.receiver.dismissLoading();
        return null;
    }
}
