package com.obredex.widget.dialog;

import kotlin.jvm.b.a;

// Zero-argument function that runs MProgressDialog.updateLoadingText(String).
public final class ProgressDialogStringCall implements a {
    public final MProgressDialog receiver;
    /**
     * The text is captured at construction. Every call applies that same value.
     */
    public final String text;

    public ProgressDialogStringCall(MProgressDialog mProgressDialog, String text) {
        this.receiver = mProgressDialog;
        this.text = text;
    }

    @Override
    public final Object c() {
        this.receiver.updateLoadingText(this.text);
        return null;
    }
}
