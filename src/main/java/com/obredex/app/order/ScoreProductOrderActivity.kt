/*
 * Shows one product order's detail and runs its actions. The order id arrives as the "mode" extra
 * from start. initView stores it, initEvents injects vm through Dagger, initState observes
 * vm.orderDetail and vm.networkState, and initData2 asks vm for the detail, so initData2 needs the
 * other three hooks to have run first. bindOrderDetail renders each detail that orderDetail
 * delivers: it derives a status text, shows progress for bargain, assistance or group orders, and
 * picks the bottom action buttons from that status. Cancel, receive and refund go through vm with
 * the *OrderRequest configurators, whose callbacks toast and reopen BookOrderIndexActivity.
 */
package com.obredex.app.order

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.h5activity.H5PhotoActivity
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.app.order.com.ShowBooksActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.entity.local.OrderDetailContent
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.entity.remote.response.ShareImageBean
import com.obredex.manager.AppPrefs
import com.obredex.network.ApiRepository
import com.obredex.util.CustomerServiceHelper
import com.obredex.util.DecimalUtils
import com.obredex.util.SpannableUtils
import com.obredex.util.StatusBarUtil
import com.obredex.util.copyToClipboard
import com.obredex.util.dialPhone
import com.obredex.util.formatSecondsString
import com.obredex.util.isLogin
import com.obredex.util.setOnSafeClickListener
import com.obredex.util.setVisible
import com.obredex.util.startLoginActivity
import com.obredex.util.toNumberString
import com.obredex.util.pay.PayUtils
import com.obredex.view.TitleView
import com.obredex.widget.BottomView
import com.obredex.widget.dialog.TipsDialog
import java.net.URLEncoder
import java.util.Locale

