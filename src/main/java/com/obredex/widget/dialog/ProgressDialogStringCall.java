/*
 * Binds a dialog to a fixed string so that updating its text can be deferred as a Kotlin
 * Function0; every invoke pushes the same stored string and returns null.
 */
package com.obredex.widget.dialog;

import kotlin.jvm.functions.Function0;

// Zero-argument function that runs MProgressDialog.updateLoadingText(String).
public final class ProgressDialogStringCall implements Function0<Object> {
    public final MProgressDialog receiver;
    public final String text;

    public ProgressDialogStringCall(MProgressDialog mProgressDialog, String text) {
        this.receiver = mProgressDialog;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        this.receiver.updateLoadingText(this.text);
        return null;
    }
}
