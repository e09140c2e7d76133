package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.io.File;

/**
 * Defers runFileTask. Only the File object is stored, and nothing here reads or checks the file,
 * so a missing file is not detected at construction.
 */
public final class DeferredApiCall23 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final File file;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall23(RemoteApiService service, File file, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.file = file;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.runFileTask(this.file, this.host, this.failureCallback);
        return null;
    }
}
