/*
 * Shows a paged list of orders that can be invoiced, lets the user select orders across page
 * loads, and passes the chosen orders to ApplyInvoiceActivity. The injected view model holds two
 * lists: canUseOrders, whose isChecked flags hold the selection, and pagedCanUseOrders, which the
 * adapter displays. getCheckList copies the checked canUseOrders items into dataList, and dataList
 * drives the total line, the select-all box and the submit button. Injection in initData3 has to
 * happen before initExtra and later callbacks use viewMode. Each load sets submitSuccess
 * afterwards, so the refresh layout stops its spinner.
 */
package com.obredex.app.person.invoicemanagement

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.BaseFragment
import com.obredex.app.order.CardOrderDetailActivity
import com.obredex.app.order.NewOrderDetailActivity
import com.obredex.app.order.ScoreProductOrderActivity
import com.obredex.app.person.adapter.InvoiceOrderAdapter
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.InvoiceViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.CanInvoiceMode
import com.obredex.entity.local.KpInvoiceMode
import com.obredex.entity.local.NetworkState
import com.obredex.util.DecimalUtils
import com.obredex.util.launchUI
import com.obredex.util.setVisible
import javax.inject.Inject

class InvoiceOrderFragment : BaseFragment() {
    @Inject
    lateinit var viewMode: InvoiceViewMode
    private lateinit var mAdapter: InvoiceOrderAdapter
    private val SIZE = "size"
    private val AMOUNT = "amount"
    /**
     * Snapshot of the checked orders. getCheckList clears and refills it, so it never carries
     * entries from an earlier snapshot.
     */
    private var dataList = mutableListOf<CanInvoiceMode>()

