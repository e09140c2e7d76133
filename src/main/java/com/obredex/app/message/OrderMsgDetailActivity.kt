/*
 * Fetches one order-related message by the id passed under the "mode" extra. It shows the
 * message's title, time and content and lets the user open the matching order or wallet screen.
 * initData2 runs the request and bindView fills the views. initView installs a click handler on
 * ll_content that reads message when it is clicked. Before the load finishes, message is null, no
 * branch matches, and a click does nothing. The tv_scan_detail indicator is shown only for the
 * order types that the click handler routes.
 */
package com.obredex.app.message

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.CardOrderDetailActivity
import com.obredex.app.order.NewOrderDetailActivity
import com.obredex.app.order.ReclaimOrderDetailActivity
import com.obredex.app.push.PushJumpActivity
import com.obredex.entity.local.ActiveMessage
import com.obredex.entity.local.NetworkState
import com.obredex.manager.AppPrefs
import com.obredex.network.method.KtMethod
import com.obredex.util.UrlRouter
import com.obredex.util.formatSecondsString
import com.obredex.util.launchUI
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.setOnSafeClickListener
import com.obredex.util.setVisible
import com.obredex.util.toNetworkStateFromCall
import kotlinx.android.synthetic.main.activity_order_msg_detail.*
import ru.gildor.coroutines.retrofit.awaitResult
import java.util.HashMap

class OrderMsgDetailActivity : BaseActivity() {
    private var message: ActiveMessage? = null

    companion object {
        /**
         * The message id travels under the key "mode", which initData2 reads back.
         */
        fun start(context: Context, msgId: String) {
            val intent = Intent(context, OrderMsgDetailActivity::class.java)
            intent.putExtra("mode", msgId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_msg_detail

    override fun initData2() {
        // Failures passed to the error lambda become a toast of their msg. A non-OK network state
        // is ignored without feedback.
        launchUI(true, error = { postToast(it.msg) }) {
            val u = AppPrefs.getUser()
            val map = HashMap<String, String>()
            map["token"] = u?.token ?: ""
            map["user_id"] = u?.user_id ?: ""
            map["id"] = intent.getStringExtra("mode")
            val networkState = KtMethod.instance.getMessageDetail(map).awaitResult().toNetworkStateFromCall()
            when (networkState) {
                is NetworkState.OK -> {
                    message = networkState.result
                    bindView()
                }
                else -> {}
            }
        }
    }


    private fun bindView() {
        message?.also {
            tv_title.text = it.title
            tv_time.text = it.create_time?.formatSecondsString("yyyy-MM-dd HH:mm")
            tv_content.text = it.contents
            // A null order_type becomes "", which is not supported, so tv_scan_detail is hidden.
            val type = it.order_type ?: ""
            tv_scan_detail.setVisible(isSupportedOrderType(type))
        }
    }

    /**
     * Must match the branches of the when in initView. Each of these seven types has a branch
     * there, so the indicator never appears for a message whose click does nothing.
     */
    private fun isSupportedOrderType(type: String) = (type == "rent_book" || type == "lease_product" || type == "deposit" ||
            type == "reclaim_order" || type == "book_order" || type == "agent_order" || type == "card")

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "详情"
        title_view.leftBackImageTv.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initView() {
        ll_content.setOnSafeClickListener {
            // Unknown order types fall through with no action.
            when (message?.order_type) {
                "rent_book", "lease_product", "book_order" -> {
                    // All three book-style types open the same screen with kind "book_order". A
                    // missing book_order_id falls back to "0", while the reclaim branch below
                    // falls back to "".
                    NewOrderDetailActivity.start(this@OrderMsgDetailActivity, "book_order", message?.book_order_id
                            ?: "0")
                }
                "deposit" -> {
                    // Deposit messages open the wallet route, not an order page.
                    ARouter.getInstance()
                            .build("/basics/path/my_wallet_path")
                            .navigation(mActivity, LoginNavigationCallback())
                }
                "reclaim_order" -> {
                    ReclaimOrderDetailActivity.start(mContext, message?.book_order_id
                            ?: "")
                }
                "agent_order" -> {
                    // Agent orders build an order-detail URL, wrap it as JSON and hand it to
                    // PushJumpActivity.
                    PushJumpActivity.start(mContext, UrlRouter.wrapAsJson(UrlRouter.buildOrderDetailUrl(message?.book_order_id)))
                }
                "card" -> CardOrderDetailActivity.start(mActivity, message!!.order_id!!, "card_order")
            }
        }
    }
}
