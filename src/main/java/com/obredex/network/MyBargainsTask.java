/*
 * Defers a runLoadMyBargainList request as a Kotlin Function0. Its invoke forwards the stored
 * activity and list callback to the stored repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadMyBargainList **/
public final class MyBargainsTask implements Function0 {

    public final ApiRepository host;
    public final BaseActivity listener;
    /**
     * The only callback here, and runLoadMyBargainList gets no error callback from this object.
     * invoke's null return carries no result.
     */
    public final ApiRepository.ListCallback listCallback;

    /**
     * Only the activity and list callback are captured for runLoadMyBargainList.
     */
    public MyBargainsTask(ApiRepository host, BaseActivity listener, ApiRepository.ListCallback listCallback) {
        this.host = host;
        this.listener = listener;
        this.listCallback = listCallback;
    }

    /**
     * Runs again on each invoke; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runLoadMyBargainList(listener, listCallback);
        return null;
    }
}
