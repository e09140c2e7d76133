/*
 * Defers one runAddBooksToBatch call as a Kotlin Function0: the constructor only stores the
 * activity, number, list and two callbacks, and invoke forwards them once per call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * The activity comes first, then the int and the list, in both the constructor and
 * runAddBooksToBatch.
 */
public final class CallForRestockAllTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * Forwarded unchanged; no range check is made here.
     */
    public final int number;
    /**
     * A raw List, so element types go unchecked at compile time.
     */
    public final List items;
    /**
     * The done callback precedes the error callback in both the constructor and the forwarded
     * call.
     */
    public final ApiRepository.DoneCallback doneCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public CallForRestockAllTask(ApiRepository repository, BaseActivity activity, int number, List items,
                         ApiRepository.DoneCallback doneCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.activity = activity;
        this.number = number;
        // The list is stored by reference, not copied, so changes the caller makes before invoke() runs
        // reach the call.
        this.items = items;
        this.doneCallback = doneCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runAddBooksToBatch(this.activity, this.number, this.items, this.doneCallback, this.errorCallback);
        return null;
    }
}
