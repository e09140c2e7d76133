package com.obredex.widget.dialog;

import kotlin.jvm.b.a;

// Zero-argument function that runs MProgressDialog.dismissLoading().
public final class ProgressDialogDismissCall implements a {
    public final MProgressDialog receiver;

    public ProgressDialogDismissCall(MProgressDialog mProgressDialog) {
        this.receiver = mProgressDialog;
    }

    @Override
    public final Object c() {
        this.receiver.dismissLoading();
        return null;
    }
}
