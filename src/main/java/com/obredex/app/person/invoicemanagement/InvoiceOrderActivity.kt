/*
 * Shows a list of orders that can be invoiced, lets the user tick them one by one or all at once,
 * and hands the chosen ones to ApplyInvoiceActivity as KpInvoiceMode items. Rows arrive through
 * the view model's pagedCanUseOrders LiveData, and each batch is marked against selectedOrders,
 * which can be seeded from the "mode" extra on create or on a new intent. The checked state lives
 * on the view model's canUseOrders entries; rebuildSelectedList copies the checked ones into
 * selectedOrders, and showOrderBg turns that list into the count, amount and select-all state.
 * viewMode is injected in initEvents, so that must have run before initState and initData2 touch
 * it.
 */
package com.obredex.app.person.invoicemanagement

import android.content.Intent
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.CardOrderDetailActivity
import com.obredex.app.order.NewOrderDetailActivity
import com.obredex.app.order.ScoreProductOrderActivity
import com.obredex.app.person.adapter.InvoiceOrderAdapter
import com.obredex.di.viewmode.InvoiceViewMode
import com.obredex.di.viewmode.ViewModeModule
import com.obredex.entity.local.CanInvoiceMode
import com.obredex.entity.local.KpInvoiceMode
import com.obredex.entity.local.NetworkState
import com.obredex.di.component.DaggerViewModeComponent
import com.obredex.util.DecimalUtils
import com.obredex.util.launchUI
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_invoice_order_list.*

class InvoiceOrderActivity : BaseActivity() {
    // Set in initView; onNewIntent reads mAdapter.data, so it depends on initView having run
    // first.
    private lateinit var mAdapter: InvoiceOrderAdapter
    @Inject
    lateinit var viewMode: InvoiceViewMode

    //选择的订单
    private var selectedOrders = mutableListOf<CanInvoiceMode>()

    // Map keys shared only between buildOrderSummary and the two places that render its result.
    private val sizeKey = "size"

    private val amountKey = "amount"


