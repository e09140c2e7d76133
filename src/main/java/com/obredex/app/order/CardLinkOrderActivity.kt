/*
 * Shows the orders linked to one card on two swipeable pages, unfinished and finished. start()
 * puts the card id, number and name into the intent, and initView reads them and gets an
 * OrderByCardVm. initState observes orderResult before it asks for the first page. A successful
 * result builds both CardOrderListFragment pages with summary text, wires the ViewPager to the
 * MagicIndicator, writes the counts into the tab titles and may switch pages; an error becomes a
 * toast.
 */
package com.obredex.app.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.FragmentTabAdapter
import com.obredex.di.viewmode.OrderByCardVm
import com.obredex.entity.local.NetworkState
import com.obredex.util.IndicatorFactory
import com.obredex.util.setOnSafeClickListener
import kotlinx.android.synthetic.main.activity_card_link_order_layout.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 卡信息关联的订单
 */
class CardLinkOrderActivity : BaseActivity() {


    companion object Launcher {
        /** Java callers also reach this companion as CardLinkOrderActivity.Companion. */
        @JvmField
        val Companion = this

        /**
         * The extra keys must match those read in initView and addTabs.
         */
        fun start(context: Context, cardId: String, cardNum: String, cardName: String) {
            val intent = Intent(context, CardLinkOrderActivity::class.java)
            intent.putExtra("card_id", cardId)
            intent.putExtra("card_num", cardNum)
            intent.putExtra("card_name", cardName)
            context.startActivity(intent)
        }
    }

    private lateinit var vm: OrderByCardVm

    private val tabs: MutableList<CardOrderListFragment> = ArrayList()
    private lateinit var cardId: String
    private lateinit var cardNum: String
    private var tabTitles = listOf("未完成", "已完成")
    private var titleViews: MutableList<SimplePagerTitleView> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_card_link_order_layout
    }

    override fun initView() {
        // Both !! throw if the extras are absent, so the screen must be opened through start().
        cardId = intent.getStringExtra("card_id")!!
        cardNum = intent.getStringExtra("card_num")!!
        vm = ViewModelProviders.of(this).get(OrderByCardVm::class.java)
    }

    override fun initState() {
        super.initState()
        // The observer is registered before the request below, so the first result is handled.
        vm.orderResult.observe(this) {
            when (it) {
                is NetworkState.OK -> {
                    addTabs(it.result.unfinished_num,it.result.finished_num,it.result.unfinished_use_unit,it.result.finished_use_unit)
                    setupTabs()
                    // titleViews is only filled by getTitleView, so these two indexes rely on
                    // setupTabs having just built the title views.
                    titleViews[0].text =
                        "未完成 (${it.result.unfinished_num})"
                    titleViews[1].text =
                        "已完成 (${it.result.finished_num})"

                    // Counts are compared as strings with "0". Unfinished "0" and finished "3"
                    // open the second page; any nonzero unfinished count keeps the first page.
                    if (it.result.unfinished_num != "0") {
                    } else if (it.result.finished_num != "0") {
                        viewpager.currentItem = 1
                    }

                }
                is NetworkState.ERROR -> {
                    postToast(it.msg)
                }
                else -> {}
            }
        }
        // Only page 1 is requested here; the result arrives through the observer above.
        vm.getOrderByStatus(cardId, page = 1)
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "订单列表"
        title_view.leftBackImageTv.setOnSafeClickListener {
            onBackPressed()
        }
    }


    /**
     * The pages are added in the order of tabTitles, unfinished then finished, so page index and
     * title index agree.
     */
    private fun addTabs(unfinishedNum: String, finishedNum: String, unfinished_use_unit: String, finished_use_unit: String) {
        // Clearing first keeps a repeated result from adding more pages.
        tabs.clear()

        // With card_name "A", cardNum "123", unfinishedNum "2" and unit "5", this gives "A(123)
        // 关联2单，借书次数消耗5次". card_name is read from the intent because it is never stored in a field.
        val unfinishedTitle = "${intent.getStringExtra("card_name")}($cardNum) 关联${unfinishedNum}单，借书次数消耗${unfinished_use_unit}次"
        val finishedTitle = "${intent.getStringExtra("card_name")}($cardNum) 关联${finishedNum}单，借书次数消耗${finished_use_unit}次"
        tabs.add(CardOrderListFragment.newInstance("unfinished", cardId, unfinishedTitle))
        tabs.add(CardOrderListFragment.newInstance("finished", cardId, finishedTitle))
    }

    private fun setupTabs() {
        // 将Fragment集合传递给Adapter
        val adapter = FragmentTabAdapter(supportFragmentManager, tabs as List<androidx.fragment.app.Fragment>)
        viewpager.adapter = adapter
        //初始化Indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from tabTitles and not from tabs, so both lists must stay at two
                // entries.
                return tabTitles.size
            }

            @SuppressLint("InflateParams")
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_color_p)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_color_e)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.text = tabTitles[index]
                // Tapping a title moves the ViewPager to that title's page.
                simplePagerTitleView.setOnClickListener { viewpager.currentItem = index }
                // These views are kept so that initState can add the counts to their text later.
                titleViews.add(simplePagerTitleView)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return IndicatorFactory.createInterpolatedIndicator(context)
            }
        }
        magic_indicator.navigator = commonNavigator
        // Binding makes the indicator follow swipes on the ViewPager.
        ViewPagerHelper.bind(magic_indicator, viewpager)
    }
}
