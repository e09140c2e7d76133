/*
 * Reacts to taps on an order's action tags, choosing a branch by label. Delete asks for
 * confirmation and hands off to DeleteOrderListener. Pay now either opens the payment-method
 * dialog or pays straight away, depending on the order's user_card_id. Add to bookshelf collects
 * the order's book ids and sends them with the merchant id.
 */
package com.obredex.app.order

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.obredex.R
import com.obredex.util.DialogUtils
import com.obredex.widget.dialog.TipsDialog
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagFlowLayout

class WaitPayTagListener(
    val activity: NewOrderDetailActivity,
    private val adapter: NewOrderDetailTagAdapter,
) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        when (adapter.getItem(position)) {
            "删除订单" -> {
                TipsDialog(NewOrderDetailActivity.getAppContext(activity)).apply {
                    setTips("确认删除订单")
                    setOnSureListener(DeleteOrderListener(this@WaitPayTagListener))
                    show()
                }
            }
            "立即支付" -> {
                // A missing or empty card id, or one that parses to 0, leads to the method
                // chooser; for example, "0" opens the dialog, while "12" pays directly.
                if (NewOrderDetailActivity.getOrderInfo(activity)?.user_card_id.isNullOrEmpty() || NewOrderDetailActivity.getOrderInfo(
                        activity
                    )?.user_card_id?.toInt() == 0
                ) {
                    // PayTabListener takes over the dialog's buttons and runs payOrder with the
                    // chosen method.
                    DialogUtils.showPayDialog(NewOrderDetailActivity.getHostActivity(activity),
                        "支付订单",
                        NewOrderDetailActivity.getOrderInfo(activity)?.pay_amount ?: "",
                        NewOrderDetailActivity.getPayWaysAdapter(activity)!!,
                        PayTabListener(this@WaitPayTagListener),
                        // 15sp label followed by the amount
                        SpanUtils().apply {
                            append(activity.resources.getString(R.string.need_pay_text))
                            // SpanUtils applies each format call to the segment appended just
                            // before it, so the size affects the label and setBold affects the
                            // amount.
                            setFontSize(15, true)
                            append(NewOrderDetailActivity.getOrderInfo(activity)?.pay_amount ?: "")
                            setBold()
                        }.create()
                    )
                } else {
                    // No payMethod is passed, so payOrder's default value for that parameter
                    // applies.
                    activity.getMineViewMode().payOrder(
                        NewOrderDetailActivity.getOrderInfo(activity)?.order_sn ?: "",
                        WaitPayPayCallback(this@WaitPayTagListener),
                        WaitPayErrorCallback(this@WaitPayTagListener),
                        WaitPayLoadingCallback(this@WaitPayTagListener)
                    )
                }
            }
            "加入书架" -> {
                val bookIdList: MutableList<String> = ArrayList()
                // With no order info or no books, the list stays empty, and addBooksToBookshelf is
                // still called.
                for (item in NewOrderDetailActivity.getOrderInfo(activity)?.books ?: emptyList()) {
                    bookIdList.add(item.book_id)
                }
                activity.getMineViewMode()
                    .addBooksToBookshelf(bookIdList, NewOrderDetailActivity.getMerchantId(activity))
            }
        }
        // The tap is always reported as handled, even for labels that match no branch.
        return true
    }
}
