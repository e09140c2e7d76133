/*
 * Captures the seven arguments of a runSubmitVideoSignIn request and forwards them whenever invoke
 * runs through Kotlin's Function0. Nothing is sent at construction.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.VideoBean;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runSubmitVideoSignIn **/
public final class VideoInfoUploadTask implements Function0 {

    public final ApiRepository host;
    public final VideoBean video;
    public final BaseActivity listener;
    public final int rowIndex;
    /**
     * text, title and name are all String and purely positional, so swapping any two at
     * construction compiles but sends them to the wrong parameters.
     */
    public final String text;
    public final String title;
    public final String name;
    /**
     * The only callback passed. Because invoke returns null, outcomes reach callers here or not at
     * all.
     */
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * The video bean and activity come first, then the int and three strings. runSubmitVideoSignIn
     * takes them in this exact order, and the bean is kept by reference.
     */
    public VideoInfoUploadTask(ApiRepository host, VideoBean video, BaseActivity listener, int rowIndex, String text, String title, String name, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.video = video;
        this.listener = listener;
        this.rowIndex = rowIndex;
        this.text = text;
        this.title = title;
        this.name = name;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runSubmitVideoSignIn(video, listener, rowIndex, text, title, name, resultCallback);
        return null;
    }
}
