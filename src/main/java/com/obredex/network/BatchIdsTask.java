/*
 * Defers a call to runListAction: the constructor only stores the repository, an id, a list, the
 * activity and a done callback, and invoke forwards them in that order and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class BatchIdsTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    /**
     * Kept by reference, not copied, so runListAction sees the list as it is when invoke runs.
     */
    public final List items;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    public BatchIdsTask(ApiRepository repository, int id, List items, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.id = id;
        this.items = items;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.repository.runListAction(this.id, this.items, this.activity, this.callback);
        return null;
    }
}
