/*
 * Shows the titles of an order's books on the damage report (报损) screen, then asks the view model
 * for the order's spoil detail and shows how many spoil records came back. Intent extras arrive
 * through start, and initView reads the book list, the order id and applyType from them. The
 * observer is registered before the request is made.
 */
package com.obredex.app.order

import android.content.Intent
import android.widget.TextView
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.view.TitleView

/**
 * 报损: the books of one order that the user reports as damaged. applyType says who bears the
 * damage ("user" or "owner"); the spoil detail of the order is asked for with it.
 */
class BreakBookActivity : BaseActivity() {

    lateinit var mineViewMode: MineViewMode
    private var books: List<BookItemBean> = emptyList()
    private var orderId = ""
    private var applyType = ""

    override fun getLayoutId(): Int = R.layout.activity_break_book

    override fun initView() {
        // When the "list" extra is missing the screen shows no titles, because a null list becomes
        // an empty one.
        books = intent.getParcelableArrayListExtra<BookItemBean>("list") ?: emptyList()
        orderId = intent.getStringExtra("order_id") ?: ""
        applyType = intent.getStringExtra("apply_type") ?: ""
        findViewById<TitleView>(R.id.title_view).titleTv.text = "报损"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackPressed() }
        // Titles go one per line, and a null title leaves an empty line.
        findViewById<TextView>(R.id.tv_books).text = books.joinToString("\n") { it.title ?: "" }
        if (!::mineViewMode.isInitialized) mineViewMode = ViewModeProvider(this).getMineViewMode()
        mineViewMode.spoilResult.observe(this) {
            // A null result or a null list counts as 0; three records read as 共3本报损记录.
            findViewById<TextView>(R.id.tv_tip).text = "共${it?.spoil_book_list?.size ?: 0}本报损记录"
        }
        mineViewMode.getSpoilDetail(orderId, applyType)
    }

    companion object {
        fun start(
            activity: BaseActivity, books: ArrayList<BookItemBean>, cancelChangeBook: Int, orderId: String,
            orderSn: String, applyType: String, status: String, merchantId: Int
        ) {
            activity.startActivity(Intent(activity, BreakBookActivity::class.java)
                .putParcelableArrayListExtra("list", books)
                .putExtra("cancel_change_book", cancelChangeBook)
                .putExtra("order_id", orderId)
                .putExtra("order_sn", orderSn)
                .putExtra("apply_type", applyType)
                .putExtra("status", status)
                .putExtra("merchant_id", merchantId))
        }
    }
}
