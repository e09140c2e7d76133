/*
 * Shows a checkout screen for a list of books being bought out, totals their prices, optionally
 * subtracts an all-buy reduction and a points deduction, then creates the order and hands it to
 * payment. Callers open it through Launcher.start, which packs the list and money values into
 * intent extras that initView reads back and re-reads whenever onNewIntent brings a new "mode"
 * extra. The injected vm supplies the points balance through vm.score, whose observer and the
 * checkbox listener both funnel into updateAmount. submitOrder sends the last computed score and
 * the collected bookIds, and a successful result feeds payOrderId into pay, after which every
 * outcome navigates to the merchant's order list.
 */
package com.obredex.app.order

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.order.adapter.PayBookListAdapter
import com.obredex.app.order.com.BuyBookActivity
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.db.User
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.entity.remote.response.OrderResultBean
import com.obredex.manager.AppPrefs
import com.obredex.manager.HttpResultSubscriber
import com.obredex.manager.RxSchedulers
import com.obredex.network.ResultError
import com.obredex.network.method.BirdShopApi
import com.obredex.util.BigDecimalUtil
import com.obredex.util.SpannableUtils
import com.obredex.util.pay.PayUtils
import com.obredex.util.setVisible
import com.obredex.view.TitleView

class PayBookActivity : BaseActivity() {

    companion object Launcher {
        /** The name some callers use for this companion. */
        val launcher get() = this

        /**
         * The order id travels under the "mode" key, which onNewIntent uses to detect a relaunch;
         * list must already be an ArrayList, because the cast throws otherwise.
         */
        fun start(
            activity: BaseActivity,
            orderId: String,
            list: List<BookItemBean>,
            merchant_id: Int = 90,
            isAllBuy: Boolean = false,
            reduceMoney: String = "0.00",
            backScore: String = "0"
        ) {
            val intent = Intent(activity, PayBookActivity::class.java)
            intent.putParcelableArrayListExtra("list", list as ArrayList<BookItemBean>)
            intent.putExtra("mode", orderId)
            intent.putExtra("merchant_id", merchant_id)
            intent.putExtra("is_all_buy", isAllBuy)
            intent.putExtra("reduce_money", reduceMoney)
            intent.putExtra("back_score", backScore)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.overridePendingTransition(R.anim.activity_scroll_right_to_left, R.anim.activity_close_right_to_left)
            activity.startActivity(intent)
        }
    }

    lateinit var vm: ShopViewMode
    private lateinit var orderId: String
    private lateinit var adapterPay: PayBookListAdapter
    private lateinit var dataList: List<BookItemBean>
    private lateinit var wxApi: IWXAPI
    /**
     * Read once when the activity object is created, so submitOrder sends empty token and id
     * strings if no user was stored then.
     */
    private var user: User? = AppPrefs.getUser()
    /**
     * Number of points to spend, in units where 100 equal one money unit; updateAmount sets it and
     * submitOrder sends it.
     */
    private var score = 0L
    /**
     * Payable total after the all-buy reduction but before points, kept at "0" or above.
     */
    private var amount = "0"
    private var bookIds: MutableList<String> = mutableListOf()
    private var payOrderId = ""
    private var merchantId = 90
    private var reduceMoney = "0.00"
    private var backScore = "0"      //返鸟蛋数量
    private var isAllBuy = false      //是否全部买断

    override fun initData2() {
        super.initData2()
        vm.loadCoupon()
    }

    override fun getLayoutId(): Int = R.layout.activity_pay_book

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // reduce_money and back_score are read with !!, so any launch that bypasses start without
        // these extras throws here.
        merchantId = intent.getIntExtra("merchant_id", 90)
        isAllBuy = intent.getBooleanExtra("is_all_buy", false)
        reduceMoney = intent.getStringExtra("reduce_money")!!
        backScore = intent.getStringExtra("back_score")!!