    companion object {
        /**
         * data is cast to ArrayList, so callers must pass an ArrayList or the cast throws.
         */
        fun start(activity: BaseActivity, data: MutableList<KpInvoiceMode>) {
            val intent = Intent(activity, InvoiceOrderActivity::class.java)
            intent.putParcelableArrayListExtra("mode", data as ArrayList<out Parcelable?>)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_invoice_order_list

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.getTitleTv().text = "订单列表"
        title_view.getLeftBackImageTv().setOnClickListener {
            onBackPressed()
        }
    }

    override fun initView() {


        // Zero count and amount until the first load calls showOrderBg.
        tv_order_info.text =
            Html.fromHtml("<font color='#ec3434'>0</font>个订单，共<font color='#ec3434'>0.00</font>元")

        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and goes through initData2, which also reloads
                // canUseOrders, unlike load-more.
                page = 1
                initData2()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page moves ahead before the fetch; onNetworkStateChanged steps it back if that
                // fetch fails.
                page++
                reloadOrders()
            }
        })


        rv_list.layoutManager = LinearLayoutManager(activityContext)
        mAdapter = InvoiceOrderAdapter()
        mAdapter.bindToRecyclerView(rv_list)
        mAdapter.setEmptyView(R.layout.view_empty)
        mAdapter.setSelectListener {
            onItemChecked(it)

        }
        mAdapter.setClickListener {
            onItemClicked(it)
        }
        // Only order_id is used for matching later; the other copied fields feed the amount sum
        // and the KpInvoiceMode list built on submit.
        if (intent.hasExtra("mode")) {
            selectedOrders = intent.getParcelableArrayListExtra<KpInvoiceMode>("mode")!!.map { CanInvoiceMode(order_id = it.order_id, order_sn = it.order_sn, kp_amount = it.kp_amount, order_type = it.order_type) }.toMutableList()
        }

    }

    override fun initEvents() {
        super.initEvents()
        DaggerViewModeComponent.builder().viewModeModule(ViewModeModule(this)).build().inject(this)
    }


    override fun initExtra() {
        super.initExtra()
        cb_checkbox.setOnClickListener {
            onSelectAllClicked(it)
        }
        tv_ok.setOnClickListener {
            onSubmitInvoiceClicked(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.hasExtra("mode")) {
                selectedOrders = intent.getParcelableArrayListExtra<KpInvoiceMode>("mode")!!.map { CanInvoiceMode(order_id = it.order_id, order_sn = it.order_sn, kp_amount = it.kp_amount, order_type = it.order_type) }.toMutableList()
                // Re-marks the rows already shown against the new selection and rebinds the same
                // list so the adapter redraws the ticks.
                updateSelection(mAdapter.data)
                mAdapter.setNewData(mAdapter.data)
                showOrderBg()
            }
        }
    }

    override fun initState() {
        super.initState()
        viewMode.submitSuccess.observe(this) {
            onRefreshFinished(it)
        }
        viewMode.pagedCanUseOrders.observe(this) {
            onOrdersLoaded(it)
        }
        viewMode.errorState.observe(this) {
            onNetworkStateChanged(it)
        }
    }

    // getCanUseOrder runs before the page fetch, so canUseOrders is in place when
    // pagedCanUseOrders triggers updateSelection; setting submitSuccess ends the refresh or
    // load-more indicator through onRefreshFinished.
    override fun initData2() {
        super.initData2()
        launchUI {
            loadingView.isShowLoading(true)
            viewMode.getCanUseOrder()
            viewMode.getCanUseOrderList(page, pageSize)
            viewMode.submitSuccess.value = true
            loadingView.isShowLoading(false)
        }
    }

    // Fetches only the requested page, without reloading canUseOrders or showing the loading view.
    private fun reloadOrders() {
        launchUI {
            viewMode.getCanUseOrderList(page, pageSize)
            viewMode.submitSuccess.value = true
        }
    }

    private fun onRefreshFinished(success: Boolean?) {
        refresh_layout.finishRefresh()
        // A null hasMore counts as no more data.
        val hasMore = viewMode.hasMore.value == true
        if (hasMore) {
            refresh_layout.finishLoadMore()
        } else {
            refresh_layout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onOrdersLoaded(orders: MutableList<CanInvoiceMode>?) {
        updateSelection(orders)
        // updateSelection must run before setNewData so rows are bound with their final isChecked
        // and isCanSelect.
        mAdapter.setNewData(orders)
        showOrderBg()
    }

    private fun onNetworkStateChanged(state: NetworkState<*>?) {
        state ?: return
        if (state is NetworkState.ERROR) {
            // Example: a load-more for page 3 that fails with a nonzero code sets page back to 2,
            // so the next load-more asks for page 3 again; code 0 leaves page as is, and page
            // never drops below 1.
            if (state.code != 0) {
                if (page > 1) {
                    page--
                }
            }
            postToast(state.msg)
        }

    }

    private fun onItemChecked(position: Int) {

        //维护选择的订单状态

        val find = viewMode.canUseOrders.value?.find {
            // Copies the row's isChecked onto the canUseOrders entry with the same order_id; with
            // no match nothing is copied, and since selectedOrders is rebuilt only from
            // canUseOrders, that row stays out of the selection.
            it.order_id == mAdapter.data[position].order_id
        }
        find?.isChecked = mAdapter.data[position].isChecked
        rebuildSelectedList()
        showOrderBg()
    }

    private fun onItemClicked(position: Int) {
        val mode = mAdapter.data[position]

        // Any order_type not listed here does nothing on click; "lease_product" only shows a
        // toast.
        when (mode.order_type) {
            "product" -> {
                //分数兑换
                ScoreProductOrderActivity.start(this, mode.order_id)
            }
            "lease" -> {
                NewOrderDetailActivity.start(this, "book_order", mode.order_id)
            }
            "card" -> {
                CardOrderDetailActivity.start(this, mode.order_id, "card_order")
            }
            "purchase" -> {
                CardOrderDetailActivity.start(this, mode.order_id, "book_purchase_order")

            }
            "lease_product" -> {
                // 商品租赁
                postToast("暂不支持")

            }

            "lease_product_purchase" -> {
                NewOrderDetailActivity.start(this, "book_order", mode.order_id)

            }

            "lease_relet" -> {
                CardOrderDetailActivity.start(this, mode.order_id, "book_relet_order")
            }

            "lease_product_relet" -> {
                //商品续租
                NewOrderDetailActivity.start(this, "book_order", mode.order_id)
            }
        }
    }

    private fun updateSelection(orders: MutableList<CanInvoiceMode>?) {
        // canUseOrders entries are flagged by whether their order_id is in selectedOrders (such as
        // the orders passed in) before the rebuild, so the selection keeps them. Every row is reset
        // to unchecked first, then rechecked only if its order_id is in selectedOrders; rows whose
        // order_id is in canUseOrders get canSelect = 1.
        viewMode.canUseOrders.value?.forEach { used -> used.isChecked = selectedOrders.any { it.order_id == used.order_id } }
        // This trims selectedOrders to the checked canUseOrders entries, so a passed-in order
        // whose order_id is absent from canUseOrders drops out here.
        rebuildSelectedList()
        //维护选择的订单状态
        orders?.forEach {
            it.isChecked = false
            viewMode.canUseOrders.value?.forEach { used ->
                if (it.order_id == used.order_id) {
                    // Rows with no match keep whatever isCanSelect they arrived with.
                    it.isCanSelect = 1
                }
            }
        }
        //维护选择的订单列表
        selectedOrders.forEach { used ->
            orders?.forEach { qr ->
                if (used.order_id == qr.order_id) {
                    qr.isChecked = true
                }
            }
        }


    }

    private fun rebuildSelectedList() {
        // selectedOrders follows the order of canUseOrders, not the order of ticking; a null
        // canUseOrders gives an empty selection.
        val selected = viewMode.canUseOrders.value?.filter { it.isChecked }
            ?.toMutableList() ?: mutableListOf<CanInvoiceMode>()
        // Cleared and refilled in place, so the list object never changes.
        selectedOrders.clear()
        selectedOrders.addAll(selected)

    }

    /**
     * 构建订单信息
     */
    private fun buildOrderSummary(): Map<String, String> {
        var amount = "0"
        selectedOrders.forEach {
            // Sums kp_amount of each selected order through DecimalUtils, starting from "0"; with
            // no selection the amount stays "0".
            amount = DecimalUtils.addStrings(amount, it.kp_amount).toString()
        }
        return mapOf(
            sizeKey to selectedOrders.size.toString(),
            amountKey to amount
        )
    }

    private fun onSelectAllClicked(view: View) {
        val selectData = mAdapter.data.filter {
            // The adapter's rows are limited to isCanSelect == 1, but every canUseOrders entry is
            // set below, so select-all can also cover orders not shown in the list.
            it.isCanSelect == 1
        }
        selectData.forEach {
            it.isChecked = cb_checkbox.isChecked
        }
        viewMode.canUseOrders.value?.forEach {
            it.isChecked = cb_checkbox.isChecked
        }
        mAdapter.notifyDataSetChanged()
        rebuildSelectedList()

        // Only the text is refreshed here; the checkbox already holds the state the user just
        // chose.
        val orderInfo = buildOrderSummary()
        tv_order_info.text =
            Html.fromHtml(
                "<font color='#ec3434'>${orderInfo[sizeKey]}</font>个订单，" +
                        "共<font color='#ec3434'>${orderInfo[amountKey]}</font>元"
            )
    }

    // 订单开票
    private fun onSubmitInvoiceClicked(view: View) {
        rebuildSelectedList()
        // The list is rebuilt first so the check sees the current ticks.
        if (selectedOrders.size == 0) {
            postToast("请选择需要开票的订单")
            return
        }

        val vm = mutableListOf<KpInvoiceMode>()

        selectedOrders.forEach {
            // KpInvoiceMode takes order_type, order_id, order_sn, kp_amount in that order.
            vm.add(KpInvoiceMode(it.order_type, it.order_id, it.order_sn, it.kp_amount))
        }
        ApplyInvoiceActivity.start(this, vm)

    }

    /**
     * 刷新已选订单数量、金额及全选状态
     * */
    private fun showOrderBg() {
        val orderInfo = buildOrderSummary()
        tv_order_info.text =
            Html.fromHtml(
                "<font color='#ec3434'>${orderInfo[sizeKey]}</font>个订单，" +
                        "共<font color='#ec3434'>${orderInfo[amountKey]}</font>元"
            )


        // Example: 3 selected orders with 3 rows ticks the box; 3 selected with 4 rows, or an
        // empty list, leaves it unticked.
        cb_checkbox.isChecked = orderInfo[sizeKey]?.toInt() == mAdapter.data.size && mAdapter.data.size != 0

    }

}
