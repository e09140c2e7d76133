/*
 * Turns one callPostBirdEggReply request into a Kotlin Function0 that can be handed to other code
 * and run on demand. The constructor takes the repository, three ints, a key string, the activity
 * and two callbacks, and stores each in a final field. invoke passes everything except the
 * repository in one call, so repeated invokes post the same reply again.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callPostBirdEggReply with three ints, then a key, then the activity and both callbacks. All
 * are captured once and never changed.
 */
public final class PostBirdEggReplyTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;
    /**
     * Forwarded after resultCallback. The two callback types differ, so unlike the ints, their
     * order is checked by the compiler.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public PostBirdEggReplyTask(ApiRepository repository, int firstNumber, int secondNumber, int thirdNumber, String key,
                         BaseActivity activity, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.key = key;
        this.activity = activity;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The argument order matches the constructor. Reordering either side alone silently mixes
        // up the three ints, because they share a type. Returns null.
        this.repository.callPostBirdEggReply(this.firstNumber, this.secondNumber, this.thirdNumber, this.key, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
