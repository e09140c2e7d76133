/*
 * Binds each theme book list entry to a grid cell: its title as text and its icon loaded by
 * ImageLoader.loadTransformedImage. The list given to the constructor is only the initial data,
 * and ThemeDelegateAdapter later replaces it through setNewData.
 */
package com.obredex.app.book.index.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.ThemeBookListBean
import com.obredex.util.ImageLoader

//书单适配器
class ThemeDetailAdapter(private val childList: List<ThemeBookListBean.ChildListBean>?) : BaseQuickAdapter<ThemeBookListBean.ChildListBean, BaseViewHolder>(R.layout.item_home_theme, childList) {

    override fun convert(helper: BaseViewHolder, item: ThemeBookListBean.ChildListBean) {
        helper.setText(R.id.tv_book_title, item.title)
        ImageLoader.loadTransformedImage(helper.getView<ImageView>(R.id.iv_book_top), mContext, item.icon, 10)
    }

}
