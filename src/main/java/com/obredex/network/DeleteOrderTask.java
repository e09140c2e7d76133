package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one url string, the activity and a done callback for a later deleteByKey call.
 */
public final class DeleteOrderTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String url;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;

    public DeleteOrderTask(ApiRepository $receiver, String $url, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.url = $url;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke issues the delete again with the same url. The return value is always null.
        this.repository.deleteByKey(this.url, this.activity, this.doneCallback);
        return null;
    }
}
