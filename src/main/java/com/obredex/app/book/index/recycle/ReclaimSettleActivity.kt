/*
 * Shows a summary of the books chosen for reclaim, with their covers, a count and the total score,
 * and submits them as one reclaim order. initView reads the book list and a flag from the launch
 * extras and fills the views. The submit button wired in initExtra calls createOrder, which posts
 * the book ids and a message, then opens ExpressPlanActivity with the returned order and closes
 * this screen. The book list is lateinit, so createOrder and the cover taps need initView to have
 * run first.
 */
package com.obredex.app.book.index.recycle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ReclaimBook
import com.obredex.entity.local.ReclaimOrder
import com.obredex.event.EventBusMode
import com.obredex.network.method.KtMethod
import com.obredex.util.BigDecimalUtil
import com.obredex.util.addUserInfo
import com.obredex.util.launchUI
import com.obredex.util.toNetworkStateFromCall
import kotlinx.android.synthetic.main.reclaim_settle.*
import org.simple.eventbus.EventBus
import ru.gildor.coroutines.retrofit.awaitResult

class ReclaimSettleActivity : BaseActivity() {

    companion object ReclaimSettleLauncher {
        /**
         * isOpenReclaimBindOrder is not used on this screen; it is handed on unchanged to
         * ExpressPlanActivity after a successful submit.
         */
        fun start(context: Context, list: List<ReclaimBook>, isOpenReclaimBindOrder: Int) {
            val intent = Intent(context, ReclaimSettleActivity::class.java).apply {
                putParcelableArrayListExtra("list", list as ArrayList<ReclaimBook>)
                putExtra("is_open_reclaim_bind_order", isOpenReclaimBindOrder)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var reclaimList: List<ReclaimBook>
    private var openReclaimBindOrder = 0

    override fun getLayoutId(): Int {
        return R.layout.reclaim_settle
    }

    override fun initExtra() {
        super.initExtra()
        tv_add_car.setOnClickListener {
            createOrder()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        reclaimList = intent.getParcelableArrayListExtra("list")
        openReclaimBindOrder = intent.getIntExtra("is_open_reclaim_bind_order", 0)
        val checkedImages = ArrayList<String>()
        // The total starts as the string "0" and is kept as a decimal string; BigDecimalUtil adds
        // each book's score to it in turn, so no floating-point rounding enters the sum.
        var total = "0"
        for (book in reclaimList) {
            checkedImages.add(book.img_medium)
            total = BigDecimalUtil.add(total, book.score, 0)
        }
        // A horizontal strip of cover images. Tapping a cover or the count text opens
        // ShowReclaimBookActivity with the full list.
        rv_list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = BooksAdapter(checkedImages, null)
        rv_list.adapter = adapter
        adapter.setItemClickListener { view, _ : Int ->
            onBooksItemClick(view)
        }
        tv_detail.setOnClickListener {
            onDetailClick(it)
        }
        tv_detail.text = "共" + checkedImages.size + "本"
        // Html.fromHtml renders the font tags, so the total and the phone numbers appear in color
        // inside the plain text.
        tv_sale_score.text = Html.fromHtml("可兑换<font color='#ff3b2f'>$total</font>鸟蛋")
        tv_tip.text = Html.fromHtml("温馨提示：如果快递取件异常，请联系快递客服处理或者更换快递重新预约，快递客服电话：德邦<font color='#2196f3'>95353</font>，京东客服<font color='#2196f3'>950616</font>")
        tv_score_count.text = Html.fromHtml("共计鸟蛋：<font color='#ff3b2f'>" + total + "个</font>")
        tv_select_count.text = "已选：" + checkedImages.size + "本"
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "绘本回收"
        title_view.leftBackImageTv.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onBooksItemClick(view: View?) {
        ShowReclaimBookActivity.launch(mContext, reclaimList)
    }

    private fun onDetailClick(view: View?) {
        ShowReclaimBookActivity.launch(mContext, reclaimList)
    }

    private fun createOrder() {
        // The coroutine is kept in job; the true argument is passed straight to launchUI.
        job = launchUI(true) {
            val params = java.util.HashMap<String, Any>()
            val ids = ArrayList<String>()
            reclaimList.forEach {
                ids.add(it.book_reclaim_id)
            }
            // The request body carries every book_reclaim_id, the typed message, and the user
            // fields that addUserInfo adds to the map.
            params["book_reclaim"] = ids
            params["message"] = et_message.text.toString()
            addUserInfo(params)
            val service = KtMethod.instance.getKtApi()
            val deferred = service.getReclaimOrder(params)
            // awaitResult suspends until the call finishes, and toNetworkStateFromCall turns the
            // reply into OK, ERROR or some other state; any other state is ignored.
            val networkState = deferred.awaitResult()
            when (val state = networkState.toNetworkStateFromCall()) {
                is NetworkState.OK -> {
                    postToast(state.msg)
                    // EventBusMode(1) is posted on both success and error, so subscribers get the
                    // event whatever the outcome.
                    EventBus.getDefault().post(EventBusMode(1))
                    // state.result is cast to ReclaimOrder; finish() takes this screen off the
                    // back stack, so the order cannot be submitted a second time from it.
                    ExpressPlanActivity.start(mContext, reclaimList, state.result as ReclaimOrder, openReclaimBindOrder)
                    finish()
                }
                is NetworkState.ERROR -> {
                    postToast(state.msg)
                    EventBus.getDefault().post(EventBusMode(1))
                }
                else -> {}
            }
        }
    }


}
