/*
 * Holds eleven values for one invokeLoadChannelItemsByOrder request and exposes it as a Function0,
 * so the call can be built now and run later. invoke forwards them in constructor order. The
 * outcome arrives through the BookBean list callback or the error callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BookBean;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one loadFilteredBookList request until invoke hands them to invokeLoadChannelItemsByOrder.
 * Each invoke repeats the request and returns null.
 */
public final class LoadFilteredBookListTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int id;
    public final int type;
    public final String key;
    public final int page;
    /**
     * orderBy, extra and orderType are all Strings, so any reordering among them compiles but
     * sends the wrong values. Built with "a", "b", "c", they reach the repository as "a", "b", "c"
     * only while kept in this order.
     */
    public final String orderBy;
    public final String extra;
    public final String orderType;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback<BookBean> callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadFilteredBookListTask(ApiRepository repository, int id, int type, String key, int page, String orderBy, String extra, String orderType, BaseActivity activity, ApiRepository.ListCallback<BookBean> callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.id = id;
        this.type = type;
        this.key = key;
        this.page = page;
        this.orderBy = orderBy;
        this.extra = extra;
        this.orderType = orderType;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.invokeLoadChannelItemsByOrder(this.id, this.type, this.key, this.page, this.orderBy, this.extra, this.orderType, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
