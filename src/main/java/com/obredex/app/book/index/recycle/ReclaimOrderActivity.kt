/*
 * Shows the reclaim orders with status "wait" in a paged list that supports pull-to-refresh and
 * load-more, and returns the order the user picks to the calling screen. initView sets up the list
 * and the page listeners, then loads the first page. loadOrders serves the first load, refresh and
 * load-more alike, and reads the inherited page counter to decide between replacing and appending
 * rows. The order id passed in on launch is used to pre-mark that order. A pick is sent back
 * through setResult, so callers must open this screen with startActivityForResult.
 */
package com.obredex.app.book.index.recycle

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.ItemClickListener
import com.obredex.app.book.index.adapter.ReclaimOrderAdapter
import com.obredex.app.order.ReclaimOrderDetailActivity
import com.obredex.entity.local.ReclaimOrderBean
import com.obredex.manager.HttpResultSubscriber
import com.obredex.manager.OrderRepository
import com.obredex.network.ResultError
import com.obredex.widget.EmptyViewHelper
import com.obredex.widget.dialog.CommonCustomDialog
import kotlinx.android.synthetic.main.activity_choose_reclaim_order.*

class ReclaimOrderActivity : BaseActivity() {

    // startForResult only forwards to start. The @JvmField launcher exposes the companion object
    // itself as a static field, so Java callers can reach these methods.
    companion object ReclaimOrderLauncher {
        @JvmField val launcher = this
        fun startForResult(activity: BaseActivity, reclaimId: String, requestCode: Int) = start(activity, reclaimId, requestCode)
        /**
         * The caller gets the chosen order in onActivityResult under the requestCode it passes
         * here, with the extras "reclaimId" and "ORDER_SN".
         */
        fun start(activity: BaseActivity, reclaimId: String, requestCode: Int) {
            val intent = Intent(activity, ReclaimOrderActivity::class.java).apply {
                putExtra("book_order_id", reclaimId)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // Id of the order already chosen by the caller, read from the launch extra in initView; each
    // loaded page marks the matching row as selected.
    private var bookOrderId: String = ""
    private lateinit var adapter: ReclaimOrderAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_reclaim_order
    }

    override fun initView() {
        bookOrderId = intent.getStringExtra("book_order_id")

        title_view.titleTv.text = "绘本回收订单"
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request is sent; onResultError lowers it
                // again so the next load-more retries the same page.
                page++
                loadOrders()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier "no more data" state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData()
                page = 1
                loadOrders()
            }
        })
        rv_list.layoutManager = LinearLayoutManager(mContext)
        adapter = ReclaimOrderAdapter()
        rv_list.adapter = adapter
        // The empty view shows only while the adapter has no rows; its action button opens
        // SearchResultActivity.
        adapter.setEmptyView(R.layout.layout_empty, rv_list)
        adapter.emptyView.run {
            EmptyViewHelper(this)
                    .setImageRes(R.mipmap.empty_icon)
                    .setTvTip("当前没有要寄出的绘本回收订单，去添加~")
                    .setActionVisibility(true, "去下单") {
                        SearchResultActivity.start(mContext, 0)
                    }
        }

        loadOrders()
        adapter.listener = (object : ItemClickListener<ReclaimOrderBean> {
            override fun onItemClick(view: View?, obj: ReclaimOrderBean?) {
                // A null view is treated as a selection that needs confirming: the dialog's
                // confirm button sends back the same result as tapping the select icon.
                if (view == null) {
                    val dialog = CommonCustomDialog(mContext)
                    dialog.setTitle("提示")
                    dialog.setMessage(getString(R.string.reclaim_order_doing_tips))
                    dialog.setNoOnClickListener(null, null)
                    dialog.setYesOnClickListener("确定") { dialog.dismiss()
                        val intent = Intent()
                        intent.putExtra("reclaimId", obj?.id)
                        intent.putExtra("ORDER_SN", obj?.order_sn)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    dialog.show()
                }else{
                    // Only the select icon returns a result; a tap anywhere else opens the order
                    // detail, with an empty id when the bean or its id is null.
                    if(view.id == R.id.iv_select){
                        val intent = Intent()
                        intent.putExtra("reclaimId", obj?.id)
                        intent.putExtra("ORDER_SN", obj?.order_sn)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }else{
                        ReclaimOrderDetailActivity.start(mContext,obj?.id?:"")
                    }
                }
            }

            override fun onItemClick(obj: ReclaimOrderBean?) {
            }
        })
    }

    private fun loadOrders() {
        val repository = OrderRepository()
        repository.getReclaimOrders(activity, page, pageSize, "wait", 1, object : HttpResultSubscriber<List<ReclaimOrderBean>?>() {
            override fun onSuccess(result: List<ReclaimOrderBean>?) {
                // Only the first row whose id equals bookOrderId is marked. This check runs on
                // every page, so the chosen order is marked whichever page it arrives on.
                result?.find { it.id == bookOrderId }?.isSelect = true
                // Page 1 replaces the whole list, which covers both the first load and a refresh;
                // later pages are appended and the whole list is redrawn.
                if (page == 1) {
                    adapter.setNewData(result)
                } else {
                    result?.let { adapter.data.addAll(it) }
                    adapter.notifyDataSetChanged()
                }
                // A page shorter than pageSize is taken as the last page. A null result counts as
                // 0 rows, so it also stops load-more.
                if ((result?.size ?: 0) < pageSize) {
                    refresh_layout.finishLoadMoreWithNoMoreData()
                } else {
                    refresh_layout.finishLoadMore()
                }
                refresh_layout.finishRefresh()
            }

            override fun onResultError(e: ResultError?) {
                super.onResultError(e)
                postToast(e?.message)
                // The page number never drops below 1, so a failed first load or refresh leaves it
                // at 1.
                if (page > 1) {
                    page--
                }
                refresh_layout.finishLoadMore()
                refresh_layout.finishRefresh()
            }
        })
    }

}
