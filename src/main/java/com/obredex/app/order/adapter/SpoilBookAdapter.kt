/*
 * Binds spoil-report photo cells, where an empty string is the add-photo slot and any other string
 * is an image to load. Taps are forwarded to SpoilBookCallback together with the adapter's
 * spoilMode.
 */
package com.obredex.app.order.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.luck.picture.lib.R as PictureR
import com.obredex.entity.local.SpoilBookMode
import com.obredex.util.ImageLoader

class SpoilBookAdapter(val deletable: Boolean, val spoilMode: SpoilBookMode?, val listener: SpoilBookCallback?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_spoil_photo) {

    override fun convert(helper: BaseViewHolder, item: String) {
        when {
            // The add slot never shows a delete button; real photos show it only when deletable.
            TextUtils.isEmpty(item) -> {
                helper.setGone(R.id.iv_delete, false)
                ImageLoader.loadImageNoPlaceholder(helper.getView(PictureR.id.iv_photo), R.mipmap.add_photo)
            }
            else -> {
                helper.setGone(R.id.iv_delete, deletable)
                ImageLoader.loadImageFitCenter(helper.getView(PictureR.id.iv_photo), item)
            }
        }

        helper.itemView.setOnClickListener { view -> onPhotoClick(item, view) }
        helper.setOnClickListener(R.id.iv_delete) { view -> onDeleteClick(item, view) }
    }

    /**
     * Only a tap on the empty slot in deletable mode calls onSpoilBookRemoved; taps on real photos
     * do nothing here.
     */
    private fun onPhotoClick(item: String, view: View) {
        if (deletable && TextUtils.isEmpty(item)) {
            listener?.onSpoilBookRemoved(spoilMode)
        }
    }

    private fun onDeleteClick(item: String, view: View) {
        listener?.onSpoilBookChanged(spoilMode, item)
    }
}
