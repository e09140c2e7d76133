/*
 * Holds the inputs of one callLoadBooksByClassType request and replays them each time invoke runs.
 * The Function0 result is always null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one status string, the activity and a list callback for a later callLoadBooksByClassType call.
 */
public final class DeferredCallStrPageList implements Function0<Object> {
    public final ApiRepository repository;
    public final String status;
    public final BaseActivity activity;
    public final ListCallback listCallback;

    public DeferredCallStrPageList(ApiRepository $receiver, String $status, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.status = $status;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // The stored status is passed unchanged, and no check is made here, so a null status
        // reaches the repository method as null.
        this.repository.callLoadBooksByClassType(this.status, this.activity, this.listCallback);
        return null;
    }
}
