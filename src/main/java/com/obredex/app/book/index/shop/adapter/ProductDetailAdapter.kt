/*
 * Lists product detail images in a linear vlayout section, one row per banner. GIF URLs go into a
 * plain ImageView through loadImageSimple, other images go into a SubsamplingScaleImageView
 * through loadLargeImage, and the unused view is hidden. Tapping either view opens the full-screen
 * viewer over imageUrls at the row's position, so imageUrls is expected to follow the same order
 * as banners. The context comes from the first onCreateViewHolder call and is reused during
 * binding.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.obredex.R
import com.obredex.app.reading.BigImageActivity
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.util.ImageLoader

class ProductDetailAdapter(private val banners: List<BannerListBean>?, private val imageUrls: ArrayList<String>) : DelegateAdapter.Adapter<BaseViewHolder>() {
    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        // A null banner list gives an empty section.
        return banners?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (null == context) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_detail, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val listBean = banners?.get(position)
        // A missing banner or src gives an empty URL, which takes the non-GIF branch.
        var imgUrl = listBean?.src ?:""
        if (imgUrl.contains(".gif")) {
            // cut off anything after the ".gif" extension
            val ext = ".gif"
            val index = imgUrl.indexOf(ext)
            // Keeps the URL only up to the end of the first ".gif"; for example, "a.gif?w=100"
            // becomes "a.gif".
            imgUrl = imgUrl.substring(0, index + ext.length)
            helper.setGone(R.id.iv_img, false)
            helper.setGone(R.id.iv_gif, true)
            ImageLoader.loadImageSimple(helper.getView<ImageView>(R.id.iv_gif), imgUrl)
        } else {
            helper.setGone(R.id.iv_img, true)
            helper.setGone(R.id.iv_gif, false)
            ImageLoader.loadLargeImage(context, helper.getView<SubsamplingScaleImageView>(R.id.iv_img), imgUrl, null)
        }

        helper.setOnClickListener(R.id.iv_img,  { BigImageActivity.startImageList(context, imageUrls, position) })
        helper.setOnClickListener(R.id.iv_gif, { BigImageActivity.startImageList(context, imageUrls, position) })

    }
}