        findViewById<TextView>(R.id.tv_all_buy_tip).apply {
            isVisible = backScore.toDouble() > 0.0
            text = "商品全买断，额外奖励${backScore}鸟蛋！"
        }


        findViewById<TextView>(R.id.tv_all_buy_money_text).isVisible = isAllBuy
        findViewById<TextView>(R.id.tv_all_buy_money).apply {
            isVisible = isAllBuy
            text = "-${StringUtils.getString(R.string.money_tag)}$reduceMoney"
        }

        // Reset because onNewIntent can run initView again, and the price loop below adds onto
        // this value.
        amount = "0"

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        dataList = intent.getParcelableArrayListExtra<BookItemBean>("list")!!

        // Cleared for the same rerun reason, so relaunches don't send duplicate book ids.
        bookIds.clear()
        var bookNum = "0"
        for (l in dataList) {
            bookIds.add(l.book_id)
            bookNum = BigDecimalUtil.add(bookNum, l.quota, BigDecimalUtil.DEF_DIV_ZERO) // 添加新商品的数量到总数量中
        }

        findViewById<TextView>(R.id.tv_detail).text = "共" + dataList.size + "件(" + bookNum + "书位)"

        orderId = intent.getStringExtra("mode")!!
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        adapterPay = PayBookListAdapter(dataList)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapterPay
        adapterPay.notifyDataSetChanged()
        adapterPay.setOnItemClickListener { _, view, position ->
            BuyBookActivity.Launcher.launchOrder(mActivity, orderId, dataList, merchantId)
        }
        findViewById<ConstraintLayout>(R.id.book_layout).setOnClickListener {
            BuyBookActivity.Launcher.launchOrder(mActivity, orderId, dataList, merchantId)
        }

        // amount is a decimal string summed exactly; for prices 3.00 and 2.50 it becomes 5.50.
        for (item in dataList) {
            amount = BigDecimalUtil.add(amount, item.price)
        }

        // Shows the gross sum before any reduction.
        findViewById<TextView>(R.id.tv_pay_amount).text = resources.getString(R.string.money_tag) + amount

        // The reduction applies only when isAllBuy; with 5.50 and a reduction of 6.00 the result
        // is -0.50, which the next line turns into "0".
        amount = BigDecimalUtil.sub(amount, if (isAllBuy) reduceMoney else "0")
        amount = if (amount.toDouble() <= 0.0) "0" else amount
        updateAmount()

