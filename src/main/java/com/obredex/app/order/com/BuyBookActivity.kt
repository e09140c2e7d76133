/*
 * Lists the books of one order, identified by the "mode" extra, so the user can tick books not yet
 * purchased and buy them out, with the running total and count shown at the bottom. initData2
 * starts two requests: the order detail, which comes back through the bookOrderInfo LiveData
 * observed in initState, and the purchase reduction, which comes back in an ApiRepository callback
 * that sets reduceMoney and backScore. The observer, the click handlers and updateCount all share
 * selectList, canSelectList, reduceMoney and backScore, and they keep the all-select checkbox and
 * tv_all_buy in step with them. The chosen books, or a single book, are then passed on to
 * PayBookActivity.
 */
package com.obredex.app.order.com

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.order.PayBookActivity
import com.obredex.app.order.adapter.BookSelectDelegateAdapter
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.network.ApiRepository
import com.obredex.util.DecimalUtils
import com.obredex.util.SpannableUtils
import kotlinx.android.synthetic.main.activity_order_buy_books.*
import javax.inject.Inject

class BuyBookActivity : BaseActivity() {
    /**
     * Order identifier taken from the "mode" extra. It is sent to getOrderDetail and
     * fetchPurchaseReduce and passed on to PayBookActivity.
     */
    private var mode: String = ""
    private lateinit var buyBookAdapter: BookSelectDelegateAdapter

    @Inject
    lateinit var mineViewMode: MineViewMode
    /**
     * Falls back to 90 here and as the intent default in initView. It is passed on to the detail
     * and pay screens.
     */
    private var merchantId: Int = 90
    /**
     * At first it holds the books passed in "list", which are only used to pre-mark matching rows.
     * After each updateCount it holds the currently ticked, unpurchased books.
     */
    private var selectList = arrayListOf<BookItemBean>()
    /**
     * Unpurchased books of the current order. When selectList is as large as this list, every
     * selectable book is ticked.
     */
    private var canSelectList = arrayListOf<BookItemBean>()

    override fun getLayoutId(): Int = R.layout.activity_order_buy_books

    override fun initView() {
        // The total and count start at zero until the order data arrives.
        tv_info.text = SpannableUtils.styleText("", "0.00", 0f, R.color.text_FF5527)
        tv_package.text = SpannableUtils.styleText("", "0", 0f, R.color.text_FF5527)
        // Every launcher in the companion puts "mode", so the non-null assertion holds for
        // launches made through them.
        mode = intent.getStringExtra("mode")!!
        merchantId = intent.getIntExtra("merchant_id", 90)
        // Only startClearTop and startWithList add "list". With startActivity selectList stays
        // empty and no row is pre-marked.
        if (intent.hasExtra("list")) {
            selectList = intent.getParcelableArrayListExtra("list")!!
        }
        buyBookAdapter = BookSelectDelegateAdapter(mContext, listOf())
        val virtualLayoutManager = VirtualLayoutManager(this)
        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        delegateAdapter.addAdapter(buyBookAdapter)
        rv_list.layoutManager = virtualLayoutManager
        rv_list.adapter = delegateAdapter
        // Pull-to-refresh calls initData2 again, which re-requests both the order detail and the
        // reduction.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener { initData2() }
    }

    override fun initEvents() {
        super.initEvents()
        DaggerActivityComponent.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .inject(this)
    }

