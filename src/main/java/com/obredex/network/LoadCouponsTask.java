/*
 * Defers a callGetCouponPage request behind Function0. The constructor keeps two ints, the
 * activity and a list callback, and invoke passes them to the stored repository. The list result
 * reaches the caller only through that callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.callGetCouponPage (index/coupon/index) **/
public final class LoadCouponsTask implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    /**
     * Forwarded unchanged; nothing here checks for zero or negative page sizes.
     */
    public final int pageSize;
    public final BaseActivity listener;
    public final ApiRepository.ListCallback listCallback;

    /**
     * rowIndex comes before pageSize in both the constructor and callGetCouponPage; keep them
     * aligned when adding arguments.
     */
    public LoadCouponsTask(ApiRepository host, int rowIndex, int pageSize, BaseActivity listener, ApiRepository.ListCallback listCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.pageSize = pageSize;
        this.listener = listener;
        this.listCallback = listCallback;
    }

    /**
     * Every invoke sends again and returns null.
     */
    @Override
    public final Object invoke() {
        host.callGetCouponPage(rowIndex, pageSize, listener, listCallback);
        return null;
    }
}
