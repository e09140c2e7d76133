/*
 * Captures a dialog, a flag and a text when built, then on invoke passes both stored values in
 * that order to the dialog and returns null.
 */
package com.obredex.widget.dialog;

import kotlin.jvm.functions.Function0;

// Zero-argument function that runs MProgressDialog.showLoadingWithText(boolean, String).
public final class ProgressDialogBooleanStringCall implements Function0<Object> {
    public final MProgressDialog receiver;
    public final boolean cancelable;
    public final String text;

    public ProgressDialogBooleanStringCall(MProgressDialog mProgressDialog, boolean cancelable, String text) {
        this.receiver = mProgressDialog;
        this.cancelable = cancelable;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The same text reaches the dialog on every invoke, because both fields are final.
        this.receiver.showLoadingWithText(this.cancelable, this.text);
        return null;
    }
}
