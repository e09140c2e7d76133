/*
 * Binds each book of an order into a spoil-report row with a poster, a title, a toggle that opens
 * the report panel, three type buttons, a remark field and a photo grid handled by
 * SpoilBookAdapter. Row state lives on the OrderSpoilMode item: isSelect opens the panel, isSpoil
 * marks a filed report and locks every input, and spoilBookMode holds the type, remarks and
 * images. Click handlers change the item and then call notifyItemChanged, so convert runs again
 * and rebuilds the whole row, including a fresh text watcher bound to the current spoilBookMode.
 * The callback from setSpoilBookCallback is handed to each image adapter at bind time, so it
 * should be set before rows are bound.
 */
package com.obredex.app.order.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.OrderSpoilMode
import com.obredex.entity.local.SpoilBookMode
import com.obredex.entity.local.SpoilType
import com.obredex.util.ImageLoader
import com.obredex.util.StringUtils

class BreakBookAdapter(private var list: MutableList<OrderSpoilMode>) :
    BaseQuickAdapter<OrderSpoilMode, BaseViewHolder>(R.layout.item_spoil_book, list) {

    private var listener: SpoilBookCallback? = null
    override fun convert(helper: BaseViewHolder, item: OrderSpoilMode) {
        //书封图
        ImageLoader.loadImageFitCenter(helper.getView<ImageView>(R.id.book_poster_iv), item.bookImage)
        //书名
        helper.setText(R.id.book_name_tv, item.title)
        //我要报损或者已报损
        val reportTv = helper.getView<TextView>(R.id.checkbox)
        // Reporting can be toggled only while the book has no filed report (isSpoil == 0).
        reportTv.isEnabled = item.isSpoil==0
        //报损描述栏是否显示
        val hideEvaluation: Boolean =
            if (item.isSelect == 1 || item.isSpoil == 1) {
                item.spoilBookMode != null
            } else {
                false
            }
        // setGone shows the panel when the flag is true, so the panel is visible only for a
        // selected or already reported book that has a spoilBookMode.
        helper.setGone(R.id.rl_evaluation, hideEvaluation)
        //报损文字跟随状态显示
        reportTv.text = if (item.isSpoil == 1 && item.spoilBookMode != null) "已报损" else "我要报损"
        //我要报损按钮显示
        val spoilCheck = if (item.isSelect == 1) R.mipmap.order_spoil_select else R.mipmap.order_spoil_normal
        // Selected rows get the highlighted check icon on the left and an up arrow on the right;
        // unselected rows get the normal icon and a down arrow.
        val indicator = if (item.isSelect == 1) R.mipmap.indicator_up else R.mipmap.indicator_down
        reportTv.setCompoundDrawablesWithIntrinsicBounds(spoilCheck, 0, indicator, 0)

        //报损按钮
        val btnLostTv = helper.getView<TextView>(R.id.btn_lost)//缺书报损
        val btnBreakTv = helper.getView<TextView>(R.id.btn_break)//破损修复
        val btnOtherTv = helper.getView<TextView>(R.id.btn_other)//其它
        //报损描述
        val spoilRemarkTv = helper.getView<EditText>(R.id.spoil_desc_tv)
        //图片拍照
        val imageRv = helper.getView<RecyclerView>(R.id.image_rv)
        imageRv.layoutManager = GridLayoutManager(mContext, 4)
        // A new image adapter is made on every bind; it is editable only while isSpoil is 0, and
        // it shares the item's spoilBookMode and the callback.
        val imageAdapter = SpoilBookAdapter(
            item.isSpoil == 0, item.spoilBookMode, listener)
        imageRv.adapter = imageAdapter
//        设置watcher
        if (spoilRemarkTv.tag != null) {
            // The watcher from this view's previous bind is removed first; otherwise setText below
            // would fire it and write this item's remarks into the item the recycled view showed
            // before.
            spoilRemarkTv.removeTextChangedListener(spoilRemarkTv.tag as TextWatcher)
        }
//        //处理初始数据
        if(item.isSpoil==0){
            // Both steps do nothing when spoilBookMode is null. For an editable item with an empty
            // image list, one empty string is appended (only if img_arr is a MutableList), so the
            // list handed to the image adapter is never empty.
            if (item.spoilBookMode?.img_arr == null) {
                item.spoilBookMode?.img_arr = ArrayList()
            }
            if (StringUtils.isEmptyList(item.spoilBookMode?.img_arr)) {
                (item.spoilBookMode?.img_arr as? MutableList<String>)?.add("")
            }
        }
        imageAdapter.setNewData(item.spoilBookMode?.img_arr)
//        //处理类型和文字
        item.spoilBookMode?.apply {
            // LOSE maps to 0 and DAMAGE to 1; any other type, OTHER included, falls to 2.
            val spoilType = if (type == SpoilType.LOSE.type) {
                0
            } else {
                if (type == SpoilType.DAMAGE.type) 1 else 2
            }

            spoilRemarkTv.setText(this.remarks ?: "")
            // Places the cursor after the restored remarks.
            spoilRemarkTv.setSelection(spoilRemarkTv.text.length)//移动光标到末尾

            when (spoilType) {
                // Missing-book reports take no photos, so the image grid is hidden here; the other
                // two types show it.
                0 -> {
                    helper.setText(R.id.evaluation_tv, "缺书描述")
                    spoilRemarkTv.hint = "请详细填写缺书情况"
                    imageRv.visibility = View.GONE
                    btnLostTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_select, 0, 0, 0)
                    btnBreakTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_normal, 0, 0, 0)
                    btnOtherTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_normal, 0, 0, 0)
                }
                1 -> {
                    helper.setText(R.id.evaluation_tv, "破损描述")
                    spoilRemarkTv.hint = "请详细填写破损情况"
                    imageRv.visibility = View.VISIBLE
                    btnLostTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_normal, 0, 0, 0)
                    btnBreakTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_select, 0, 0, 0)
                    btnOtherTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_normal, 0, 0, 0)
                }
                2 -> {
                    helper.setText(R.id.evaluation_tv, "其他描述")
                    spoilRemarkTv.hint = "请详细填写其他情况"
                    imageRv.visibility = View.VISIBLE
                    btnLostTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_normal, 0, 0, 0)
                    btnBreakTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_normal, 0, 0, 0)
                    btnOtherTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.spoil_btn_select, 0, 0, 0)
                }
            }
        }


        fun toggleSelect(item: OrderSpoilMode, adapter: BreakBookAdapter, helper: BaseViewHolder, v: View) {
            // Flips isSelect between 0 and 1. When no spoilBookMode exists yet, a LOSE mode with
            // empty text and images is created, so the panel opened by the rebind has a type to
            // show.
            item.isSelect = if (item.isSelect == 0) 1 else 0  // 切换选中状态
            if (item.spoilBookMode == null) {
                item.spoilBookMode = SpoilBookMode(item.book_id, "", "", SpoilType.LOSE.type,
                    ArrayList())
            }
            adapter.notifyItemChanged(helper.adapterPosition)
        }

