/*
 * Defers a fetchDefault2 call, which takes only the activity and a result callback, as a
 * Function0. Construction stores the three references, and invoke forwards the last two to the
 * stored repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.fetchDefault2 **/
public final class LoadCategoryTask implements Function0 {

    public final ApiRepository host;
    /**
     * Holds the BaseActivity that fetchDefault2 receives as its first argument.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Same fields as the other activity-and-result wrappers, but this one targets fetchDefault2.
     */
    public LoadCategoryTask(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Runs on every invoke; always returns null.
     */
    @Override
    public final Object invoke() {
        host.fetchDefault2(listener, resultCallback);
        return null;
    }
}