        // Toggling the box recomputes the totals so the shown sum and score always match the
        // checkbox.
        findViewById<CheckBox>(R.id.cb_pay_score).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.tv_dis_score_info).setVisible(isChecked)
            updateAmount()
        }

        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            submitOrder()
        }
    }

    override fun initEvents() {
        super.initEvents()

        ShopComponentImpl.builder().viewModeProvider(ViewModeProvider(this)).build().injectPayBookActivity(this)
    }

    /**
     * Only an intent carrying "mode" replaces the current one and rebuilds the view; other intents
     * are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.hasExtra("mode") == true) {
            setIntent(intent)
            initView()
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        // Going back relaunches the purchase screen with the same order, list and merchant, so
        // initView must have set orderId and dataList first.
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener {
            BuyBookActivity.Launcher.launchOnBack(this, orderId, dataList, merchantId)
        }
        findViewById<TitleView>(R.id.title_view).titleTv.text = "买断"
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmount() {

        // Because && short-circuits, vm.score is only read while the box is checked; a null
        // balance falls through to the else branch and sets score to zero.
        if (findViewById<CheckBox>(R.id.cb_pay_score).isChecked && vm.score.value != null) {
            // The points needed to cover amount are capped by the balance: amount 5.50 needs 550,
            // and a balance of 300 gives score 300, so scoreStr is 3 and the shown total is 2.50.
            score =
                (BigDecimalUtil.mul(amount, "100", BigDecimalUtil.DEF_DIV_ZERO).toLong()).coerceAtMost(
                    vm.score.value?.toLong() ?: 0L
                )  //按比例可抵扣的最大值
            val scoreStr = BigDecimalUtil.div(score.toString(), "100")
            findViewById<TextView>(R.id.tv_dis_score_info).text =
                Html.fromHtml("当前可用鸟蛋<font color='#ec3434'>$score</font>个，抵扣<font color='#ec3434'>${resources.getString(R.string.money_tag)}$scoreStr</font>")
            val am = BigDecimalUtil.sub(amount, scoreStr)
            findViewById<TextView>(R.id.tv_amount).text = SpannableUtils.styleText(
                "合计：${am}元", am, 0f, R.color.colorMain
            )
            // The shown deduction combines the all-buy reduction with the points value, even
            // though amount already has the reduction taken off.
            val dis = BigDecimalUtil.add(reduceMoney, scoreStr)
            findViewById<TextView>(R.id.tv_dis_score).text = "抵扣金额：${dis}元"
        } else {
            score = 0
            findViewById<TextView>(R.id.tv_amount).text = SpannableUtils.styleText(
                "合计：${amount}元", amount, 0f, R.color.colorMain
            )
            findViewById<TextView>(R.id.tv_dis_score).text = "抵扣金额：${reduceMoney}元"
        }
    }


    override fun initState() {
        super.initState()
        // Each new balance enables the checkbox only for a positive value and reruns updateAmount,
        // so the cap follows the latest balance.
        vm.score.observe(this) {

            findViewById<CheckBox>(R.id.cb_pay_score).isEnabled =
                !it.isNullOrEmpty() && it.toDouble() > 0.0
            findViewById<TextView>(R.id.tv_score_info).text = SpannableUtils.styleText(
                "我的鸟蛋${it}个", it, 0f, R.color.colorMain
            )
            updateAmount()
        }
        vm.networkState.observe(this)
        { s ->
            when (s) {
                is NetworkState.ERROR -> {
                    postToast(s.msg)
                }

                is NetworkState.LOADING -> {
                    // The loading dialog stays up until the state reports completion.
                    progressDialog.isShowLoading(!s.isComplete)
                }
                else -> {}
            }
        }
    }

    private fun submitOrder() {
        // The score sent is whatever updateAmount computed last, so it is zero when the box is
        // unchecked.
        BirdShopApi.getInstance().createOrder(
            user?.token ?: "",
            user?.user_id ?: "",
            orderId,
            score.toString(),
            bookIds
        ).compose(RxSchedulers.composeIoToMain())
            .subscribe(object : HttpResultSubscriber<OrderResultBean>() {
                override fun onLoading(b: Boolean) {
                    progressDialog.isShowLoading(b)
                }

                // A failed order creation shows the message and still leaves for the merchant's
                // order list, with the same 0 argument used after payment.
                override fun onResultError(error: ResultError?) {
                    super.onResultError(error)
                    postToast(error?.message)
                    BookOrderIndexActivity.Launcher.launchForMerchant(
                        this@PayBookActivity, 0, merchantId
                    )
                }

                override fun onSuccess(bean: OrderResultBean?) {
                    // A missing order id becomes an empty string, which pay still passes on.
                    payOrderId = bean?.order_id ?: ""
                    pay()
                }

            })
    }

    /**
     * Success and failure both move to the merchant's order list; only the toast text differs.
     */
    private fun pay() {
        PayUtils.getInstance().payWithWxCallback(mActivity, payOrderId, object : PayUtils.PayCallback {
            override fun onPaySuccess() {
                postToast(getString(R.string.pay_sucess_tip))
                BookOrderIndexActivity.Launcher.launchForMerchant(
                    mActivity, 0, merchantId
                )
            }

            override fun onPayFail(message: String?) {
                // Falls back to the stored failure text when the payment reports no message or an
                // empty one.
                val msg = if (!message.isNullOrEmpty()) message else getString(R.string.pay_failue)
                postToast(msg)
                BookOrderIndexActivity.Launcher.launchForMerchant(
                    mActivity, 0, merchantId
                )
            }
        })
    }
}
