/*
 * Shows the summary of a recycle order built from a list of ReclaimBook and its ReclaimOrder. The
 * summary includes up to three cover thumbnails, the book count, the creation time and the order
 * number. start puts the list, the order and an on/off flag into Intent extras under "list",
 * "mode" and "is_open_reclaim_bind_order". initView reads them back under the same keys. initView
 * also fills the views and decides whether the bind-order button is visible. The click handlers
 * set in initExtra read `order` only when tapped. They therefore rely on initView having set that
 * lateinit field first. Tapping a thumbnail or the detail text opens the full book list.
 */
package com.obredex.app.book.index.recycle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.order.BookOrderIndexActivity
import com.obredex.app.order.ReservationExpressActivity
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.entity.local.ReclaimBook
import com.obredex.entity.local.ReclaimOrder
import com.obredex.util.BigDecimalUtil
import com.obredex.util.formatSecondsString
import com.obredex.view.TitleView
import com.obredex.widget.dialog.CommonCustomDialog

class ExpressPlanActivity : BaseActivity() {

    /**
     * This field and `order` are filled from the Intent in initView. Reading them earlier throws
     * Kotlin's UninitializedPropertyAccessException.
     */
    private lateinit var reclaimList: List<ReclaimBook>
    private lateinit var order: ReclaimOrder

    // 1 开启 0 关闭
    private var bindOrderOpen = 0

    companion object {
        fun start(
            context: Context,
            reclaimBookList: List<ReclaimBook>,
            order: ReclaimOrder,
            isOpenReclaimBindOrder: Int,
        ) {
            val intent = Intent(context, ExpressPlanActivity::class.java)
            // The cast needs the caller's list to really be an ArrayList, or it throws
            // ClassCastException.
            intent.putParcelableArrayListExtra("list", reclaimBookList as ArrayList<ReclaimBook>)
            intent.putExtra("mode", order)
            // A value of 1 makes tv_commit visible in initView.
            intent.putExtra("is_open_reclaim_bind_order", isOpenReclaimBindOrder)
            context.startActivity(intent)
        }
    }

    override fun initExtra() {
        super.initExtra()
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener {
            onBackPressed()
        }
        // The order detail opens only after the confirm button in the dialog, and that button also
        // dismisses the dialog.
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val dialog = CommonCustomDialog(mContext)
            dialog.setTitle("提示")
            dialog.setMessage(getString(R.string.tip_bind_order))
            dialog.setNoOnClickListener("取消", null)
            dialog.setYesOnClickListener("确定") {
                dialog.dismiss()
                BookOrderIndexActivity.launcher.launchDetail(this@ExpressPlanActivity, order.order_id, order.order_sn)
            }
            dialog.show()
        }
        findViewById<TextView>(R.id.tv_express_now).setOnClickListener {
            // This opens express booking for the order directly, with no confirmation step.
            ReservationExpressActivity.start(mContext, order.order_id, order.order_id, order.order_sn, 2, 90, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_express_plan
    }

    override fun getTitleBarColor(): Int {
        return R.color.colorPrimary
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // These keys must match the ones written in start.
        reclaimList = intent.getParcelableArrayListExtra<ReclaimBook>("list")
        order = intent.getParcelableExtra<ReclaimOrder>("mode")
        // The default of 0 keeps the commit button hidden when the extra is absent.
        bindOrderOpen = intent.getIntExtra("is_open_reclaim_bind_order", 0)

        val imageList = arrayListOf<String>()
        var integral = "0"
        // Only indices 0 to 2 add a cover, but every book's score is added to `integral`. For
        // example, with five books the grid shows three covers and `integral` sums all five
        // scores.
        reclaimList.forEachIndexed { index, it ->
            if (index < 3) {
                imageList.add(it.img_medium)
            }
            integral = BigDecimalUtil.add(integral, it.score, 0)
        }
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@ExpressPlanActivity.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = BooksAdapter(imageList, null)
            this.adapter = adapter
            // A tap on any thumbnail opens the whole list, not only the tapped book.
            adapter.setItemClickListener { _, _ ->
                ShowReclaimBookActivity.launcher.launch(this@ExpressPlanActivity.mContext, reclaimList)
            }
        }
        findViewById<TextView>(R.id.tv_detail).apply {
            setOnClickListener {
                ShowReclaimBookActivity.launcher.launch(this@ExpressPlanActivity.mContext, reclaimList)
            }
            // The count uses the full list size, not the number of thumbnails shown.
            text = "共${reclaimList.size}本"
        }
        findViewById<TextView>(R.id.tv_time).apply {
            text = order.create_time.formatSecondsString()
        }
        findViewById<TextView>(R.id.tv_order_sn).apply {
            text = order.order_sn
        }
        findViewById<TextView>(R.id.tv_commit).apply {
            // The button shows only when the flag is exactly 1. Any other value hides it.
            visibility = if (bindOrderOpen == 1) View.VISIBLE else View.GONE
        }
    }

}
