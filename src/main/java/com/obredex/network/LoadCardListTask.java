/*
 * Packages a runLoadValidCards request as a Function0 so it can be run later. The request takes
 * two ints, an Object, a raw List, the activity, and list and error callbacks. invoke passes all
 * of them through to the captured repository, and results come back through the callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ListCallback;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments of one runLoadValidCards call. The detail object and the failedFields
 * list are stored as given, not copied here.
 */
public final class LoadCardListTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * orderId is passed before targetId. Both are ints, so swapping them compiles but sends them
     * reversed.
     */
    public final int orderId;
    public final int targetId;
    /**
     * Typed as Object, so the compiler checks nothing about what is stored here.
     */
    public final Object detail;
    /**
     * A raw List, so element types are not checked at compile time.
     */
    public final List failedFields;
    public final BaseActivity activity;
    public final ListCallback listCallback;
    public final ErrorCallback errorCallback;

    public LoadCardListTask(ApiRepository $receiver, int $orderId, int $targetId, Object $detail, List $failedFields, BaseActivity $activity, ListCallback $listCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.orderId = $orderId;
        this.targetId = $targetId;
        this.detail = $detail;
        this.failedFields = $failedFields;
        this.activity = $activity;
        this.listCallback = $listCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The list is read when invoke runs, not at construction, so changes made to it in between
        // are seen. Every invoke repeats the call.
        this.repository.runLoadValidCards(this.orderId, this.targetId, this.detail, this.failedFields, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
