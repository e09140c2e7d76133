/*
 * Shows a fixed list of reclaimed books, handed over by the caller, in a two-column grid, and
 * opens the book detail screen for a tapped item. launch packs the list into the intent under the
 * "list" key. initView reads it back from that same key and hands it to the adapter. The
 * child-click callback maps the tapped position back to an entry in that adapter's data to get its
 * book_id. Nothing is fetched here, so pull-to-refresh and load-more are switched off.
 */
package com.obredex.app.book.index.recycle

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.adapter.ShowReclaimBookAdapter
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.entity.local.ReclaimBook
import com.obredex.util.StringUtils
import com.obredex.view.TitleView

/**
 * 显示[ReclaimBook]列表的Activity
 */
class ShowReclaimBookActivity : BaseActivity() {

    companion object Launcher {
        @JvmField val launcher = this
        /**
         * 启动Activity的快捷
         */
        fun launch(context: Context, list: List<ReclaimBook>) {
            val intent = Intent(context, ShowReclaimBookActivity::class.java)
            // The list is cast, not copied, so the caller must pass an ArrayList; initView reads
            // it back under the same "list" key.
            intent.putParcelableArrayListExtra("list", list as ArrayList<ReclaimBook>)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_show_reclaim_book

    private lateinit var adapter: ShowReclaimBookAdapter

    override fun initView() {

        val list = intent.getParcelableArrayListExtra<ReclaimBook>("list")

        // The data arrives complete through the intent, so both refresh and load-more stay off.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)

        (findViewById<RecyclerView>(R.id.rv_list).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            com.obredex.util.DensityUtil.dp2px(activityContext, 10F)
        // A 10dp top padding with clipToPadding off gives the first row a gap at rest while items
        // can still scroll into the padded area instead of being clipped at its edge.
        findViewById<RecyclerView>(R.id.rv_list).setPadding(0, com.obredex.util.DensityUtil.dp2px(activityContext, 10F), 0, 0)
        findViewById<RecyclerView>(R.id.rv_list).clipToPadding = false

        // 设置adapter
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = GridLayoutManager(activityContext, 2)
        adapter = ShowReclaimBookAdapter(list)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The lambda's adapter parameter shadows the field; onItemChildClick reads the field,
        // which is the adapter attached to this list.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).titleTv.text = "绘本回收"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener {
            onBackClick(
                it
            )
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val intent = Intent(activityContext, BookDetailActivity::class.java)
        // The position is looked up in the field adapter's data, and every child click the adapter
        // reports leads here, whichever child view it came from.
        intent.putExtra("bookId", adapter.data[position].book_id)
        startActivity(intent)
    }
}
