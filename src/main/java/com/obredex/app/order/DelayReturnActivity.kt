/*
 * Renews a book rental order. Its coroutine loads the order detail, the user's bird-egg score and,
 * when status is 0, a default membership card, then puts them into view-model LiveData. The
 * observers registered in initState rebuild the screen through refreshUi and refreshAmount.
 * Mutable fields (cashPayMode, cardStatus, selectedCard, dateChosen, orderAmount, birdEggs,
 * cashDays) carry the choice of card or cash payment, the chosen end date and the amount between
 * these calls. onCommitClick sends the choice through mineViewMode.reletOrder and starts WeChat
 * payment. The view models are lateinit, so the injection in initEvents must run before initState
 * or requestData touch them.
 */
package com.obredex.app.order

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.card.MyCardPlanActivity
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.app.order.com.ShowBooksActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.BirdEggInfo
import com.obredex.entity.local.BookDetail
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.entity.remote.response.MyCardBean
import com.obredex.event.EventBusMode
import com.obredex.manager.AppPrefs
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.BigDecimalUtil
import com.obredex.util.StringUtils.isEmptyList
import com.obredex.util.TimeUtils.getRemainingDays
import com.obredex.util.launchUI
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.pay.PayUtils
import com.obredex.util.toNetworkState
import com.obredex.util.toNetworkStateFromCall
import com.obredex.util.toNumberString
import com.obredex.util.setVisible
import com.obredex.view.TitleView
import com.obredex.widget.dialog.BuyCardTipDialog
import com.obredex.widget.dialog.CommonCustomDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.properties.Delegates
import org.simple.eventbus.Subscriber
import ru.gildor.coroutines.retrofit.awaitResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements OnTimeSelectListener so that the date picker built in refreshUi reports the chosen
 * date to onTimeSelect.
 */
class DelayReturnActivity : BaseActivity(), OnTimeSelectListener {
    private lateinit var orderId: String
    private lateinit var outDay: String
    private var merchantId: Int = 0
    /**
     * Day-only format used for every date shown on this screen and for the comparison against
     * today in computeDefaultDays.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Request code for the card plan screen. onActivityResult compares this field, not a constant,
     * with the incoming code.
     */
    private val requestCode = 120
    /**
     * Renewal length in days. computeDefaultDays resets it to 30 and then recomputes it on every
     * call.
     */
    private var defaultDays = 30
    /**
     * One day after the rent end, set by setMinDate. It is the lower picker bound when outDay is
     * not positive and the start of the range text.
     */
    private var minDateMillis = 0L
    /**
     * Eggs applied to the payment, where 100 eggs equal one currency unit. It is reset to 0 when
     * the checkbox is off or card mode is active.
     */
    private var birdEggs = 0L
    /**
     * Sum of book quotas, or the package quota for package orders. getCardInfo fills it, and the
     * card plan screen receives it.
     */
    private var bookNum = "0"
    /**
     * Set once the picker returns a date. After that, cash mode reuses cashDays instead of the
     * computed default.
     */
    private var dateChosen = false
    /**
     * Latest order detail. refreshUi returns early while it is null.
     */
    private var orderInfo: BookOrderInfoBean? = null
    /**
     * Makes the first refreshUi select cash payment no matter what cardStatus is.
     */
    private var firstLoad = true
    /**
     * Set by getCardInfo and by the card plan result. It stays DEFAULT when status is not 0,
     * because no card lookup runs then.
     */
    private var cardStatus: CardStatus = CardStatus.DEFAULT
    private var selectedCard: MyCardBean? = null
    /**
     * Renewal cost as a decimal string, days times unit. It is forced to "0" in card mode.
     */
    private var orderAmount: String = "0"
    /**
     * Intent status. 0 enables the card lookup and the date group in cash mode. The notNull
     * delegate throws if it is read before initView assigns it.
     */
    private var status: Int by Delegates.notNull()
    lateinit var shopVm: ShopViewMode

    /**
     * True for cash payment and false for card payment. It decides the reletOrder arguments and
     * whether refreshAmount computes a cost.
     */
    private var cashPayMode = false
    /**
     * Daily renewal price from the order, defaulting to "1".
     */
    private var unit: String = "1"
    /**
     * Day count passed through BigDecimalUtil.Number2Int. It is sent as the second reletOrder
     * argument.
     */
    private var price: String = "0"
    /**
     * Day count remembered from the last showDelayDate in cash mode.
     */
    private var cashDays: Int = 0

