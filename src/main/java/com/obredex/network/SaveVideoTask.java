/*
 * Defers a video upload. The constructor stores the VideoBean, the activity and a result callback,
 * and invoke passes them to runUploadVideo, so invoking one object again repeats the upload.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.VideoBean;

/**
 * Holds a VideoBean reference, not a copy, so runUploadVideo sees any changes made to it before invoke()
 * runs.
 */
public final class SaveVideoTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final VideoBean videoBean;
    public final BaseActivity activity;
    /**
     * This callback is the only route for a result, since invoke itself returns null.
     */
    public final ApiRepository.ResultCallback resultCallback;

    public SaveVideoTask(ApiRepository repository, VideoBean videoBean, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.videoBean = videoBean;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runUploadVideo(this.videoBean, this.activity, this.resultCallback);
        return null;
    }
}
