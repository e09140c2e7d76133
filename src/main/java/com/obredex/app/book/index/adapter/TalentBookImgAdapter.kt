/*
 * Shows each image URL from the given list in its own cell, loaded with fit-center scaling through
 * ImageLoader; the list passed to the constructor is the adapter's data.
 */
package com.obredex.app.book.index.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.ImageLoader

class TalentBookImgAdapter(list: List<String>): BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_talent_book_img, list) {
    private var images = list;
    override fun convert(helper: BaseViewHolder, item: String) {
        var images = helper.getView<ImageView>(R.id.book_img);
        ImageLoader.loadImageFitCenter(images, item);
    }
}