    private lateinit var pickerView: TimePickerView
    lateinit var mineViewMode: MineViewMode

    override fun getLayoutId(): Int {
        return R.layout.activity_delay_return
    }

    override fun initView() {
        // The extras "mode" and "action" hold the order id and outDay, matching companion start.
        // The !! throws if the screen is opened without them.
        orderId = intent.getStringExtra("mode")!!
        outDay = intent.getStringExtra("action")!!
        status = intent.getIntExtra("status", 0)
        // The default of 90 matches the default in companion start.
        merchantId = intent.getIntExtra("merchant_id", 90)
        // Toggling the checkbox shows or hides the egg discount line and recomputes the payable
        // amount.
        findViewById<CheckBox>(R.id.cb_bird_egg).setOnCheckedChangeListener { buttonView, isChecked ->
            onBirdEggCheckChanged(buttonView, isChecked)
        }
    }

    override fun initEvents() {
        super.initEvents()
        // The two components fill the lateinit view-model fields that requestData and initState
        // use.
        DaggerActivityComponent.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .inject(this)
        // 为了获取积分数据
        ShopComponentImpl.builder().viewModeProvider(ViewModeProvider(this)).build().injectDelayReturnActivity(this)
    }

    override fun requestData() {
        super.requestData()
        // The order and score requests run one after the other, since each waits for its IO
        // context. The card lookup runs only for status 0 with a loaded order. selectedCard and
        // cardStatus are set before the order is posted, so the observer's refreshUi already sees
        // them.
        launchUI(true) {
            val orderData = getOrderDetail()
            val scoreData = getScoreInfo()
            if (status == 0 && orderData != null) {
                selectedCard = getCardInfo(orderData)
            }
            // Posting here triggers onOrderLoaded through the observer registered in initState.
            mineViewMode.bookOrderInfo.value = orderData
            val userInfo = scoreData?.user_info
            // A failed score request yields "0", which leaves the egg checkbox disabled.
            val score = userInfo?.score ?: "0"
            shopVm.score.value = score
            progressDialog.isShowLoading(false)
        }
    }

