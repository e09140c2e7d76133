/*
 * Lets runLoadProductIcons be invoked later through Kotlin's Function0, with no request data
 * beyond the activity.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadProductIcons **/
public final class FetchProductIconsTask implements Function0 {

    public final ApiRepository host;
    public final BaseActivity listener;
    /**
     * The only channel for the call's results, since invoke returns null.
     */
    public final ApiRepository.ListCallback listCallback;

    /**
     * Captures just the activity and list callback for a later runLoadProductIcons.
     */
    public FetchProductIconsTask(ApiRepository host, BaseActivity listener, ApiRepository.ListCallback listCallback) {
        // References are stored as given, without null checks.
        this.host = host;
        this.listener = listener;
        this.listCallback = listCallback;
    }

    /**
     * Every invoke sends again; returns null.
     */
    @Override
    public final Object invoke() {
        host.runLoadProductIcons(listener, listCallback);
        return null;
    }
}
