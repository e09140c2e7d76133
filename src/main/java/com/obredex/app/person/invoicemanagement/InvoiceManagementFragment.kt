/*
 * Shows the user's invoices as a paged list with pull-to-refresh and load-more. initView wires the
 * refresh layout and adapter, then starts the first refreshInvoices. Refresh sets pageIndex to 100
 * and firstPage back to 1; load-more sets pageIndex to 101. Both go through requestInvoices, which
 * asks ApiRepository for page firstPage. onInvoiceListLoaded replaces or appends rows depending on
 * pageIndex, decides whether more pages remain and advances firstPage, while onInvoiceListError
 * only stops the spinners.
 */
package com.obredex.app.person.invoicemanagement

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.BaseFragment
import com.obredex.app.person.adapter.InvoiceManagementAdapter
import com.obredex.entity.local.DataColver
import com.obredex.network.ApiRepository
import kotlinx.android.synthetic.main.fragment_invoice_management.*

class InvoiceManagementFragment : BaseFragment() {

    // Assigned in initView; the load callbacks and onItemClick use it, so initView must have run
    // before any of them.
    private lateinit var invoiceAdapter:InvoiceManagementAdapter

    /**
     * 加载发票列表响应
     * @InvoiceManagementFragment.onInvoiceListLoaded
     */
    private fun onInvoiceListLoaded(colver: DataColver){
       // A null list ends both refresh and load-more with the no-more-data state set, and
       // firstPage is left unchanged.
       if (null==colver.user_invoice_list){
           refresh_layout.finishRefresh()
           refresh_layout.finishLoadMoreWithNoMoreData()
           return
           }
        refresh_layout.finishRefresh()
        // 100 is set by refreshInvoices, so the list is replaced and the no-more-data flag cleared
        // so load-more works again; 101 from loadMore appends to the current rows instead.
        if(pageIndex==100){//刷新
            invoiceAdapter.setNewData(colver.user_invoice_list)
            refresh_layout.resetNoMoreData()
        }else{
            invoiceAdapter.addData(colver.user_invoice_list)
        }


        // A short page ends paging: with pageSize 10, a page of 7 items turns load-more off, while
        // exactly 10 leaves it on.
        if(colver.user_invoice_list.size<pageSize){
            refresh_layout.finishLoadMoreWithNoMoreData()
        }else{
            refresh_layout.finishLoadMore()
        }
        // Advanced only after a successful load, so after a refresh of page 1 the next load-more
        // requests page 2.
        firstPage+=1
    }

    /**
     * 加载发票列表失败
     * @InvoiceManagementFragment.onInvoiceListError
     */
    private fun onInvoiceListError(e:Throwable){
        // firstPage is not advanced on failure, so the next pull asks for the same page again.
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
    }


    // 页面布局
    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_management
    }

    companion object {
        fun newInstance(): InvoiceManagementFragment {
            return InvoiceManagementFragment()
        }
    }

    /**
     * 页面初始化
     */
    override fun initView() {
        refresh_layout.setOnRefreshListener { onRefreshAction(it) }
        refresh_layout.setOnLoadMoreListener { onLoadMoreAction(it) }
        recycler_view.layoutManager = LinearLayoutManager(hostContext)

        invoiceAdapter=InvoiceManagementAdapter()
        invoiceAdapter.bindToRecyclerView(recycler_view)
        invoiceAdapter.setEmptyView(
            R.layout.view_empty,
            recycler_view
        )
        invoiceAdapter.setListener {
            onItemClick(it)
        }
        // Runs after the adapter is bound, so the first page has a list to land in.
        refreshInvoices()
    }

    /**
     * 页面初始化时添加监听
     */
    override fun initState() {
        super.initState()
        bt_apply.setOnClickListener { onApplyClick(it) }
    }

    /**
     * 刷新列表
     * @InvoiceManagementFragment.onRefreshAction
     * @param refreshLayout 刷新控件
     */
    private fun onRefreshAction(refreshLayout: RefreshLayout) {
     refreshInvoices()
    }

    /**
     * 加载更多
     * @InvoiceManagementFragment.onLoadMoreAction
     * @param refreshLayout 刷新控件
     */
    private fun onLoadMoreAction(refreshLayout: RefreshLayout) {
       loadMore()
    }

    /**
     * 申请发票点击事件
     * @InvoiceManagementFragment.onApplyClick
     */
    private fun onApplyClick(view: View) {
        (hostActivity as InvoiceManagementActivity).selectTab(0)
    }

    /**
     * 发票列表点击事件回调
     */
    private fun onItemClick(position: Int){
      // position indexes the adapter's current rows, so the detail screen receives the id of the
      // tapped invoice.
      InvoiceDetailActivity.Launcher.start(hostActivity as BaseActivity,invoiceAdapter.data[position].id)
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // 101 selects append mode in onInvoiceListLoaded; firstPage already points at the next
        // page from the last success.
        pageIndex = 101
        requestInvoices()
    }

    /**
     * 是否开启申请发票功能
     */
    public fun setApplyEnabled(enabled: Boolean){
        bt_apply.isEnabled=enabled
        // The background follows the enabled flag, so a disabled button also looks inactive.
        bt_apply.setBackgroundResource(if (enabled) {
            R.drawable.bg_shape_corner_22dp_blue
        }else{
            R.drawable.bg_shape_corner_22dp_normal
        })
    }

    /**
     * 刷新发票
     */
    fun refreshInvoices() {
        pageIndex = 100
        // Paging restarts from the first page.
        firstPage=1
        requestInvoices()
    }

    /**
     * 请求发票数据
     * @InvoiceManagementFragment.requestInvoices
     */
    private fun requestInvoices() {
        // firstPage is read at call time; the result arrives through onInvoiceListLoaded or
        // onInvoiceListError.
        ApiRepository.getInstance().loadDataColver(
            (hostActivity as BaseActivity),
            firstPage,
            ::onInvoiceListLoaded,
            ::onInvoiceListError
        )
    }
}
