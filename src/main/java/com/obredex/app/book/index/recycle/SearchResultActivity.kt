/*
 * Lets the user search recyclable books by typed keyword or scanned barcode, tick results and add
 * the ticked books to the reclaim cart (书筐). initView wires paging and, in scan mode, opens the
 * scanner; a scan result, the IME search key, pull-to-refresh or load-more all call search(),
 * which fetches page firstPage. Ticking an item rebuilds checkedList and totalScore, then
 * updateSummary reflects them in the footer. addToCart posts checkedList and then calls initData2,
 * which reloads the cart count shown in tv_num_tip.
 */
package com.obredex.app.book.index.recycle

import com.obredex.network.api.*
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.SimpleTextWatcher
import com.obredex.app.book.adapter.ReclaimResultAdapter
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.reading.BarCodeActivity
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ReclaimBook
import com.obredex.event.EventBusMode
import com.obredex.manager.AppPrefs
import com.obredex.network.method.KtMethod
import com.obredex.util.DecimalUtils
import com.obredex.util.launchUI
import com.obredex.util.setVisible
import com.obredex.util.startLoginActivity
import com.obredex.util.toNetworkState
import com.obredex.util.toNetworkStateFromCall
import kotlinx.android.synthetic.main.activity_search_result.*
import kotlin.properties.Delegates
import org.simple.eventbus.Subscriber
import ru.gildor.coroutines.retrofit.awaitResult

class SearchResultActivity : BaseActivity() {
    /**
     * Used both to start BarCodeActivity and to match its result; it shares a name with the
     * onActivityResult parameter, hence the qualified reference there.
     */
    private val requestCode = 18
    /**
     * Reading it before initView assigns it throws IllegalStateException; 1 means scan-browse
     * mode, as start() documents.
     */
    private var typeInt by Delegates.notNull<Int>()
    private lateinit var mAdapter: ReclaimResultAdapter

    /**
     * Holds the trimmed text of the last IME search; search() builds its keyword parameter from
     * the edit text directly.
     */
    private var keyword = ""
    /**
     * Decimal string summed at scale 0 by calculateScore.
     */
    private var totalScore = "0"
    /**
     * Null or empty means nothing ticked; rebuilt from adapter data on each tick and set to null
     * by a new IME search.
     */
    private var checkedList: List<ReclaimBook>? = null

    // 加入书筐
    private fun addToCart() {
        // Adding needs a logged-in user; otherwise the login screen opens and nothing is sent.
        val user = AppPrefs.getUser()
        if (user == null) {
            mContext.startLoginActivity()
            return
        }

        launchUI(isShowProgress = true, message = "正在加入书筐...") {
            val params = mapOf(
                "token" to user.token,
                "user_id" to user.user_id,
                "reclaim_list" to JsonArray().apply {
                    // Each ticked book becomes {"book_reclaim_id": id, "num": "1"}; the tv_add_car
                    // handler only calls this with at least one ticked book.
                    checkedList?.forEach {
                        val item = JsonObject()
                        item.addProperty("book_reclaim_id", it.book_reclaim_id)
                        item.addProperty("num", "1")

                        add(item)
                    }
                }
            )
            when (val state = KtMethod.instance.ktApi.addReclaimCart(params).awaitResult().toNetworkStateFromCall()) {
                is NetworkState.OK -> {
                    // 加入成功后，扫码模式且未输入内容时继续扫码
                    postToast(state.msg)
                    // In scan mode with an empty field, the scanner reopens so the user can keep
                    // scanning.
                    if (typeInt == 1 && TextUtils.isEmpty(et_content.text)) BarCodeActivity.startForResult(
                        this@SearchResultActivity,
                        requestCode
                    )
                    // Reloads the cart count shown in tv_num_tip.
                    initData2()
                }
                is NetworkState.ERROR -> postToast(state.msg)
                else -> {}
            }
        }
    }

