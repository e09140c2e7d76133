/*
 * Shows a paged, pull-to-refresh cart list from the injected ShopViewMode, lets the user select
 * items, change quantities and swipe to delete, and sends the selected items on to settlement.
 * Injection happens in initEvents, and the observers set up in initState react to the view model's
 * cartList, hasMore, skuZero and networkState. Every reload goes through initData2 and the shared
 * firstPage counter, which load-more, refresh, bus events and the skuZero signal each set before
 * calling it. Selection lives in each ShopOrderInfo's isSelect flag, and updateTotals recomputes
 * the sums from it after each change.
 */
package com.obredex.app.book.index.shop

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.ItemClickListener
import com.obredex.app.book.index.shop.adapter.CartProductAdapter
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.event.EventBusMode
import com.obredex.manager.ActivityStack
import com.obredex.util.BigDecimalUtil
import com.obredex.util.setEmptyLayout
import com.obredex.util.isLogin
import com.obredex.util.setVisible
import com.obredex.util.startLoginActivity
import com.obredex.util.toNumberString
import com.obredex.widget.dialog.TipsDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_cart_product.*
import org.simple.eventbus.Subscriber

class CartProductActivity : BaseActivity(), ItemClickListener<ShopOrderInfo> {

    /**
     * launcher exposes the companion object itself as a static field; start opens this screen with
     * no extras.
     */
    companion object Launcher {
        @JvmField val launcher = this
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, CartProductActivity::class.java))
        }
    }

    /**
     * Created in initView, so it must exist before observers or click handlers read it.
     */
    private lateinit var adapter: CartProductAdapter

    /**
     * Filled by the component built in initEvents; reading it before that throws, as with any
     * unset lateinit.
     */
    @Inject
    lateinit var vm: ShopViewMode

    override fun getLayoutId(): Int = R.layout.activity_cart_product

    /**
     * Requests the page held in firstPage; callers set firstPage first, and this method never
     * changes it.
     */
    override fun initData2() {
        super.initData2()
        vm.loadCartProduct(firstPage)
    }

    override fun initView() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) { //上拉加载更多
                // Moves to the next page, e.g. from 1 to 2; if that request fails with code 18,
                // the error observer steps it back.
                firstPage++
                initData2()

            }

            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                // Restarts from page 1 and clears the no-more-data footer so load-more works again
                // after a full refresh.
                firstPage = 1
                refresh_layout.resetNoMoreData()
                initData2()
            }

        })
        rv_list.run {
            this.layoutManager = LinearLayoutManager(activityContext)
            this@CartProductActivity.adapter = CartProductAdapter()
            // Each row gets a single right-side delete item whose width comes from the dp_64
            // dimension.
            setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
                val width = this@CartProductActivity.resources.getDimensionPixelSize(R.dimen.dp_64)
                val item = SwipeMenuItem(activityContext)
                    .setBackground(R.color.selector_common_btn) // 设置背景。
                    .setTextColor(Color.WHITE)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(Color.WHITE)
                rightMenu.addMenuItem(item)
            }
            setSwipeMenuItemClickListener {
                it.closeMenu()
                // The adapter position indexes adapter.data directly, so the swiped row maps to
                // its cart entry.
                val position = it.adapterPosition
                val info = this@CartProductActivity.adapter.data[position]
                confirmDelete(info)
            }
        }
        adapter.apply {
            bindToRecyclerView(rv_list)
            this.setClickListener(this@CartProductActivity)
        }
    }


    override fun onItemClick(view: View?, t: ShopOrderInfo) {
        when (view?.id) {
            R.id.cb_select -> {
                // The header checkbox is checked only when the selected count equals the number of
                // items whose product_status is "yes" and is not zero; e.g. 2 selected out of 3
                // such items leaves it unchecked.
                val checkSize = adapter.data.filter { it.isSelect }.size
                cb_select.isChecked = checkSize == (adapter.data.filter { "yes" == it.product_status }.size) && checkSize != 0
                updateTotals()
            }
            R.id.tv_add_cart -> {
                vm.addCartProduct(t.product_id, t.sku_info.id ?: "", "1")

            }
            R.id.iv_delete -> {
                // Lowering a quantity of 1 would empty the line, so that case goes through the
                // delete confirmation; otherwise one unit is removed.
                if (t.num.toInt() == 1) {
                    confirmDelete(t)
                } else {
                    vm.deleteCartProduct(t.product_id, t.sku_info.id ?: "", "1")
                }
            }
            else -> {
                ShopProductDetailActivity.start(this, 1, t.product_id)
            }
        }
    }

    /**
     * Left empty; this screen handles taps through the overload that takes a view.
     */
    override fun onItemClick(t: ShopOrderInfo?) {
    }

    override fun initEvents() {
        super.initEvents()
        ShopComponentImpl.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectCartProductActivity(this)
    }

    /**
     * The empty view's tv_cancel closes any ShopProductDetailActivity in the stack and then leaves
     * this screen.
     */
    override fun setEmptyView() {
        adapter.setEmptyLayout(R.layout.common_empty_view_no_top, rv_list, {
            val textView = it.findViewById<TextView>(R.id.tv_cancel)
            textView.setOnClickListener {
                ActivityStack.getInstance().finishActivity(ShopProductDetailActivity::class.java)
                onBackPressed()
            }
        })
    }


    @Subscriber
    fun onEvent(evt: EventBusMode) {
        // Event 1 reloads from the first page, event 3 closes this screen, and other codes are
        // ignored.
        when (evt.what) {
            1 -> {
                firstPage = 1
                initData2()
            }
            3 -> {
                onBackPressed()
            }
        }
    }

    override fun initState() {
        super.initState()
        vm.cartList.observe(this) {
            // Selected items are gathered before the list is replaced, so the new data can keep
            // those selections by sku id.
            val selectList = arrayListOf<ShopOrderInfo>()
            adapter.data.forEach { info ->
                if (info.isSelect) {
                    selectList.add(info)
                }
            }
            // keep the previous selection on the reloaded items with the same sku
            selectList.forEach { info ->
                it?.find { newInfo -> info.sku_info.id == newInfo.sku_info.id }?.isSelect = true
            }
            adapter.setNewData(it)
            // The header checkbox is cleared on each reload, while updateTotals still recomputes
            // the sums from the restored selections.
            cb_select.isChecked = false
            updateTotals()
        }
        // A true value means more pages remain; any other value, null included, shows the
        // no-more-data state.
        vm.hasMore.observe(this) {
            refresh_layout.finishRefresh()
            if (it == true) refresh_layout.finishLoadMore() else refresh_layout.finishLoadMoreWithNoMoreData()
        }
        // Any skuZero emission triggers a full reload from page 1.
        vm.skuZero.observe(this) {
            refresh_layout.resetNoMoreData()
            firstPage = 1
            initData2()
        }
        vm.networkState.observe(this) { state ->
            when (state) {
                is NetworkState.LOADING -> {
                    // A single LOADING state either opens or closes the progress dialog, depending
                    // on isComplete, and the empty view is attached each time.
                    if (state.isComplete) progressDialog.dismissLoading() else progressDialog.show(state.msg)
                    setEmptyView()
                }
                is NetworkState.ERROR -> {
                    postToast(state.msg)
                    when (state.code) {
                        18 -> {
                            // For code 18 the page counter steps back but never below 1, and both
                            // the refresh and load-more indicators are stopped.
                            firstPage--
                            if (firstPage < 1) firstPage = 1
                            refresh_layout.finishLoadMore()
                            refresh_layout.finishRefresh()
                            refresh_layout.resetNoMoreData()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun initExtra() {
        super.initExtra()
        cb_select.setOnClickListener {
            // Only items whose product_status is "yes" follow the header checkbox; the others keep
            // their current flag.
            adapter.data.filter { "yes" == it.product_status }.forEach {
                it.isSelect = cb_select.isChecked
            }
            adapter.notifyDataSetChanged()
            updateTotals()
        }
        tv_settle.setOnClickListener {
            val settleList = arrayListOf<ShopOrderInfo>()
            adapter.data.forEach {
                // Each item's freight is reset to "0" before settlement, whether it is selected or
                // not.
                it.freight = "0"
                if (it.isSelect) {
                    settleList.add(it)
                }
            }
            // The empty-selection check comes before the login check, so a logged-out user with
            // nothing selected only sees the toast.
            if (settleList.isEmpty()) {
                postToast("请选择购买商品")
                return@setOnClickListener
            }
            if (!isLogin()) {
                startLoginActivity()
                return@setOnClickListener
            }
            ShopSettlementActivity.start(mActivity, settleList, "score")
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "购物车"
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }
    }

    /**
     * Sums price times num and score times num from sku_info over the selected items, using
     * BigDecimalUtil on strings; e.g. two items at price 5 with num 2 and 3 give a total of 25.
     */
    private fun updateTotals() {
        val checkedList = adapter.data.filter { it.isSelect }
        var num = "0"
        var pintGoldNum = "0"
        checkedList.forEach {
            num = BigDecimalUtil.add(
                num,
                BigDecimalUtil.mul(it.sku_info.price, it.sku_info.num)
            )
            pintGoldNum = BigDecimalUtil.add(
                pintGoldNum,
                BigDecimalUtil.mul(it.sku_info.score, it.sku_info.num),
                BigDecimalUtil.DEF_DIV_ZERO
            )
        }
        // The amount line is hidden when the price total is zero, e.g. when nothing is selected;
        // the score line stays visible.
        val boolean = num.toDouble() != 0.0
        tv_amount.setVisible(boolean)
        tv_amount.text = Html.fromHtml("合计：<font color='#ec3434'>${resources.getString(R.string.money_symbol)}${num.toNumberString()}</font>")
        tv_use_egg.text = Html.fromHtml("鸟蛋：<font color='#ec3434'>${pintGoldNum}</font>")
    }
    private fun confirmDelete(info: ShopOrderInfo){
        // Deletion runs only after the user confirms, and it removes the item's full num rather
        // than one unit.
        TipsDialog(activityContext).run {
            setTips("确定要删除该商品么?")
            show()
            setOnSureListener {
                vm.deleteCartProduct(info.product_id, info.sku_info.id ?: "", info.num)
            }
        }
    }
}
