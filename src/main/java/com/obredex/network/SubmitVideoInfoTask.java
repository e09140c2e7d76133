/*
 * Defers a runAddSignInVideo request through Kotlin's Function0. The constructor stores a
 * VideoBean, the activity, two ints, three Strings and a done callback, and invoke forwards them
 * in constructor order every time it runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.VideoBean;
import kotlin.jvm.functions.Function0;

/**
 * Holds eight arguments until invoke calls runAddSignInVideo. The video is kept by reference, so
 * any change made to it before invoke is seen by the call.
 */
public final class SubmitVideoInfoTask implements Function0 {
    public final ApiRepository repository;
    public final VideoBean video;
    public final BaseActivity activity;
    /**
     * firstNumber and secondNumber are both int and are separated by two Strings, so passing them
     * the wrong way round still compiles.
     */
    public final int firstNumber;
    public final String firstText;
    public final String secondText;
    public final int secondNumber;
    public final String thirdText;
    public final ApiRepository.DoneCallback callback;

    /**
     * No argument is checked, so a null video or null strings are handed to runAddSignInVideo as
     * received.
     */
    public SubmitVideoInfoTask(ApiRepository repository, VideoBean video, BaseActivity activity, int firstNumber, String firstText, String secondText, int secondNumber, String thirdText, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.video = video;
        this.activity = activity;
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondNumber = secondNumber;
        this.thirdText = thirdText;
        this.callback = callback;
    }

    /**
     * Ints and Strings are interleaved, and swapping two of the Strings still compiles; keep this
     * order the same as the constructor. Returns null.
     */
    @Override
    public final Object invoke() {
        this.repository.runAddSignInVideo(this.video, this.activity, this.firstNumber, this.firstText, this.secondText, this.secondNumber, this.thirdText, this.callback);
        // Callers receive null, so the outcome reaches them only through callback.
        return null;
    }
}
