/*
 * Error handler for the return reservation request. Only a ResultError with code 301 leads to the
 * express booking screen, and every other error ends here with no feedback.
 */
package com.obredex.app.order

import android.text.TextUtils
import com.obredex.network.ApiRepository
import com.obredex.network.ResultError

class ReservationErrorCallback(private val activity:NewOrderDetailActivity):ApiRepository.ErrorCallback {
    override fun onError(e: Throwable?) {
        if (e is ResultError) { //错误码为301时打开预约快递页面
            if (e.code == 301) {
                // The mode is 1 when reclaimSn is non-empty, and the last argument is false,
                // unlike the success path.
                ReservationExpressActivity.start(
                    activity.mContext,
                    activity.orderInfo!!.order_id,
                    activity.reclaimId,
                    activity.reclaimSn,
                    if (!TextUtils.isEmpty(activity.reclaimSn)) 1 else 0,
                    activity.orderInfo!!.merchant_id,
                    false
                )
            }
        }
    }
}
