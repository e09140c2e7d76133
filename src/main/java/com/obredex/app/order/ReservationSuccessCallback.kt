/*
 * Completion handler for the return reservation request that opens the express booking screen for
 * the current order.
 */
package com.obredex.app.order

import android.text.TextUtils
import com.obredex.network.ApiRepository

class ReservationSuccessCallback(private val activity:NewOrderDetailActivity): ApiRepository.DoneCallback {
    override fun onDone() {
        // The mode is 1 when reclaimSn is non-empty, else 0. The final flag is true.
        ReservationExpressActivity.start(
            activity.mContext,
            activity.orderInfo!!.order_id,
            activity.reclaimId,
            activity.reclaimSn,
            if (!TextUtils.isEmpty(activity.reclaimSn)) 1 else 0,
            activity.orderInfo!!.merchant_id,
            true
        )
    }
}
