/*
 * Defers runIdOnly behind a Kotlin Function0: the constructor stores an id and the activity, and
 * invoke forwards both and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class StatusTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;

    public StatusTask(ApiRepository repository, int id, BaseActivity activity) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // No callback is stored, so nothing from runIdOnly comes back through this task.
        this.repository.runIdOnly(this.id, this.activity);
        return null;
    }
}
