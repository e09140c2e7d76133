package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.VideoBean;

/**
 * Holds a VideoBean reference, not a copy, so runVideoTask sees any changes made to it before c()
 * runs.
 */
public final class ServiceCallX4 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final VideoBean videoBean;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ServiceCallX4(ApiRepository repository, VideoBean videoBean, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.videoBean = videoBean;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object c() {
        // Returns null.
        this.repository.runVideoTask(this.videoBean, this.activity, this.resultCallback);
        return null;
    }
}
