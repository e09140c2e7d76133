/*
 * Runs the order screen: a ViewPager of NewBookOrderFragment lists, one page per title from
 * OrderTitleProvide, with a pull-down filter panel for order type, amount range and date range.
 * initView reads the intent extras and requests configuration, and the pages are built in that
 * request's callback; initData2 fetches the order types that fill the tag layout, and initExtra
 * wires up the panel. Every filter edit is written into the single filterOption object, which
 * fragments read back through getOrderOption. Applying or resetting the filter only changes that
 * object and calls scrollToTop on the current page. onDumpPage and the EventBus handler let other
 * code switch tabs and trigger refreshes.
 */
package com.obredex.app.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ResourceUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.SimpleTextWatcher
import com.obredex.app.book.BookMainActivity
import com.obredex.app.order.adapter.FragmentTabsAdapter
import com.obredex.entity.local.AllOrderOptionBean
import com.obredex.entity.local.AllOrderTypeBean
import com.obredex.entity.local.ConfigurationBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.OrderTitleProvide
import com.obredex.event.EventBusMode
import com.obredex.manager.ActivityStack
import com.obredex.network.ApiRepository
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.DensityUtil
import com.obredex.util.IndicatorFactory
import com.obredex.util.addUserInfo
import com.obredex.util.launchUI
import com.obredex.util.setOnSafeClickListener
import com.obredex.util.setVisible
import com.obredex.util.toNetworkState
import com.obredex.view.TitleView
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.simple.eventbus.Subscriber

/**
 * 订单主页面，包含按状态分页的订单列表和筛选面板（日期范围、金额范围、订单类型）。
 */
class BookOrderIndexActivity : BaseActivity(), NewBookOrderFragment.OrderActionListener, OnTimeSelectListener {

    /**
     * Tracks whether the filter panel is open; the title tap toggles it, and every path that
     * closes the panel sets it back to false.
     */
    private var filterShown = false
    /**
     * Built in initView, so it is ready before either date field can be tapped and call
     * setDate/show on it.
     */
    private lateinit var timePicker: TimePickerView

    /** 时间选择器目标：0 = 起始日期，1 = 结束日期 */
    private var pickerTarget = 0

    /**
     * Set from the launch intent only when ORDER_SN is present, and later overwritten from the map
     * passed to onDumpPage.
     */
    var orderId = ""

    var orderSn = ""

    /**
     * Backs the tag adapter, so it is never replaced while the adapter is shown; selection is
     * changed by flipping isSelect in place and calling notifyDataChanged.
     */
    private var orderTypes: List<AllOrderTypeBean> = emptyList()

    /**
     * The one filter state shared with the fragments through getOrderOption; the tag listener and
     * the amount watchers write into it on every change, but the dates are written only when the
     * filter is confirmed.
     */
    private var filterOption = AllOrderOptionBean()

    /**
     * Filled in title order by initOrderPager, so an index here matches the ViewPager page index
     * used by onDumpPage and by the confirm and reset buttons.
     */
    private var fragments: MutableList<NewBookOrderFragment> = mutableListOf()

    /**
     * Replaced in initView by the merchant_id extra, which must happen before the config callback
     * creates the fragments with it.
     */
    private var merchantId: Int = 90

    /**
     * Holds the order_type extra; initData2 uses it to preselect the tag whose name matches it.
     */
    private var orderType = ""

    /**
     * The same pattern parses and formats the date fields, so text written by onTimeSelect can be
     * parsed again by the date click listeners and by onTimeSelect's range check.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * 获取配置，并以 is_open_reclaim_bind_order 的值（缺省为 0）初始化订单列表。
     */
    private fun requestReclaimConfig() {
        ApiRepository.getInstance().fetchConfiguration(mActivity, { configurationBean: ConfigurationBean? ->
            initOrderPager(configurationBean?.is_open_reclaim_bind_order ?: 0)
        }, null)
    }