    override fun initState() {
        super.initState()
        mineViewMode.bookOrderInfo.observe(this) {
            // Rows are matched by book_id. If "list" held ids 3 and 7 and the order returns ids 3,
            // 5 and 7, rows 3 and 7 start ticked.
            selectList.forEach { list ->
                it?.books?.forEach { it1 ->
                    if (list.book_id == it1.book_id) {
                        it1.isSelect = true
                    }
                }
            }
            buyBookAdapter.books = it?.books ?: listOf()
            buyBookAdapter.notifyDataSetChanged()
            // Rebuilt on each emission, because a refresh can change which books are already
            // purchased.
            canSelectList.clear()
            canSelectList.addAll(buyBookAdapter.books.filter { it.is_purchased == "0" })
            updateCount()
            // Stays unchecked when nothing is selected, even if the order has no selectable books.
            cb_checkbox.isChecked =
                selectList.size != 0 && selectList.size == canSelectList.size
            // The whole-order reduction is offered only when every selectable book is ticked and
            // the reduction is positive.
            tv_all_buy.visibility =
                if (cb_checkbox.isChecked && reduceMoney.toDouble() > 0) View.VISIBLE else View.GONE

        }
        mineViewMode.networkState.observe(this) {
            when (it) {
                is NetworkState.LOADING -> {
                    // The dialog stays up until the request reports complete, and only then does
                    // the pull-to-refresh animation stop.
                    progressDialog.isShowLoading(!it.isComplete)
                    if (it.isComplete) {
                        refresh_layout.finishRefresh()
                    }
                }
                is NetworkState.ERROR -> {
                    postToast(it.msg)
                }
                else -> {}
            }
        }
    }

    @SuppressLint("")
    override fun initData2() {
        super.initData2()
        // The two requests may finish in either order, so both this callback and the observer
        // recompute tv_all_buy from the values they find at that moment.
        mineViewMode.getOrderDetail(mode)
        ApiRepository.getInstance().fetchPurchaseReduce(mActivity, mode) {
            reduceMoney = it.reduce_money
            backScore = it.back_score
            tv_all_buy_tip.visibility = if (backScore.toDouble() > 0 || reduceMoney.toDouble() > 0)
                View.VISIBLE
            else View.GONE
            // A positive back score takes precedence over the reduction amount in the tip text.
            tv_all_buy_tip.text =
                if (backScore.toDouble() > 0)
                    "$backScore"
                else "${reduceMoney}元"
            tv_all_buy.visibility =
                if (reduceMoney.toDouble() > 0 && cb_checkbox.isChecked) View.VISIBLE else View.GONE
            tv_all_buy.text =
                SpannableUtils.styleText("$reduceMoney", reduceMoney, 0f, R.color.text_FF5527)

        }
    }

    private var reduceMoney: String = ""
    private var backScore: String = "0"
    override fun initExtra() {
        super.initExtra()
        // Sets isSelect on every row, including purchased ones. updateCount filters purchased rows
        // out, so they never add to the total.
        cb_checkbox.setOnClickListener {
            buyBookAdapter.books.forEach { books -> books.isSelect = cb_checkbox.isChecked }
            buyBookAdapter.notifyDataSetChanged()
            updateCount()
            tv_all_buy.visibility =
                if (cb_checkbox.isChecked && reduceMoney.toDouble() > 0) View.VISIBLE else View.GONE
        }
        tv_buy_plan.setOnClickListener {
            if (selectList.isEmpty()) {
                postToast("请选择买断的书本")
                return@setOnClickListener
            }
            // The reduction is passed only when tv_all_buy is visible, and the back score only
            // when every selectable book is ticked.
            PayBookActivity.launcher.start(
                mActivity,
                mode,
                selectList,
                merchantId,
                tv_all_buy.visibility == View.VISIBLE,
                if (tv_all_buy.visibility == View.VISIBLE) reduceMoney else "0.00",
                if (cb_checkbox.isChecked) backScore else "0"
            )
        }

        // position indexes buyBookAdapter.books, the list the observer last set.
        buyBookAdapter.setListener { view, position ->
            when (view.id) {
                R.id.tv_detail -> {
                    BookDetailActivity.start(
                        mContext,
                        buyBookAdapter.books[position].book_id,
                        merchantId
                    )
                }
                // Recounts from the rows' isSelect flags after a single row checkbox is clicked,
                // then updates the all-select state.
                R.id.cbx -> {
                    updateCount()
                    cb_checkbox.isChecked =
                        selectList.size != 0 && selectList.size == canSelectList.size
                    tv_all_buy.visibility =
                        if (cb_checkbox.isChecked && reduceMoney.toDouble() > 0) View.VISIBLE else View.GONE
                }
                // Buys just this one row straight away, without the back score argument that
                // tv_buy_plan passes.
                R.id.tv_select -> {
                    PayBookActivity.launcher.start(
                        mActivity,
                        mode,
                        arrayListOf(buyBookAdapter.books[position]),
                        merchantId,
                        tv_all_buy.visibility == View.VISIBLE,
                        if (tv_all_buy.visibility == View.VISIBLE) reduceMoney else ""

                    )
                }
            }
        }
    }

