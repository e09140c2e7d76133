package com.obredex.network;

import androidx.constraintlayout.widget.Group;
import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a Group view and the activity by reference until invoke calls runLoadSpellGroupIndex. Both stay
 * reachable for as long as this task is held.
 */
public final class SpellGroupIndexTask implements Function0 {
    public final ApiRepository repository;
    public final Group group;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public SpellGroupIndexTask(ApiRepository repository, Group group, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.group = group;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; outcomes arrive only through the list or error callback.
     */
    @Override
    public final Object invoke() {
        this.repository.runLoadSpellGroupIndex(this.group, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
