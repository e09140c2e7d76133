/*
 * Hosts a two-tab pager of invoice lists, with a MagicIndicator title strip kept in step with the
 * pager. setupTabs fills fragments and titles in matching order, and later methods reach fragments
 * by index. Position 0 must therefore stay the order fragment and position 1 the invoice fragment,
 * or the casts fail. An event-bus event switches to the second tab and makes both tabs reload.
 */
package com.obredex.app.person.invoicemanagement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.FragmentTabAdapter
import com.obredex.event.EventBusMode
import com.obredex.util.IndicatorFactory
import com.obredex.view.TitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.simple.eventbus.Subscriber

class InvoiceManagementActivity : BaseActivity() {
    /**
     * Runs parallel to titles, so index i in both lists describes the same tab. Both lists are
     * filled only in setupTabs.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val titles: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_management
    }

    override fun initView() {
        setupTabs()
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).titleTv.text = "申请列表"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun setupTabs() {
        fragments.add(InvoiceOrderFragment.newInstance())
        fragments.add(InvoiceManagementFragment.newInstance())
        titles.add("未开票")
        titles.add("已开票")
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // With two pages, a limit of 2 keeps both attached to the pager instead of rebuilding the
        // hidden one.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments)

        val commonNavigator = CommonNavigator(activityContext)
        // Adjust mode spreads the titles evenly across the strip's width rather than sizing each
        // to its text.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The title count drives the strip, so titles must have as many entries as
                // fragments, or a tap could select a page that does not exist.
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return IndicatorFactory.createInterpolatedIndicator(context)
            }

            @SuppressLint("InflateParams")
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor =
                    ColorUtils.getColor(R.color.text_secondary)
                colorTransitionPagerTitleView.selectedColor =
                    ColorUtils.getColor(R.color.colorAccent)
                colorTransitionPagerTitleView.textSize = 14f
                colorTransitionPagerTitleView.text = titles[i]
                // Tapping title i moves the pager to page i; the binding below then updates the
                // indicator.
                colorTransitionPagerTitleView.setOnClickListener { selectTab(i) }
                return colorTransitionPagerTitleView
            }
        }

        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.navigator = commonNavigator
        // Links the indicator to the pager's scroll and page-change callbacks, so swipes also move
        // the selected title.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * Forwards the flag to the second tab's setApplyEnabled. It needs setupTabs to have run first,
     * or the index lookup throws.
     */
    fun setInvoicedLoading(loading: Boolean) {
        val fragment: InvoiceManagementFragment =
            fragments[1] as InvoiceManagementFragment
        fragment.setApplyEnabled(loading)
    }

    fun selectTab(index: Int) {
        findViewById<ViewPager>(R.id.view_pager).currentItem = index
    }

    @Subscriber
    fun onEvent(event: EventBusMode) {
        // Only event code 32 is handled. It shows the second tab, then reloads the order tab and
        // refreshes the invoice tab, in that order.
        if (event.what == 32) {
            selectTab(1)
            (fragments[0] as InvoiceOrderFragment).reload()
            (fragments[1] as InvoiceManagementFragment)
                .refreshInvoices()
        }
    }

    companion object Launcher {
        /**
         * Starts with no extras, because each tab fragment is created here and not passed any
         * data.
         */
        fun start(activity: BaseActivity) {
            val intent: Intent = Intent(activity, InvoiceManagementActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
