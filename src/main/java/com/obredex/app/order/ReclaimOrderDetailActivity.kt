/*
 * Shows the detail of one reclaim order whose id arrives as an Intent extra. initView reads that
 * id and binds the ViewModel, which initData2 then relies on. initData2 fetches the order in a
 * coroutine; on success populateViews fills the screen and requestConfig may hide the cancel tag,
 * while on error the screen toasts and closes. Cancelling runs from the tag through a confirmation
 * dialog to the ViewModel. The ViewModel's networkState LiveData, observed in initState, carries
 * the cancel result back to handleOrderState.
 */
package com.obredex.app.order

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.adapter.ReclaimDetailAdapter
import com.obredex.di.viewmode.MineViewMode
import com.obredex.entity.local.ConfigurationBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.network.ApiRepository
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.StatusBarUtil
import com.obredex.util.StringUtils
import com.obredex.util.addUserInfo
import com.obredex.util.copyToClipboard
import com.obredex.util.formatSecondsString
import com.obredex.util.launchUI
import com.obredex.util.toNetworkStateFromCall
import com.obredex.util.setVisible
import com.obredex.widget.dialog.CommonCustomDialog
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_reclaim_order_detail.*
import ru.gildor.coroutines.retrofit.awaitResult
import java.util.HashMap

class ReclaimOrderDetailActivity : BaseActivity() {

