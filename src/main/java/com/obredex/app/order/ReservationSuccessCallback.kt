package com.obredex.app.order

import android.text.TextUtils
import com.obredex.network.OrderApi

class ReservationSuccessCallback(private val activity:NewOrderDetailActivity): OrderApi.SuccessCallback {
    /**
     * Reservation succeeded, so the express booking page opens with the last flag true. The fifth
     * argument is 1 only when reclaimSn is non-empty.
     */
    override fun onSuccess() {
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
