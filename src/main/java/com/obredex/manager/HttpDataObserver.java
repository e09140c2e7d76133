/*
 * Unwraps an HttpResult: code 200 passes getData() to onSuccess, and other codes become a
 * ResultError given to onError. onError does nothing here, so non-200 results are ignored unless a
 * subclass overrides it.
 */
package com.obredex.manager;

import com.obredex.entity.remote.HttpResult;
import com.obredex.network.ResultError;

import io.reactivex.disposables.Disposable;

public abstract class HttpDataObserver<T> extends BaseObserver<HttpResult<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(HttpResult<T> tBaseResponse) {
        if (tBaseResponse.getCode() == 200) {
            onSuccess(tBaseResponse.getData());
        } else {
            onError(new ResultError(tBaseResponse.getMsg(), tBaseResponse.getCode()));
        }
    }

    public abstract void onSuccess(T data);
}
