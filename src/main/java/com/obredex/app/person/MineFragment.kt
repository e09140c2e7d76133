/*
 * Builds the personal centre screen as one RecyclerView in which a vlayout DelegateAdapter stacks
 * four sections: user info, banner, book counts and bottom tabs. Loading starts from init when
 * logged in, from pull-to-refresh or from the reload button. Each start calls MineViewMode request
 * methods and direct ApiRepository loads. LiveData observers and callbacks write the results into
 * adapter state, save the user card to AppPrefs and redraw. Clicks go to activities or ARouter
 * paths, with a login check first for the top section. initListener sets listeners on the
 * adapters, so it must run after initState creates them.
 */
package com.obredex.app.person

import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.LazyLoadFragment
import com.obredex.app.book.BookMainActivity
import com.obredex.app.book.card.MyCardPlanActivity
import com.obredex.app.book.index.NewUserShareActivity
import com.obredex.app.book.index.shop.BirdScoreInfoActivity
import com.obredex.app.message.MessageActivity
import com.obredex.app.order.BookOrderIndexActivity
import com.obredex.app.person.adapter.BannerAdapter
import com.obredex.app.person.adapter.BookNumAdapter
import com.obredex.app.person.adapter.PersonBottomAdapter
import com.obredex.app.person.adapter.TabContent
import com.obredex.app.person.adapter.UserInfoAdapter
import com.obredex.app.person.coupon.CouponExchangeActivity
import com.obredex.app.person.setup.SetupActivity
import com.obredex.app.push.PushJumpActivity
import com.obredex.app.reading.BabyStudyActivity
import com.obredex.app.reading.UserListActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.MineViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.db.User
import com.obredex.entity.local.CommunityUserInfo
import com.obredex.entity.local.ConfigurationBean
import com.obredex.entity.remote.response.MerchantListBean
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.manager.AppPrefs
import com.obredex.network.ApiRepository
import com.obredex.util.PopupUtils
import com.obredex.util.ShareInfoProvider
import com.obredex.util.SpannableUtils
import com.obredex.util.UrlRouter
import com.obredex.util.isLogin
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.setVisible
import com.obredex.util.startLoginActivity
import com.obredex.view.TitleView
import com.obredex.widget.dialog.AddBabyDialog
import com.obredex.widget.dialog.ShowMerchantDialog

import java.net.UnknownHostException
import java.util.Locale

import javax.inject.Inject

import org.simple.eventbus.Subscriber

/**
 * Lazily loaded fragment that owns the adapters and the last loaded configuration, and turns view
 * model and repository results into list updates.
 */
class MineFragment : LazyLoadFragment() {

    /**
     * Supplied by initInject; every observer, refresh action and click handler that reads counts
     * or the user id goes through it.
     */
    @Inject
    lateinit var mineViewMode: MineViewMode

    // 定义一系列的成员变量
    private lateinit var topAdapter: UserInfoAdapter
    /**
     * Shows the book count and the reading links; onMiddleTextLoaded fills it.
     */
    private lateinit var middleAdapter: BookNumAdapter
    /**
     * Receives the banner list from onBannersLoaded.
     */
    private lateinit var bannerAdapter: BannerAdapter
    /**
     * Holds the tab entries; onConfigurationLoaded inserts or removes the merchant entry at index
     * 1 of its dataList.
     */
    private lateinit var bottomAdapter: PersonBottomAdapter

    /**
     * The hosting activity, used for the no-network dialog and wireless settings.
     */
    private lateinit var mainActivity: BookMainActivity

    /**
     * Becomes true after the first successful banner load and is never reset here, so later host
     * failures show a dialog instead of the inline no-network layout.
     */
    private var hasNetwork: Boolean = false

    /**
     * Latest configuration, or null before the first load; the merchant tab click reads
     * is_show_merchant from it.
     */
    private var configurationBean: ConfigurationBean? = null

    override fun getLayoutId() = R.layout.fragment_my

    /**
     * Builds the Dagger component with a ViewModeProvider for this fragment and injects
     * mineViewMode, which must be set before initEvents observes it.
     */
    override fun initInject() {
        DaggerActivityComponent
            .builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectMineWallet(this)
    }