    //重新统计选中的书本数量及金额
    private fun updateCount() {
        // Example: ticked prices "12.50" and "7.50" sum to "20.00". If these are all the
        // selectable books and reduceMoney is "5", the total becomes "15.00". If only one is
        // ticked, nothing is subtracted and the total is "12.50".
        selectList.clear()
        selectList.addAll((buyBookAdapter.books.filter { it.isSelect && it.is_purchased == "0" }))
        var count = "0"
        selectList.forEach { book ->
            count = DecimalUtils.addStrings(book.price, count)
        }
        count = DecimalUtils.subtractTwoDecimals(
            count, if (selectList.size != 0 && selectList.size == canSelectList.size) reduceMoney else "0"
        )
        // Stops a reduction larger than the sum from showing a negative total.
        if (count.toDouble() <= 0) {
            count = "0"
        }
        tv_info.text = SpannableUtils.styleText("$count", count, 0f, R.color.text_FF5527)
        tv_package.text =
            SpannableUtils.styleText("${selectList.size}", "${selectList.size}", 0f, R.color.text_FF5527)
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = ""
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }
    }
    companion object{
        /** Other names callers use: Launcher (this companion), launchOrder / launchOnBack (= startClearTop),
         *  start (= startActivity). */
        val Launcher get() = this
        /**
         * launchOrder and launchOnBack both open the screen with the preselected list and the
         * clear-top flag.
         */
        fun launchOrder(activity: BaseActivity, orderId: String, list: List<BookItemBean>, merchant_id: Int) = startClearTop(activity, orderId, list, merchant_id)
        fun launchOnBack(activity: BaseActivity, orderId: String, list: List<BookItemBean>, merchant_id: Int) = startClearTop(activity, orderId, list, merchant_id)
        fun start(activity: BaseActivity, orderId: String, merchant_id: Int) = startActivity(activity, orderId, merchant_id)

        /**
         * 以 FLAG_ACTIVITY_CLEAR_TOP 方式打开
         */
        fun startClearTop(activity: BaseActivity, orderId: String, list: List<BookItemBean>, merchant_id: Int) {
            val intent = Intent(activity, BuyBookActivity::class.java)
            intent.putExtra("mode", orderId)
            // The cast requires callers to pass an ArrayList, because the extra is written as a
            // parcelable ArrayList.
            intent.putParcelableArrayListExtra("list", list as java.util.ArrayList<out Parcelable>)
            // If a BuyBookActivity is already in the task, the activities above it are closed and
            // that instance receives the intent.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("merchant_id", merchant_id)
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            activity.startActivity(intent)
        }

        /**
         * Passes no "list", so no row starts ticked.
         */
        fun startActivity(activity: BaseActivity, orderId: String, merchant_id: Int) {
            val intent = Intent(activity, BuyBookActivity::class.java)
            intent.putExtra("mode", orderId)
            intent.putExtra("merchant_id", merchant_id)
            activity.startActivity(intent)
        }

        /**
         * Same extras as startClearTop, but without the clear-top flag or the slide animation.
         */
        fun startWithList(activity: BaseActivity, orderId: String, list: List<BookItemBean>, merchant_id: Int) {
            val intent = Intent(activity, BuyBookActivity::class.java)
            intent.putExtra("mode", orderId)
            intent.putParcelableArrayListExtra("list", list as java.util.ArrayList<out Parcelable>)
            intent.putExtra("merchant_id", merchant_id)
            activity.startActivity(intent)
        }
    }

}
