/*
 * Packages a callClaimBirdEgg request as a Function0 whose invoke runs it. The constructor stores
 * the repository, the activity, an int and a result callback in final fields, and the outcome
 * comes back only through that callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures the activity, an int index and a result callback for a later callClaimBirdEgg call. The
 * activity comes first here.
 */
public final class LoadBirdEggTask implements Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * Passed second, after the activity, matching the constructor order; no range check is done
     * here.
     */
    public final int index;
    public final ResultCallback resultCallback;

    public LoadBirdEggTask(ApiRepository $receiver, BaseActivity $activity, int $index, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.activity = $activity;
        this.index = $index;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke repeats the call with the same index. Null is always returned.
        this.repository.callClaimBirdEgg(this.activity, this.index, this.resultCallback);
        return null;
    }
}
