/*
 * Shows one card's orders, filtered by a status, as a paged list with pull-to-refresh and
 * load-more. Page requests go through `loadOrders` to the view model. Results come back on two
 * observed streams: `orderResult` fills or appends the adapter, and `networkState` closes the
 * refresh and load-more indicators. Both streams share the inherited page counter. `initView` must
 * run before any load, because it reads the arguments and creates the adapter. Each time the
 * fragment becomes visible, the list reloads from page 1.
 */
package com.obredex.app.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.LazyLoadFragment
import com.obredex.app.order.adapter.BookOrderAdapter
import com.obredex.app.order.adapter.OrderDetailListener
import com.obredex.app.order.compensatebreak.CompensateForBreakActivity
import com.obredex.di.viewmode.OrderByCardVm
import com.obredex.entity.local.AllOrderMode
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderDetail
import com.obredex.util.setEmptyLayout
import kotlinx.android.synthetic.main.fragment_card_order_list.*

class CardOrderListFragment : LazyLoadFragment() {
    private lateinit var status: String
    private lateinit var cardId: String
    private lateinit var cardInfo: String
    private lateinit var mAdapter: BookOrderAdapter
    // Created on first access and scoped to this fragment, so it outlives view rebuilds for as
    // long as the fragment lives.
    private val vm: OrderByCardVm by lazy { ViewModelProviders.of(this).get(OrderByCardVm::class.java) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_card_order_list
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        super.observeViewModel()
        vm.networkState.observe(this, { t: NetworkState<*>? -> t?.let { onLoadingState(it) } })
        vm.orderResult.observe(
            this,
            { t: NetworkState<*>? -> t?.let { onOrderListState(it) } })
    }

    override fun initView() {
        super.initView()
        // Missing arguments fall back to "unfinished" for the status and an empty card id.
        status = arguments?.getString("status") ?: "unfinished"
        cardId = arguments?.getString("card_id") ?: ""
        cardInfo = arguments?.getString("card_name").toString()
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the shared page counter before requesting. If the request fails, the
                // error handlers step it back.
                setPage(pageIndex + 1)
                loadOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setPage(1)
                // Clears any earlier "no more data" state, so load-more works again after a
                // refresh.
                refreshLayout.resetNoMoreData()
                loadOrders()
            }

        })
        // The adapter must exist before `addCardHeader`, which attaches the header to it.
        mAdapter = BookOrderAdapter(mutableListOf(), 1)
        addCardHeader()
        recycler.layoutManager = LinearLayoutManager(context)
        mAdapter.bindToRecyclerView(recycler)
        mAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        mAdapter.setActionListener(object : OrderDetailListener {
            override fun onOrderDetailChanged(
                position: Int,
                item: OrderDetail
            ) {
                // Only positions 7 and 10 open the compensation screen, passing 1 and 0
                // respectively. Any other value does nothing.
                when (position) {
                    7 -> {
                        CompensateForBreakActivity.start(
                            activity as BaseActivity,
                            item.order_id,
                            1,
                            item.merchant_id
                        )
                    }
                    10 -> {
                        CompensateForBreakActivity.start(
                            activity as BaseActivity,
                            item.order_id,
                            0,
                            item.merchant_id
                        )
                    }
                }
            }
        })
    }

    private fun addCardHeader() {
        val textView = TextView(requireContext())
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.id = R.id.card_info
        textView.layoutParams = layoutParams
        // Margins are set after the params are assigned, which still works because the text view
        // holds this same params object.
        layoutParams.leftMargin = SizeUtils.dp2px(10F)
        layoutParams.topMargin = SizeUtils.dp2px(12F)
        layoutParams.rightMargin = SizeUtils.dp2px(10F)
        textView.textSize = 13f
        textView.setTextColor(resources.getColor(R.color.black_595757))
        textView.text = cardInfo
        mAdapter.addHeaderView(textView)
        // Keeps the card header visible while the empty view is showing.
        mAdapter.setHeaderAndEmpty(true)
    }


    private fun onLoadingState(it: NetworkState<*>) {
        if (it is NetworkState.LOADING) {
            // The loading dialog stays up until the state reports completion.
            progressDialog.isShowLoading(
                !it.isComplete
            )
            if (it.isComplete) {
                mAdapter.setEmptyLayout(R.layout.layout_list_empty_view, recycler)
                refresh_layout.finishRefresh()
                // A full page means more may exist. With a page size of 10 on page 2, 20 items
                // keep load-more enabled, while 15 mark the end of the data.
                if (pageIndex * pageSize == mAdapter.data.size) {
                    refresh_layout.finishLoadMore()
                } else {
                    refresh_layout.finishLoadMoreWithNoMoreData()
                }
            }
        } else if (it is NetworkState.ERROR) {
            toastText(it.msg)

            refresh_layout.finishRefresh()
            refresh_layout.finishLoadMore()
            // Rolls back the page advanced by `onLoadMore`, so the next load-more asks for the
            // same page again. Page 1 is never decremented.
            if (pageIndex > 1) {
                setPage(pageIndex - 1)
            }
        }
    }

    private fun onOrderListState(it: NetworkState<*>) {
        if (it is NetworkState.OK<*>) {
            // Page 1 replaces the list, so a refresh drops stale rows. Later pages append.
            if (pageIndex == 1) {
                mAdapter.setNewData((it.result as AllOrderMode).order_list)
            } else {
                mAdapter.addData((it.result as AllOrderMode).order_list)
            }
        } else if (it is NetworkState.ERROR) {
            toastText(it.msg)
            refresh_layout.finishRefresh()
            refresh_layout.finishLoadMore()
            if (pageIndex > 1) {
                setPage(pageIndex - 1)
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.view_book -> {
                // Only the view_book child is handled, and only the two order types below open a
                // detail screen. Other types are ignored.
                val orderDetail = mAdapter.data[i] as OrderDetail
                //图书订单
                if (orderDetail.order_type == "book_order") {
                    NewOrderDetailActivity.starter.start(
                        activity as BaseActivity,
                        orderDetail.order_type ?: "", orderDetail.order_id, "", ""
                    )
                } else if ("book_relet_order" == orderDetail.order_type) {
                    CardOrderDetailActivity.starter.start(
                        activity as BaseActivity,
                        orderDetail.order_id, orderDetail.order_type ?: "", 1
                    )
                }
            }

            else -> {

            }
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Reloads from the first page each time the fragment becomes visible.
        setPage(1)
        // Re-enables load-more in case the previous visit reached the end of the data.
        refresh_layout.resetNoMoreData()
        loadOrders()
    }

    // Uses whatever page the counter holds at call time. Results arrive through the observers, not
    // as a return value.
    protected fun loadOrders() {
        vm.getOrderByStatus(cardId, status, pageIndex, pageSize)
    }


    companion object {
        /**
         * The bundle keys must match the ones `initView` reads, or the defaults are used instead.
         */
        fun newInstance(status: String, cardId: String, cardInfo: String): CardOrderListFragment {
            return CardOrderListFragment().apply {
                val bundle = Bundle()
                bundle.putString("status", status)
                bundle.putString("card_id", cardId)
                bundle.putString("card_name", cardInfo)
                arguments = bundle
            }

        }
    }
}