    companion object {
        /** The name Java callers use for this companion. */
        @JvmField
        val launcher = this

        /**
         * The extra key must match the one read in initView, because that value becomes reclaimId
         * and is sent in the detail request.
         */
        fun start(context: Context, reclaimId: String) {
            val intent = Intent()
            intent.setClass(context, ReclaimOrderDetailActivity::class.java)
            intent.putExtra("book_reclaim_order_id", reclaimId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView; any read before then throws UninitializedPropertyAccessException.
     */
    private lateinit var reclaimId: String
    /**
     * Stays null until the detail request returns OK with a result. Listeners set in populateViews
     * use !! because they are only installed after this is non-null.
     */
    private var orderDetail: OrderDetail? = null
    private lateinit var vm: MineViewMode
    /**
     * Assigned only in populateViews, so onCopyClicked checks isInitialized and a tap before the
     * detail loads copies nothing.
     */
    private lateinit var orderSn: String

    override fun getLayoutId(): Int = R.layout.activity_reclaim_order_detail

    override fun initData2() {
        super.initData2()
        launchUI {
            // The request map holds the order id plus whatever addUserInfo adds.
            val map: MutableMap<String, Any?> = HashMap()
            map.put("book_reclaim_order_id", reclaimId)
            addUserInfo(map)
            // awaitResult suspends the coroutine until the call completes, and the result is
            // turned into a NetworkState.
            val networkState = KtMethod.instance.getKtApi().getReclaimOrderDetail(map).awaitResult().toNetworkStateFromCall()
            if (networkState is NetworkState.OK) {
                // An OK state with a null result leaves orderDetail null, so populateViews draws
                // nothing.
                orderDetail = networkState.result as OrderDetail?
                populateViews()
                // This runs after populateViews so that applyConfig's hide comes after
                // populateViews has possibly shown tag_layout. In the reverse order, populateViews
                // would show the tag again.
                requestConfig()
            } else if (networkState is NetworkState.ERROR) {
                postToast(networkState.msg)
                finish()
            }
        }
    }

    override fun getTitleBarColor(): Int {
        return R.color.background_f9
    }

    override fun initView() {
        StatusBarUtil.setTitleBar(this, title_view)
        title_view!!.leftBackImageTv.setOnClickListener { v: View? -> onBackClicked(v) }
        reclaimId = intent.getStringExtra("book_reclaim_order_id")
        vm = ViewModelProviders.of(mActivity).get(MineViewMode::class.java)
        tv_copy.setOnClickListener { v: View? -> onCopyClicked(v) }
    }

    /**
     * liveData的观察处理
     */
    override fun initState() {
        super.initState()
        // This observer receives results of ViewModel actions such as cancelReclaimOrder.
        vm.networkState.observe(this, Observer { networkState: NetworkState<*> ->
            handleOrderState(
                networkState
            )
        })

    }

    private fun handleOrderState(networkState: NetworkState<*>?) {
        if (networkState is NetworkState.ERROR) {
            postToast(networkState.msg)
            val code = networkState.code
            // Every ERROR shows its message, but only one whose code is 200 opens
            // BookOrderIndexActivity with mode 0.
            if (code != null && 200 == code) {
                BookOrderIndexActivity.launcher.launchWithMode(mActivity, 0)
            }
        }
    }

    /**
     * click response
     */
    private fun onBackClicked(v: View?) {
        onBackPressed()
    }
    private fun onCopyClicked(v: View?) {
        if (::orderSn.isInitialized) copyToClipboard(orderSn)
    }

    private fun populateViews() {
        if (orderDetail != null) {
            orderDetail!!.order_type = "reclaim_order"

            tv_status.text = orderDetail!!.statusName

            rv_list.layoutManager = LinearLayoutManager(activityContext)
            // A null book_list becomes an empty list, so the adapter always gets a non-null list.
            rv_list.adapter = ReclaimDetailAdapter(if (orderDetail!!.book_list != null) orderDetail!!.book_list else emptyList())

            // The score is wrapped in a red font tag. For example, a score of 30 renders a red
            // "30" followed by the plain suffix.
            tv_total_score.text =
                Html.fromHtml("<font color='#ff3b2f'>" + orderDetail!!.score + "</font> 个鸟蛋")

            // The group holding fact_score is only made visible for status "finish"; for any other
            // status it keeps its layout default.
            if (orderDetail!!.status == "finish") {
                group.setVisible(true)
                tv_get_score.text =
                    Html.fromHtml(
                        "<font color='#ff3b2f'>" + orderDetail!!.fact_score + "</font> 个鸟蛋"
                    )
            }

            // The label is hidden when the remark is null or empty.
            tv_msg.setVisible(!orderDetail!!.remark.isNullOrEmpty())
            tv_msg.text = "留言：" + orderDetail!!.remark
            orderSn = orderDetail!!.order_sn

            tv_order_sn.text = "订单编号：" + orderDetail!!.order_sn
            tv_order_time.text = "下单时间：" + orderDetail!!.create_time?.formatSecondsString()

            // Express details show only when both the express id and the company are non-empty.
            // Each label still falls back to its placeholder text when its own value is empty.
            group_express.setVisible(!TextUtils.isEmpty(orderDetail!!.return_expressid) && !TextUtils.isEmpty(orderDetail!!.return_deliver_company))
            tv_deliver_name.text = "发货物流公司：" + if (TextUtils.isEmpty(orderDetail!!.return_deliver_company)) "暂无" else orderDetail!!.return_deliver_company
            tv_expressid_name.text = "发货物流单号：" + if (!TextUtils.isEmpty(orderDetail!!.return_expressid)) orderDetail!!.return_expressid else "暂无"


            // This lambda and the next read orderDetail at click time, so they use whatever object
            // the field then holds.
            tv_copy_1.setOnClickListener { v: View ->
                onCopyExpressClicked(
                    orderDetail!!,
                    v
                )
            }

            view_bg_3.setOnClickListener { v: View ->
                onExpressInfoClicked(
                    orderDetail!!,
                    v
                )
            }


            // The cancel tag is offered only for status "wait" or "delivery".
            if (orderDetail!!.status == "wait" || orderDetail!!.status == "delivery") {
                tag_layout.setVisible(true)
                tag_layout.setAdapter(object : TagAdapter<String?>(listOf("取消订单")) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int, o: String?
                    ): View {
                        val view = LayoutInflater.from(activityContext)
                            .inflate(R.layout.tv_book_tag, tag_layout, false)
                        val tv = view.findViewById<TextView>(R.id.tv_tag)
                        tv.text = o ?: ""
                        // The tag list has one item, so count is 1 and position 0 always takes
                        // this branch, getting the checked background and a 10 dp right margin.
                        if (position == count - 1) {
                            (tv.layoutParams as FrameLayout.LayoutParams).rightMargin =
                                com.obredex.util.DensityUtil.dp2px(activityContext, 10f)
                            tv.setBackgroundResource(R.drawable.shape_btn_checked)
                            tv.setTextColor(activityContext.resources.getColor(R.color.background_33))
                        } else {
                            (tv.layoutParams as FrameLayout.LayoutParams).rightMargin = 0
                            tv.setBackgroundResource(R.drawable.shape_book_tag)
                            tv.setTextColor(activityContext.resources.getColor(R.color.background_7f))
                        }

                        return view
                    }
                })
                tag_layout.setOnTagClickListener { v: View?, position: Int, parent: FlowLayout? ->
                    onCancelTagClicked(orderDetail!!, v, position, parent)
                    // Returning true marks the click handled; the Boolean from onCancelTagClicked
                    // is not used here.
                    true
                }
            }

        }
    }

    /**
     * click response
     */
    private fun onCopyExpressClicked(orderDetail: OrderDetail, v: View?) {
        copyToClipboard(orderDetail.return_expressid.toString())
    }

    private fun onExpressInfoClicked(orderDetail: OrderDetail, v: View?) {
        // Without an express id the tap does nothing.
        if (!TextUtils.isEmpty(orderDetail.return_expressid)) {
            // When express_order is null, the create time becomes 0, the start time becomes "",
            // and push_route becomes null. The final two arguments are passed as false and 2.
            ExpressInfoActivity.start(
                activityContext,
                orderDetail.return_deliver_company,
                orderDetail.return_expressid,
                orderDetail.return_logistics_name,
                orderDetail.returning,
                if (orderDetail.express_order != null) orderDetail.express_order?.create_time else 0,
                if (orderDetail.express_order != null) orderDetail.express_order?.start_time else "",
                orderDetail.express_order?.push_route,
                orderDetail.order_id,
                orderDetail.merchant_id,
                false,
                2
            )
        }
    }

    private fun onCancelTagClicked(
        orderDetail: OrderDetail,
        v: View?,
        position: Int,
        parent: FlowLayout?
    ): Boolean {
        val dialog = CommonCustomDialog(activityContext)
        dialog.setTitle("提示")
        dialog.setMessage("确认取消该回收订单吗？")
        // Only the confirm button leads to the cancel request; the other button gets a null
        // listener.
        dialog.setYesOnClickListener("确定") {
            onCancelConfirmed(
                dialog,
                orderDetail
            )
        }
        dialog.setNoOnClickListener("取消", null)
        dialog.show()
        return true
    }

    private fun onCancelConfirmed(dialog: CommonCustomDialog, orderDetail: OrderDetail) {
        dialog.dismiss()
        // A null id is sent as "0". The outcome comes back through vm.networkState to
        // handleOrderState.
        vm.cancelReclaimOrder(orderDetail.id ?: "0")
    }

    // 未开启回收订单取消时隐藏取消按钮
    private fun applyConfig(config: ConfigurationBean?) {
        // A null config or a null flag counts as 0 and hides the tag. A flag of 1 leaves the
        // visibility populateViews set.
        if ((config?.is_open_reclaim_order_cancel ?: 0) == 0)
            tag_layout.setVisible(false)
    }

    private fun requestConfig() {
        // The configuration arrives in this callback, which passes it straight to applyConfig; the
        // third argument is null.
        ApiRepository.getInstance().fetchConfiguration(mActivity, {
            applyConfig(it)
        }, null)
    }


}