    override fun initState() {
        super.initState()
        // The order observer rebuilds the whole screen. The score observer only updates the egg UI
        // and the amount.
        mineViewMode.bookOrderInfo.observe(this) { onOrderLoaded(it) }
        shopVm.score.observe(this) { onBirdEggScore(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the card plan request changes the card selection.
        if (resultCode == Activity.RESULT_OK) {
            if (this.requestCode == requestCode) {
                val cardId = data?.getStringExtra("cardId")
                val cardName = data?.getStringExtra("cardName")
                val cardType = data?.getIntExtra("cardType", 0)
                val date = data?.getLongExtra("invalidTime", 0L)
                // A missing lease day falls back to 30, the same default that computeDefaultDays
                // uses.
                val leaseDay = data?.getIntExtra("leaseDay", 30) ?: 30
                // An empty card name means no card was chosen. LIMIT_USE is kept so that commit
                // can still report that no usable card exists.
                if (TextUtils.isEmpty(cardName)) {
                    selectedCard = null
                    cardStatus = if (cardStatus == CardStatus.LIMIT_USE) CardStatus.LIMIT_USE else CardStatus.NOT_USE
                } else {
                    cardStatus = CardStatus.GOOD
                    // An existing MyCardBean is updated in place so its other fields survive. The
                    // cardType extra goes into total_use_times, and computeDefaultDays treats 0
                    // there as an expiry-bound card.
                    val cardInfo = selectedCard
                    if (cardInfo != null) {
                        cardInfo.name = cardName
                        cardInfo.user_card_id = cardId ?: "0"
                        cardInfo.invalid_time = date ?: 0L
                        cardInfo.total_use_times = cardType ?: 0
                        cardInfo.lease_day = leaseDay
                    } else {
                        selectedCard = MyCardBean().apply {
                            name = cardName
                            user_card_id = cardId ?: "0"
                            invalid_time = date ?: 0L
                            total_use_times = cardType ?: 0
                            lease_day = leaseDay
                        }
                    }
                }
                // firstLoad is already false here, so refreshUi picks the payment mode from the
                // new cardStatus. GOOD selects card payment.
                refreshUi()
            }
        }
    }

    @Subscriber
    fun onEvent(event: EventBusMode) {
        // Only event code 5 reloads the order, score and card data.
        if (event.what == 5) {
            requestData()
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onOrderLoaded(orderDetail: BookOrderInfoBean?) {
        orderInfo = orderDetail
        refreshUi()
        refreshAmount()
    }

    private fun onBirdEggScore(score: String?) {
        // The checkbox is enabled only for a non-empty score above zero.
        findViewById<CheckBox>(R.id.cb_bird_egg).isEnabled = if (score.isNullOrEmpty()) false else score.toDouble() > 0
        val tvEggs = findViewById<TextView>(R.id.tv_bird_egg_text)
        tvEggs.text = Html.fromHtml("我的鸟蛋：<font color='#ec3434'>$score</font>个")
        refreshAmount()
    }

    private fun onBirdEggCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        findViewById<TextView>(R.id.tv_bird_egg).setVisible(isChecked)
        refreshAmount()
    }

    /**
     * In cash mode with eggs checked, the eggs used are min(orderAmount × 100, score). For
     * example, an amount of 3.50 with a score of 200 uses 200 eggs, takes 2 off and shows 1.5.
     * With a score of 500 it uses 350 eggs and shows 0.
     */
    private fun refreshAmount() {
        if (cashPayMode) {
            if (findViewById<CheckBox>(R.id.cb_bird_egg).isChecked) {
                val eggsAmount =
                    Math.min(
                        BigDecimalUtil.mul(orderAmount, "100", BigDecimalUtil.DEF_DIV_ZERO).toLong(),
                        shopVm.score.value?.toLong() ?: 0L
                    ).apply { birdEggs = this }
                val cashOut = BigDecimalUtil.div(eggsAmount.toString(), "100")
                val offset = BigDecimalUtil.sub(orderAmount, cashOut)
                findViewById<TextView>(R.id.tv_bird_egg).text =
                    Html.fromHtml("当前可用鸟蛋<font color='#ec3434'>$eggsAmount</font>个，可抵用金额<font color='#ec3434'>" + resources.getString(R.string.RMB) + cashOut + "</font>")

                // The remaining amount is shown as BigDecimalUtil returns it, without
                // toNumberString.
                findViewById<TextView>(R.id.tv_amount).text = offset + "元"
            } else {
                birdEggs = 0
                findViewById<TextView>(R.id.tv_amount).text = "${orderAmount.toNumberString()}元"
            }

        } else {
            // Card payment carries no cash cost, so both the egg count and the amount are zeroed.
            birdEggs = 0
            orderAmount = "0"
            findViewById<TextView>(R.id.tv_amount).text = "0.00元"
        }
    }

    /**
     * Rebuilds everything that depends on the order: min date, unit price, quota total, book
     * preview, payment mode and picker bounds. It also reattaches all click listeners on each
     * call.
     */
    private fun refreshUi() {
        val orderInfo = this.orderInfo ?: return
        setMinDate()
        unit = orderInfo.unit ?: "1"
        var count: String = "0"
        for (book in orderInfo.books) {
            // Quotas are summed as decimals, so quotas 1, 1 and 2 give 4 slots. A package order
            // replaces the sum with package_quota.
            count = BigDecimalUtil.add(count, book.quota, BigDecimalUtil.DEF_DIV_ZERO)
        }
        if (!TextUtils.isEmpty(orderInfo.package_title)) count = BigDecimalUtil.Number2Int(orderInfo.package_quota)
        findViewById<TextView>(R.id.tv_detail).text = "共${orderInfo.books.size}件(${count}书位)"
        findViewById<TextView>(R.id.tv_delay_unit).text = "续租租金(${unit}元/天)"
        val books = ArrayList<String>()
        val list = ArrayList<BookDetail>()
        // Only the first three covers are used as thumbnails, but every book's status fields go to
        // the adapter.
        orderInfo.books.forEachIndexed { index, book ->
            if (index < 3) {
                books.add(book.img_medium)
            }
            list.add(BookDetail().apply {
                this.is_purchased = book.is_purchased
                this.lose_money = book.lose_money
                this.is_lose = book.is_lose
                this.is_damage = book.is_damage
                this.status = book.status
                this.abnormal = book.abnormal
                this.is_spoil = book.is_spoil
                this.quota = book.quota
            })
        }
        findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        BooksAdapter(books, list).apply {
            findViewById<RecyclerView>(R.id.rv_list).adapter = this
            setItemClickListener { view, _ ->
                onBooksClick(orderInfo, view)
            }
        }
        findViewById<View>(R.id.book_layout).setOnClickListener { onBookLayoutClick(orderInfo, it) }
        val defaultDate = Calendar.getInstance()
        findViewById<TextView>(R.id.tv_range_date).isEnabled = false
        // The first load without a chosen date forces cash mode. Later calls follow cardStatus,
        // and DEFAULT leaves the current mode unchanged.
        if (dateChosen || !firstLoad) {
            when (cardStatus) {
                CardStatus.NOCARD, CardStatus.NOT_USE, CardStatus.LIMIT_USE -> showCashPaySelect()
                CardStatus.NOACTICE, CardStatus.GOOD -> showCardPaySelect()
                else -> {}
            }
        } else {
            firstLoad = false
            showCashPaySelect()
        }
        // rent_end_time is in seconds and is converted to milliseconds here.
        val leaseEnd = orderInfo.rent_end_time * 1000
        defaultDate.time = Date(leaseEnd)
        val maxDate = Calendar.getInstance()
        // Picker lower bound: with outDay above 0 it is the rent end plus outDay, otherwise
        // minDateMillis. For example, rent end day D with outDay 5 gives a range from D+5 to
        // D+185. With outDay 0 the range is D+1 to D+181.
        if (outDay.toInt() > 0) defaultDate.add(Calendar.DATE, outDay.toInt()) else defaultDate.time =
            Date(minDateMillis)
        maxDate.time = Date(defaultDate.time.time)
        maxDate.add(Calendar.DATE, 180)
        // The picker shows year, month and day only, and its callback goes to onTimeSelect.
        pickerView = TimePickerBuilder(mContext, this)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(resources.getColor(R.color.dark_grey))
            .setSubmitColor(resources.getColor(R.color.app_green_main))
            .setRangDate(defaultDate, maxDate)
            .setLabel("", "", "", "", "", "")
            .build()
        findViewById<TextView>(R.id.tv_select_date).setOnClickListener { onSelectDateClick(it) }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener { onCommitClick(it) }
        findViewById<TextView>(R.id.cb_card_pay).setOnClickListener { onCardPayClick(it) }
        findViewById<TextView>(R.id.cb_cash_pay).setOnClickListener { onCashPayClick(it) }
        findViewById<TextView>(R.id.tv_card_tips).setOnClickListener { onCardTipsClick(it) }
    }

    private fun onCommitClick(v: View) {
        // An empty date blocks commit. showCashPaySelect clears the date when no date is chosen
        // and outDay is 0.
        if (findViewById<TextView>(R.id.tv_select_date).text.isNullOrEmpty()) {
            postToast("请选择续租天数")
        } else {
            // Cash orders send the "book_order" type and the eggs only when the box is checked.
            // Card orders send the card id. A success starts WeChat pay with the returned
            // order_sn, and both pay outcomes return to the order index with a toast.
            if (cashPayMode || selectedCard != null) {
                mineViewMode.reletOrder(
                    orderId,
                    BigDecimalUtil.Number2Int(price),
                    if (cashPayMode) "book_order" else "",
                    if (findViewById<CheckBox>(R.id.cb_bird_egg).isChecked) birdEggs.toString() else "0",
                    if (!cashPayMode) selectedCard?.user_card_id ?: "0" else "0",
                    {
                        //唤醒支付
                        PayUtils.getInstance().payWithWxCallback(
                            mActivity,
                            it?.order_sn ?: "",
                            object : PayUtils.PayCallback {
                                override fun onPaySuccess() {
                                    returnToOrderIndex(getString(R.string.pay_success))
                                }

                                override fun onPayFail(msg: String?) {
                                    returnToOrderIndex(getString(R.string.pay_failue))
                                }
                            })
                    }, {
                        // Code 400 shows a dialog whose confirm opens order index tab 1. Code 305
                        // only shows a toast. Any other error returns to the order index.
                        when (it?.code) {
                            400 -> {
                                showConfirmDialog(it?.message ?: "")
                            }
                            305 -> {
                                postToast(it?.message ?: "无法创建订单")
                            }
                            else -> returnToOrderIndex(it?.message ?: "")
                        }

                    }, { progressDialog.isShowLoading(it) }
                )
            } else {
                // With no card selected, LIMIT_USE switches the user to cash payment. Other
                // statuses just ask the user to pick a card.
                if (cardStatus == CardStatus.LIMIT_USE) {
                    postToast("暂无可用会员卡")
                    showCashPaySelect()
                } else {
                    postToast("请选择会员卡")
                }
            }
        }
    }

    private fun onCardPayClick(v: View) {
        // A user with no card gets the purchase dialog. Otherwise the screen switches to card
        // payment.
        if (cardStatus == CardStatus.NOCARD) {
            val cardTipDialog = BuyCardTipDialog(getContext(), BuyCardTipDialog.Type.JOIN)
            cardTipDialog.show()
            cardTipDialog.setClickListener { dialog, view, position -> onBuyCardDialogClick(dialog, view, position) }
        } else {
            showCardPaySelect()
        }
    }

    private fun onBuyCardDialogClick(dialog: BuyCardTipDialog, v: View, position: Int) {
        dialog.dismiss()
        // Only position 1 opens the card plan route, with a login callback. Every other position
        // just dismisses the dialog.
        when (position) {
            1 -> {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/card_plan_path").navigation(
                    mContext,
                    LoginNavigationCallback()
                )
            }
        }
    }

    private fun onCashPayClick(v: View) {
        showCashPaySelect()
    }

    private fun onCardTipsClick(v: View) {
        val intent = Intent(getContext(), MyCardPlanActivity::class.java)
        // The card plan screen receives the quota total, the book count, the rent end as its start
        // time and the order id. Its result returns through onActivityResult.
        intent.putExtra("bookNum", BigDecimalUtil.Number2Int(bookNum).toInt())
        intent.putExtra("jian_shu", orderInfo?.books?.size ?: 0)
        intent.putExtra("rent_start_time", (orderInfo!!.rent_end_time))
        intent.putExtra("order_id", orderInfo!!.order_id)
        launchForResult(intent, requestCode)
    }

    private fun onBooksClick(orderInfo: BookOrderInfoBean, v: View) {
        ShowBooksActivity.startWithGroup(this, orderInfo.books)
    }

    private fun onBookLayoutClick(orderInfo: BookOrderInfoBean, v: View) {
        ShowBooksActivity.startWithGroup(this, orderInfo.books)
    }

    private fun onSelectDateClick(v: View) {
        pickerView.show()
    }

    /**
     * cashPayMode is cleared before the egg box is unchecked. The checkbox listener then runs
     * refreshAmount in card mode and zeroes the amount.
     */
    private fun showCardPaySelect() {
        cashPayMode = false
        findViewById<TextView>(R.id.cb_cash_pay).setCompoundDrawablesWithIntrinsicBounds(
            com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_default),
            null,
            null,
            null
        )
        findViewById<TextView>(R.id.cb_card_pay).setCompoundDrawablesWithIntrinsicBounds(
            com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_selected),
            null,
            null,
            null
        )
        findViewById<Group>(R.id.card_pay_select).setVisible(true)
        findViewById<Group>(R.id.cash_pay_select).setVisible(false)
        findViewById<Group>(R.id.date_select).setVisible(false)
        findViewById<TextView>(R.id.tv_bird_egg).setVisible(false)
        findViewById<CheckBox>(R.id.cb_bird_egg).isChecked = false
        findViewById<Group>(R.id.group).setVisible(true)
        // Each known status sets the card label and action text, then recomputes the days from the
        // card. DEFAULT changes nothing.
        when (cardStatus) {
            CardStatus.NOCARD -> {
                findViewById<TextView>(R.id.tv_card_select).text = "您暂未购买会员卡"
                findViewById<TextView>(R.id.tv_card_tips).text = "去购买"
                findViewById<TextView>(R.id.tv_active).setVisible(false)
                computeDefaultDays(true)
            }
            CardStatus.NOT_USE -> {
                findViewById<TextView>(R.id.tv_card_select).text = "您暂未选择会员卡"
                findViewById<TextView>(R.id.tv_card_tips).text = "请选择"
                findViewById<TextView>(R.id.tv_active).setVisible(false)
                computeDefaultDays(true)
            }
            CardStatus.LIMIT_USE -> {
                findViewById<TextView>(R.id.tv_card_select).text = "您暂没有可用的会员卡"
                findViewById<TextView>(R.id.tv_card_tips).text = "请查看"
                findViewById<TextView>(R.id.tv_active).setVisible(false)
                computeDefaultDays(true)
            }
            CardStatus.NOACTICE -> {
                findViewById<TextView>(R.id.tv_card_select).text = selectedCard?.name ?: ""
                findViewById<TextView>(R.id.tv_card_tips).text = "立即激活"
                findViewById<TextView>(R.id.tv_active).setVisible(true)
                computeDefaultDays(true)
            }
            CardStatus.GOOD -> {
                findViewById<TextView>(R.id.tv_card_select).text = selectedCard?.name ?: "您暂未选择会员卡"
                val tv = findViewById<TextView>(R.id.tv_card_tips)
                if (selectedCard == null) {
                    tv.text = "请选择"
                } else {
                    tv.text = "更换会员卡"
                }
                findViewById<TextView>(R.id.tv_active).setVisible(false)
                computeDefaultDays(true)
            }
            else -> {}
        }
        // The tip is shown only when a usable card is active.
        findViewById<TextView>(R.id.tv_tip).visibility =
            if (cardStatus == CardStatus.GOOD) View.VISIBLE else View.GONE
    }


