/*
 * Success handler for payOrder started from the payment-method dialog: it hands the returned
 * WeChat payment data and the host activity to sendWechatPay.
 */
package com.obredex.app.order

import com.obredex.entity.local.WechatPayBean

class PayTabPayCallback(private val parent: PayTabListener) : (WechatPayBean) -> Unit {
    override fun invoke(p1: WechatPayBean) {
        pay(p1)
    }

    private fun pay(it: WechatPayBean) {
        parent.parent.activity.getMineViewMode()
            .sendWechatPay(it, NewOrderDetailActivity.getHostActivity(parent.parent.activity)) {
                parent.parent.activity.showToast(it?.message)
                BookOrderIndexActivity.startOrderList(
                    NewOrderDetailActivity.getHostActivity(parent.parent.activity), 0, NewOrderDetailActivity.getMerchantId(parent.parent.activity)
                )
            }
    }
}