    companion object {
        fun newInstance(): InvoiceOrderFragment = InvoiceOrderFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_invoice_order

    override fun initData3() {
        super.initData3()
        DaggerActivityComponent.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectInvoiceOrderFragment(this)
    }

    override fun initExtra() {
        super.initExtra()

        viewMode.run {
            submitSuccess.observe(this@InvoiceOrderFragment) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                // When hasMore is not true the footer switches to no-more-data, and further
                // load-more gestures stop firing.
                if (viewMode.hasMore.value == true) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
                }
            }

            // synchDataList runs before setNewData so the check flags are already set when rows
            // bind. The footer controls are hidden while the list is empty, and the host activity
            // is cast to InvoiceManagementActivity.
            pagedCanUseOrders.observe(this@InvoiceOrderFragment) {
                synchDataList(it)
                mAdapter.setNewData(it)
                setResult()
                setVisible(requireView().findViewById<View>(R.id.tv_order_info), mAdapter.data.size > 0)
                setVisible(requireView().findViewById<View>(R.id.view_line), mAdapter.data.size > 0)
                setVisible(requireView().findViewById<View>(R.id.view_bottom), mAdapter.data.size > 0)
                setVisible(requireView().findViewById<View>(R.id.cb_checkbox), mAdapter.data.size > 0)
                setVisible(requireView().findViewById<View>(R.id.tv_ok), mAdapter.data.size > 0)
                (activity as InvoiceManagementActivity).setInvoicedLoading(mAdapter.data.size > 0)
            }

            errorState.observe(this@InvoiceOrderFragment) {
                if (it != null) {
                    when (it) {
                        is NetworkState.ERROR -> {
                            //请求失败时回退页码
                            if (it.code != 0) {
                                // A failed request moves the page back, but only for a nonzero
                                // code and never below 1. For example, if loading page 3 fails,
                                // page returns to 2 and the next load-more asks for 3 again.
                                if (page > 1) page--
                            }
                            showToast(it.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_order_info).text =
            Html.fromHtml("<font color='#ec3434'>0</font>个订单，共<font color='#ec3434'>0.00</font>元")
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    // The page is advanced before the request. The errorState observer undoes this
                    // step on failure.
                    page += 1
                    loadAllOrders()
                }

                override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    // A refresh restarts at page 1 and goes through initAfterView, so the full set
                    // is fetched again as well.
                    page = 1
                    initAfterView()
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(hostContext)
        mAdapter = InvoiceOrderAdapter()
        mAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_list))
        mAdapter.setEmptyView(R.layout.layout_empty, requireView().findViewById<ViewGroup>(R.id.rv_list))
        // The callback receives an adapter position. The flag is copied to the item in
        // canUseOrders with the same order_id, because the selection is read from that list and
        // not from the adapter.
        mAdapter.setSelectListener {
            val list = viewMode.canUseOrders.value
            list?.firstOrNull { it1 -> it1.order_id == mAdapter.data[it].order_id }?.apply {
                isChecked = mAdapter.data[it].isChecked
            }
            getCheckList()
            setResult()
        }

        mAdapter.setClickListener {
            val item = mAdapter.data[it]
            // The order_type string picks the detail screen. Types not listed here do nothing on
            // click.
            when (item.order_type) {
                //新租赁
                "lease_product_relet", "lease", "lease_product_purchase" -> {
                    NewOrderDetailActivity.start(
                        hostActivity as BaseActivity,
                        type = "book_order",
                        orderId = item.order_id
                    )
                }
                //卡券购买
                "card" -> {
                    CardOrderDetailActivity.start(
                        hostActivity as BaseActivity,
                        item.order_id,
                        "card_order"
                    )
                }
                //书籍续租
                "lease_relet" -> {
                    CardOrderDetailActivity.start(
                        hostActivity as BaseActivity,
                        item.order_id,
                        "book_relet_order"
                    )
                }
                //书籍购买
                "purchase" -> {
                    CardOrderDetailActivity.start(
                        hostActivity as BaseActivity,
                        item.order_id,
                        "book_purchase_order"
                    )
                }
                //积分商品订单
                "product" -> {
                    ScoreProductOrderActivity.start(
                        hostActivity as BaseActivity,
                        item.order_id
                    )
                }
                //租赁商品订单
                "lease_product" -> {
                    showToast("暂不支持")
                }
            }
        }
    }

    /**
     * First snapshots the current selection into dataList. It then clears every incoming item,
     * marks the items whose order_id also appears in canUseOrders as selectable, and rechecks
     * those found in dataList. For example, if order A was checked and a reload returns A again, A
     * stays checked. Items missing from canUseOrders keep the isCanSelect value they arrived with.
     */
    private fun synchDataList(list: List<CanInvoiceMode>?) {
        getCheckList()
        //将选中集合的状态同步到新加载的数据中
        list?.forEach {
            it.isChecked = false
            viewMode.canUseOrders.value?.forEach { it1 ->
                if (it.order_id == it1.order_id) {
                    it.isCanSelect = 1
                }
            }
        }
        dataList.forEach {
            list?.forEach { it1 ->
                if (it.order_id == it1.order_id) {
                    it1.isChecked = true
                }
            }
        }
    }

    fun reload() {
        initAfterView()
    }


    override fun initAfterView() {
        super.initAfterView()
        // These steps run in order: the full order set is requested before the page, and
        // submitSuccess then ends the refresh animation and sets the footer state.
        launchUI {
            progressDialog.isShowLoading(true)
            viewMode.getCanUseOrder()
            viewMode.getCanUseOrderList(page, pageSize, "can_invoice")
            viewMode.submitSuccess.value = true
            progressDialog.isShowLoading(false)
        }
    }

    private fun loadAllOrders() {
        launchUI {
            viewMode.getCanUseOrderList(page, pageSize, "can_invoice")
            viewMode.submitSuccess.value = true
        }
    }

    override fun initState() {
        super.initState()
        // The displayed rows change only when isCanSelect is 1, but every canUseOrders item is
        // set. As a result, the selection can include orders that no loaded page shows yet.
        requireView().findViewById<CheckBox>(R.id.cb_checkbox)
            .setOnClickListener {
                val list = mutableListOf<CanInvoiceMode>()
                mAdapter.data.forEach {
                    if (it.isCanSelect == 1)
                        list.add(it)
                }
                list.forEach {
                    it.isChecked = requireView().findViewById<CheckBox>(R.id.cb_checkbox).isChecked
                }
                viewMode.canUseOrders.value?.forEach {
                    it.isChecked = requireView().findViewById<CheckBox>(R.id.cb_checkbox).isChecked
                }
                mAdapter.notifyDataSetChanged()
                getCheckList()
                val map = getResult()
                requireView().findViewById<TextView>(R.id.tv_order_info).text =
                    Html.fromHtml("<font color='#ec3434'>${map[SIZE]}</font>个订单，共<font color='#ec3434'>${map[AMOUNT]}</font>元")
            }
        requireView().findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // Submitting needs at least one checked order.
            if (dataList.size == 0) {
                showToast("请选择需要开票的订单")
                return@setOnClickListener
            }
            //组装开票订单
            val list = mutableListOf<KpInvoiceMode>()
            dataList.forEach {
                list.add(KpInvoiceMode(it.order_type, it.order_id, it.order_sn, it.kp_amount))
            }
            ApplyInvoiceActivity.start(
                hostActivity as BaseActivity,
                list, false
            )
        }
    }

    private fun getCheckList() {
        // If canUseOrders is null, the selection is empty.
        val list = viewMode.canUseOrders.value?.filter { it.isChecked } ?: mutableListOf()
        dataList.clear()
        dataList.addAll(list)
    }

    private fun getResult(): Map<String, String> {
        val map = hashMapOf<String, String>()
        // Amounts are added as strings through DecimalUtils, starting from "0". With no selection
        // the amount is "0", not the "0.00" that initView shows.
        var sum = "0"
        dataList.forEach {
            sum = DecimalUtils.addStrings(sum, it.kp_amount).toString()
        }
        map[SIZE] = dataList.size.toString()
        map[AMOUNT] = sum
        return map
    }

    private fun setResult() {
        val map = getResult()
        requireView().findViewById<TextView>(R.id.tv_order_info).text =
            Html.fromHtml("<font color='#ec3434'>${map[SIZE]}</font>个订单，共<font color='#ec3434'>${map[AMOUNT]}</font>元")
        // The box is checked only when the selected count equals the number of displayed rows and
        // there is at least one row. For example, 5 selected with 5 rows checks it. Because the
        // count comes from canUseOrders, orders that are selected but not displayed can make these
        // numbers differ.
        requireView().findViewById<CheckBox>(R.id.cb_checkbox).isChecked =
            map[SIZE]?.toInt() == mAdapter.data.size && mAdapter.data.size != 0
    }
}
