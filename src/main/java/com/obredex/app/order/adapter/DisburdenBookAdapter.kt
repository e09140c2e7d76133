/*
 * Lists books with their price and a deduction line whose wording and amount depend on the mode
 * given at construction. Mode 0 shows the deposit deduction from deposit_money, and any other
 * value shows the relief from excess_money. Taps on the contact button are registered as child
 * clicks, so they reach the adapter's item child click listener.
 */
package com.obredex.app.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.util.ImageLoader
import com.obredex.util.toNumberString

class DisburdenBookAdapter(val list: List<BookItemBean>, val mode: Int) :
    BaseQuickAdapter<BookItemBean, BaseViewHolder>(R.layout.item_disburden_book, list) {


    //mode=0表示押金抵扣，否则表示放心借减免
    override fun convert(helper: BaseViewHolder, item: BookItemBean) {
        val currency = mContext.resources.getString(R.string.RMB)
        helper.setText(R.id.book_title_tv, item.title)
        val bookCost = StringBuilder()
        bookCost.append(currency)
            .append(item.price?.toNumberString())
        helper.setText(R.id.tv_book_all_price, bookCost.toString())
        val detail = StringBuilder()
        if (mode == 0) {
            detail.append("押金抵扣")
                .append(currency)
                .append(item.deposit_money?.toNumberString())
        } else {
            // excess_money is appended as it is, without the toNumberString formatting used for
            // the other amounts.
            detail.append("放心借减免")
                .append(currency)
                .append(item.excess_money)
        }
        helper.setText(R.id.tv_deduct, detail.toString())
        ImageLoader.loadImageFitCenter(helper.getView<ImageView>(R.id.image), item.img_medium)
        helper.addOnClickListener(R.id.contact_bth)

    }
}
