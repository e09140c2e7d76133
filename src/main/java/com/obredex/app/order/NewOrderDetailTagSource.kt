/*
 * Tag adapter for the order detail flow layout that inflates a new item_tag view per label. Every
 * label gets the same black background with white text, unlike the variant that highlights only
 * the last tag.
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

/*
* 所有标签均为着重标签样式
* */
class NewOrderDetailTagSource(
    private val activity: NewOrderDetailActivity, parameterList: List<String>,
    datas: MutableList<String>
) : TagAdapter<String>(datas) {


    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // Passing tag_layout with attachToRoot false only borrows its layout params, and the
        // FlowLayout adds the view itself.
        val view = LayoutInflater.from(activity.mContext).inflate(
            R.layout.item_tag,
            activity.findViewById<TagFlowLayout>(R.id.tag_layout),
            false
        )
        view.apply {
            val tvTag = findViewById<TextView>(R.id.tvTag)
            // A null label is shown as empty text.
            tvTag.text = t ?: ""
            tvTag.setBackgroundResource(R.drawable.shape_black_r2)
            tvTag.setTextColor(ColorUtils.getColor( R.color.white))
        }
        return view
    }
}
