/*
 * Binds one of three item kinds into the shared item_book_list_title row. The constructor's type
 * picks the kind: 0 for recommended book lists, 1 for books and 2 for paint series. The item's
 * runtime class must also match that type, otherwise convert binds nothing for the row. Type 0
 * shows either one cover or a two-column grid of book images, and type 1 adds a flow of age and
 * category tags. Each branch registers child clicks, which the owner handles through the adapter's
 * item-child-click listener.
 */
package com.obredex.app.book.index.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.PaintSeriesBean
import com.obredex.entity.remote.response.BookBean
import com.obredex.entity.remote.response.InteractiveBookListBean
import com.obredex.util.ImageLoader
import com.obredex.util.StringUtils
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout

import net.lucode.hackware.magicindicator.buildins.UIUtil

class BookListDetailAdapter<T>(data: List<T>?, private val type: Int = 0) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_book_list_title, data) {

    override fun convert(helper: BaseViewHolder, t: T) {
        if (type == 0 && t is InteractiveBookListBean.RecommendBookListBean) {
            val item = t
            // Without a main image the row shows the image grid instead of the single icon. With
            // BaseViewHolder.setGone, true makes a view visible and false removes it from layout,
            // while setVisible(false) only hides iv_icon and keeps its space.
            if (item.main_image.isNullOrEmpty()) {
                helper.setGone(R.id.rl_recycel, true)
                helper.setVisible(R.id.iv_icon, false)
                val rv_recycel = helper.getView<RecyclerView>(R.id.rl_recycel)
                rv_recycel.layoutManager = GridLayoutManager(mContext, 2)
                val paths = ArrayList<String>()
                // A missing book_img adds no book images, leaving only the fixed image below.
                item.book_img?.let { paths.addAll(it) }
                paths.add("https://m.bookshop.example/xcximg/booklist/dtj.png")
                paths.add("https://m.bookshop.example/xcximg/booklist/dtj.png")
                paths.add("https://m.bookshop.example/xcximg/booklist/dtj.png")
                paths.add("https://m.bookshop.example/xcximg/booklist/dtj.png")
                // Four fixed images are always appended, so the list has at least four entries and
                // subList(0, 4) never runs short. With two book images the grid shows those two
                // plus two fixed images; with four or more, only the first four book images
                // appear.
                rv_recycel.adapter = TalentBookImgAdapter(paths.subList(0, 4))
            } else {
                helper.setGone(R.id.rl_recycel, false)
                helper.setGone(R.id.iv_icon, true)
                ImageLoader.loadRoundedImage(helper.getView(R.id.iv_icon), item.main_image, 5)
            }
            // Type 0 reports taps on iv_rigth, while types 1 and 2 report taps on cl_layout.
            helper.addOnClickListener(R.id.iv_rigth)
            helper.setText(R.id.tv_title, item.title)
        } else if (type == 1 && t is BookBean) {
            val item = t
            helper.setText(R.id.tv_title, item.title)
            ImageLoader.loadRoundedImage(helper.getView(R.id.iv_icon), item.img_medium, 5)
            // rl_skill is shown for books and both media logos are removed.
            helper.setGone(R.id.rl_skill, true)
            helper.setGone(R.id.logo_video, false)
            helper.setGone(R.id.logo_audio, false)
            val rl_skill = helper.getView<TagFlowLayout>(R.id.rl_skill)
            val mVals = ArrayList<String>()
            // The age range becomes a tag unless it is not meaningful or is exactly 0-120岁.
            // Category is added after it, so an age tag always comes first.
            if (StringUtils.isMeaningful(item.age_range) && "0-120岁" != item.age_range) {
                mVals.add(item.age_range)
            }
            if (StringUtils.isMeaningful(item.category)) {
                mVals.add(item.category)
            }
            rl_skill.setAdapter(object : TagAdapter<String>(mVals) {
                override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                    val hvView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_skil, parent, false)
                    val tvSkill = hvView.findViewById<TextView>(R.id.tv_skill)
                    tvSkill.text = mVals[position]
                    // Tags containing 岁, which includes the age tag, get the first background and
                    // text color; all other tags, such as the category, get the second.
                    if (s?.contains("岁") == true) {
                        tvSkill.setBackgroundResource(R.drawable.shape_bg_gradual_book_e63e3f_a)
                        tvSkill.setTextColor(ColorUtils.getColor(R.color.color_EC391B))
                    } else {
                        tvSkill.setBackgroundResource(R.drawable.shape_bg_gradual_book_ffed00_a)
                        tvSkill.setTextColor(ColorUtils.getColor(R.color.color_E55A30))
                    }
                    // The 2 dp value, converted to pixels, is used both as inner padding on every
                    // side and as the end margin that spaces neighbouring tags.
                    val padding = UIUtil.dip2px(mContext, 2.0)
                    tvSkill.setPadding(padding, padding, padding, padding)
                    val layoutParams =
                        tvSkill.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = padding
                    return hvView
                }
            })
            helper.addOnClickListener(R.id.cl_layout)
        } else if (type == 2 && t is PaintSeriesBean) {
            val item = t
            helper.setText(R.id.tv_title, item.title)
            ImageLoader.loadRoundedImage(helper.getView(R.id.iv_icon), item.img_medium, 5)
            helper.addOnClickListener(R.id.cl_layout)
        }
    }

}
