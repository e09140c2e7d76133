/*
 * Turns a runLoadAssistanceInfo request into a Kotlin Function0 whose constructor only records its
 * arguments, so the load starts when invoke is called.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one entryId, the activity and a result callback for a later runLoadAssistanceInfo call.
 */
public final class AssistanceInfoTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Fixed at construction because the field is final; to load another entry, build a new task.
     */
    public final int entryId;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;

    /**
     * The $-prefixed parameters map one to one onto the fields in the same order.
     */
    public AssistanceInfoTask(ApiRepository $receiver, int $entryId, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.entryId = $entryId;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke issues the request again with the same entryId. The return value is always
        // null.
        this.repository.runLoadAssistanceInfo(this.entryId, this.activity, this.resultCallback);
        return null;
    }
}
