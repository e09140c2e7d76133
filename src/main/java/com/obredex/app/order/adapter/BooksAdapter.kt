/*
 * Shows each image URL as a 60×70 dp thumbnail in an item that wraps its content and has a 10 dp
 * right margin, optionally overlaid with a status icon. The icon comes from bookDetails at the
 * same adapter position, so that list is expected to line up index for index with the image list.
 * Clicks reach the listener registered through setItemClickListener; until one is set, taps do
 * nothing.
 */
package com.obredex.app.order.adapter

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.app.order.OrderStatusMapper
import com.obredex.entity.local.BookDetail
import com.obredex.util.DensityUtil

class BooksAdapter(images: List<String>, private val bookDetails: List<BookDetail>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_find_book, images) {

    private var listener: SimpleItemClickListener? = null


    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setVisible(R.id.checkbox, false)
        // An absent or empty bookDetails list hides the status view on every row; otherwise the
        // view is shown only when the mapper returns a non-zero icon resource.
        if(bookDetails?.size ?: 0 > 0){
            val statusIcon  = OrderStatusMapper.getStatusIcon(bookDetails?.get(helper.adapterPosition))
            helper.setGone(R.id.tv_book_status, statusIcon != 0)
            if (statusIcon != 0) {
                helper.setImageResource(R.id.tv_book_status, statusIcon)
            }
        }else{
            helper.setGone(R.id.tv_book_status, false)
        }
        val iv = helper.getView<ImageView>(R.id.iv_novel)
        iv.scaleType = ImageView.ScaleType.FIT_CENTER
        iv.layoutParams.width = DensityUtil.dp2px(mContext, 60f)
        iv.layoutParams.height = DensityUtil.dp2px(mContext, 70f)
        helper.itemView.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        helper.itemView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            DensityUtil.dp2px(mContext, 10f)
        helper.itemView.setOnClickListener {
            // The position is read at click time rather than bind time, so it reflects the row's
            // current place in the list.
            listener?.onItemClick(it, helper.adapterPosition)
        }
        // Glide is asked for exactly the thumbnail's pixel size, so the image is not loaded larger
        // than it is shown.
        Glide.with(mContext)
            .load(Uri.parse(item))
            .placeholder(R.mipmap.nopic)
            .override(iv.layoutParams.width, iv.layoutParams.height)
            .into(iv)

    }

    fun setItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }
}