    // 获取书筐数量
    private fun loadReclaimNum() {
        launchUI {
            // An anonymous user still queries, sending empty token and user_id; any non-OK state
            // shows "0".
            val user = AppPrefs.getUser()
            val params = mapOf(
                "token" to (user?.token ?: ""),
                "user_id" to (user?.user_id ?: ""),
            )
            when (val state = KtMethod.instance.ktApi.getReclaimCartNum(params).awaitResult().toNetworkStateFromCall()) {
                is NetworkState.OK -> tv_num_tip.text = state.result.reclaim_cart_allnum
                else -> tv_num_tip.text = "0"
            }
        }
    }

    // 计算加总 total Score
    private fun calculateScore() {
        // Example: ticked scores "3" and "5" give "0"+"3" = "3", then "5"+"3" = "8"; a null score
        // counts as "0". Only books now in the adapter count, so a tick from a search whose rows
        // were replaced is dropped on the next toggle.
        totalScore = "0"
        checkedList = mAdapter.data.filter { it.isSelect }
        checkedList?.forEach {
            totalScore = DecimalUtils.addWithScale(it.score ?: "0", totalScore, 0)
        }
    }

    /**
     * 请求失败；提示信息；复原页码数参数；关闭刷新动画
     */
    private fun onLoadError(msg: String?) {
        postToast(msg)
        // Undoes the increment from onLoadMore: a failed page 3 goes back to 2, while a failed
        // page 1 stays at 1.
        firstPage--
        if (firstPage < 1) firstPage = 1
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
        // Re-enables load-more in case a previous page had marked the list complete.
        refresh_layout.resetNoMoreData()
    }

    private fun updateSummary() {
        tv_select_count.text = "已选：${checkedList?.size ?: 0}本"
        tv_score_count.text = Html.fromHtml("鸟蛋共计：<font color='#ff3b2f'>${totalScore}个</font>")
        // The add button is enabled only when at least one book is ticked.
        tv_add_car.isEnabled = (checkedList?.size ?: 0) > 0
    }