    /**
     * 构建订单类型标签流布局。点击可筛选对应类型的订单。
     */
    private fun initTagLayout() {
        // The adapter reads orderTypes directly, not the bean argument, so the styling always
        // reflects the current isSelect flags after notifyDataChanged.
        val tagAdapter: TagAdapter<AllOrderTypeBean> = object : TagAdapter<AllOrderTypeBean>(orderTypes) {
            override fun getView(parent: FlowLayout?, position: Int, bean: AllOrderTypeBean?): View {
                val textView = TextView(mContext)
                val lp = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The params object is attached first and its margins are set afterwards; this
                // works because lp is the same instance the view now holds.
                textView.setLayoutParams(lp)
                val hor = UIUtil.dip2px(mContext, 15.0)
                val ver = UIUtil.dip2px(mContext, 5.0)
                lp.rightMargin = UIUtil.dip2px(mContext, 10.0)
                lp.bottomMargin = UIUtil.dip2px(mContext, 10.0)
                textView.setPadding(hor, ver, hor, ver)
                textView.textSize = 12f
                // A selected tag is drawn white on the main-colour shape and an unselected one
                // grey; this is the only visual sign of the current type filter.
                textView.setText(orderTypes[position].name)
                if (orderTypes[position].isSelect) {
                    textView.setTextColor(ColorUtils.getColor(R.color.white))
                    textView.setBackgroundResource(R.drawable.bg_main_color_shape_8)
                } else {
                    textView.setTextColor(ColorUtils.getColor(R.color.color_99))
                    textView.setBackgroundResource(R.drawable.bg_gray_sape_8)
                }
                return textView
            }
        }
        findViewById<TagFlowLayout>(R.id.tag_layout).setAdapter(tagAdapter)
        // Tapping a tag makes it the only selected one and writes its order_type straight into
        // filterOption, so the choice is kept even if the panel is dismissed without confirming.
        findViewById<TagFlowLayout>(R.id.tag_layout).setOnTagClickListener { view, position, parent ->
            for (item in orderTypes) {
                item.isSelect = false
            }
            orderTypes[position].isSelect = true
            filterOption.order_type = orderTypes[position].order_type
            tagAdapter.notifyDataChanged()
            // Returning true tells the layout the click was handled.
            true
        }
    }

