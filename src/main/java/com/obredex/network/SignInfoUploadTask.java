/*
 * Stores every argument of a callSubmitSignIn request and replays them in the same order each time
 * invoke runs. As a Kotlin Function0 it can be passed to code that decides when the request is
 * sent.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Captures a list, the activity, an id and three strings for a later callSubmitSignIn call. The
 * activity comes second here, unlike most wrappers.
 */
public final class SignInfoUploadTask implements Function0<Object> {
    public final ApiRepository repository;
    public final List items;
    public final BaseActivity activity;
    public final int id;
    public final String field;
    public final String payload;
    public final String source;
    public final ResultCallback resultCallback;

    /**
     * Takes the repository first as $receiver, then the values in the order callSubmitSignIn
     * expects. Nothing is validated, so null strings or a null list reach the repository as given.
     */
    public SignInfoUploadTask(ApiRepository $receiver, List $items, BaseActivity $activity, int $id, String $field, String $payload, String $source, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.items = $items;
        this.activity = $activity;
        this.id = $id;
        this.field = $field;
        this.payload = $payload;
        this.source = $source;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // The list is stored by reference and read at invoke time. The three strings are
        // positional and easy to swap without a compile error.
        this.repository.callSubmitSignIn(this.items, this.activity, this.id, this.field, this.payload, this.source, this.resultCallback);
        return null;
    }
}
