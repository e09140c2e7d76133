package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * The activity comes first, then the int and the list, in both the constructor and
 * performListAction.
 */
public final class ServiceCallW7 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final int number;
    public final List items;
    public final ApiRepository.DoneCallback doneCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public ServiceCallW7(ApiRepository repository, BaseActivity activity, int number, List items,
                         ApiRepository.DoneCallback doneCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.activity = activity;
        this.number = number;
        // The list is stored by reference, not copied, so changes the caller makes before c() runs
        // reach the call.
        this.items = items;
        this.doneCallback = doneCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object c() {
        // Returns null.
        this.repository.performListAction(this.activity, this.number, this.items, this.doneCallback, this.errorCallback);
        return null;
    }
}