class ScoreProductOrderActivity : BaseActivity() {
    companion object {
        /**
         * Puts the order id under the key "mode". initView reads that key with !!, so the screen
         * fails to start without it.
         */
        fun start(activity: BaseActivity, productOrderId: String) {
            val intent = Intent(activity, ScoreProductOrderActivity::class.java)
            intent.putExtra("mode", productOrderId)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView from the intent. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productOrderId: String
    //砍价、助力、拼团订单为 true
    private var hasActivity = false

    /**
     * Injected by the Dagger component in initEvents. initState and initData2 both need it to be
     * set already.
     */
    lateinit var vm: MineViewMode

    override fun initData2() {
        super.initData2()
        // The detail does not come back as a return value. It arrives through the vm.orderDetail
        // observer that initState registers.
        vm.getProductOrderDetail(productOrderId)
    }


    private fun refundOrder() {
        // Refund goes through vm.requestOrderInfo. RefundOrderRequest supplies the toast, loading
        // dialog and navigation callbacks.
        vm.requestOrderInfo(productOrderId, RefundOrderRequest(this))
    }

    private fun onExpressClick(orderDetail: OrderDetail, view: View) {
        // Return-shipment data is used only when returning is the string "1" and express_order
        // exists. Otherwise ExpressInfoActivity gets create time 0L and an empty start time.
        val returning = "1" == orderDetail.returning
        val createAt =
            if (returning && orderDetail.express_order != null) orderDetail.express_order?.create_time else 0L
        val startTime =
            if (returning && orderDetail.express_order != null) orderDetail.express_order?.start_time else ""
        val deliver = orderDetail.deliver
        ExpressInfoActivity.start(
            mContext,
            deliver?.deliver_company,
            deliver?.deliver_expressid,
            deliver?.logistics_name,
            orderDetail.returning,
            createAt,
            startTime,
            orderDetail.express_order?.push_route,
            orderDetail.order_id,
            orderDetail.merchant_id,
            false,
            0
        )
    }

    private fun showReceiveDialog(view: View) {
        // receiveOrder runs only from the sure listener, so nothing is sent unless the user
        // confirms.
        TipsDialog(context).apply {
            setTips("确认收货？")
            show()
            setOnSureListener { receiveOrder() }
        }
    }

    private fun receiveOrder() {
        // Receipt goes through vm.requestOrder with the ReceiveOrderRequest callbacks.
        vm.requestOrder(productOrderId, ReceiveOrderRequest(this))
    }

    private fun onShareBargainClick(orderDetail: OrderDetail, view: View) {
        shareBargain(orderDetail.user_bargain_id)
    }

    private fun onShareAssistanceClick(orderDetail: OrderDetail, view: View) {
        shareAssistance(orderDetail.wechat_scene_id, orderDetail.assistance_id)
    }

    private fun onShareGroupClick(orderDetail: OrderDetail, view: View) {
        // A missing group type or id defaults to "0". The title falls back from
        // show_rate_progress.show_name to the first order item's title, then to an empty string.
        // The image uses the first item's img, or an empty string.
        val group_type = orderDetail.group_type ?: "0"
        val group_id = orderDetail.group_id ?: "0"
        var title =
            orderDetail.show_rate_progress?.show_name ?: orderDetail.order_item?.get(0)
                ?.product_title ?: ""
        var img = orderDetail.order_item?.get(0)?.img ?: ""
        shareGroup(group_type, group_id, title, img)
    }

    private fun onCopyOrderSnClick(orderDetail: OrderDetail, view: View) {
        copyToClipboard(this, orderDetail.order_sn)
    }

    private fun showCancelDialog(view: View) {
        TipsDialog(mContext).apply {
            setTips("确定取消订单？")
            show()
            setOnSureListener { cancelOrder() }
        }
    }

    private fun cancelOrder() {
        // Cancellation goes through vm.requestProductOrder. CancelOrderRequest's success callback
        // reopens the order list in mode 0.
        vm.requestProductOrder(productOrderId, CancelOrderRequest(this))
    }

    private fun onPayClick(orderDetail: OrderDetail, view: View) {
        // Payment is keyed by order_sn. Both the success and the failure callback end by opening
        // BookOrderIndexActivity in mode 0.
        PayUtils.getInstance().payWithWxCallback(
            mActivity,
            orderDetail.order_sn,
            object : PayUtils.PayCallback {
                override fun onPaySuccess() {
                    postToast(getString(R.string.pay_succeed))
                    BookOrderIndexActivity.Companion.launchWithMode(this@ScoreProductOrderActivity, 0)
                }

                override fun onPayFail(error: String?) {
                    // Non-empty error text is shown as is, and a null error shows the pay_cancel
                    // string. An empty string shows no toast, but the code still navigates below.
                    if (error != null && !TextUtils.isEmpty(error)) {
                        postToast(error)
                    } else if (error == null) {
                        postToast(getString(R.string.pay_cancel))
                    }
                    BookOrderIndexActivity.Companion.launchWithMode(mActivity, 0)
                }
            })
    }

    private fun onCallPhoneClick(view: View) {
        showCustomerPhoneDialog()
    }

    private fun shareAssistance(wechatSceneId: Int, assistanceId: Int) {
        // The share image is fetched by WeChat scene id. The callback then builds the share page
        // using the assistance id.
        ApiRepository.getInstance().fetchShareImage(mActivity, wechatSceneId) {
            onAssistanceImageLoaded(assistanceId, it)
        }
    }

    private fun onAssistanceImageLoaded(assistanceId: Int, shareImageBean: ShareImageBean) {
        val user = AppPrefs.getUser()
        // Sharing needs the stored user's id, so without a saved user it toasts "分享失败" (share
        // failed) and stops.
        if (user == null) {
            postToast("分享失败")
            return
        }
        val path = String.format(
            Locale.CHINA,
            "/packageA/pages/home/zlshare/zlshare?assistance_id=%s&user_id=%s",
            assistanceId, user.user_id
        )
        // Encodes the inner path so its '/', '?', '=' and '&' stay inside a single redirect
        // parameter of the outer path. The one-argument form uses the platform default charset.
        val result = URLEncoder.encode(path)
        val str = String.format(Locale.CHINA, "/pages/shouye/shouye?redirect=%s", result)
        //昵称是手机号时只显示后四位
        val userName =
            if (RegexUtils.isMobileExact(user.nickname)) "*******" + user.nickname.substring(7, 11) else user.nickname
        val title = String.format(
            "%s邀请好友关注‘星光书屋’公众号，可免费领取全新绘本哦！",
            userName
        )
        // Opens H5PhotoActivity with the invite title, the redirect path, a fixed cover image and
        // the fetched share image's src.
        H5PhotoActivity.Companion.start(
            mContext,
            title,
            str,
            "https://m.app.example/xcximg/zhuli/zl-share.png",
            shareImageBean.src
        )
    }

    private fun shareBargain(userBargainId: Int) {
        // Here the image comes from fetchShareImageAlt, keyed by the bargain id rather than by a
        // scene id.
        ApiRepository.getInstance().fetchShareImageAlt(mActivity, userBargainId) {
            onBargainImageLoaded(userBargainId, it)
        }
    }

    private fun onBargainImageLoaded(userBargainId: Int, shareImageBean: ShareImageBean) {
        val user = AppPrefs.getUser()
        if (user == null) {
            postToast("分享失败")
            return
        }
        // Unlike the assistance share, this path goes to H5PhotoActivity as is, without URL
        // encoding or a redirect wrapper.
        val path = String.format(
            Locale.CHINA,
            "/packageB/huodong/product/detail/detail?user_bargain_id=%s",
            userBargainId
        )
        //昵称是手机号时只显示后四位
        val userName =
            if (RegexUtils.isMobileExact(user.nickname)) "*******" + user.nickname.substring(7, 11) else user.nickname
        val title = String.format("%s邀请好友砍价，免费拿奖品咯！数量有限，先砍到先得~", userName)
        H5PhotoActivity.Companion.start(
            mContext,
            title,
            path,
            "https://testm.app.example/xcximg/bargain/kanjia-share.png",
            shareImageBean.src
        )
    }

    private fun shareGroup(groupType: String, groupId: String, title: String, img: String) {
        // requestShareLink is keyed by the group id. The title and image shown come from the
        // order, not from the fetched bean.
        ApiRepository.getInstance().requestShareLink(mActivity, groupId) {
            onGroupImageLoaded(groupType, groupId, title, img, it)
        }
    }

    private fun onGroupImageLoaded(
        groupType: String,
        groupId: String,
        title: String,
        img: String,
        shareImageBean: ShareImageBean
    ) {
        val user = AppPrefs.getUser()
        if (user == null) {
            postToast("分享失败")
            return
        }

        // Only the path is built here. The cover is the order item image passed in, and the bean
        // supplies just the share image src.
        val path = String.format(
            Locale.CHINA,
            "/packageB/huodong/pintuan/info/info?group_type=%s&group_id=%s",
            groupType, groupId
        )
        H5PhotoActivity.Companion.start(mContext, title, path, img, shareImageBean.src)
    }


    private fun showCustomerPhoneDialog() {
        // The layout must contain tv_title, tv_clear_cache and tv_cancel. Otherwise the non-null
        // TextView assignments below throw.
        BottomView(mContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_bottom_confirm)
            .apply {
                setWidthScale(0.9f)
                setBottomMargin(10)
                val tvPhone: TextView = view.findViewById(R.id.tv_title)
                val tvCall: TextView = view.findViewById(R.id.tv_clear_cache)
                val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
                tvPhone.text = StringUtils.getString(R.string.customer_phone)
                tvCall.text = "呼叫"
                // Calling dismisses the sheet first, then dials the same customer_phone string the
                // sheet shows as its title.
                tvCall.setOnClickListener { dialCustomerService(this, it) }
                tvCancel.setOnClickListener { dismissBottomSheet(this, it) }
            }
            .showBottomView(true)
    }

    private fun dialCustomerService(dialog: BottomView, view: View) {
        dialog.dismissBottomView()
        val phone = StringUtils.getString(R.string.customer_phone)
        dialPhone(this, phone)
    }

    private fun dismissBottomSheet(dialog: BottomView, view: View) {
        dialog.dismissBottomView()
    }

    private fun onDetailLoaded(detail: OrderDetail?) {
        // A null emission from orderDetail leaves every view as it was.
        if (detail == null) {
            return
        }
        bindOrderDetail(detail)
    }

    private fun onNetworkStateChanged(networkState: NetworkState<*>?) {
        if (networkState == null) {
            return
        }
        // LOADING shows or dismisses the shared progress dialog depending on isComplete. ERROR
        // toasts its message and leaves the screen via onBackPressed. Other states are ignored.
        if (networkState is NetworkState.LOADING) {
            if (networkState.isComplete) {
                progressDialog.dismiss()
            } else {
                progressDialog.show(networkState.msg)
            }
        } else if (networkState is NetworkState.ERROR) {
            postToast(networkState.msg)
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_score_product_order
    }

    override fun initView() {
        // Throws NullPointerException if the "mode" extra is absent. start supplies it.
        productOrderId = intent.getStringExtra("mode")!!
    }

    override fun getTitleBarColor(): Int {
        return R.color.bar_white
    }

    override fun initEvents() {
        super.initEvents()
        // Injection has to finish before initState registers observers on vm.
        DaggerActivityComponent.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .inject(this)
    }

    override fun initState() {
        super.initState()
        vm.orderDetail.observe(this) { onDetailLoaded(it) }
        vm.networkState.observe(this) { onNetworkStateChanged(it) }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        StatusBarUtil.setTitleBar(this, findViewById<TitleView>(R.id.title_view))
        findViewById<TitleView>(R.id.title_view).titleTv.text = "订单详情"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun bindOrderItems(list: List<OrderDetailContent>, isShower: Boolean) {
        // images gets only the first three item images for the horizontal preview. dataList keeps
        // every item for ShowBooksActivity.
        val images = mutableListOf<String?>()
        val dataList = mutableListOf<BookItemBean>()
        // isMall stays true only if no item has a positive score. For example, scores "" and "20"
        // turn it false, so ShowBooksActivity gets mode 1 instead of 0.
        var isMall = true
        var totalCount = "0"
        list.forEachIndexed { index, orderDetailContent ->
            BookItemBean().let {
                if (index < 3) {
                    images.add(orderDetailContent.img)
                }
                // score must be empty or integer text, because toInt throws on anything else. An
                // empty score counts as 0 below.
                if (orderDetailContent.score.isNotEmpty() && orderDetailContent.score.toInt() > 0) {
                    isMall = false
                }
                it.title = orderDetailContent.product_title
                it.img_medium = orderDetailContent.img
                it.book_id = orderDetailContent.product_id
                it.price = orderDetailContent.price
                it.sku1_title = orderDetailContent.sku1_title
                it.sku2_title = orderDetailContent.sku2_title
                it.score = if (orderDetailContent.score.isEmpty()) 0 else orderDetailContent.score.toInt()
                it.age_range = ""

                dataList.add(it)
                // num values are summed as strings through DecimalUtils.addStrings, starting from
                // "0". The sum is then rounded by DecimalUtils.roundToInteger for the "共N件" (N
                // items) label.
                totalCount = DecimalUtils.addStrings(totalCount, orderDetailContent.num)
            }
        }
        findViewById<TextView>(R.id.tv_detail).text = "共" + DecimalUtils.roundToInteger(totalCount) + "件"
        //绘本列表
        findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter receives only the three-image preview, while clicks open the full dataList.
        val adapter = BooksAdapter(images as List<String>, null)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // Item clicks and the book_layout click do the same thing. For "sham" orders (isShower)
        // neither opens anything.
        adapter.setItemClickListener { view, position ->
            if (!isShower) {
                ShowBooksActivity.startWithClick(
                    mActivity,
                    dataList,
                    if (isMall) 0 else 1,
                    isShower,
                    hasActivity
                )
            }
        }
        findViewById<ConstraintLayout>(R.id.book_layout).setOnClickListener {
            if (!isShower) {
                ShowBooksActivity.startWithClick(
                    mActivity,
                    dataList,
                    if (isMall) 0 else 1,
                    isShower,
                    hasActivity
                )
            }
        }
    }

    /**
     * Renders the whole order, and the order of steps matters. The activity branches finish
     * statusText before tv_status and the action buttons read it, and hasActivity is set before
     * bindOrderItems installs its click handlers.
     */
    private fun bindOrderDetail(detail: OrderDetail) {
        findViewById<TextView>(R.id.tv_name).text = detail.address_name
        findViewById<TextView>(R.id.tv_phone).text = detail.mobile
        findViewById<TextView>(R.id.tv_address).text =
            "${detail.province}${detail.city}${detail.district}${detail.address}"
        // The address arrow and the default tag are always hidden on this screen.
        findViewById<ImageView>(R.id.ic_arrow).visibility = View.GONE
        findViewById<TextView>(R.id.tv_default).visibility = View.GONE
        // For "sham" orders the address frame is hidden and the Space shows in its place.
        findViewById<FrameLayout>(R.id.fl_address).visibility =
            if ("sham" == detail.type) View.GONE else View.VISIBLE
        findViewById<Space>(R.id.space).visibility =
            if (findViewById<FrameLayout>(R.id.fl_address).visibility == View.GONE) View.VISIBLE else View.GONE
        var statusText = detail.statusName
        // Shows the order amount first. The activity branches below overwrite it with 0.00.
        findViewById<TextView>(R.id.tv_order_pay_way).text =
            "${StringUtils.getString(R.string.RMB)}${detail.amount?.toNumberString() ?: "0.00"}"
        // Status overrides apply only to product_order orders that have progress data. is_bargain
        // is checked first, then is_assistance, then is_group.
        if ("product_order" == detail.order_type && detail.show_rate_progress != null) {
            //降低价格
            if (detail.is_bargain == 1) {
                hasActivity = true
                findViewById<TextView>(R.id.tv_order_pay_way).text =
                    "${StringUtils.getString(R.string.RMB)}${"0.00"}"
                // Pending payment (待付款) and cancelled (已取消) keep their status. Otherwise buy or
                // success becomes completed (已完成), develop becomes bargaining (砍价中), and anything
                // else becomes bargain failed (砍价失败).
                if ("待付款" != statusText && "已取消" != statusText) {
                    statusText =
                        if ("buy" == detail.show_rate_progress!!.status) "已完成" else if ("develop" == detail.show_rate_progress!!.status) "砍价中" else if ("success" == detail.show_rate_progress!!.status) "已完成" else "砍价失败"
                }
                detail.show_rate_progress!!.apply {
                    // The progress card appears only while status is develop. For example, finish
                    // "3" and total "10" show "砍价进度 3/" with the 3 styled, "10" beside it, and a
                    // bar with max 10 at progress 3. Both values must be integer text for toInt.
                    if ("develop" == this.status) {
                        findViewById<ConstraintLayout>(R.id.cl_activity_layout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_progress).text = SpannableUtils.styleText(
                            String.format(Locale.CHINA, "砍价进度 %s/", this.finish),
                            this.finish,
                            0f,
                            R.color.free_tab_selected
                        )
                        findViewById<TextView>(R.id.tv_total).text = this.total
                        findViewById<ProgressBar>(R.id.progress_bar).max = this.total.toInt()
                        findViewById<ProgressBar>(R.id.progress_bar).progress = this.finish.toInt()
                        findViewById<Button>(R.id.bt_share).setOnClickListener { onShareBargainClick(detail, it) }
                    }
                }
            } else if (detail.is_assistance == 1) {
                hasActivity = true
                findViewById<TextView>(R.id.tv_order_pay_way).text =
                    "${StringUtils.getString(R.string.RMB)}${"0.00"}"
                // Unlike bargain orders, this override applies even to pending or cancelled
                // orders: develop becomes 助力中 (in progress), success becomes 助力完成 (done), and
                // anything else becomes 助力失败 (failed).
                statusText =
                    if ("develop" == detail.show_rate_progress!!.status) "助力中" else if ("success" == detail.show_rate_progress!!.status) "助力完成" else "助力失败"
                detail.show_rate_progress!!.apply {
                    if ("develop" == this.status) {
                        findViewById<ConstraintLayout>(R.id.cl_activity_layout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_progress).text = SpannableUtils.styleText(
                            String.format(Locale.CHINA, "助力进度 %s/", this.finish),
                            this.finish,
                            0f,
                            R.color.free_tab_selected
                        )
                        findViewById<TextView>(R.id.tv_total).text = this.total
                        findViewById<ProgressBar>(R.id.progress_bar).max = this.total.toInt()
                        findViewById<ProgressBar>(R.id.progress_bar).progress = this.finish.toInt()
                        findViewById<Button>(R.id.bt_share).setOnClickListener { onShareAssistanceClick(detail, it) }
                    }
                }
            } else if (detail.is_group == 1 && "待付款" != statusText) {
                // Group orders still awaiting payment skip this branch entirely. They keep their
                // amount and status, so the pay action below still appears.
                hasActivity = true
                findViewById<TextView>(R.id.tv_order_pay_way).text =
                    "${StringUtils.getString(R.string.RMB)}${"0.00"}"
                // develop becomes 拼团中 (grouping), success becomes 拼团完成 (group done), and anything
                // else becomes 拼团失败 (group failed).
                statusText =
                    if ("develop" == detail.show_rate_progress!!.status) "拼团中" else if ("success" == detail.show_rate_progress!!.status) "拼团完成" else "拼团失败"
                detail.show_rate_progress!!.apply {
                    if ("develop" == this.status) {
                        findViewById<ConstraintLayout>(R.id.cl_activity_layout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_progress).text = SpannableUtils.styleText(
                            String.format(Locale.CHINA, "拼团进度 %s/", this.finish),
                            this.finish,
                            0f,
                            R.color.free_tab_selected
                        )
                        findViewById<TextView>(R.id.tv_total).text = this.total
                        findViewById<ProgressBar>(R.id.progress_bar).max = this.total.toInt()
                        findViewById<ProgressBar>(R.id.progress_bar).progress = this.finish.toInt()
                        findViewById<Button>(R.id.bt_share).setOnClickListener { onShareGroupClick(detail, it) }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_status).text = statusText
        findViewById<LinearLayout>(R.id.ll_order_des).visibility = View.GONE
        //金额
        findViewById<TextView>(R.id.tv_left_1).text = "订单金额"
        // The freight and coupon rows show only for values above zero, and a null value counts as
        // 0.0.
        findViewById<TextView>(R.id.tv_left_2).setVisible((detail.freight?.toDouble() ?: 0.0) > 0.0)
        findViewById<TextView>(R.id.tv_order_rent).setVisible((detail.freight?.toDouble() ?: 0.0) > 0.0)
        findViewById<TextView>(R.id.tv_left_2).text = "运费"
        findViewById<TextView>(R.id.tv_order_rent).text = "${StringUtils.getString(R.string.RMB)}${
            detail.freight?.toNumberString() ?: "0.00"
        }"
        findViewById<TextView>(R.id.tv_left_3).setVisible((detail.coupon_amount?.toDouble() ?: 0.0) > 0.0)
        findViewById<TextView>(R.id.tv_order_coupon).setVisible((detail.coupon_amount?.toDouble() ?: 0.0) > 0.0)
        findViewById<TextView>(R.id.tv_order_coupon).text = "-${StringUtils.getString(R.string.RMB)}${
            detail.coupon_amount?.toNumberString() ?: "0.00"
        }"
        // The score deduction row is always shown, with the score count appended in parentheses.
        findViewById<TextView>(R.id.tv_order_score).text = "-${StringUtils.getString(R.string.RMB)}${
            detail.score_amount?.toNumberString() ?: "0.00"
        }(${detail.score}个)"
        findViewById<TextView>(R.id.tv_order_pay_amount).text = "${StringUtils.getString(R.string.RMB)}${
            detail.pay_amount?.toNumberString() ?: "0.00"
        }"
        // isShower is true for "sham" orders and turns off book clicks in bindOrderItems. That
        // call also requires order_item to be non-null.
        val isShower = "sham" == detail.type
        //商品
        bindOrderItems(detail.order_item!!, isShower)
        findViewById<TextView>(R.id.tv_message).setVisible(!detail.remark.isNullOrEmpty())
        findViewById<TextView>(R.id.tv_message).text = detail.remark
        //订单编号
        findViewById<TextView>(R.id.tv_order_num).text = "订单编号：${detail.order_sn}"
        //创建时间
        findViewById<TextView>(R.id.tv_order_create_time).text =
            "订单创建时间：${detail.create_time?.formatSecondsString("yyyy年MM月dd日 HH:mm:ss")}"
        // The pay time row shows only for a non-empty, non-zero pay_time, and pay_time must be
        // numeric for toLong.
        findViewById<TextView>(R.id.tv_pay_time).setVisible(
            !detail.pay_time.isNullOrEmpty() && detail.pay_time!!.toLong() != 0L
        )
        //支付时间
        findViewById<TextView>(R.id.tv_pay_time).text =
            "订单支付时间：${detail.pay_time?.formatSecondsString("yyyy年MM月dd日 HH:mm:ss")}"
        //发货时间
        findViewById<TextView>(R.id.tv_send_time).text =
            "订单发货时间：${detail.pay_time?.formatSecondsString("yyyy年MM月dd日 HH:mm:ss")}"
        // The send time and receive time rows are always hidden.
        findViewById<TextView>(R.id.tv_send_time).setVisible(false)
        //收货时间
        findViewById<TextView>(R.id.tv_get_time).setVisible(false)
        findViewById<TextView>(R.id.tv_get_time).text =
            "订单收货时间：2019年08月20日 19:04:31"

        // A missing deliver, or an empty company or tracking number, shows 暂无 (none).
        if (detail.deliver != null) {
            val deliver = detail.deliver!!
            //物流公司
            findViewById<TextView>(R.id.tv_deliver_name).text =
                "发货物流公司：${if (TextUtils.isEmpty(deliver.deliver_company)) "暂无" else deliver.deliver_company}"
            //物流单
            findViewById<TextView>(R.id.tv_expressid_name).text =
                "发货物流单号：${if (TextUtils.isEmpty(deliver.deliver_expressid)) "暂无" else deliver.deliver_expressid}"
        } else {
            findViewById<TextView>(R.id.tv_deliver_name).text =
                "发货物流公司：暂无"
            findViewById<TextView>(R.id.tv_expressid_name).text =
                "发货物流单号：暂无"
        }

        findViewById<TextView>(R.id.tv_copy).setVisible(true)
        // "sham" orders also hide ll_container_ex and the service row.
        if ("sham" == detail.type) {
            findViewById<LinearLayout>(R.id.ll_container_ex).setVisible(false)
            findViewById<View>(R.id.ll_service).setVisible(false)
        }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener { onCopyOrderSnClick(detail, it) }
        // Action bar by status. 待收货 (awaiting receipt) offers tracking and confirm receipt. 待发货
        // (awaiting shipment) hides the first button and offers cancellation through the refund
        // dialog. 待付款 (awaiting payment) offers cancel and pay. Any other text, including the
        // activity statuses, leaves ll_action as the layout set it.
        when (statusText) {
            "待收货" -> {
                findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_action1).text = "查询物流"
                findViewById<TextView>(R.id.tv_action2).text = "确认收货"
                findViewById<TextView>(R.id.tv_action1).setOnClickListener { onExpressClick(detail, it) }
                findViewById<TextView>(R.id.tv_action2).setOnClickListener { showReceiveDialog(it) }
            }
            "待发货" -> {
                findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_action1).visibility = View.GONE
                findViewById<TextView>(R.id.tv_action2).text = "取消订单"
                // An order awaiting shipment is cancelled through refundOrder, not cancelOrder.
                findViewById<TextView>(R.id.tv_action2).setOnClickListener { showRefundDialog(it) }
            }
            "待付款" -> {
                findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_action1).text = "取消订单"
                findViewById<TextView>(R.id.tv_action2).text = "立即支付"
                findViewById<TextView>(R.id.tv_action1).setOnClickListener { showCancelDialog(it) }
                findViewById<TextView>(R.id.tv_action2).setOnClickListener { onPayClick(detail, it) }
            }
        }
        findViewById<TextView>(R.id.tv_contact_phone).setOnClickListener { onCallPhoneClick(it) }
        findViewById<TextView>(R.id.tv_service).setOnSafeClickListener {
            // Customer service needs a login. Without one, the login screen opens instead.
            if (!isLogin()) {
                startLoginActivity(this)
            } else {
                CustomerServiceHelper.openCustomerService(this)
            }
        }
        // The scroll container is made visible only after every field has been bound.
        findViewById<NestedScrollView>(R.id.ll_container).visibility = View.VISIBLE
    }

    private fun showRefundDialog(view: View) {
        TipsDialog(mContext).apply {
            setTips("您将取消订单，确认后资金将原路返回，请耐心等待！")
            show()
            // Only confirming runs refundOrder. The tip tells the user the money goes back by the
            // original payment route.
            setOnSureListener { refundOrder() }
        }
    }
}
