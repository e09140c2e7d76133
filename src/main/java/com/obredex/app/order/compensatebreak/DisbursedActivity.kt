/*
 * Shows a two-column grid of books under a total deduction or reduction amount, with a breakdown
 * panel of three deduction rows that can be opened and closed. The static start packs the books,
 * amounts, remark, mode and merchant id into the Intent, and initView reads them back under the
 * same keys. initView builds the breakdown rows and sets up the title, grid and total text by
 * type, then initExtra wires the clicks. initExtra relies on mAdapter already being assigned in
 * initView. The header, dim overlay and close button handlers share panelShown and drive the same
 * arrow icon, overlay and panel visibility.
 */
package com.obredex.app.order.compensatebreak

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.order.adapter.DeductDepositAdapter
import com.obredex.app.order.adapter.DisburdenBookAdapter
import com.obredex.entity.local.LiquidatedBean
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.util.setVisible
import com.obredex.view.TitleView

class DisbursedActivity : BaseActivity() {

    private var type = 0//0 押金抵扣明细，其他 放心借减免明细
    private lateinit var books: List<BookItemBean>
    private lateinit var mAdapter: DisburdenBookAdapter
    private lateinit var totalAmount : String
    private lateinit var damageAmount : String
    private lateinit var liquidatedAmount : String
    private lateinit var overdueAmount : String
    /**
     * Breakdown rows for the panel: damage, breach (which carries the remark) and overdue. They
     * are built once in initView and passed to a new DeductDepositAdapter each time the panel
     * opens.
     */
    private lateinit var list : MutableList<LiquidatedBean>

    private var panelShown = false //弹窗默认是隐藏的
    private var merchantId: Int=90

    companion object {
        /**
         * Each extra key must match the one read in initView. books is cast to ArrayList here, so
         * the caller has to pass one.
         */
        fun start(context: Context, books: List<BookItemBean>,totalAmount:String,damageAmount:String,liquidatedAmount:String,overdueAmount:String,remark:String, type: Int,merchantId: Int) {
            val intent = Intent(context,
                DisbursedActivity::class.java).putParcelableArrayListExtra("BOOKLIST", books as ArrayList<BookItemBean>)
            intent.putExtra("type", type)
            intent.putExtra("AMOUNT", totalAmount)
            intent.putExtra("damageAmount", damageAmount)
            intent.putExtra("liquidatedAmount", liquidatedAmount)
            intent.putExtra("overdueAmount",overdueAmount)
            intent.putExtra("remark",remark)
            intent.putExtra("merchant_id",merchantId)
            context.startActivity(intent)

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_disbursed

    override fun initView() {

        type = intent.getIntExtra("type", 0)
        books= intent.getParcelableArrayListExtra("BOOKLIST")
        totalAmount = intent.getStringExtra("AMOUNT")
        damageAmount = intent.getStringExtra("damageAmount")
        liquidatedAmount = intent.getStringExtra("liquidatedAmount")
        overdueAmount = intent.getStringExtra("overdueAmount")
        // Falls back to the same value as the field default when the caller sent no merchant_id.
        merchantId = intent.getIntExtra("merchant_id", 90)
        val remark = intent.getStringExtra("remark")
        // The summary row is enabled only in mode 0, so the breakdown panel can be opened only for
        // deposit deductions.
        findViewById<LinearLayout>(R.id.ll_content).isEnabled = type == 0

        list = mutableListOf()
        list.add(LiquidatedBean("赔偿抵扣",if (TextUtils.isEmpty(damageAmount)||damageAmount.toDouble() == 0.0) "0" else damageAmount))
        // Only the breach row gets the remark; the overdue row gets an empty one.
        list.add(LiquidatedBean("违约抵扣",if (TextUtils.isEmpty(liquidatedAmount)||liquidatedAmount.toDouble() == 0.0) "0" else liquidatedAmount,remark))
        list.add(LiquidatedBean("逾期抵扣",if (TextUtils.isEmpty(overdueAmount)||overdueAmount.toDouble() == 0.0) "0" else overdueAmount,""))

        findViewById<TitleView>(R.id.title_view).titleTv.text =
            if (type == 0) "押金抵扣明细" else "放心借减免明细"
        // Loading more and pull-to-refresh are both off, so the layout only scrolls.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnablePureScrollMode(true)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager   =
            GridLayoutManager(activityContext, 2)
        mAdapter =
            DisburdenBookAdapter(
               books,
                type
            )
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        // The arrow label by the total is visible only in mode 0, matching the enabled state of
        // ll_content.
        findViewById<ImageView>(R.id.iv_label).setVisible(
            if (type == 0) true else false
        )
        // Html.fromHtml colours only the amount red inside the sentence, so a totalAmount of
        // "35.00" shows as red 35.00 between the fixed words.
        findViewById<TextView>(R.id.tv_relax).text =
            if (type == 0) Html.fromHtml("合计押金抵扣<font color='#ff3b2f'>$totalAmount</font>元") else Html.fromHtml(
                "合计放心借减免<font color='#ff3b2f'>$totalAmount</font>元"
            )
    }

    override fun initExtra() {
        super.initExtra()
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackPressed() }
        // A child click in any book cell opens that book's detail page, together with the merchant
        // id taken from the Intent.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            BookDetailActivity.start(
                activityContext, mAdapter.data[position].book_id,merchantId
            )
        }
        // Tapping the dim overlay closes the panel in the same way as the header and close button:
        // the arrow returns to the up icon, the flag is cleared, and the overlay and panel are
        // hidden.
        findViewById<View>(R.id.dark_view).setOnClickListener {
            findViewById<ImageView>(R.id.iv_label).setBackgroundResource(R.mipmap.mingxi_icon_jiantou_shang)
            panelShown = false // 更新面板状态
            findViewById<View>(R.id.dark_view).setVisible(false)
            findViewById<ConstraintLayout>(R.id.cl_content).setVisible(false)
        }
        // Branches on panelShown. If the panel is open, it collapses. Otherwise the overlay and
        // panel are shown, the arrow switches to the down icon, and a fresh DeductDepositAdapter
        // over list is attached.
        findViewById<LinearLayout>(R.id.ll_content).setOnClickListener {
            if (panelShown) {
                findViewById<ImageView>(R.id.iv_label).setBackgroundResource(R.mipmap.mingxi_icon_jiantou_shang)
                panelShown = false // 更新面板状态
                findViewById<View>(R.id.dark_view).setVisible(false)
                findViewById<ConstraintLayout>(R.id.cl_content).setVisible(false)
            } else {
                // The close button gets its listener only here, so it responds only after the
                // panel has been opened at least once.
                findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    findViewById<ImageView>(R.id.iv_label).setBackgroundResource(R.mipmap.mingxi_icon_jiantou_shang)
                    panelShown = false // 更新面板状态
                    findViewById<View>(R.id.dark_view).setVisible(false)
                    findViewById<ConstraintLayout>(R.id.cl_content).setVisible(false)
                }
                panelShown = true // 更新面板状态
                findViewById<View>(R.id.dark_view).setVisible(true)
                findViewById<ConstraintLayout>(R.id.cl_content).setVisible(true)
                findViewById<RecyclerView>(R.id.recycler_view_book).layoutManager =
                    LinearLayoutManager(activityContext)
                findViewById<ImageView>(R.id.iv_label).setBackgroundResource(R.mipmap.mingxi_icon_jiantou_xia)
                findViewById<RecyclerView>(R.id.recycler_view_book).adapter =
                    DeductDepositAdapter(list)
            }
        }
    }

}
