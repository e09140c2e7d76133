/*
 * Lists deduction entries, each showing its name, its price prefixed by the RMB currency string,
 * and a remark line that appears only when the remark is non-empty.
 */
package com.obredex.app.order.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.application.ObreDexApplication
import com.obredex.entity.local.LiquidatedBean
import com.obredex.util.toNumberString

class DeductDepositAdapter(private var list: List<LiquidatedBean>) :
    BaseQuickAdapter<LiquidatedBean, BaseViewHolder>(R.layout.item_deduct, list) {


    /**
     * Read once from the application's resources when the adapter is created, not on each bind.
     */
    val currency = ObreDexApplication.getInstance()?.resources?.getString(R.string.RMB)

    override fun convert(helper: BaseViewHolder, item: LiquidatedBean) {
        helper.setText(R.id.name_tv, item.name)
        helper.setText(R.id.number_tv, currency + item.price.toNumberString())
        helper.setGone(R.id.tv_remark,!TextUtils.isEmpty(item?.remark))
        helper.setText(R.id.tv_remark,item?.remark)
    }
}
