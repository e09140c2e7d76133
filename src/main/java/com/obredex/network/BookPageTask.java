package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds one adult-book category id until invoke passes it to queryListById (that category's books)
 * with the activity and list callback.
 */
public final class BookPageTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;

    public BookPageTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ListCallback callback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; results come only through the callback. Each invoke repeats the request.
     */
    @Override
    public final Object invoke() {
        this.repository.queryListById(this.id, this.activity, this.callback);
        return null;
    }
}
