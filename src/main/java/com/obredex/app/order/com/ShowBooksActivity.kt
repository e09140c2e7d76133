/*
 * Shows a list of books, passed in by the caller, in a grid and sends taps to a product or book
 * detail screen. The companion's launchers pack the list and flags into Intent extras. initView
 * reads them back, using defaults when a key is absent (group_type -1, is_click false, merchant_id
 * 90). It then wraps one BookGridDelegateAdapter in a VirtualLayoutManager/DelegateAdapter pair,
 * and the click listener uses those flags to choose where to go. The keys the launchers write must
 * match the keys initView reads.
 */
package com.obredex.app.order.com

import android.content.Intent
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.book.index.shop.ShopProductDetailActivity
import com.obredex.app.order.adapter.BookGridDelegateAdapter
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.util.DensityUtil
import kotlinx.android.synthetic.main.activity_show_books.*
import kotlin.properties.Delegates

class ShowBooksActivity : BaseActivity() {
    /**
     * Read from "group_type". The value -1, which is also the default when a launcher leaves it
     * out, sends taps to BookDetailActivity instead of ShopProductDetailActivity.
     */
    private var typeIn: Int by Delegates.notNull()
    private var isGift: Boolean by Delegates.notNull()
    private var isClick: Boolean by Delegates.notNull()
    private var merchantId: Int by Delegates.notNull()
    private lateinit var bookList: List<BookItemBean>

    private lateinit var bookAdapter: BookGridDelegateAdapter
    override fun getLayoutId(): Int = R.layout.activity_show_books

    override fun initView() {
        refresh_layout.setEnableLoadMore(false)
        // Every launcher puts the list under "list", so this key must stay the same on both sides.
        bookList = intent.getParcelableArrayListExtra("list")
        typeIn = intent.getIntExtra("group_type", -1)
        isGift = intent.getBooleanExtra("is_gift", false)
        //为 true 时点击条目不跳转
        isClick = intent.getBooleanExtra("is_click", false)
        //门店id
        merchantId = intent.getIntExtra("merchant_id", 90)
        // Ten dp converted to pixels and used as an equal margin on all four sides of the grid.
        val margin = DensityUtil.dp2px(mContext, 10f)
        val layoutParams = rv_list.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = margin
        layoutParams.rightMargin = margin
        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin

        // The click listener indexes this same bookList, so a tapped position refers to the item
        // the adapter shows at that position.
        bookAdapter = BookGridDelegateAdapter(mContext, bookList, typeIn)
        val layoutManager = VirtualLayoutManager(activity)
        val delegateAdapter = DelegateAdapter(layoutManager)
        delegateAdapter.addAdapter(bookAdapter)
        rv_list.layoutManager = layoutManager
        rv_list.adapter = delegateAdapter
        // The checks run in this order. If is_click is true, nothing happens. Otherwise a group
        // type other than -1 opens the shop product screen, using its coupon entry when is_gift is
        // set. A group type of -1 opens the book detail screen with merchantId.
        bookAdapter.setListener { _, position ->
            if (isClick) return@setListener
            if (typeIn != -1) {
                if (isGift) {
                    ShopProductDetailActivity.Launcher.startCoupon(this, bookList[position].book_id, true)
                } else {
                    ShopProductDetailActivity.Launcher.start(this, typeIn, bookList[position].book_id)
                }
            } else BookDetailActivity.start(activity, bookList[position].book_id, merchantId)
        }

        // Nothing is reloaded here. The list comes only from the Intent, so the pull-to-refresh
        // indicator is just closed after 500 ms.
        refresh_layout.setOnRefreshListener {
            refresh_layout.postDelayed({
                refresh_layout.finishRefresh()
            }, 500)
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "订单详情"
        // A click anywhere on the title view acts as back.
        title_view.setOnClickListener {
            onBackPressed()
        }
    }

    companion object Launcher {
        /** Other names Java callers use: launcher (this companion); start(act, books, isClick) = startWithClickOnly,
         *  start(act, books, groupType, isGift, merchantId) = startWithMerchant, launch(...) = startWithGroup. */
        @JvmField
        val launcher = this
        fun start(activity: BaseActivity, books: List<BookItemBean>, isClick: Boolean) = startWithClickOnly(activity, books, isClick)
        fun start(activity: BaseActivity, books: List<BookItemBean>, groupType: Int, isGift: Boolean, merchantId: Int) =
            startWithMerchant(activity, books, groupType, isGift, merchantId)
        fun launch(activity: BaseActivity, books: List<BookItemBean>, groupType: Int, isGift: Boolean) = startWithGroup(activity, books, groupType, isGift)

        @JvmOverloads
        fun startWithGroup(activity: BaseActivity, books: List<BookItemBean>, groupType: Int = -1, isGift: Boolean = false, merchant_id: Int = 90) {
            val intent = Intent(activity, ShowBooksActivity::class.java)
            // books must be an ArrayList at runtime, because any other List type makes this cast
            // throw ClassCastException.
            intent.putParcelableArrayListExtra("list", books as ArrayList<BookItemBean>)
            intent.putExtra("group_type", groupType)
            intent.putExtra("is_gift", isGift)
            intent.putExtra("merchant_id", merchant_id)
            activity.startActivity(intent)
        }

        fun startWithMerchant(activity: BaseActivity, books: List<BookItemBean>, groupType: Int, isGift: Boolean, merchantId: Int) {
            val intent = Intent(activity, ShowBooksActivity::class.java)
            intent.putParcelableArrayListExtra("list", books as ArrayList<BookItemBean>)
            intent.putExtra("group_type", groupType)
            intent.putExtra("is_gift", isGift)
            intent.putExtra("merchant_id", merchantId)
            activity.startActivity(intent)
        }

        /**
         * merchant_id is not written here, so a book detail screen opened from this list gets the
         * default 90.
         */
        fun startWithClick(activity: BaseActivity, books: List<BookItemBean>, groupType: Int, isGift: Boolean, isClick: Boolean) {
            val intent = Intent(activity, ShowBooksActivity::class.java)
            intent.putParcelableArrayListExtra("list", books as ArrayList<BookItemBean>)
            intent.putExtra("group_type", groupType)
            intent.putExtra("is_gift", isGift)
            intent.putExtra("is_click", isClick)
            activity.startActivity(intent)
        }

        /**
         * group_type is not written here, so typeIn stays -1 and taps go to BookDetailActivity.
         */
        fun startWithClickOnly(activity: BaseActivity, books: List<BookItemBean>, isClick: Boolean = false) {
            val intent = Intent(activity, ShowBooksActivity::class.java)
            intent.putParcelableArrayListExtra("list", books as ArrayList<BookItemBean>)
            intent.putExtra("is_click", isClick)
            activity.startActivity(intent)
        }

        fun startWithClickAndMerchant(activity: BaseActivity, books: List<BookItemBean>, isClick: Boolean = false, merchantId: Int = 90) {
            val intent = Intent(activity, ShowBooksActivity::class.java)
            intent.putParcelableArrayListExtra("list", books as ArrayList<BookItemBean>)
            intent.putExtra("is_click", isClick)
            intent.putExtra("merchant_id", merchantId)
            activity.startActivity(intent)
        }
    }
}
