/*
 * Runs an order confirmation screen: it reads the ordered items and settings from intent extras,
 * totals their price, egg price and count, and then shows address, freight, coupons and egg
 * balance as the observed values of the injected ShopViewMode arrive. Each change to the egg
 * balance, freight, chosen coupon or egg checkbox flows into updatePayAmounts, which recomputes
 * the amount due and the eggs to deduct, kept in deductEggNum. On pay, the screen checks the
 * address and egg balance, submits through one of four vm order calls chosen by mode, mall flag
 * and bargain id, and hands the returned order number to PayUtils. Results, payment outcomes and
 * errors go back out as EventBus posts, toasts, dialogs or the order index screen.
 */
package com.obredex.app.book.index.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.order.BookOrderIndexActivity
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.Freight
import com.obredex.entity.local.MallBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.entity.remote.response.AddressBean
import com.obredex.entity.remote.response.CouponBean
import com.obredex.event.EventBusMode
import com.obredex.util.DecimalUtils
import com.obredex.util.StringUtils.isEmptyList
import com.obredex.util.SpannableUtils
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.pay.PayUtils
import com.obredex.util.setVisible
import com.obredex.util.toNumberString
import kotlinx.android.synthetic.main.activity_shop_settlement.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.Locale
import kotlin.math.min

class ShopSettlementActivity : BaseActivity() {

    /**
     * Lateinit and filled by the component in initEvents; every observer and submit path reads it,
     * so injection has to happen before any of them runs.
     */
    lateinit var vm: ShopViewMode
    lateinit var mineViewMode: MineViewMode
    /**
     * Total egg price of all items, summed in initProductList as score times quantity; it is
     * counted before, and apart from, the optional egg deduction.
     */
    private var eggNum = 0
    /**
     * "mall" selects the money-priced flow with coupons; any other value selects the egg-priced
     * flow, which gets freight from loadFreight and submits through submitScoreOrder.
     */
    private lateinit var typeIn: String
    private var groupType = 0
    private var groupId = 0
    /**
     * Set by updatePayAmounts when the egg balance is below eggNum; the pay button refuses to
     * submit while it is true.
     */
    private var eggShort = false
    /**
     * When true, the address and remark sections are hidden, the address check on pay is skipped
     * and the product previews do not open.
     */
    private var isCoupons = false
    private var isMall = false
    /**
     * Eggs spent on the money part, recomputed by updatePayAmounts; sent with the order only while
     * cb_use_egg is checked.
     */
    private var deductEggNum: Long = 0
    private lateinit var shopOrderInfo: List<ShopOrderInfo>
    /**
     * Built in initProductList and passed to loadCanUseCoupons only when isMall is set.
     */
    private var mallBeans: MutableList<MallBean> = ArrayList()
    /**
     * Product ids the selected coupon applies to; an empty list makes updatePayAmounts apply the
     * coupon to the whole order.
     */
    private var useRangeItems: List<String> = ArrayList()
    /**
     * Becomes the goods total in initProductList; the freight observer then adds each freight
     * value to it, which is why updatePayAmounts subtracts freight back out before applying the
     * coupon.
     */
    private var orderAmount = "0"
    private var couponAmount = "0"
    /**
     * For isMall orders, a goods total at or above this value ships for 0; the value "-1" makes
     * freight apply whatever the total.
     */
    private var freightMoney = "0.00"
    /**
     * Freight charged on an isMall order that does not reach freightMoney.
     */
    private var freight = "0.00"

