/*
 * Tag adapter for the order detail flow layout that inflates a fresh item_tag view for each label
 * and highlights only the last label.
 */
package com.obredex.app.order

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.obredex.R
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout

class NewOrderDetailLastHighlightTagAdapter(
    private val activity: NewOrderDetailActivity, datas: MutableList<String>
) : TagAdapter<String>(datas) {


    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // Passing tag_layout with attachToRoot false only borrows its layout params, and the
        // FlowLayout attaches the view itself.
        val view = LayoutInflater.from(activity.mContext).inflate(
            R.layout.item_tag,
            activity.findViewById<TagFlowLayout>(R.id.tag_layout),
            false
        )
        view.apply {
            val tvTag = findViewById<TextView>(R.id.tvTag)
            tvTag.text = t ?: ""
            // With three tags, positions 0 and 1 get the gray style and position 2 gets the black
            // one. A single tag is always black, and a null label shows as empty text.
            if (position == count - 1) {
                tvTag.setBackgroundResource(R.drawable.shape_black_r2)
                tvTag.setTextColor(ColorUtils.getColor( R.color.white))
            } else {
                tvTag.setBackgroundResource(R.drawable.shape_gray_r2)
                tvTag.setTextColor(ColorUtils.getColor( R.color.gray_999999))
            }
        }
        return view
    }
}
