/*
 * Builds one full-width header cell holding a horizontal row of category channels, a three-column
 * grid of books and an "all" button. Lists assigned through channelList and bookList are pushed
 * into the inner adapters once the cell has been bound; before that, they trigger a rebind that
 * creates those adapters. Every tap is sent to the one SimpleItemClickListener, with the tapped
 * view tagged "title", "detail" or "more" so the receiver can tell the sources apart.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.app.book.index.adapter.BookListDetailAdapter
import com.obredex.app.book.index.adapter.IndexChannelAdapter
import com.obredex.entity.local.ChannelInfo
import com.obredex.entity.remote.response.BookBean

/**
 * des:热门 标签头
 */
class HotSectionAdapter(private var topMargin: Double = 0.0) : DelegateAdapter.Adapter<BaseViewHolder>() {


    /**
     * Created anew on each bind, so it stays null until the cell has been bound once.
     */
    private var channelAdapter: IndexChannelAdapter?=null
    private var bookAdapter: BookListDetailAdapter<BookBean>?=null
    private var listener: SimpleItemClickListener? = null
    private var context: Context?=null


    /**
     * Kept in the field so a later bind can build the channel adapter from it.
     */
    var channelList:List<ChannelInfo>?=null
        set(value) {
            field = value

            // run yields Unit, which is not null, so notifyDataSetChanged only runs while no
            // channel adapter exists yet. The rebind then creates the adapter with the stored
            // list.
            channelAdapter?.run { this.setNewData(value) }
            ?: notifyDataSetChanged()
        }
    // last list handed in; used when the book adapter is (re)created
    private var books: List<BookBean>? = null
    /**
     * Reads from the book adapter, so it returns null until the first bind, even after a list was
     * assigned.
     */
    var bookList:List<BookBean>?
        get() = bookAdapter?.data
        set(value) {
            books = value

            bookAdapter?.run { setNewData(value) }
            ?: notifyDataSetChanged()
        }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    fun setListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    /**
     * The whole section is one item, laid out by SingleLayoutHelper.
     */
    override fun getItemCount(): Int {
       return 1
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        helper
                .setText(R.id.tv_hot_title, "热门分类")
                .setGone(R.id.recycler_channel,true)

        val rvChannel = helper.getView<RecyclerView>(R.id.recycler_channel)
        val rvBooks = helper.getView<RecyclerView>(R.id.recycler_books)
        //1分类
        rvChannel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The inner adapters are rebuilt on every bind, which drops any list set through
        // setNewData since the last bind. The lists are restored from channelList and books.
        channelAdapter = IndexChannelAdapter(channelList)
        channelAdapter!!.setOnItemChildClickListener { adapter, view, position -> onChannelItemClick(adapter,view,position) }
        rvChannel.adapter = channelAdapter
        //2书籍
        rvBooks.layoutManager = GridLayoutManager(context, 3)
        bookAdapter = BookListDetailAdapter(books,1)
        bookAdapter!!.setOnItemChildClickListener { adapter, view, position -> onDetailItemClick(adapter,view,position) }
        rvBooks.adapter = bookAdapter
        // The guard stops a rebind from stacking another divider decoration on the same
        // RecyclerView.
        if (rvBooks.itemDecorationCount == 0) {
            rvBooks.addItemDecoration(com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(com.blankj.utilcode.util.ColorUtils.getColor(com.just.agentweb.R.color.white),0,10))
        }

        helper.setOnClickListener(R.id.ll_all_btn) { onMoreClick(it) }
    }

    /**
     * Holds the last channel tapped, 0 until one is tapped. The "more" click reports this
     * position.
     */
    private var clickedPosition = 0
    private fun onChannelItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickedPosition = position
        listener?.run {
            view.tag = "title"
            this.onItemClick(view, position)
        }
    }

    private fun onDetailItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        listener?.run {
            view.tag = "detail"
            this.onItemClick(view, position)
        }
    }

    private fun onMoreClick(v: View?) {
        listener?.run {
            v?.tag = "more"
            this.onItemClick(v, clickedPosition)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
       // The first parent's context is cached, and the channel and book layout managers in
       // onBindViewHolder use it.
       if(null == context){
           context= parent.context
       }
       val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_hot_channel, parent, false)
       // The cast holds only when VirtualLayoutManager created the params during inflation.
       // topMargin is given in dp, so 8.0 becomes 8 × density pixels.
       val layoutParams = view.layoutParams as VirtualLayoutManager.InflateLayoutParams
       layoutParams.topMargin=  net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context,topMargin)
       return BaseViewHolder(view)
   }


}