    /**
     * Cash mode shows the date group only for status 0.
     */
    private fun showCashPaySelect() {
        cashPayMode = true
        findViewById<TextView>(R.id.cb_cash_pay).setCompoundDrawablesWithIntrinsicBounds(
            com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_selected),
            null,
            null,
            null
        )
        findViewById<TextView>(R.id.cb_card_pay).setCompoundDrawablesWithIntrinsicBounds(
            com.blankj.utilcode.util.ResourceUtils.getDrawable(R.mipmap.icon_xuanze_default),
            null,
            null,
            null
        )
        findViewById<Group>(R.id.card_pay_select).setVisible(false)
        findViewById<Group>(R.id.cash_pay_select).setVisible(true)
        findViewById<TextView>(R.id.tv_active).setVisible(false)
        findViewById<TextView>(R.id.tv_tip).setVisible(false)
        findViewById<Group>(R.id.date_select).setVisible(cashPayMode && status == 0)
        // With a chosen date or a nonzero outDay, the end date is computed from the cash rules.
        // Otherwise the date is cleared, which blocks commit, and the amount shows the daily
        // price.
        if (dateChosen || outDay.toInt() != 0) {
            findViewById<Group>(R.id.group).setVisible(true)
            computeDefaultDays(false)
        } else {
            findViewById<Group>(R.id.group).setVisible(false)
            findViewById<TextView>(R.id.tv_select_date).text = ""
            findViewById<TextView>(R.id.tv_select_date).hint = "请选择续租时间"
            findViewById<TextView>(R.id.tv_pay_amount).text =
                com.blankj.utilcode.util.StringUtils.getString(R.string.RMB) + unit.toNumberString()
        }
    }

    /**
     * @param card 是否为会员卡支付方式
     */
    private fun computeDefaultDays(card: Boolean) {
        // Card mode: a card with total_use_times 0 gives the day span between its invalid_time and
        // the rent end. Any other card gives lease_day, or 30. Cash mode: a chosen date reuses
        // cashDays. A past rent end uses getRemainingDays from now. Otherwise outDay is used, with
        // "0" treated as 1. The end date is the rent end plus defaultDays, so lease_day 30 gives
        // D+30.
        defaultDays = 30
        val today = Calendar.getInstance()
        val currentDay = TimeUtils.date2String(today.time, dateFormat)
        defaultDays = if (card) {
            if (selectedCard?.total_use_times ?: -1 == 0) {
                val format = SimpleDateFormat("yyyy-MM-dd")
                TimeUtils.getTimeSpan(
                    TimeUtils.millis2String((selectedCard?.invalid_time ?: 0L) * 1000, format),
                    TimeUtils.millis2String(orderInfo!!.rent_end_time * 1000, format), format, 86400000
                ).toInt()
            } else {
                selectedCard?.lease_day ?: 30
            }
        } else {
            if (dateChosen) {
                cashDays
            } else {
                val select = TimeUtils.string2Date(currentDay, dateFormat)
                if (select.after(Date(orderInfo!!.rent_end_time * (1000))))
                    getRemainingDays(
                        Date().time / (1000),
                        orderInfo!!.rent_end_time
                    )
                else
                    if (outDay == "0") 1 else outDay.toInt()
            }
        }
        com.blankj.utilcode.util.LogUtils.i(defaultDays)
        val leaseEnd = orderInfo!!.rent_end_time * 1000
        var defaultDate = Calendar.getInstance()
        defaultDate.time = Date(leaseEnd)
        defaultDate.add(Calendar.DATE, defaultDays)
        showDelayDate(defaultDate.time)
    }

    private fun showDelayDate(date: Date) {
        // The amount group becomes visible once the user has picked a date.
        if (dateChosen) {
            findViewById<Group>(R.id.group).setVisible(true)
        }
        findViewById<TextView>(R.id.tv_select_date).text =
            TimeUtils.date2String(date, dateFormat)
        findViewById<TextView>(R.id.tv_range_date).text =
            TimeUtils.millis2String(minDateMillis, dateFormat) + " 至 " + TimeUtils.date2String(date, dateFormat)
        // The renewal length is the span in whole days between the chosen date and the rent end.
        val delayDate = TimeUtils.getTimeSpan(
            date,
            Date(orderInfo!!.rent_end_time * (1000)), 1000 * 60 * 60 * 24
        )
        findViewById<TextView>(R.id.tv_delay_day).text = "共${delayDate}天"
        if (cashPayMode) {
            // Only cash mode remembers the span, so a later recompute keeps the user's choice.
            cashDays = delayDate.toInt()
        }
        price = BigDecimalUtil.Number2Int(delayDate)
        // The cost is days times unit, so 10 days at 1.5 gives 15.
        orderAmount =
            BigDecimalUtil.mul("$delayDate", unit)
        findViewById<TextView>(R.id.tv_pay_amount).text =
            resources.getString(R.string.RMB) + orderAmount
        refreshAmount()
    }

    /**
     * 获取可用的会员卡
     */
    private suspend fun getCardInfo(orderDetail: BookOrderInfoBean) =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher but also writes bookNum and cardStatus, and it returns the
            // card to preselect.
            val user = AppPrefs.getUser()
            bookNum = "0"
            for (book in orderDetail.books) {
                bookNum = BigDecimalUtil.add(bookNum, book.quota)
            }
            if (!TextUtils.isEmpty(orderDetail.package_title)) bookNum =
                BigDecimalUtil.Number2Int(orderDetail.package_quota)
            val cardMap = HashMap<String, String>()
            cardMap["user_id"] = user?.user_id ?: ""
            cardMap["token"] = user?.token ?: ""
            cardMap["book_num"] = bookNum
            cardMap["order_id"] = orderDetail.order_id
            cardMap["jian_shu"] = orderDetail.books.size.toString()
            val body = KtMethod.instance
                .ktApi
                .getMyValidCards(cardMap)
                .awaitResult().toNetworkStateFromCall()
            //会员卡
            if (body is NetworkState.OK && !isEmptyList(body.result.cards)) {
                val cards = body.result.cards
                // Cards with use_status 0 are dropped. The filter then removes expiry-bound cards
                // (total_use_times 0) whose invalid_time is not after the rent end, and any card
                // whose is_activation is not 1.
                cards.removeAll { it.use_status == 0 }
                if (cards.isNotEmpty()) {
                    val cardList =
                        cards.filter {
                            !(it.total_use_times == 0 && orderDetail.rent_end_time >= it.invalid_time) && it.is_activation == 1
                        }
                    if (cardList.isNotEmpty()) {
                        // The first card whose effect_time has already passed becomes GOOD. If
                        // none has, the first remaining card is returned as NOACTICE.
                        var defaultCard = cardList.firstOrNull { it.effect_time * 1000 < System.currentTimeMillis() }
                        if (defaultCard != null) {
                            cardStatus = CardStatus.GOOD
                            defaultCard
                        } else {
                            cardStatus = CardStatus.NOACTICE
                            cardList.first()
                        }
                    } else {
                        cardStatus = CardStatus.LIMIT_USE
                        null
                    }
                } else {
                    cardStatus = CardStatus.LIMIT_USE
                    null
                }
            } else {
                // A failed request or an empty card list counts as having no card.
                cardStatus = CardStatus.NOCARD
                null
            }
        }

    /**
     * 获取账单详情数据
     */
    private suspend fun getOrderDetail() = withContext(Dispatchers.IO) {
        // Returns the order result, or null for any state other than OK.
        val user = AppPrefs.getUser()
        val objectMap = HashMap<String, String>()
        objectMap["order_id"] = this@DelayReturnActivity.orderId
        objectMap["token"] = user?.token ?: ""
        objectMap["user_id"] = user?.user_id ?: ""
        val body = KtMethod.instance
            .ktApi
            .getOrderDetail(objectMap)
            .awaitResult().toNetworkStateFromCall()
        when (body) {
            is NetworkState.OK -> {
                body.result
            }
            else -> null
        }
    }

    /**
     * The minimum renewal end is the day after the current rent end.
     */
    private fun setMinDate() {
        var minDate = Calendar.getInstance()
        minDate.time = Date(orderInfo!!.rent_end_time * 1000)
        minDate.add(Calendar.DATE, 1)
        minDateMillis = minDate.timeInMillis
    }

    /**
     * 获取积分数据
     */
    private suspend fun getScoreInfo(): BirdEggInfo? = withContext(Dispatchers.IO) {
        // Requests the first page of reclaim records. requestData uses only user_info.score from
        // the result.
        val user = AppPrefs.getUser()
        val hashMap = HashMap<String, Any>()
        hashMap["token"] = user?.token ?: ""
        hashMap["user_id"] = user?.user_id ?: ""
        hashMap["page"] = firstPage.toString()
        hashMap["page_size"] = pageSize.toString()
        KtMethod.instance
            .ktApi
            .getMyReclaimRecord(hashMap)
            .toNetworkState()
            .let {
                when (it) {
                    is NetworkState.OK -> {
                        it.result
                    }
                    else -> null
                }
            }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        // Sets the title and makes the back icon behave like the system back button.
        findViewById<TitleView>(R.id.title_view).titleTv.text = "续租"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClick(it) }
    }

    /**
     * DEFAULT means no card lookup has run. LIMIT_USE means the user has cards but none is usable
     * for this order. NOT_USE means the user cleared the selection.
     */
    enum class CardStatus { DEFAULT, NOCARD, NOACTICE, GOOD, LIMIT_USE, NOT_USE }

    /**
     * Marks the date as chosen before showing it, so that showDelayDate reveals the amount group.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
        dateChosen = true
        showDelayDate(date!!)
    }

    /**
     * Shows the message, then opens order index tab 0 for this merchant.
     */
    private fun returnToOrderIndex(msg: String) {
        postToast(msg)
        BookOrderIndexActivity.start(this, 0, merchantId)
    }

    /**
     * 显示提示弹窗
     */
    private fun showConfirmDialog(message: String) {
        // The dialog has an empty no-button label. Confirming opens order index tab 1.
        val dialog = CommonCustomDialog(mContext)
        dialog.setNoOnClickListener("", null)
        dialog.setTitle("提示")
        dialog.setMessage(message)
        dialog.setYesOnClickListener("确定") {
            onConfirmReturn()
        }
        dialog.show()
    }

    private fun onConfirmReturn() {
        BookOrderIndexActivity.start(
            this,
            1,
            merchantId
        )
    }

    /**
     * The start extras keys must match those read in initView. outDay is later parsed with toInt,
     * so it must be a numeric string.
     */
    companion object {
        /** The name some callers use for this companion. */
        val launcher get() = this

        fun start(activity: BaseActivity, orderId: String, outDay: String = "0", status: Int = 0, merchantId: Int = 90) {
            val intent = Intent(activity, DelayReturnActivity::class.java)
            intent.putExtra("mode", orderId)
            intent.putExtra("action", outDay)
            intent.putExtra("status", status)
            intent.putExtra("merchant_id", merchantId)
            activity.startActivity(intent)
        }
    }
}