    /**
     * 绑定 ViewModel 相关的事件流
     */
    override fun initEvents() {
        // Each LiveData routes to a handler scoped to this fragment's lifecycle; only the message,
        // order, coupon and both card-count handlers stop the refresh spinner, so the first of
        // those to arrive ends it.
        mineViewMode.notReadCount.observe(this, { onMessageCountLoaded(it) })
        mineViewMode.orderNumList.observe(this, { onOrderNumsLoaded(it) })
        mineViewMode.couponCount.observe(this, { onCouponCountLoaded(it) })
        mineViewMode.effectCardCount.observe(this, { onVipTagLoaded(it) })
        mineViewMode.invalidCardCount.observe(this, { onInvalidVipTagLoaded(it) })
        mineViewMode.bookCount.observe(this, { onMiddleTextLoaded(it) })
        mineViewMode.communityUserInfo.observe(this, { onCommunityInfoLoaded(it) })
        mineViewMode.score.observe(this, { onScoreLoaded(it) })
    }

    /**
     * 初始化状态与数据
     */
    override fun initState() {
        super.initState()

        // The cast requires the host to be BookMainActivity; any other host throws
        // ClassCastException here.
        mainActivity = activity as BookMainActivity

        requireView().findViewById<TitleView>(R.id.title_view).titleTv.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white))

        // 初始化 VirtualLayoutManager 和 DelegateAdapter
        val layoutManager = VirtualLayoutManager(requireContext())
        val delegateAdapter = DelegateAdapter(layoutManager)

        topAdapter = UserInfoAdapter()
        // Restores the card counts saved by the handlers below, so the top section has numbers
        // before any request returns.
        val cacheUserInfo = AppPrefs.getCardBean()
        if (cacheUserInfo != null) {
            topAdapter.userInfo = cacheUserInfo
        }

        middleAdapter = BookNumAdapter()

        bannerAdapter =
            BannerAdapter(requireContext(), com.alibaba.android.vlayout.layout.LinearLayoutHelper(), 10)

        bottomAdapter = PersonBottomAdapter()

        // The order of addAdapter calls sets the section order from top to bottom: user info,
        // banner, book counts, tabs.
        delegateAdapter.addAdapter(topAdapter)
        delegateAdapter.addAdapter(bannerAdapter)// 广告位
        delegateAdapter.addAdapter(middleAdapter)
        delegateAdapter.addAdapter(bottomAdapter)

        // Must follow adapter creation, because it sets listeners on all three click-handling
        // adapters.
        initListener()

        // 将 RecyclerView 设置为 DelegateAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = delegateAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        // Pull-to-refresh reloads orders, coupons, cards, painter status, score, banners,
        // configuration and user; unlike init and reload, it does not request the book count,
        // message count or base user info.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            mineViewMode.getOrderNum()
            mineViewMode.getUserCoupon()
            mineViewMode.getVipCard()
            mineViewMode.getIsPainter()
            mineViewMode.getBirdEggInfo()
            loadBanners()
            loadConfiguration()
            loadUserInfo()
        }

        // Message and settings icons open their activities directly, with no login check here.
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    requireContext(),
                    MessageActivity::class.java
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_setting).setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    requireContext(),
                    SetupActivity::class.java
                )
            )
        }
        val spannableStyledText =
            SpannableUtils.buildStyledText(
                getString(R.string.status_not_network),
                getString(R.string.operate_setup_network),
                0f,
                R.color.colorPrimary,
                true
            )
        // The styled text joins the no-network status and the setup hint; tapping it opens the
        // system wireless settings through the host activity.
        requireView().findViewById<TextView>(R.id.tv_set_up_network).setText(spannableStyledText)
        requireView().findViewById<TextView>(R.id.tv_set_up_network).setOnClickListener { v: View? ->
            mainActivity.openWirelessSettings()
        }
        // Shown inside the no-network layout; it repeats the full request set that init issues,
        // with the same three direct loads.
        requireView().findViewById<TextView>(R.id.tv_reload).setOnClickListener { v: View? ->
            mineViewMode.getOrderNum()
            mineViewMode.getUserCoupon()
            mineViewMode.getVipCard()
            mineViewMode.getIsPainter()
            mineViewMode.getShuwuNum()
            mineViewMode.getMessageCount()
            mineViewMode.getUserBaseInfo()
            mineViewMode.getBirdEggInfo()
            loadBanners()
            loadConfiguration()
            loadUserInfo()
        }
        val currentPower = AppPrefs.getCurrentPower()
        // Only a stored pair of exactly two entries is used; visibility follows the second entry,
        // and any other size leaves the label as laid out.
        if (currentPower != null && currentPower.size == 2) {
            requireView().findViewById<TextView>(R.id.tv_environment).setVisibility(if ("" == currentPower.get(1)) View.GONE else View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tv_environment).setText(
                String.format(
                    Locale.CHINA,
                    "",
                    currentPower.get(1)
                )
            )
        }
    }

    /**
     * 已登录时加载页面数据
     */
    override fun init() {
        super.init()

        // Logged-out users make no requests and keep the cached card values shown by initState.
        if (!isLogin()) return

        mineViewMode.getOrderNum()
        mineViewMode.getUserCoupon()
        mineViewMode.getVipCard()
        mineViewMode.getIsPainter()
        mineViewMode.getShuwuNum()
        mineViewMode.getMessageCount()
        mineViewMode.getUserBaseInfo()
        mineViewMode.getBirdEggInfo()
        loadBanners()
        loadConfiguration()
        loadUserInfo()
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * 加载Banner广告
     */
    fun loadBanners() {
        // Success clears the no-network state and error decides how to report it, so banner
        // loading also acts as the screen's network probe.
        ApiRepository.getInstance().fetchBannerList(baseActivity, "mymiddle", {
            onBannersLoaded(it)
        }, {
            onBannerError(it)
        })
    }

    /**
     * 处理Banner加载成功回调
     */
    private fun onBannersLoaded(list: List<BannerListBean>) {
        // Any banner success hides the inline no-network layout and marks the network as seen,
        // which changes how onBannerError reports later failures.
        if (requireView().findViewById<LinearLayout>(R.id.layout_not_network).visibility == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.layout_not_network).visibility = View.GONE
        }
        hasNetwork = true
        bannerAdapter.setBanners(list)
    }

    /**
     * 处理Banner加载失败回调
     */
    private fun onBannerError(e: Throwable) {
        // Only host-resolution failures are handled; other errors leave the UI unchanged. Example:
        // a first failure before any success shows the inline layout, and a failure after one
        // success shows the dialog.
        if (e is UnknownHostException || e.message?.contains("No address") == true) {
            if (hasNetwork) {
                mainActivity.showNoNetworkDialog()
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_not_network).visibility =
                    View.VISIBLE
            }
        }
    }

    private fun loadConfiguration() {
        // No error callback is passed, so a failed configuration load leaves configurationBean and
        // the tab list as they were.
        ApiRepository.getInstance().fetchConfiguration(baseActivity, {
            onConfigurationLoaded(it)
        }, null)
    }

    private fun onConfigurationLoaded(configurationBean: ConfigurationBean?) {
        this.configurationBean = configurationBean
        // A null configuration or flag counts as 0. A flag of 1 inserts the merchant entry at
        // index 1 unless index 1 already holds an entry with the inserted title; 0 removes it only
        // if index 1 holds that title. Any other value changes nothing, so repeated loads never
        // add or remove twice.
        if ((configurationBean?.is_show_merchant ?: 0) == 1) {
            if (bottomAdapter.dataList[1].title != "") {
                bottomAdapter.dataList.add(
                    1,
                    TabContent("", R.mipmap.icon_merchant_address, "", 0)
                )
                bottomAdapter.notifyDataSetChanged()
            }
        } else if ((configurationBean?.is_show_merchant ?: 0) == 0) {
            if (bottomAdapter.dataList[1].title == "") {
                bottomAdapter.dataList.removeAt(1)
                bottomAdapter.notifyDataSetChanged()
            }
        }
    }

    // 加载用户信息
    private fun loadUserInfo() {
        // The callback saves the returned user to AppPrefs and then redraws the top section.
        ApiRepository.getInstance()
            .fetchUserCallback(baseActivity) { onUserLoaded(it) }
    }

    // 处理用户信息加载
    private fun onUserLoaded(user: User) {
        AppPrefs.saveUser(user)
        topAdapter.notifyDataSetChanged()
    }

    // 初始化监听
    private fun initListener() {
        // 设置顶部适配器的点击监听
        topAdapter.setClickListener { type ->
            if (!isLogin()) {
                startLoginActivity(requireContext())
                return@setClickListener
            }
            // Branches that navigate by themselves return early, so only the list, head and
            // profile branches set intent and reach startActivity.
            var intent: Intent? = null
            when (type) {
                R.id.iv_back -> {
                    showCardPlan()
                    return@setClickListener
                }
                R.id.tv_mark_tag -> {
                    intent = Intent(requireContext(), UserListActivity::class.java).putExtra(
                        "type",
                        ""
                    ).putExtra(
                        "id",
                        mineViewMode.getUserId()
                    )
                }
                R.id.tv_fans_tag -> {
                    intent = Intent(requireContext(), UserListActivity::class.java).putExtra(
                        "type",
                        ""
                    ).putExtra(
                        "id",
                        mineViewMode.getUserId()
                    )
                }
                R.id.civ_head -> {
                    intent = Intent(context, MyInformationActivity::class.java)
                }
                R.id.iv_vip_tag -> {
                    MyCardPlanActivity.startAtIndex(
                        requireContext(),
                        2
                    )
                    return@setClickListener
                }
                // Score and coupon taps are handled by their own pages; the coupon path goes
                // through ARouter with the login-aware navigation callback.
                R.id.tv_score_tag -> {
                    BirdScoreInfoActivity.launch(activity as BaseActivity)
                    return@setClickListener
                }
                R.id.tv_coupon_tag -> {
                    ARouter.getInstance().build("/basics/path/coupon_path")
                        .navigation(requireContext(), LoginNavigationCallback())
                    return@setClickListener
                }
                else -> {
                    // Any id not matched above is passed unchanged as the mode for the order index
                    // page.
                    BookOrderIndexActivity.launchWithMode(
                        activity as BaseActivity,
                        type
                    )
                    return@setClickListener
                }
            }
            startActivity(intent)
        }
        // 中间阅读数量点击事件
        middleAdapter.listener = SimpleItemClickListener { v: View, type: Int ->
            when (v.id) {
                // Three views of the reading-count block share one target.
                R.id.iv_shu_wu, R.id.tv_count, R.id.tv_shu_wu -> {
                    // 宝宝学习
                    startActivity(
                        Intent(
                            requireContext(),
                            BabyStudyActivity::class.java
                        )
                    )
                }
                R.id.tv_my_book_shelf -> {
                    ARouter.getInstance()
                        .build("/basics/path/my_book_list_path")
                        .navigation(requireContext(), LoginNavigationCallback())
                }
                R.id.tv_merchant_report -> {
                    // The report needs baby info; without it a dialog offers the add-baby page
                    // instead, and the report is not opened.
                    if (AppPrefs.getBabyInfo() == null) {
                        AddBabyDialog(
                            requireContext()
                        ) { openAddBaby() }.show()
                        return@SimpleItemClickListener
                    }
                    ARouter.getInstance()
                        .build("/basics/path/read_report_path")
                        .navigation(requireContext(), LoginNavigationCallback())
                }
                R.id.tv_draw -> {
                    ARouter.getInstance()
                        .build("/basics/path/user_book_review_list_path")
                        .withBoolean("is_me", true)
                        .withString(
                            "other_user_id",
                            AppPrefs.getUser()?.user_id ?: "0"
                        )
                        .navigation(requireContext(), LoginNavigationCallback())
                }
            }
        }
        // 设置底部适配器的点击监听，type 为条目图标的资源 id
        bottomAdapter.setClickListener { type ->
            when (type) {
                R.mipmap.bangzhuzhongxin_icon -> {
                    PushJumpActivity.start(requireContext(), UrlRouter.wrapAsJson(""))
                }
                R.mipmap.hehuoren_icon -> {
                    PushJumpActivity.start(
                        requireContext(),
                        UrlRouter.wrapAsJson(mineViewMode.buildShareUrl())
                    )
                }
                R.mipmap.me_icon_dhzx -> {
                    CouponExchangeActivity.start(baseActivity)
                }
                R.mipmap.me_icon_guanyu -> {
                    // 我要裂变
                    NewUserShareActivity.start(
                        requireContext(),
                        ShareInfoProvider.instance.createShareInfo()
                    )
                }
                R.mipmap.me_icon_xysd -> {
                    Intent(activity, WishBookListActivity::class.java).run {
                        startActivity(this)
                    }
                }
                R.mipmap.me_icon_ywjs -> {
                    ARouter.getInstance()
                        .build("/basics/path/business_introduction_path")
                        .navigation(baseActivity, LoginNavigationCallback())
                }
                // A flag of 0, or no configuration yet, shows the merchant dialog. Otherwise a
                // missing stored store or merchant_id 0 opens store selection, and a real id
                // fetches details first. Example: a stored merchant_id of 12 calls loadDetail(12).
                R.mipmap.icon_merchant_address -> {
                    if ((configurationBean?.is_show_merchant
                            ?: 0) == 0
                    ) {
                        ShowMerchantDialog(baseActivity).show()
                    } else {
                        val storeBean = AppPrefs.getStoreAddress()
                        if (storeBean == null || storeBean.merchant_id == 0) {
                            // 门店地址
                            ARouter.getInstance()
                                .build("/basics/path/store_address_path")
                                .withTransition(R.anim.slide_in_left, R.anim.slide_out_right).navigation(baseActivity, LoginNavigationCallback())
                        } else {
                            loadDetail(storeBean.merchant_id)
                        }
                    }
                }
                R.mipmap.shouhuodizhi_icon -> {
                    // 我的地址
                    ARouter.getInstance()
                        .build("/basics/path/address_list_path")
                        .navigation(baseActivity, LoginNavigationCallback())
                }
                R.mipmap.wodeyajin_icon -> {
                    ARouter.getInstance()
                        .build("/basics/path/my_wallet_path")
                        .navigation(baseActivity, LoginNavigationCallback())
                }
            }
        }
    }

    /**
     * Opens the add-baby page with id 0; the AddBabyDialog action uses it.
     */
    private fun openAddBaby() {
        ARouter.getInstance()
            .build("/basics/path/add_baby_path")
            .withInt("id", 0)
            .navigation(baseActivity, LoginNavigationCallback())
    }

    /**
     * Only a success callback is given, so a failed detail request opens no page.
     */
    private fun loadDetail(merchantId: Int) {
        ApiRepository.getInstance().requestMerchantDetail(baseActivity, merchantId, {
            onMerchantLoaded(it)
        })
    }

    /**
     * Checks the fetched merchant again: null or id 0 goes to store selection, and anything else
     * opens the direct store page without passing an id.
     */
    private fun onMerchantLoaded(merchantBean: MerchantListBean?) {
        if (merchantBean == null || merchantBean.merchant_id == 0) {
            // 门店地址
            ARouter.getInstance()
                .build("/basics/path/store_address_path")
                .withTransition(R.anim.slide_in_left, R.anim.slide_out_right).navigation(baseActivity, LoginNavigationCallback())
        } else {
            // 查看详情
            ARouter.getInstance()
                .build("/basics/path/directly_store_path")
                .navigation(baseActivity, LoginNavigationCallback())
        }
    }

    /**
     * Public entry for popups keyed to this page; nothing in this class calls it.
     */
    fun openMyPage() {
        PopupUtils.loadAndShowPopups(baseActivity, "my_page")
    }

    // 打开卡片计划
    private fun showCardPlan() {
        // Reads the last cached effective-card count without a new request; a null value counts as
        // 0 and leads to the card plan path.
        if ((mineViewMode.effectCardCount.value ?: 0) > 0) {
            MyCardPlanActivity.start(requireContext())
        } else {
            ARouter.getInstance()
                .build("/basics/path/card_plan_path")
                .navigation(requireContext(), LoginNavigationCallback())
        }
    }

    // 处理订单数量加载
    private fun onOrderNumsLoaded(list: List<Int>?) {
        // A null list zeroes every order type. Otherwise counts fill from index 1, so index 0 is
        // untouched; for example [3, 5] sets index 1 to 3 and index 2 to 5. Assigning orderTypes
        // back to the adapter pushes the change.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        val orderTypes = topAdapter.orderTypes
        if (list == null) {
            for (orderType in orderTypes) {
                orderType.orderNum = 0
            }
        } else {
            var i = 0
            for (goodsNum in list) {
                orderTypes[++i].orderNum = goodsNum
            }
        }
        topAdapter.orderTypes = orderTypes
    }

    // 处理优惠券数量加载
    private fun onCouponCountLoaded(couponCount: Int?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        // Coupon, card and community handlers all use one pattern: write into userInfo, save it
        // with saveCardBean so initState can restore it, then redraw. Null counts become 0.
        topAdapter.userInfo.couponCount = couponCount ?: 0
        AppPrefs.saveCardBean(topAdapter.userInfo)
        topAdapter.notifyDataSetChanged()
    }

    // 处理有效的 VIP 标签加载
    private fun onVipTagLoaded(vipTag: Int?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        topAdapter.userInfo.vip_tag = vipTag ?: 0
        AppPrefs.saveCardBean(topAdapter.userInfo)
        topAdapter.notifyDataSetChanged()
    }

    // 处理无效的 VIP 标签加载
    private fun onInvalidVipTagLoaded(vipTag: Int?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        topAdapter.userInfo.invalid_vip_tag = vipTag ?: 0
        AppPrefs.saveCardBean(topAdapter.userInfo)
        topAdapter.notifyDataSetChanged()
    }

    // 处理中间文本加载
    private fun onMiddleTextLoaded(bookNum: String?) {
        // A null count shows as "0".
        middleAdapter.setBookNum(bookNum ?: "0")
        middleAdapter.notifyDataSetChanged()
    }

    private fun onCommunityInfoLoaded(communityUserInfo: CommunityUserInfo?) {
        topAdapter.userInfo.fans_num = communityUserInfo?.fans_num?.toInt() ?: 0
        topAdapter.userInfo.follow_num = communityUserInfo?.follow_num?.toInt() ?: 0
        AppPrefs.saveCardBean(topAdapter.userInfo)
        topAdapter.notifyDataSetChanged()
    }

    private fun onScoreLoaded(score: String?) {
        // Stored as text; a null score becomes "0" and is saved like the counts.
        topAdapter.userInfo.score = score ?: "0"
        AppPrefs.saveCardBean(topAdapter.userInfo)
        topAdapter.notifyDataSetChanged()
    }

    private fun onMessageCountLoaded(messageCount: String?) {
        // The badge shows only for a positive count; null counts as 0 and hides it, and the raw
        // string becomes the badge text.
        setVisible(
            rootView.findViewById<TextView>(R.id.tv_message_count),
            (messageCount?.toInt() ?: 0) > 0
        )
        rootView.findViewById<TextView>(R.id.tv_message_count).text = messageCount
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
    }

    /**
     * EventBus 接收消息
     * 当 `tag` 为 `"set_message_num"` 且 `what` 为 `1` 时，更新 UI 中的消息数量显示
     *
     * @param msg EventBus 传递的消息对象，包含数据和标记信息
     */
    @Subscriber(tag = "set_message_num")
    private fun setMessageNum(msg: Message) {
        // Only messages with what == 1 are used; obj is read as an Int to set the badge visibility
        // and shown as its string form.
        if (msg.what == 1) {
            setVisible(rootView.findViewById<TextView>(R.id.tv_message_count), (msg.obj as Int) > 0)
            rootView.findViewById<TextView>(R.id.tv_message_count).text = msg.obj.toString()
        }
    }

    companion object {
        /**
         * Creates a fragment with no arguments; all state is set up later through the lifecycle
         * methods above.
         */
        fun newInstance(): MineFragment = MineFragment()
    }
}
