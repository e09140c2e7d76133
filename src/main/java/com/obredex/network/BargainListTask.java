/*
 * Packs a runLoadDevelopBargainList call into a Kotlin Function0 so the request waits until
 * invoke; construction sends nothing.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures only the activity and a list callback for a later runLoadDevelopBargainList call.
 */
public final class BargainListTask implements Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * ListCallback is used raw here, so the element type of the delivered list is not checked at
     * compile time.
     */
    public final ListCallback listCallback;

    /**
     * Parameter order matches field order: repository, activity, callback.
     */
    public BargainListTask(ApiRepository $receiver, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // No request data is held here. Each invoke repeats the same call and returns null.
        this.repository.runLoadDevelopBargainList(this.activity, this.listCallback);
        return null;
    }
}
