package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds a list until invoke passes it to runAddBabyInfo. The list is kept by reference, so later edits
 * are seen.
 */
public final class UploadListTask implements Function0 {
    public final ApiRepository repository;
    public final List items;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    public UploadListTask(ApiRepository repository, List items, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.items = items;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback.
     */
    @Override
    public final Object invoke() {
        this.repository.runAddBabyInfo(this.items, this.activity, this.callback);
        return null;
    }
}
