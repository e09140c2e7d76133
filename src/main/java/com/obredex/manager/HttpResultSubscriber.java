/*
 * Adds result handling on top of LoadingSubscriber's loading callbacks. A non-200 code in onNext
 * goes straight to onFailure as a ResultError. A stream error is first rewrapped as a ResultError
 * in onError, then LoadingSubscriber.onError clears loading and calls onFailure, which hands
 * ResultErrors to onResultError.
 */
package com.obredex.manager;

import com.obredex.entity.remote.HttpResult;
import com.obredex.network.ResultError;

/**
 * 网络请求结果封装类
 * 已经拿到最里层的数据啦
 */
public abstract class HttpResultSubscriber<T> extends LoadingSubscriber<HttpResult<T>> {
    public abstract void onSuccess(T t);

    public void onResultError(ResultError e) {
    }

    @Override
    public void onFailure(Throwable e) {
        onLoading(false);
        if (e instanceof ResultError) {
            ResultError error = (ResultError) e;
            onResultError(error);
        } else {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onNext(HttpResult<T> httpResult) {
        if (httpResult.getCode() != 200) {
            onFailure(new ResultError(httpResult.getMsg(), httpResult.getCode()));
        } else {
            onSuccess(httpResult.getData());
        }
    }

    //这里表示网络请求会出现错误
    @Override
    public void onError(Throwable e) {
        super.onError(e instanceof ResultError ? new ResultError(e.getMessage(), ((ResultError) e).getCode()) : new ResultError(e.getMessage(), e.hashCode()));
    }
}