// 缺书报损
        fun markLost(item: OrderSpoilMode, adapter: BreakBookAdapter, helper: BaseViewHolder, v: View) {
            if (item.spoilBookMode == null) {
                item.spoilBookMode = SpoilBookMode(item.book_id, "", "", SpoilType.LOSE.type,
                    ArrayList())
            } else {
                // Clicking the already chosen type returns early without a rebind. Switching to
                // LOSE copies remark1 into both remarks and desc and leaves img_arr unchanged.
                if (item.spoilBookMode?.type == SpoilType.LOSE.type) return
                item.spoilBookMode?.type = SpoilType.LOSE.type
                item.spoilBookMode?.let {
                    it.remarks = item.spoilBookMode?.remark1 ?: ""
                }
                item.spoilBookMode?.let {
                    it.desc = item.spoilBookMode?.remark1 ?: ""
                }
            }
            adapter.notifyItemChanged(helper.adapterPosition)
        }

// 破损修复
        fun markDamaged(item: OrderSpoilMode, adapter: BreakBookAdapter, helper: BaseViewHolder, v: View) {
            if (item.spoilBookMode == null) {
                item.spoilBookMode = SpoilBookMode(item.book_id, "", "", SpoilType.DAMAGE.type,
                    ArrayList())
            } else {
                // Switching to DAMAGE loads remark2 into desc and remarks and replaces img_arr
                // with img_ar1.
                if (item.spoilBookMode?.type == SpoilType.DAMAGE.type) return
                item.spoilBookMode?.type = SpoilType.DAMAGE.type
                item.spoilBookMode?.let {
                    it.desc = item.spoilBookMode?.remark2 ?: ""
                }
                item.spoilBookMode?.let {
                    it.remarks = item.spoilBookMode?.remark2 ?: ""
                }
                item.spoilBookMode?.let {
                    it.img_arr = item.spoilBookMode?.img_ar1
                }
            }
            adapter.notifyItemChanged(helper.adapterPosition)
        }

// 其它描述
        fun markOther(item: OrderSpoilMode, adapter: BreakBookAdapter, helper: BaseViewHolder, v: View) {
            if (item.spoilBookMode == null) {
                item.spoilBookMode = SpoilBookMode(item.book_id, "", "", SpoilType.OTHER.type,
                    ArrayList())
            } else {
                // Switching to OTHER loads remark3 into remarks and desc and replaces img_arr with
                // img_ar2.
                if (item.spoilBookMode?.type == SpoilType.OTHER.type) return
                item.spoilBookMode?.type = SpoilType.OTHER.type
                item.spoilBookMode?.let {
                    it.remarks = item.spoilBookMode?.remark3 ?: ""
                }
                item.spoilBookMode?.let {
                    it.desc = item.spoilBookMode?.remark3 ?: ""
                }
                item.spoilBookMode?.let {
                    it.img_arr = item.spoilBookMode?.img_ar2
                }
            }
            adapter.notifyItemChanged(helper.adapterPosition)
        }
        //给View设置监听器
        reportTv.setOnClickListener {
            toggleSelect(item, this, helper, it)
        }

        // 设置按钮
        if (item.isSpoil == 1) {
            // A filed report disables all three type buttons. The other branch re-enables them
            // explicitly, because the view may be recycled from a filed row.
            btnLostTv.isEnabled=false
            btnBreakTv.isEnabled=false
            btnOtherTv.isEnabled=false
        }else{
            btnLostTv.isEnabled=true
            btnBreakTv.isEnabled=true
            btnOtherTv.isEnabled=true
        }
        btnLostTv.setOnClickListener { markLost(item, this, helper, it) }
        btnBreakTv.setOnClickListener { markDamaged(item, this, helper, it) }
        btnOtherTv.setOnClickListener { markOther(item, this, helper, it) }


        // The watcher is kept in the tag so the next bind of this view can find it and remove it.
        spoilRemarkTv.tag = SpoilRemarkWatcher(item.spoilBookMode)
        spoilRemarkTv.addTextChangedListener(spoilRemarkTv.tag as TextWatcher)
        spoilRemarkTv.isEnabled = item.isSpoil == 0  // 设置是否禁用
    }

    fun setSpoilBookCallback(listener: SpoilBookCallback) {
        this.listener = listener
    }
}
