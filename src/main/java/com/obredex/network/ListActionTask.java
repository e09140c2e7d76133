package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Unlike the other tasks, the activity comes before the id and list here, matching the argument
 * order of runBatchAddBooks.
 */
public final class ListActionTask implements Function0 {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final int id;
    public final List items;
    public final ApiRepository.DoneCallback callback;

    public ListActionTask(ApiRepository repository, BaseActivity activity, int id, List items, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.activity = activity;
        this.id = id;
        this.items = items;
        this.callback = callback;
    }

    /**
     * The list is kept by reference, so changes made to it before invoke are sent. Returns null.
     */
    @Override
    public final Object invoke() {
        this.repository.runBatchAddBooks(this.activity, this.id, this.items, this.callback);
        return null;
    }
}
