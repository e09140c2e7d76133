/*
 * Binds a card layout that shows a book count and reports taps on six of its views to an optional
 * listener. The count is held in bookNum, and setBookNum replaces it. Every click handler passes
 * the tapped view with position 0, so the listener must tell the actions apart by the view's id,
 * not by the position.
 */
package com.obredex.app.person.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.BaseLayoutAdapter
import com.obredex.app.base.SimpleItemClickListener

class BookNumAdapter(private var bookNum:String="0"): BaseLayoutAdapter() {

    /**
     * Only stores the value; tv_count shows it the next time onBindViewHolder runs for a holder.
     */
    fun setBookNum(bookNum: String) {
        this.bookNum = bookNum
    }

    /**
     * Stays null until a caller assigns it, and while it is null every tap is ignored.
     */
    var listener: SimpleItemClickListener?= null

    private fun onIconClick(v: View) {
        listener?.onItemClick(v, 0)
    }

    private fun onTitleClick(
        v: View
    ) {
        listener?.onItemClick(v, 0)
    }

    private fun onPriceClick(
        v: View
    ) {
        listener?.onItemClick(v, 0)
    }

    private fun onStatusClick(
        v: View
    ) {
        listener?.onItemClick(v, 0)
    }

    private fun onActionClick(
        v: View
    ) {
        listener?.onItemClick(v, 0)
    }

    private fun onDetailClick(
        v: View
    ) {
        listener?.onItemClick(v, 0)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val ll = LayoutInflater.from(parent.context).inflate(R.layout.item_auction_card, parent, false)
        return BaseViewHolder(ll)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each bind sets the same text and the same six handlers whatever the position, replacing
        // the handlers a recycled holder had before.
        holder.setText(R.id.tv_count, bookNum)
        holder.setOnClickListener(R.id.iv_shu_wu, this::onIconClick)
        holder.setOnClickListener(R.id.tv_count, this::onTitleClick)
        holder.setOnClickListener(R.id.tv_shu_wu, this::onPriceClick)
        holder.setOnClickListener(R.id.tv_my_book_shelf, this::onStatusClick)
        holder.setOnClickListener(R.id.tv_merchant_report, this::onActionClick)
        holder.setOnClickListener(R.id.tv_draw, this::onDetailClick)
    }

}