    // 搜索
    private fun search() {
        launchUI(isShowProgress = true) {
            val user = AppPrefs.getUser()
            val params = mapOf(
                "token" to (user?.token ?: ""),
                "user_id" to (user?.user_id ?: ""),
                "page" to firstPage.toString(),
                "page_size" to pageSize.toString(),
                "keyword" to et_content.text.toString()
            )
            when (val state = KtMethod.instance.ktApi.searchReclaimBooks(params).awaitResult().toNetworkStateFromCall()) {
                is NetworkState.OK -> {
                    val data = state.result
                    refresh_layout.finishRefresh()

                    // 关闭加载更多动画；设置是否已加载完成全部数据
                    if (data.size < pageSize) {
                        refresh_layout.finishLoadMoreWithNoMoreData()
                    } else {
                        refresh_layout.finishLoadMore()
                    }

                    // 筛选已选择的书籍，支持重复搜索
                    val checkedIds = arrayListOf<String>()
                    checkedList?.let { checkedBook ->
                        checkedBook.forEach { book ->
                            checkedIds.add(book.book_id)
                        }
                    }
                    val searchCheckedList = data.filter { it.book_id in checkedIds }
                    searchCheckedList.forEach {
                        it.isSelect = true
                    }

                    // Page 1 replaces the list and shows the empty message when nothing matched;
                    // later pages append and keep the list visible.
                    if (firstPage == 1) {
                        mAdapter.setNewData(data)
                        showState(data.isEmpty(), "此书未搜到，暂不回收~")
                        return@launchUI
                    }
                    showState(false, "此书未搜到，暂不回收~")
                    mAdapter.data.addAll(data)
                    mAdapter.notifyDataSetChanged()
                }
                is NetworkState.ERROR -> onLoadError(state.msg)
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_result
    override fun initExtra() {
        super.initExtra()
        iv_back.setOnClickListener { onBackPressed() }
        iv_clear.setOnClickListener { et_content.setText("") }
        et_content.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                iv_clear.setVisible((editable?.length ?: 0) > 0)
            }
        })
        // Always returns true, so the IME action is consumed even for non-search actions.
        et_content.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keyword = et_content.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    postToast("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                refresh_layout.resetNoMoreData()
                firstPage = 1
                // A typed search starts a fresh selection; the scan path keeps it so earlier ticks
                // are re-applied.
                checkedList = null
                search()
            }
            true
        }
        // position indexes mAdapter.data, which holds every page loaded so far.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.check -> {
                    // 勾选，更新底部合计数据
                    item.isSelect = !item.isSelect
                    calculateScore()
                    updateSummary()
                    mAdapter.notifyDataSetChanged()
                }
                R.id.cl_brand -> {
                    val intent = Intent(mContext, BookDetailActivity::class.java)
                    intent.putExtra("bookId", item.book_id)
                    startActivity(intent)
                }
            }
        }
        tv_add_car.setOnClickListener {
            // Guards against tapping before any tick.
            if ((checkedList?.size ?: 0) == 0) {
                postToast("请勾选后再添加！")
                return@setOnClickListener
            }
            addToCart()
        }
        tv_shukuang.setOnClickListener { ReclaimBookActivity.launch(mContext) }
    }

    override fun initView() {
        // Defaults to 0 (plain search) when the extra is absent.
        typeInt = intent.getIntExtra("status", 0)
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        mAdapter = ReclaimResultAdapter()
        recycler_view.adapter = mAdapter
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With an empty field there is nothing to reload; the refresh animation just stops
                // after 500 ms.
                if (TextUtils.isEmpty(et_content.text.toString())) {
                    refresh_layout.postDelayed({ refresh_layout.finishRefresh() }, 500L)
                    return
                }
                refresh_layout.resetNoMoreData()
                firstPage = 1
                search()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; onLoadError rolls it back on failure.
                firstPage++
                search()
            }
        })
        // Scan mode opens the scanner at once; its result arrives in onActivityResult.
        if (typeInt == 1) BarCodeActivity.startForResult(this, requestCode)
        updateSummary()
        // Starts on the empty state, prompting the user to search first.
        showState(true, "请搜索书籍后，添加到书筐~")
    }

    /**
     * Only refreshes the cart count; called after adding to the cart and on event what == 1.
     */
    override fun initData2() {
        super.initData2()
        loadReclaimNum()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled scans and results for other request codes.
        if (resultCode == Activity.RESULT_OK && requestCode == this@SearchResultActivity.requestCode) {
            val result = data?.getStringExtra("scan_result")
            et_content.setText(result)
            // Moves the cursor to the end of the scanned text, or 0 when the result is null.
            et_content.setSelection(result?.length ?: 0)
            firstPage = 1
            search()
        }
    }

    /**
     * EventBus subscriber; only what == 1 is handled, refreshing the cart count.
     */
    @Subscriber
    fun onEvent(event: EventBusMode) {
        when (event.what) {
            1 -> initData2() // 刷新书筐数量
        }
    }

    /**
     * The state view and the list are shown alternately; the message is set only when showing the
     * empty state.
     */
    private fun showState(empty: Boolean, msg: String) {
        state_view.setVisible(empty)
        refresh_layout.setVisible(!empty)
        if (empty) {
            state_view.showEmpty()
            state_view.emptyView.findViewById<TextView>(R.id.tv_empty).text = msg
        }
    }

    companion object {
        /**
         * Exposes the companion object itself as a static field.
         */
        @JvmField val launcher = this
        fun start(
            context: Context,
            ints: Int  // 1 扫码浏览
        ) {
            // The int passed in is stored under "status" and read back by initView as typeInt.
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("status", ints)
            context.startActivity(intent)
        }
    }
}
