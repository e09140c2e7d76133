/*
 * Success handler for payOrder calls made directly from the pay tag: it sends the returned WeChat
 * payment data to sendWechatPay, whose trailing lambda toasts the message it gets and opens the
 * order list.
 */
package com.obredex.app.order

import com.obredex.entity.local.WechatPayBean

class WaitPayPayCallback(private val parent: WaitPayTagListener) : (WechatPayBean) -> Unit {
    override fun invoke(p1: WechatPayBean) {
        pay(p1)
    }

    private fun pay(it: WechatPayBean) {
        // No host activity is passed here, unlike the dialog path in PayTabPayCallback.
        parent.activity.getMineViewMode().sendWechatPay(it) {
            parent.activity.showToast(it?.message)
            BookOrderIndexActivity.startOrderList(NewOrderDetailActivity.getHostActivity(parent.activity), 0, NewOrderDetailActivity.getMerchantId(parent.activity))
        }
    }
}
