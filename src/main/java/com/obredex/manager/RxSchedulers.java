/*
 * Gives a transformer that subscribes upstream on the IO scheduler and delivers results on the
 * Android main thread, for use with compose.
 */
package com.obredex.manager;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 数据加载统一转换
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> composeIoToMain() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
