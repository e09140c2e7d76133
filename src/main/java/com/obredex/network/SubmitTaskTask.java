/*
 * Defers a runActionByIdAlt request as a Kotlin Function0. The id, activity and done callback are
 * stored at construction so the request can be started later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds one id until invoke passes it to runActionByIdAlt with the activity and callback.
 */
public final class SubmitTaskTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    public SubmitTaskTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Each invoke issues the action again with the same id. Returns null.
     */
    @Override
    public final Object invoke() {
        // Forwards the stored values unchanged. id is not checked, so a zero or negative id
        // reaches the repository as given.
        this.repository.runActionByIdAlt(this.id, this.activity, this.callback);
        return null;
    }
}
