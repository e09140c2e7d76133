/*
 * Captures the two int ids, the activity and the list callback of a runLoadUserInfoPage request so
 * a caller can trigger it later through Function0. invoke forwards the stored values unchanged,
 * and results reach listCallback; this request has no error callback. Repeated invokes resend the
 * same ids.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures targetId (the page), orderId (the user), the activity and a list callback for a later
 * runLoadUserInfoPage call (the user's fans).
 */
public final class FetchUserInfoListCall implements Function0<Object> {
    public final ApiRepository repository;
    public final int targetId;
    public final int orderId;
    public final BaseActivity activity;
    public final ListCallback listCallback;

    /**
     * Values are stored as given, without range or null checks.
     */
    public FetchUserInfoListCall(ApiRepository $receiver, int $targetId, int $orderId, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.targetId = $targetId;
        this.orderId = $orderId;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // TargetId goes first here. Both are int, so swapping them compiles silently. The return
        // value is always null.
        this.repository.runLoadUserInfoPage(this.targetId, this.orderId, this.activity, this.listCallback);
        return null;
    }
}