    /**
     * 初始化订单状态标签导航与 ViewPager。
     *
     * @param[isOpenReclaimBindOrder] 回收绑定订单开关，传给各订单列表 Fragment。
     */
    private fun initOrderPager(isOpenReclaimBindOrder: Int) {
        for (data in OrderTitleProvide.INSTANCE.getOrderTitles()) {
            // Creates one fragment per status title, each given the same merchantId and reclaim
            // flag; this runs only when the configuration callback fires.
            fragments.add(NewBookOrderFragment.newInstance(data.status, merchantId, isOpenReclaimBindOrder))
        }
        val netNavigator = CommonNavigator(mContext)
        netNavigator.setBackgroundColor(ColorUtils.getColor(R.color.white))
        netNavigator.setEnablePivotScroll(true)
        netNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return OrderTitleProvide.INSTANCE.getOrderTitles().size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                // Both overrides build their views from this activity rather than the context
                // parameter the navigator passes in.
                return IndicatorFactory.createRoundedIndicator(this@BookOrderIndexActivity.getContext())
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(this@BookOrderIndexActivity.getContext())
                simplePagerTitleView.setText(OrderTitleProvide.INSTANCE.getOrderTitles()[index].tiles)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.app_green_main)
                simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.color_99)
                simplePagerTitleView.textSize = 15f
                // Each title takes a third of the screen width, so about three titles fit at once;
                // on a 1080 px wide screen each is 360 px and the rest are reached by scrolling.
                simplePagerTitleView.setWidth(DensityUtil.getScreenSize(context).x / 3)
                simplePagerTitleView.setHeight(DensityUtil.dp2px(context, 40f))
                // Tapping a title only moves the pager; ViewPagerHelper.bind below then keeps the
                // indicator in step with swipes as well.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index) }
                return simplePagerTitleView
            }
        })
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(netNavigator)
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager>(R.id.view_pager)
        )
        // Setting the limit to the page count keeps every fragment alive, so switching tabs never
        // destroys a list.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit =
            OrderTitleProvide.INSTANCE.getOrderTitles().size
        findViewById<ViewPager>(R.id.view_pager).adapter = FragmentTabsAdapter(
            supportFragmentManager,
            fragments
        )
        // The mode extra picks the starting tab by index; launchDetail passes 4, and the other
        // launchers pass the caller's value or 0.
        if (intent.hasExtra("mode")) {
            findViewById<ViewPager>(R.id.view_pager).setCurrentItem(intent.getIntExtra("mode", 0))
        }
    }

    /**
     * 初始化时间选择器，默认日期范围为 2016 年 2 月 1 日至今。
     */
    private fun initTimePicker() {
        val startDate = Calendar.getInstance()
        // Kotlin turns this into Calendar.set(year, month, day); months count from zero, so index
        // 1 is the second month, and this is the earliest date the picker allows.
        startDate[2016, 1] = 1
        // Only year, month and day columns are shown, the latest allowed date is now, and the
        // picker reports back through onTimeSelect on this activity.
        timePicker = TimePickerBuilder(mContext, this)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(true)
            .setRangDate(startDate, Calendar.getInstance())
            .setCancelColor(ColorUtils.getColor(R.color.dark_grey))
            .setSubmitColor(ColorUtils.getColor(R.color.app_green_main))
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(true)
            .build()
    }

    override fun initData2() {
        super.initData2()
        launchUI(block = {
            val maps = HashMap<String, Any>()
            addUserInfo(maps)
            maps["platform"] = "android"
            val state = (
                KtMethod.getKtApi().getAllOrderTypes(maps)
            ).toNetworkState()
            if (state is NetworkState.OK) {
                // The tag named "全部" is selected by default; if an order_type extra was given, the
                // tag with that name is marked as well, so two tags can be selected until the
                // panel is opened and the selection is rebuilt from filterOption.
                state.result.firstOrNull { it.name == "全部" }?.isSelect = true
                if (orderType != "") {
                    state.result.firstOrNull { orderType == it.name }?.isSelect = true
                }
                orderTypes = state.result
                initTagLayout()
            } else if (state is NetworkState.ERROR) {
                // On error the list is set to empty but the adapter is still installed, so the
                // title tap opens an empty panel rather than showing the "暂无信息" toast.
                orderTypes = emptyList()
                initTagLayout()
            }
        }, error = {
            postToast(it.msg)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initExtra() {
        super.initExtra()

        findViewById<TitleView>(R.id.title_view).getLeftBackImageTv().setOnClickListener { v -> onBackPressed() }
        // Touching the dimmed backdrop closes the panel without copying the date fields into
        // filterOption; type and amount changes already made stay in effect.
        findViewById<View>(R.id.dark_view).setOnTouchListener { v, event ->
            setVisible(findViewById<View>(R.id.dark_view), false)
            setVisible(findViewById<ConstraintLayout>(R.id.cl_content), false)
            filterShown = false
            findViewById<TitleView>(R.id.title_view).getTitleTv()
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ResourceUtils.getDrawable(R.drawable.order_index_down_select_icon),
                    null
                )
            true
        }
        // Consuming every touch on the panel keeps it from reaching the backdrop listener or the
        // list below.
        findViewById<ConstraintLayout>(R.id.cl_content).setOnTouchListener { v, event -> true }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { v ->
            setVisible(findViewById<View>(R.id.dark_view), false)
            setVisible(findViewById<ConstraintLayout>(R.id.cl_content), false)
            filterShown = false
            findViewById<TitleView>(R.id.title_view).getTitleTv()
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ResourceUtils.getDrawable(R.drawable.order_index_down_select_icon),
                    null
                )
            // Dates reach filterOption only here, on confirm; the current page is then asked to
            // scrollToTop, and it reads the new option back through getOrderOption.
            filterOption.to_time = findViewById<TextView>(R.id.tv_end_date).text.toString()
            filterOption.from_time = findViewById<TextView>(R.id.tv_start_date).text.toString()
            fragments.get(findViewById<ViewPager>(R.id.view_pager).getCurrentItem()).scrollToTop()
        }
        findViewById<TextView>(R.id.tv_reset).setOnClickListener { v ->
            for (item in orderTypes) {
                item.isSelect = false
            }
            // Reset selects the first tag in the list, while the value stored is the literal
            // "all", not that tag's order_type.
            orderTypes.firstOrNull()?.isSelect = true
            findViewById<TagFlowLayout>(R.id.tag_layout).getAdapter().notifyDataChanged()
            findViewById<EditText>(R.id.et_low_amount).setText("")
            findViewById<EditText>(R.id.et_height_amount).setText("")
            findViewById<TextView>(R.id.tv_start_date).text = ""
            findViewById<TextView>(R.id.tv_end_date).text = ""
            // Clears every filter field to its default before closing the panel and telling the
            // current page to scrollToTop.
            filterOption.order_type = "all"
            filterOption.money_min = ""
            filterOption.money_max = ""
            filterOption.to_time = ""
            filterOption.from_time = ""
            setVisible(findViewById<View>(R.id.dark_view), false)
            setVisible(findViewById<ConstraintLayout>(R.id.cl_content), false)
            filterShown = false
            findViewById<TitleView>(R.id.title_view).getTitleTv()
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ResourceUtils.getDrawable(R.drawable.order_index_down_select_icon),
                    null
                )
            fragments.get(findViewById<ViewPager>(R.id.view_pager).getCurrentItem()).scrollToTop()
        }
        findViewById<TitleView>(R.id.title_view).getTitleTv().setOnSafeClickListener {
            // The adapter is installed only after the order-type request in initData2 finishes, so
            // before that the panel cannot be opened.
            if (findViewById<TagFlowLayout>(R.id.tag_layout).getAdapter() == null) {
                postToast("暂无信息")
                return@setOnSafeClickListener
            }
            filterShown = !filterShown
            findViewById<TitleView>(R.id.title_view).getTitleTv()
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ResourceUtils.getDrawable(
                        if (filterShown) R.drawable.order_index_up_select_icon
                        else R.drawable.order_index_down_select_icon
                    ), null
                )
            // 同步筛选数据到UI
            val bean = filterOption
            // On each toggle the panel is rebuilt from filterOption, so date picks that were never
            // confirmed are replaced by the stored values; if no tag matches
            // filterOption.order_type, none is selected.
            orderTypes.forEach { it.isSelect = false }
            orderTypes.filter { bean.order_type == it.order_type }
                .firstOrNull()
                ?.isSelect = true
            // setText fires the amount watchers registered below, which write the same value back
            // into filterOption.
            findViewById<EditText>(R.id.et_low_amount).setText(bean.money_min)
            findViewById<EditText>(R.id.et_height_amount).setText(bean.money_max)
            findViewById<TextView>(R.id.tv_start_date).text = bean.from_time
            findViewById<TextView>(R.id.tv_end_date).text = bean.to_time

            findViewById<TagFlowLayout>(R.id.tag_layout).getAdapter().notifyDataChanged()

            setVisible(findViewById<View>(R.id.dark_view), filterShown)
            setVisible(findViewById<ConstraintLayout>(R.id.cl_content), filterShown)
        }
        // Amounts are copied into filterOption on every keystroke, unlike dates, which wait for
        // the confirm button.
        findViewById<EditText>(R.id.et_low_amount).addTextChangedListener(object :
                                                                              SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                filterOption.money_min = s.toString()
            }
        })
        findViewById<EditText>(R.id.et_height_amount).addTextChangedListener(object :
                                                                                 SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                filterOption?.money_max = s.toString()
            }
        })
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            // pickerTarget tells onTimeSelect which field the chosen date belongs to; the picker
            // opens on the field's current date, or on today if the field is empty.
            pickerTarget = 0
            val c = Calendar.getInstance()
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_start_date).text)) {
                c.time = TimeUtils.string2Date(
                    findViewById<TextView>(R.id.tv_start_date).text.toString(),
                    dateFormat
                )
            }
            timePicker.setDate(c)
            timePicker.show()
        }

        findViewById<TextView>(R.id.tv_end_date).setOnClickListener {
            // Same as the start field, but targets the end date.
            pickerTarget = 1
            val c = Calendar.getInstance()
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_end_date).text)) {
                c.time = TimeUtils.string2Date(
                    findViewById<TextView>(R.id.tv_end_date).text.toString(), dateFormat
                )
            }
            timePicker.setDate(c)
            timePicker.show()
            timePicker.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_order_index
    }

    override fun initView() {
        // Falls back to 90 when no merchant_id extra is sent, as with launchByType.
        merchantId = intent.getIntExtra("merchant_id", 90)
        findViewById<TitleView>(R.id.title_view).getTitleTv()
            .setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ResourceUtils.getDrawable(R.drawable.order_index_down_select_icon),
                null
            )
        initTimePicker()

        // order_id is read only when ORDER_SN is present; launchDetail is the launcher shown that
        // sends both.
        if (intent.hasExtra("ORDER_SN")) {
            orderId = intent.getStringExtra("order_id")
            orderSn = intent.getStringExtra("ORDER_SN")
        }
        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type")
            // Sets the initial type filter before the tags load, so the first page query already
            // uses it.
            filterOption.order_type = orderType
        }
        // 请求配置后初始化 ViewPager
        requestReclaimConfig()
    }

    override fun onBackPressed() {
        // Back does not call super; it asks ActivityStack to finish everything except
        // BookMainActivity.
        ActivityStack.getInstance().finishAllExcept(BookMainActivity::class.java)
    }

    @Subscriber
    fun onEvent(event: EventBusMode) {
        // Only events with what equal to 13 are handled; their data must be an Int, because the
        // cast throws otherwise, and it is used as the tab index with no extra value.
        if (event.what == 13) {
            val type = event.data as Int
            onDumpPage(type, null)
        }
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        // The end field is validated against the start and vice versa; because after/before are
        // strict, picking the same day for both is accepted, and a rejected pick leaves the field
        // unchanged.
        if (pickerTarget == 0) {
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_end_date).text)) {
                val endDate = TimeUtils.string2Date(findViewById<TextView>(R.id.tv_end_date).text.toString(), dateFormat)
                if (date?.after(endDate) == true) {
                    postToast("起始时间不能大于结束时间")
                    return
                }
            }
            findViewById<TextView>(R.id.tv_start_date).text = TimeUtils.date2String(date, dateFormat)
        } else {
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_start_date).text)) {
                val startDate = TimeUtils.string2Date(findViewById<TextView>(R.id.tv_start_date).text.toString(), dateFormat)
                if (date?.before(startDate) == true) {
                    postToast("结束时间不能大于起始时间")
                    return
                }
            }
            findViewById<TextView>(R.id.tv_end_date).text = TimeUtils.date2String(date, dateFormat)
        }
    }

    /**
     * Passes every touch to the base class's dispatchTouch instead of the normal
     * dispatchTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouch(ev)
    }

    override fun onDumpPage(action: Int, value: Any?) {
        // action is used both as the page index and as the index into fragments, so it must be
        // lower than the number of titles.
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(action)
        // Pages 0, 4, 5 and 6 refresh at once; page 1 shows the loading dialog, refreshes after
        // 2000 ms and then hides it; other pages are only switched to.
        if (action == 0 || action == 4 || action == 5 || action == 6) {
            fragments[action].refreshData()
        }
        if (action == 1) {
            progressDialog.isShowLoading(true)
            Handler().postDelayed({
                                      fragments[action].refreshData()
                                      progressDialog.isShowLoading(false)
                                      Log.d("~~", "!!!!!!!!")
                                  }, 2000
            )
        }
        // A map value must hold String entries for order_id and order_sn, since both casts are
        // unchecked and throw on anything else.
        if (value is Map<*, *>) {
            orderId = value["order_id"] as String
            orderSn = value["order_sn"] as String
        }
    }

    /**
     * Returns the live object, not a copy, so fragments always see the latest filter edits.
     */
    override fun getOrderOption(): AllOrderOptionBean {
        return filterOption
    }

    override fun onResume() {
        super.onResume()
        // Hides any loading dialog left showing, for example one from onDumpPage, whenever the
        // screen comes back to the foreground.
        progressDialog.isShowLoading(false)
    }

    companion object {
        /** Other names callers use for this companion (Java: BookOrderIndexActivity.launcher). */
        @JvmField
        val launcher = this
        /**
         * Kotlin-side alias that returns the same companion object.
         */
        val Launcher get() = this

        /** start / startOrderList: the same as launchForMerchant. */
        fun start(activity: BaseActivity, mode: Int, merchantId: Int) = launchForMerchant(activity, mode, merchantId)
        /**
         * Overload without a mode; it opens on tab 0.
         */
        fun start(activity: BaseActivity, merchantId: Int) = launch(activity, merchantId)
        fun startOrderList(activity: BaseActivity, mode: Int, merchantId: Int) = launchForMerchant(activity, mode, merchantId)

        /**
         * 以标签索引 0 启动主页面，并指定商家 ID。
         *
         * @param[activity] 来源 Activity
         * @param[merchantId] 商家 ID
         */
        fun launch(activity: BaseActivity, merchantId: Int) {
            launchForMerchant(activity, 0, merchantId)
        }

        /**
         * 以标签索引 0 启动主页面，并按订单类型预设筛选条件。
         *
         * @param[activity] 来源 Activity
         * @param[orderType] 订单类型标识
         */
        fun launchByType(activity: BaseActivity, orderType: String) {
            val intent = Intent(activity, BookOrderIndexActivity::class.java)
            // Every launcher adds CLEAR_TOP, so if this screen is already in the task, the
            // activities above it are cleared when it is started again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("mode", 0)
            // No merchant_id extra is sent here, so initView falls back to 90.
            intent.putExtra("order_type", orderType)
            activity.startActivity(intent)
        }

        /**
         * 启动主页面并跳转到指定标签，商家 ID 默认为 90。
         */
        fun launchWithMode(activity: BaseActivity, mode: Int) {
            // Uses the same fallback merchant id that initView applies when the extra is missing.
            launchForMerchant(activity, mode, 90)
        }

        /**
         * 启动主页面并跳转到指定标签，同时指定商家 ID。
         *
         * @param[merchantId] 商家 ID
         */
        fun launchForMerchant(activity: BaseActivity, mode: Int, merchantId: Int) {
            val intent = Intent(activity, BookOrderIndexActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("mode", mode)
            intent.putExtra("merchant_id", merchantId)
            activity.startActivity(intent)
        }

        /**
         * 携带订单信息启动主页面，跳转到标签索引 4，商家 ID 为 90。
         *
         * @param[context] 上下文
         * @param[orderId] 订单 ID
         * @param[orderSn] 订单编号
         */
        fun launchDetail(context: Context, orderId: String, orderSn: String) {
            val intent = Intent(context, BookOrderIndexActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Both order_id and ORDER_SN are sent, and initView needs ORDER_SN present before it
            // reads order_id.
            intent.putExtra("mode", 4)
            intent.putExtra("order_id", orderId)
            intent.putExtra("ORDER_SN", orderSn)
            intent.putExtra("merchant_id", 90)
            context.startActivity(intent)
        }
    }
}
