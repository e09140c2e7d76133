/*
 * Pairs a share dialog with the image data it should load, so the load can run later as a Kotlin
 * Function0; invoke hands over the stored bean and returns null.
 */
package com.obredex.widget.dialog;

import com.obredex.entity.remote.response.ShareImageBean;

import kotlin.jvm.functions.Function0;

// Zero-argument function that runs ReadingShareDialog.loadShareImage(ShareImageBean).
public final class ShareImageDialogCall implements Function0<Object> {
    public final ReadingShareDialog receiver;
    public final ShareImageBean bean;

    public ShareImageDialogCall(ReadingShareDialog readingShareDialog, ShareImageBean shareImageBean) {
        this.receiver = readingShareDialog;
        this.bean = shareImageBean;
    }

    @Override
    public final Object invoke() {
        this.receiver.loadShareImage(this.bean);
        return null;
    }
}
