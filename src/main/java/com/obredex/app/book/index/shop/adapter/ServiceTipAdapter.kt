/*
 * Shows ServiceTip rows, each taking its background icon, title and content from the item's own
 * methods. With @JvmOverloads, Java callers may omit the list, which then defaults to
 * DefaultLists.empty().
 */
package com.obredex.app.book.index.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R

class ServiceTipAdapter
@JvmOverloads
constructor(list: List<ServiceTip> = DefaultLists.empty())
    : BaseQuickAdapter<ServiceTip, BaseViewHolder>(R.layout.item_service_auth, list) {

    override fun convert(helper: BaseViewHolder, item: ServiceTip) {
        helper.setBackgroundRes(R.id.item_ico, item.icon())
        helper.setText(R.id.item_service_title, item.title())
        helper.setText(R.id.item_content, item.content())
    }
}
