/*
 * Splits each response by its code: 200 goes to onSuccess, any other code becomes a ResultError
 * passed to onError. Since onError is empty here, failed responses are silently dropped unless a
 * subclass overrides it.
 */
package com.obredex.manager;

import com.obredex.entity.remote.BaseResponse;
import com.obredex.network.ResultError;

import io.reactivex.disposables.Disposable;

/**
 * 基础服务器Json封装类型的观察者
 */
public abstract class BaseResponseObserver extends BaseObserver<BaseResponse> {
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
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            onSuccess(baseResponse);
        } else {
            onError(new ResultError(baseResponse.getMsg(), baseResponse.getCode()));
        }
    }

    public abstract void onSuccess(BaseResponse baseResponse);
}
