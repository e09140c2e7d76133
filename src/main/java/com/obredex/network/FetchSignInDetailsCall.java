/*
 * Captures one runSearchSignInDetails request for deferred execution through Function0. The
 * constructor fixes a page index, page size, query string, activity and both callbacks, and invoke
 * passes them to the repository unchanged. The fields are final, so a caller paging through
 * results must build a new instance for each page.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures pageIndex, pageSize, a query string, the activity and both callbacks for a later
 * runSearchSignInDetails call.
 */
public final class FetchSignInDetailsCall implements Function0<Object> {
    public final ApiRepository repository;
    public final int pageIndex;
    public final int pageSize;
    public final String query;
    public final BaseActivity activity;
    public final ListCallback listCallback;
    public final ErrorCallback errorCallback;

    public FetchSignInDetailsCall(ApiRepository $receiver, int $pageIndex, int $pageSize, String $query, BaseActivity $activity, ListCallback $listCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.pageIndex = $pageIndex;
        this.pageSize = $pageSize;
        // The query is forwarded as given, including null or an empty string.
        this.query = $query;
        this.activity = $activity;
        this.listCallback = $listCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // PageIndex and pageSize are both int and must keep this order. Each invoke repeats the
        // request with the same page values.
        this.repository.runSearchSignInDetails(this.pageIndex, this.pageSize, this.query, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
