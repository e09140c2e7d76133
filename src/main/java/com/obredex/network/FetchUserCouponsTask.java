/*
 * Defers a fetchCouponsByParams request behind Function0. The constructor keeps a UserCouponParams
 * object, the activity, and list and error callbacks, and invoke passes them to the repository,
 * which reports through the callbacks rather than a return value. Invoking again repeats the
 * request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.UserCouponParams;

/**
 * The UserCouponParams object is stored by reference. Fields changed on it after construction but
 * before invoke() runs are what fetchCouponsByParams receives.
 */
public final class FetchUserCouponsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final UserCouponParams userCouponParams;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * No null checks are made, so a null params object is forwarded to the repository.
     */
    public FetchUserCouponsTask(ApiRepository repository, UserCouponParams userCouponParams, BaseActivity activity,
                         ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.userCouponParams = userCouponParams;
        this.activity = activity;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The list callback comes before the error callback. Returns null.
        this.repository.fetchCouponsByParams(this.userCouponParams, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
