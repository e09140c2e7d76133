/*
 * Maps the stream lifecycle to onLoading: true on subscribe, false on completion or error, and on
 * error it then forwards the throwable to onFailure. The bound T extends BaseResponse limits which
 * responses it can observe.
 */
package com.obredex.manager;

import com.obredex.entity.remote.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 带加载状态回调的默认订阅器
 */
public abstract class LoadingSubscriber<T extends BaseResponse> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onLoading(true);

    }

    @Override
    public void onError(Throwable e) {
        onLoading(false);
        onFailure(e);
    }

    @Override
    public void onComplete() {
        onLoading(false);
    }

    public abstract void onFailure(Throwable throwable);

    public abstract void onLoading(boolean loading);
}
