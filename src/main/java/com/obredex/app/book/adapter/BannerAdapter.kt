/*
 * Shows all the image urls in one carousel row of a vlayout list, so a list of any size is one
 * item. setImageList replaces the list and rebinds. Each bind hands the urls to ConvenientBanner,
 * whose ImageHolder makes an ImageView per page and loads the url into it with rounded corners.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.ImageLoader

/**
 * A one-row vlayout section: a carousel of the given image urls, each with cornerRadius rounded
 * corners, turning every autoTurn ms (0 keeps it still). No images hide the section.
 */
class BannerAdapter(private val context: Context, private val cornerRadius: Int, private val autoTurn: Int) :
    DelegateAdapter.Adapter<BaseViewHolder>() {

    private var images: List<String> = emptyList()

    fun setImageList(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.layout.LinearLayoutHelper()

    /**
     * An empty list gives zero rows, so the section takes no space.
     */
    override fun getItemCount(): Int = if (images.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vlayout_banner, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val banner = holder.getView<ConvenientBanner<String>>(R.id.convenient_banner)
        // The lambda makes a new ImageHolder for every page the banner builds.
        banner.setPages({ ImageHolder(cornerRadius) }, images)
        // A single image shows no page dots and, as the next line requires, does not turn.
        banner.setPointViewVisible(images.size > 1)
        // Turns only when autoTurn is above 0 and there are at least two images; for example, 3000
        // with two urls changes the page every 3000 ms.
        if (autoTurn > 0 && images.size > 1) banner.startTurning(autoTurn.toLong())
    }

    private class ImageHolder(private val cornerRadius: Int) : Holder<String> {
        private lateinit var imageView: ImageView

        /**
         * Runs before UpdateUI, which is why the lateinit imageView is already set when UpdateUI
         * uses it.
         */
        override fun createView(context: Context): View {
            imageView = ImageView(context)
            // FIT_XY stretches each image to the page's size without keeping its aspect ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            return imageView
        }

        override fun UpdateUI(context: Context, position: Int, data: String) {
            ImageLoader.loadRoundedImage(imageView, data, cornerRadius)
        }
    }
}