    private var userBargainId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_settlement
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouch(ev)
    }

    override fun initEvents() {
        super.initEvents()
        // Fills the lateinit vm and mineViewMode fields.
        ShopComponentImpl.builder().viewModeProvider(ViewModeProvider(this)).build()
            .injectShopSettlementActivity(this)
    }

    @Subscriber
    fun onEvent(mode: EventBusMode) {
        when (mode.what) {
            2 ->
                vm.updateDefaultAddress(mode.data as AddressBean)
            18 ->
                vm.loadAddressInfo()
            26 -> {
                val coupon = mode.data as CouponBean
                vm.coupon.value = coupon
                tv_use_coupon.setTextColor(ColorUtils.getColor(R.color.theme_color))

            }
            27 -> {
                tv_use_coupon.setTextColor(ColorUtils.getColor(R.color.hint_color))
                tv_use_coupon.setText("不使用优惠券")
                // A null coupon makes the coupon observer reset couponAmount to "0" and empty the
                // range.
                vm.coupon.value = null
            }

        }
    }

    override fun initState() {
        super.initState()
        // The balance only redraws here once freight has also arrived, since showEggCount checks
        // both values.
        vm.score.observe(this, { eggCount: String? -> showEggCount() })
        vm.freight.observe(this, {
            // The freight row shows for every isMall order and otherwise only when freight is not
            // zero; a missing freight compares as null rather than 0.0, so the row shows then too.
            val showPostage = isMall || (it?.freight?.toDouble() != 0.0)
            setVisible(ll_freight,showPostage)
            tv_freight.setText("${StringUtils.getString(R.string.text_price_symbol)}${it?.freight?.toNumberString()}")
            // Runs on every freight emission, adding that freight into orderAmount; a null freight
            // adds "0".
            orderAmount = DecimalUtils.addStrings(it?.freight ?: "0", orderAmount)
            showEggCount()
        })
        vm.address.observe(this, {
            // An empty or missing address_name counts as having no address: only the add prompt
            // shows and all detail views are hidden.
            if (TextUtils.isEmpty(it?.default_address?.address_name)) {
                tv_add_address.visibility = View.VISIBLE
                ic_address.visibility = View.GONE
                ic_arrow.visibility = View.GONE
                tv_name.visibility = View.GONE
                tv_phone.visibility = View.GONE
                tv_address.visibility = View.GONE
                tv_default.visibility = View.GONE
            } else {
                tv_add_address.visibility = View.GONE
                ic_address.visibility = View.VISIBLE
                ic_arrow.visibility = View.VISIBLE
                tv_name.visibility = View.VISIBLE
                tv_phone.visibility = View.VISIBLE
                tv_address.visibility = View.VISIBLE
                // The default tag shows only when is_set_default equals "1".
                setVisible(tv_default, it?.default_address?.is_set_default == "1")
                tv_name.text = it?.default_address?.address_name
                tv_phone.text = it?.default_address?.mobile
                // Province, city, district and street are joined with no separator.
                tv_address.text =
                    it?.default_address?.province + it?.default_address?.city + it?.default_address?.district + it?.default_address?.address

            }

        })
        vm.couponList.observe(this, {

            val size = it?.size
            // An empty list disables the coupon row; exactly one coupon is selected automatically;
            // with more, the count is shown and the user picks on the coupon screen.
            when {
                isEmptyList(it) -> {
                    tv_use_coupon.isEnabled = false
                    tv_use_coupon.hint = "无可用"
                    tv_use_coupon.setCompoundDrawables(null, null, null, null)
                    useRangeItems = ArrayList()
                }
                size == 1 -> {
                    vm.coupon.value = it!![0]
                    tv_use_coupon.setTextColor(ColorUtils.getColor(R.color.theme_color))
                }
                else -> {
                    tv_use_coupon.setTextColor(ColorUtils.getColor(R.color.text_color_2))
                    tv_use_coupon.text =
                        String.format(Locale.CHINA, "%d张可用", it?.size ?: 0)
                }
            }
        })
        vm.coupon.observe(this, {
            // With no coupon the discount and range are reset, so updatePayAmounts prices the
            // order without a coupon.
            var isSelectedCoupon = false
            it?.let { coupon ->
                tv_use_coupon.text =
                    "-${getResources().getString(R.string.text_price_symbol)}${coupon.amount}"

                couponAmount = coupon.amount
                useRangeItems = coupon.use_range_item
                isSelectedCoupon = true
            }
            if (!isSelectedCoupon) {
                couponAmount = "0"
                useRangeItems = ArrayList()
            }
            updatePayAmounts()

        })
        vm.networkState.observe(this, {
            when (it) {
                is NetworkState.LOADING -> {
                    // A LOADING state with isComplete closes the progress dialog, otherwise opens
                    // it with msg; errors go to handleResultCode with a missing code read as 0.
                    if (it.isComplete) progressDialog.dismissLoading() else progressDialog.show(it.msg)
                }
                is NetworkState.ERROR -> {
                    handleResultCode(it.msg, it.code ?: 0)
                }
                else -> {}
            }
        })
    }

    override fun initData2() {
        // shopOrderInfo and typeIn are lateinit fields set in initView, so initView has to have
        // run before this.
        super.initData2()
        vm.loadAddressInfo()
        vm.loadBirdEggInfo()
        if ("mall" == typeIn) {
            // The coupon query uses the first item's product id and the goods total from
            // initProductList.
            vm.loadCanUseCoupons(
                shopOrderInfo[0].sku_info.product_id ?: "",
                orderAmount,
                if (isMall) mallBeans else null
            )
            if (isMall) {
                // Example: with freightMoney "99" and freight "8", a goods total of 120 ships for
                // "0" and 50 pays "8"; with freightMoney "-1", "8" is charged at any total.
                vm.freight.value = Freight(
                    "1",
                    if (freightMoney == "-1") freight else if (orderAmount.toDouble() >= freightMoney.toDouble()) "0" else freight,
                    0
                )
            } else {
                // Mall orders without isMall take the first item's freight as is.
                vm.freight.value = Freight("1", shopOrderInfo[0].freight, 0)
            }

        } else {
            // The egg-priced flow gets its freight from loadFreight instead.
            vm.loadFreight(shopOrderInfo)
        }

        loadGroupInfo()


    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun showEggCount() {
        // Waits until both score and freight are present, so this path only recomputes amounts
        // once both are known.
        if (vm.score.value != null && vm.freight.value != null) {
            val eggCount = "我的鸟蛋：${vm.score.value}个"
            tv_can_use.text = SpannableUtils.colorText(eggCount, vm.score.value, R.color.text_color_1)
            updatePayAmounts()
        }

    }


    @SuppressLint("DefaultLocale")
    override fun initView() {
        // Keys here must match those written by launch and launchCoupons; launchCoupons writes no
        // group_type, group_id or is_mall, so they fall back to 0 and false.
        shopOrderInfo = intent.getParcelableArrayListExtra("list")
        typeIn = intent.getStringExtra("mode")
        groupType = intent.getIntExtra("group_type", 0)
        groupId = intent.getIntExtra("group_id", 0)
        isCoupons = intent.getBooleanExtra("is_coupons", false)
        isMall = intent.getBooleanExtra("is_mall", false)
        freightMoney = intent.getStringExtra("freight_money")
        freight = intent.getStringExtra("freight")
        userBargainId = intent.getIntExtra("user_bargain_id",0)



        // initProductList runs first because both layout methods display orderAmount or eggNum,
        // which it computes.
        initProductList()
        if (typeIn == "mall") {
            showMallPriceLayout()
        } else {
            showPayEggLayout()
        }

        setVisible(fl_address,!isCoupons)
        setVisible(ll_mark,!isCoupons)


    }

    override fun initExtra() {
        super.initExtra()
        // Toggling the box recomputes amounts, which sets the deductEggNum used by the next
        // submit.
        cb_use_egg.setOnCheckedChangeListener { _, isChecked ->
            setVisible(tv_egg_tip, isChecked)
            updatePayAmounts()
        }
        tv_pay.setOnClickListener {
            // Checks run in order, missing address (skipped for isCoupons) then egg shortage, and
            // either one stops the submit; after the address toast the address list opens 1500 ms
            // later.
            if (!isCoupons && vm.address.value?.default_address == null) {
                postToast("请先选择收货地址")
                Handler().postDelayed({ openAddressList() }, 1500)

                return@setOnClickListener
            }

            if (eggShort) {
                postToast("鸟蛋不足")
                return@setOnClickListener
            }
            // Mall orders with isMall submit per-SKU beans; other mall orders use
            // submitOrderByType when userBargainId is positive, else submitOrder with group type
            // and id; every other mode goes to submitScoreOrder. Each success passes the order
            // number to payOrder.
            if ("mall" == typeIn) {
                if (isMall) {
                    // Unlike mallBeans, these beans carry each item's own id as the third value
                    // instead of "0".
                    val skus: MutableList<MallBean> = ArrayList()
                    for (info in shopOrderInfo) {
                        skus.add(
                            MallBean(
                                info.product_id,
                                info.sku_info.id ?: "0",
                                info.id ?: "0",
                                info.num
                            )
                        )
                    }
                    vm.submitOrderWithSkus(
                        shopOrderInfo,
                        et_message.text.toString(),
                        if (cb_use_egg.isChecked) deductEggNum.toString() else "0",
                        skus
                    ) {
                        success = {
                            payOrder(it!!.order_sn)
                        }
                        showDialog = {
                            progressDialog.isShowLoading(it)
                        }
                        error = {
                            handleResultCode(it?.msg, it?.code ?: 0)
                        }
                    }
                } else {
                    if (userBargainId > 0) {
                        vm.submitOrderByType(
                            shopOrderInfo,
                            et_message.text.toString(),
                            if (cb_use_egg.isChecked) deductEggNum.toString() else "0",
                            userBargainId
                        ) {
                            success = {
                                payOrder(it!!.order_sn)
                            }
                            showDialog = {
                                progressDialog.isShowLoading(it)
                            }
                            error = {
                                handleResultCode(it?.msg, it?.code ?: 0)
                            }
                        }
                    } else { //普通下单
                        vm.submitOrder(
                            shopOrderInfo,
                            et_message.text.toString(),
                            if (cb_use_egg.isChecked) deductEggNum.toString() else "0",
                            groupType,
                            groupId
                        ) {
                            success = {
                                payOrder(it!!.order_sn)
                            }
                            showDialog = {
                                progressDialog.isShowLoading(it)
                            }
                            error = {
                                handleResultCode(it?.msg, it?.code ?: 0)
                            }
                        }
                    }
                }
            } else {
                vm.submitScoreOrder(
                    shopOrderInfo,
                    et_message.text.toString(),
                    if (cb_use_egg.isChecked) deductEggNum.toString() else "0"
                ) {
                    success = {
                        payOrder(it!!.order_sn)
                    }
                    showDialog = {
                        progressDialog.isShowLoading(it)
                    }
                    error = {
                        handleResultCode(it?.msg, it?.code ?: 0)
                    }
                }
            }
        }

        rl_address.setOnClickListener { openAddressList() }
        ll_use_coupon.setOnClickListener {
            // Opens the picker only when at least one coupon is loaded, copying the list into a
            // new ArrayList for the parcelable extra.
            if ((vm.couponList.value?.size ?: 0) > 0)
                ARouter.getInstance().build("/basics/path/coupon_path")
                    .withParcelableArrayList("list", ArrayList<CouponBean>().apply {
                        vm.couponList.value?.forEach {
                            add(it)
                        }
                    }).navigation(activityContext, LoginNavigationCallback())
        }
    }

    /**
     * 300 and 301 open the error dialog, and only 301 also closes the screen on cancel; 250 shows
     * msg, opens the order index with 90, posts event 3 and leaves; any other code just shows msg.
     */
    private fun handleResultCode(msg: String?, code: Int) {
        when (code) {
            300, 301 -> {
                showPayErrorDialog(code == 301, msg)
            }
            250 -> {
                postToast(msg)
                BookOrderIndexActivity.launch(this, 90)
                EventBus.getDefault().post(EventBusMode(3))
                onBackPressed()
            }
            else -> {
                postToast(msg)
            }
        }
    }


    private fun showPayErrorDialog(isFinish: Boolean, msg: String?) {
        // On confirm, msg substrings are tested in order: the first phrase opens the order index
        // in mode 1, the second reopens the address list, anything else closes the dialog. Cancel
        // closes the dialog and, when isFinish is set, the screen.
        showConfirmDialog("温馨提示",
                msg,
                { confirm, _ ->
                    when {
                        msg?.contains("未支付") == true -> {
                            BookOrderIndexActivity.launchWithMode(this, 1)
                        }
                        msg?.contains("暂不支持该地区") == true -> {
                            openAddressList()
                        }
                        else -> confirm.dismiss()
                    }
                },
                "确定",
                { cancel, _ ->
                    cancel.dismiss()
                    if (isFinish) finish() },
                "取消")
    }

    private fun payOrder(orderSn: String) {

        // afterPay runs after both success and failure, so the screen leaves once the payment flow
        // reports back either way.
        PayUtils.getInstance().payWithWxCallback(activity, orderSn, object : PayUtils.PayCallback {
            private fun afterPay() {
                // Orders with a positive group type only post event 3; the rest also open the
                // order index with 90 and post event 1 before event 3.
                if (groupType > 0) {
                    EventBus.getDefault().post(EventBusMode(3))
                } else {
                    BookOrderIndexActivity.launch(activity, 90)
                    EventBus.getDefault().post(EventBusMode(1))

                    EventBus.getDefault().post(EventBusMode(3))
                }
                onBackPressed()

            }

            override fun onPaySuccess() {
                postToast(getString(R.string.text_pay_success))
                afterPay()
            }

            override fun onPayFail(msg: String?) {
                // A non-empty msg is shown, a null msg shows the generic error text, and an empty
                // msg shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    postToast(msg)
                } else if (msg == null) {
                    postToast(getString(R.string.text_pay_error))
                }
                afterPay()
            }

        })
    }

    private fun openAddressList() {
        // Taps that come before the click interval has passed are dropped.
        if (!isClickIntervalPassed()) return
        // Opens in choose mode, passing the current address id.
        ARouter.getInstance().build("/basics/path/address_list_path").withBoolean("is_choose", true)
            .withString("id", vm.address.value?.addressList?.address_id).navigation(
                activity,
                LoginNavigationCallback()
            )
    }

    private fun showMallPriceLayout() {
        // The freight row starts hidden here; the freight observer shows it once freight is known.
        setVisible(ll_product_price, true)
        ll_use_coupon.visibility = View.VISIBLE
        tv_use_egg.visibility = View.GONE
        ll_pay_eggs.visibility = View.GONE
        ll_freight.visibility = View.GONE
        tv_pay_amount_l.text = getResources().getString(R.string.text_price_symbol) + orderAmount

    }


    @SuppressLint("DefaultLocale")
    private fun showPayEggLayout() {
        setVisible(ll_pay_eggs, true)
        // eggNum is already summed, since initView calls initProductList first.
        tv_pay_eggs.text = eggNum.toString()
        setVisible(ll_pay_amount, true)

        tv_pay_amount_l.text =
            getResources().getString(R.string.text_price_symbol) + orderAmount.toNumberString()
        // Coupons are not offered in the egg-priced flow.
        setVisible(ll_use_coupon, false)
    }

    /**
     * Computes the money due: the goods part is orderAmount minus freight minus the coupon,
     * clamped at 0, then freight is added back as priceAllow before eggs are deducted at 100 eggs
     * per currency unit. Example: orderAmount 110 with freight 10 and coupon 20 gives payAmount 80
     * and priceAllow 90.
     */
    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun updatePayAmounts() {
        var payAmount = "0"
        // Eggs left after paying the product egg prices (eggNum). A negative result means the user
        // cannot afford the products, so the deduction box is hidden and eggShort blocks submit.
        // Both are restored once the balance covers the egg price.
        val remainderEggs = DecimalUtils.subtractWithScale(vm.score.value ?: "0", eggNum.toString(), 0)
        if (remainderEggs.toLong() < 0) {
            cb_use_egg.visibility = View.GONE
            eggShort = true
        } else {
            cb_use_egg.visibility = View.VISIBLE
            eggShort = false
        }

        // Only items whose product_id appears in useRangeItems count toward the range sum, once
        // per matching entry.
        if (useRangeItems.isNotEmpty()) {
            var useRangeSum = "0.00"
            for (useRangeItem in useRangeItems) {
                for (info in shopOrderInfo) {
                    if (useRangeItem == info.product_id) {
                        useRangeSum = DecimalUtils.addStrings(
                            useRangeSum, DecimalUtils
                                .multiplyTwoDecimals(
                                    info.sku_info.price,
                                    if (isMall) info.num else info.sku_info.num
                                )
                        )
                    }
                }
            }
            // When no listed product is in the order, the coupon applies to the whole goods total;
            // the label then shows at most that goods total.
            if (useRangeSum.toFloat() == 0f) {
                payAmount = DecimalUtils.subtractTwoDecimals(
                    DecimalUtils.subtractTwoDecimals(orderAmount, vm.freight.value?.freight ?: "0"),
                    couponAmount
                )
                tv_use_coupon.text =
                    String.format(Locale.CHINA, "-%s%s", getString(R.string.text_price_symbol),
                        if (payAmount.toFloat() < 0) DecimalUtils.subtractTwoDecimals(
                            orderAmount,
                            vm.freight.value?.freight ?: "0"
                        ) else couponAmount)
            } else {
                // The discount is capped at the range sum: range 15 with coupon 20 gives -5, so 15
                // is shown and subtracted; with orderAmount 110 and freight 10, payAmount is 110 -
                // 15 - 10 = 85.
                val subtractTwoDecimals = DecimalUtils.subtractTwoDecimals(useRangeSum, couponAmount)
                tv_use_coupon.text =
                    String.format(Locale.CHINA, "-%s%s", getString(R.string.text_price_symbol),
                        if (subtractTwoDecimals.toFloat() < 0) useRangeSum else couponAmount)

                payAmount = DecimalUtils.subtractTwoDecimals(
                    DecimalUtils.subtractTwoDecimals(
                        orderAmount,
                        if ((subtractTwoDecimals.toFloat() < 0)) useRangeSum else couponAmount
                    ), vm.freight.value?.freight ?: "0"
                )

            }

        } else {
            payAmount = DecimalUtils.subtractTwoDecimals(
                DecimalUtils.subtractTwoDecimals(orderAmount, vm.freight.value?.freight ?: "0"),
                couponAmount
            )
        }
        // A coupon larger than the goods brings the goods part to 0, not below.
        if (payAmount.toFloat() < 0) {
            payAmount = "0"
        }

        // Freight is added after the clamp, so a coupon never reduces freight: goods 15, coupon 20
        // and freight 10 give priceAllow 10.
        val priceAllow = DecimalUtils.addStrings(payAmount, vm.freight.value?.freight ?: "0")




        // Deduction is possible only when something is due and the egg balance is above 0.
        cb_use_egg.isEnabled = (priceAllow.toDouble() > 0) && ((vm.score.value?.toDouble() ?: 0.0) > 0)

        if (priceAllow.toDouble() <= 0) {
            //无需支付金额，不可使用鸟蛋抵扣
            if (cb_use_egg.isChecked) {
                cb_use_egg.isChecked = false
            }
            tv_use_egg.text =
                SpannableUtils.colorText("已抵扣鸟蛋：${eggNum}个", eggNum.toString(), R.color.text_color_1)

            tv_pay_amount.text = SpannableUtils.colorText(
                "共计：${getResources().getString(R.string.text_price_symbol)}0.00",
                "${getResources().getString(R.string.text_price_symbol)}0.00",
                R.color.text_color_1
            )

        } else {

            // Only eggs left after eggNum can be spent, capped at priceAllow times 100 at scale 0.
            // Example: priceAllow 12.34 with 500 spare eggs gives min(500, 1234) = 500 eggs, worth
            // 5.00, leaving 7.34 due.
            val eggAmount = if (cb_use_egg.isChecked) remainderEggs.toLong() else 0L
            deductEggNum = min(
                eggAmount,
                DecimalUtils.multiplyWithScale(priceAllow, "100", 0).toLong()
            )


            tv_egg_tip.text = Html.fromHtml(
                "当前可用鸟蛋<font color='#ec3434'>${deductEggNum}</font>个，" +
                        "可抵扣金额<font color='#ec3434'>${getResources().getString(R.string.text_price_symbol)}${
                            DecimalUtils.divideStringsToTwoDecimals(
                                deductEggNum.toString(),
                                "100"
                            )
                        }</font>"
            )


            payAmount = DecimalUtils.subtractTwoDecimals(priceAllow,DecimalUtils.divideStringsToTwoDecimals(deductEggNum.toString(), "100"))
            tv_pay_amount.text =
                Html.fromHtml("共计：<font color='#ec3434'>${getResources().getString(R.string.text_price_symbol)}${payAmount}</font>")
            // The shown total adds the optional deduction to the fixed eggNum.
            tv_use_egg.text =
                Html.fromHtml("已抵扣鸟蛋：<font color='#ec3434'>${
                    DecimalUtils.addWithScale(
                        deductEggNum.toString(),
                        eggNum.toString(), 0)
                }</font>个")
        }
    }


    @SuppressLint("DefaultLocale")
    private fun loadGroupInfo() {
        vm.loadGroupInfo(groupId, typeIn)
    }

    @SuppressLint("CheckResult", "DefaultLocale")
    private fun initProductList() {
        // One pass fills mallBeans, the first three covers, the item count, eggNum and
        // orderAmount; quantity is info.num for isMall orders, sku_info.num otherwise. Example:
        // items at 12.50 x2 and 5.00 x1 with scores 100 and 50 give orderAmount 30 and eggNum 250.
        val covers: MutableList<String> = ArrayList()
        var productNum = "0"
        // mallBeans, eggNum and orderAmount are only added to, so this is meant to run once, from
        // initView.
        for ((index, info) in shopOrderInfo.withIndex()) {
            mallBeans.add(
                MallBean(
                    info.product_id,
                    info.sku_info.id ?: "0",
                    "0",
                    if (isMall) info.num else info.sku_info.num
                )
            )
            if (index < 3) {

                covers.add(info.img)
            }
            productNum = DecimalUtils.addWithScale(
                if (isMall) info.num else info.sku_info.num,
                productNum, 0
            )
            eggNum = DecimalUtils.addWithScale(
                eggNum.toString(),
                DecimalUtils.multiplyTwoDecimals(
                    info.sku_info.score,
                    if (isMall) info.num else info.sku_info.num
                ),
                0
            ).toInt()

            orderAmount = DecimalUtils.addStrings(
                orderAmount, DecimalUtils
                    .multiplyTwoDecimals(
                        info.sku_info.price,
                        if (isMall) info.num else info.sku_info.num
                    )
            )
        }
        tv_product_price.text =
            "${StringUtils.getString(R.string.text_price_symbol)}$orderAmount"
        tv_detail.text = "共${productNum}件"
        //获取商品封面
        rv_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val coverAdapter = BooksAdapter(covers, null)
        rv_list.adapter = coverAdapter
        //查看商品详情
        coverAdapter.setOnItemClickListener { _, _, _ ->
            if (isCoupons) return@setOnItemClickListener
            // The cover list and book_layout open the same preview, passing 0 for mall mode and 1
            // otherwise; both do nothing for coupon orders.
            ShowProductActivity.start(
                activityContext,
                if (typeIn == "mall") 0 else 1,
                shopOrderInfo,
                groupType,
                groupId

            )
        }
        book_layout.setOnClickListener {
            if (isCoupons) return@setOnClickListener
            ShowProductActivity.start(
                activityContext,
                if (typeIn == "mall") 0 else 1,
                shopOrderInfo,
                groupType,
                groupId
            )
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "确认订单"
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }
    }

    companion object {

        /**
         * Opens the screen for a coupon order: is_coupons is set, freight and threshold are
         * "0.00", and no group or is_mall extras are written. The list has to be an ArrayList at
         * runtime because of the cast.
         */
        fun launchCoupons(activity: BaseActivity, shopOrderInfo: List<ShopOrderInfo>, typeIn: String = "mall", userBargainId: Int = 0) {
            val intent = Intent(activity, ShopSettlementActivity::class.java)
            intent.putExtra("mode", typeIn)
            intent.putExtra("user_bargain_id", userBargainId)
            intent.putExtra("is_coupons", true)
            intent.putExtra("freight", "0.00")
            intent.putExtra("freight_money", "0.00")
            intent.putParcelableArrayListExtra("list", shopOrderInfo as ArrayList<ShopOrderInfo>)
            activity.startActivity(intent)
        }

        /** launch under the callers' names: minMoney is the free-freight threshold, showFreight marks a mall order. */
        fun start(activity: BaseActivity, shopOrderInfo: List<ShopOrderInfo>, typeIn: String = "mall", groupType: Int = 0, groupId: Int = 0,
                  isCoupons: Boolean = false, freight: String = "0.00", minMoney: String = "0.00", showFreight: Boolean = false) =
            launch(activity, shopOrderInfo, typeIn, groupType, groupId, isCoupons, freight, minMoney, showFreight)

        /**
         * Every key written here is read back in initView; a freightMoney of "-1" makes initData2
         * charge freight at any total for isMall orders.
         */
        fun launch(
            activity: BaseActivity,
            shopOrderInfo: List<ShopOrderInfo>,
            typeIn: String = "mall",
            groupType: Int = 0,
            groupId: Int = 0,
            isCoupons: Boolean = false,
            freight: String = "0.00",
            freightMoney: String = "0.00",
            isMall: Boolean = false,

        ) {
            val intent = Intent(activity, ShopSettlementActivity::class.java)
            intent.putExtra("mode", typeIn)
            intent.putExtra("group_type", groupType)
            intent.putExtra("group_id", groupId)
            intent.putExtra("is_coupons", isCoupons)
            intent.putExtra("is_mall", isMall)
            intent.putExtra("freight", freight)
            intent.putExtra("freight_money", freightMoney)
            // The cast needs the list to be an ArrayList at runtime.
            intent.putParcelableArrayListExtra("list", shopOrderInfo as ArrayList<ShopOrderInfo>)
            activity.startActivity(intent)


        }
    }
}
