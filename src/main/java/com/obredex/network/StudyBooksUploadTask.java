/*
 * Defers one runAddBookList request. The constructor keeps the repository, a list, an index, the
 * activity and a result callback, and invoke, the Kotlin Function0 method, forwards them in that
 * order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * The list comes before the index. The index is passed as stored, with no range check against the
 * list here.
 */
public final class StudyBooksUploadTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Kept by reference, so the repository sees the list contents as they are when invoke runs,
     * not as they were at construction.
     */
    public final List items;
    public final int index;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public StudyBooksUploadTask(ApiRepository repository, List items, int index, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.items = items;
        this.index = index;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runAddBookList(this.items, this.index, this.activity, this.resultCallback);
        return null;
    }
}
