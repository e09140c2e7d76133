/*
 * Holds a runUploadBookImage request as a Kotlin Function0, keeping the File, activity and result
 * callback until invoke forwards them in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.io.File;

/**
 * Defers runUploadBookImage. Only the File object is stored, and nothing here reads or checks the file,
 * so a missing file is not detected at construction.
 */
public final class UploadBookFileTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final File file;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    public UploadBookFileTask(ApiRepository service, File file, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.file = file;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        // runUploadBookImage gets the file in whatever state it is in when invoke runs, not when
        // the task was constructed.
        this.service.runUploadBookImage(this.file, this.host, this.failureCallback);
        return null;
    }
}
