/*
 * Supplies a FragmentPagerAdapter with fragments from a fixed list, by index; out variance lets a
 * list of any Fragment subtype be passed.
 */
package com.obredex.app.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabsAdapter<out fragment: Fragment>(fm: FragmentManager, private val fragments: List<fragment>): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
