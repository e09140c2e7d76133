package com.obredex.widget.dialog;

import kotlin.jvm.b.a;

// Zero-argument function that runs MProgressDialog.showLoading().
public final class ProgressDialogShowCall implements a {
    public final MProgressDialog receiver;

    public ProgressDialogShowCall(MProgressDialog mProgressDialog) {
        this.receiver = mProgressDialog;
    }

    @Override
    public final Object c() {
        this.receiver.showLoading();
        return null;
    }
}
