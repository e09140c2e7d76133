/*
 * Turns a callAddBabyInfo request into a Function0 that runs later. The list, the activity and the
 * done callback are captured at construction and forwarded on every invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.callAddBabyInfo **/
public final class SaveBabyInfoListTask implements Function0 {

    public final ApiRepository host;
    /**
     * Raw List type, so element types are not checked before the call.
     */
    public final List items;
    public final BaseActivity listener;
    /**
     * Forwarded as given, null included.
     */
    public final ApiRepository.DoneCallback doneCallback;

    public SaveBabyInfoListTask(ApiRepository host, List items, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        // The list reference is kept, not copied, so later changes to it affect the eventual call.
        this.items = items;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Each invoke repeats callAddBabyInfo; returns null.
     */
    @Override
    public final Object invoke() {
        host.callAddBabyInfo(items, listener, doneCallback);
        return null;
    }
}
