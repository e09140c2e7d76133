/*
 * One profile row whose view type is 0 when the title is empty and 1 otherwise, so a multi-type
 * adapter can choose a layout for it.
 */
package com.obredex.app.person.adapter

import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Created desc: person content 每一项内容.
 */
data class TabContent(val title: String, @DrawableRes val drawableRes: Int, val tabHint: String, @DrawableRes val drawableRes2: Int) : MultiItemEntity {

    override fun getItemType(): Int {
        return if (title.isEmpty()) {
            0
        } else {
            1
        }
    }
}
