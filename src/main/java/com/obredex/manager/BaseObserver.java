/*
 * Binds the Observer type to BaseResponse subtypes; adds no behaviour.
 */
package com.obredex.manager;

import com.obredex.entity.remote.BaseResponse;

import io.reactivex.Observer;

public abstract class BaseObserver<T extends BaseResponse> implements Observer<T> {
}
