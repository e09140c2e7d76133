/*
 * Turns each tag string into its own freshly inflated view for a TagFlowLayout, choosing its
 * background and text colour from its position and text. The tag count used below comes from the
 * list handed to TagAdapter.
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

class NewOrderDetailTagAdapterAlt(
    private val activity: NewOrderDetailActivity,
    leaseTo: MutableList<String>,
    list: MutableList<String>,
) : TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
        val inflater = LayoutInflater.from(NewOrderDetailActivity.getAppContext(activity))
        // Inflating against tag_layout without attaching gives the item correct layout params
        // while leaving placement to the caller.
        val textview: View = inflater.inflate(
            R.layout.tablayout_checkbox_item, activity.findViewById<TagFlowLayout>(R.id.tag_layout), false
        )
        val tvTag = textview.findViewById<View>(R.id.tv_tag) as TextView
        // A null item becomes empty text.
        tvTag.text = item ?: ""
        // The last tag is highlighted; the damage-report tag has its own style.
        val colorId: Int
        // The last-position branch wins over the text match, so with four tags position 3 is pink
        // whatever its text.
        if (position == count - 1) {
            tvTag.setBackgroundResource(R.drawable.bg_tag_pink)
            colorId = R.color.color_pink
        } else if ("查看报损" == item) {
            tvTag.setBackgroundResource(R.drawable.bg_tag_multiple)
            colorId = R.color.color_multiple
        } else {
            tvTag.setBackgroundResource(R.drawable.bg_tag_gray)
            colorId = R.color.color_gray_4
        }
        tvTag.setTextColor(ColorUtils.getColor(colorId))
        return textview
    }
}
