package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * Defers fetchByListIndex. The list is stored by reference, not copied, so edits to it before c()
 * runs change what the service receives.
 */
public final class DeferredApiCall38 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final List items;
    public final int count;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall38(RemoteApiService service, List items, int count, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.items = items;
        this.count = count;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchByListIndex(this.items, this.count, this.host, this.failureCallback);
        return null;
    }
}
