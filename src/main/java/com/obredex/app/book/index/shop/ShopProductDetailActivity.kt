/*
 * Shows one shop product's detail page. It reads the launch extras and asks the injected
 * ShopViewMode for the product on every resume, then builds a virtual-layout list of banner, info
 * and detail-image adapters from the first non-null result. The bottom bar depends on the mode.
 * Mall mode without a group uses a SKU dialog for buying or adding to the cart, other modes use
 * ProductSkuAdapter's selection, and "activity" products get a free-claim button that runs bargain
 * or assistance flows through an address bottom sheet. skuIndex1, skuIndex2 and sku tie the
 * dialog, freight refresh and order together, and addressId ties the address sheet, bus events and
 * creation calls together. Index 0 and 1 of the list are fetched and cast elsewhere, so
 * bindProductDetail must add them first.
 */
package com.obredex.app.book.index.shop

import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.app.book.index.shop.adapter.BookPhoneAdapter
import com.obredex.app.book.index.shop.adapter.BookInfoDelegateAdapter
import com.obredex.app.book.index.shop.adapter.ProductBannerAdapter
import com.obredex.app.book.index.shop.adapter.ProductDetailAdapter
import com.obredex.app.book.index.shop.adapter.ProductSkuAdapter
import com.obredex.app.book.index.shop.adapter.SingleImageAdapter
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.entity.local.ShopProductDetail
import com.obredex.entity.remote.response.AddressBean
import com.obredex.entity.remote.response.BookInfoBean
import com.obredex.event.EventBusMode
import com.obredex.manager.ActivityStack
import com.obredex.manager.AppPrefs
import com.obredex.manager.WeChatShareHelper
import com.obredex.manager.WebShareParams
import com.obredex.network.ApiRepository
import com.obredex.util.ToastUtils
import com.obredex.util.BigDecimalUtil
import com.obredex.util.CustomerServiceHelper
import com.obredex.util.isLogin
import com.obredex.util.startLoginActivity
import com.obredex.util.setVisible
import com.obredex.util.setOnSafeClickListener
import com.obredex.util.SpannableUtils
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.view.TitleView
import com.obredex.widget.BottomView
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale
import kotlin.properties.Delegates
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ShopProductDetailActivity : BaseActivity() {
    /**
     * Comes from the "mode" extra, with 1 as the default. Value 0 is mall mode: it loads the cart
     * count, routes orders to "mall" settlement and, without a group, uses the SKU dialog. Value 1
     * adds a trailing image adapter and its own share text. Any non-zero value settles as "score".
     * The notNull delegate throws if this is read before initView.
     */
    private var typeIn: Int by Delegates.notNull()

    /**
     * A positive value means a group purchase. It is sent to loadProductDetail as a string, and
     * with typeIn 0 a value of 0 selects BookInfoDelegateAdapter for index 1.
     */
    private var groupType: Int by Delegates.notNull()
    private var groupId: Int by Delegates.notNull()
    /**
     * Holds "" when the "action" extra is absent. It is still sent to loadProductDetail on each
     * resume.
     */
    private var productId: String by Delegates.notNull()
    private var isCoupons: Boolean by Delegates.notNull()
    private var isGift: Boolean by Delegates.notNull()
    /**
     * Assigned only when the intent carries a "type" extra, which in the launcher only startByType
     * sets. Reading it otherwise throws from Delegates.notNull, so the bargain and assistance
     * branches expect that launch path. "bargain" picks the bargain flow, and "assistance" picks
     * the assistance flow in bindProductDetail.
     */
    private var type: String by Delegates.notNull()
    /**
     * Created in initView. bindProductDetail fills it in a fixed order: banner at 0, info adapter
     * at 1, then detail images and optional extras.
     */
    private lateinit var adapters: DelegateAdapter
    /**
     * These views belong to the address sheet and stay null until initBottomView runs. Each later
     * initBottomView call repoints them to the newest sheet.
     */
    private var groupView: Group? = null
    private var tvReceiverName: TextView? = null
    private var tvReceiverPhone: TextView? = null
    private var tvDefaultTag: TextView? = null
    private var tvReceiverAddress: TextView? = null
    /**
     * Set to 0 when no address is chosen; the sheet's confirm button refuses to continue while it
     * is 0. It is set from the address load, the default-address load or bus event 2.
     */
    private var addressId: Int = 0
    /**
     * These four ids are copied from last_bargain or last_assistance in bindProductDetail, before
     * the status checks. The bt_status clicks read them later.
     */
    private var bargainId: Int = 0
    private var assistanceId: Int = 0
    private var userBargainId: Int = 0
    private var wechatSceneId: Int = 0


    /**
     * Reassigned on every initBottomView call, so it always points to the latest address sheet.
     */
    private lateinit var bottomView: BottomView

    /**
     * These index product.skuInfo and then that entry's nested list. They are never reset, so the
     * SKU dialog reopens on the last choice, and loadFreight and bindSkuInfo read the same pair.
     */
    var skuIndex1: Int = 0
    var skuIndex2: Int = 0
    /**
     * The SKU last bound by the dialog. submitOrder(true) reads it, which only the dialog's
     * confirm button calls after this has been set.
     */
    private lateinit var sku: ShopProductDetail.SkuInfo

    lateinit var vm: ShopViewMode
    /**
     * Only the first successful bind builds the list. Later detail results from resumes leave the
     * adapters untouched. It stays false if binding throws, so the next result retries.
     */
    private var detailLoaded: Boolean = false
    /**
     * Stays "0.00" until the express reduction loads, and becomes "-1" when that response is null.
     * It is passed to mall settlement for orders without a group.
     */
    private var minMoney: String = "0.00"

    /**
     * Every start stores the product id under "action". initView reads missing extras as mode 1,
     * group 0, product "", no coupon and no gift.
     */
    companion object Launcher {
        /**
         * Exposes the companion object as a static field, so Java callers can reach these start
         * functions through it.
         */
        @JvmField val launcher = this
        /** start in the mall mode (0), as the gift list and the book page call it. */
        fun start(activity: BaseActivity, productId: String) = start(activity, 0, productId)
        /**
         * Same as the overload above, with mode given last; it forwards to the mode-first version.
         */
        fun start(activity: BaseActivity, productId: String, mode: Int) = start(activity, mode, productId)
        /**
         * Starts without a group, coupon or gift.
         */
        fun start(
            activity: BaseActivity,
            mode: Int,
            productId: String,
        ) {
            startWithMode(activity, mode, productId, 0, 0)
        }

        fun startWithMode(
            activity: BaseActivity,
            mode: Int,
            productId: String,
            groupType: Int,
            groupId: Int,
        ) {
            startFull(activity, mode, productId, groupType, groupId, isCoupons = false, isGift = false)
        }

        /**
         * Writes all six extras. Its defaults match the ones initView uses when an extra is
         * missing.
         */
        fun startFull(
            activity: BaseActivity,
            mode: Int = 1,
            productId: String,
            groupType: Int = 0,
            groupId: Int = 0,
            isCoupons: Boolean = false,
            isGift: Boolean = false,
        ) {
            val intent = Intent(activity, ShopProductDetailActivity::class.java)
            intent.putExtra("mode", mode)
            intent.putExtra("action", productId)
            intent.putExtra("group_type", groupType)
            intent.putExtra("group_id", groupId)
            intent.putExtra("is_coupons", isCoupons)
            intent.putExtra("is_gift", isGift)
            activity.startActivity(intent)
        }

        /**
         * Sets only "action" and "mode"; group, coupon and gift fall back to initView's defaults,
         * and "type" stays unset.
         */
        fun startByAction(
            activity: BaseActivity,
            productId: String,
            mode: Int,
        ) {
            val intent = Intent(activity, ShopProductDetailActivity::class.java)
            intent.putExtra("action", productId)
            intent.putExtra("mode", mode)
            activity.startActivity(intent)
        }

        /**
         * The only launcher that sets "type". It also forces mode 2, so the page is not in mall
         * mode and orders settle as "score".
         */
        fun startByType(
            activity: BaseActivity,
            productId: String,
            type: String,
        ) {
            val intent = Intent(activity, ShopProductDetailActivity::class.java)
            intent.putExtra("action", productId)
            intent.putExtra("type", type)
            intent.putExtra("mode", 2)
            intent.putExtra("group_type", 0)
            intent.putExtra("group_id", 0)
            intent.putExtra("is_coupons", false)
            intent.putExtra("is_gift", false)
            activity.startActivity(intent)
        }

        /**
         * Opens mall mode with isGift always true, which hides the share icon in initView and sets
         * the banner's allowPrice. isCoupon becomes the banner's allowBadge.
         */
        fun startCoupon(
            activity: BaseActivity,
            productId: String,
            isCoupon: Boolean = false,
        ) {
            startFull(activity, 0, productId, 0, 0, isCoupon, true)
        }
    }

    /**
     * Builds a fresh sheet on each call and does nothing if the detail has not loaded. First-level
     * tags come from product.skuInfo, and second-level tags come from the nested list of the
     * selected first-level entry. Every tag click rebinds prices through bindSkuInfo and replaces
     * sku. Confirm either orders sku through submitOrder(true) or adds it to the cart.
     */
    private fun showSkuDialog(buyNow: Boolean) {
        val product = vm.productDetail.value ?: return

        val bottom_view = com.obredex.widget.BottomView(mContext, R.style.BottomDialog, R.layout.dialog_sku)
        bottom_view.view.findViewById<View>(R.id.iv_close).setOnClickListener { bottom_view.dismissBottomView() }

        var tvPrice = bottom_view.view.findViewById<TextView>(R.id.tv_price)
        var tvOldPrice = bottom_view.view.findViewById<TextView>(R.id.tv_old_price)
        val tvSku1 = bottom_view.view.findViewById<TextView>(R.id.tv_sku1)
        var skuLayout1 = bottom_view.view.findViewById<TagFlowLayout>(R.id.rv_sku1)
        val tvSku2 = bottom_view.view.findViewById<TextView>(R.id.tv_sku2)
        var skuLayout2 = bottom_view.view.findViewById<TagFlowLayout>(R.id.rv_sku2)
        var tvBuyNum = bottom_view.view.findViewById<TextView>(R.id.tv_buy_num)

        // bindSkuInfo casts index 1 to BookInfoDelegateAdapter. The buttons that open this dialog
        // sit in ll_mall, which bindProductDetail shows only in mall mode, where that adapter is
        // used.
        sku =  bindSkuInfo(product, tvPrice, tvOldPrice)
        // The quantity starts from the number already shown in the dialog layout.
        sku.num = tvBuyNum.text.toString()
        // Assigning flags replaces all of the paint's other flags with strike-through only.
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        tvSku1.text = product.product_info.attr1_title
        tvSku2.text = product.product_info.attr2_title

        // The second row is hidden when the selected first-level entry has no nested list.
        // Indexing skuInfo here needs at least one entry.
        tvSku2.setVisible(!com.obredex.util.StringUtils.isEmptyList(product.skuInfo[skuIndex1].list))
        skuLayout2.setVisible(!com.obredex.util.StringUtils.isEmptyList(product.skuInfo[skuIndex1].list))

        val skuAdapter1: TagAdapter<ShopProductDetail.SkuInfo> =
            object : TagAdapter<ShopProductDetail.SkuInfo>(product.skuInfo) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    skuInfo: ShopProductDetail.SkuInfo?,
                ): View {
                    var layoutView =
                        LayoutInflater.from(this@ShopProductDetailActivity.context).inflate(
                            R.layout.tag_item_layout,
                            skuLayout1,
                            false,
                        )
                    var tvSku = layoutView.findViewById<TextView>(R.id.tv_tag)
                    tvSku.setText(skuInfo?.sku1_title ?: "")
                    // The selected tag gets a red background and white text, and the others get a
                    // white background and dark text. notifyDataChanged redraws this highlight
                    // after each click.
                    tvSku.setBackgroundResource(if (skuIndex1 == position) R.drawable.shape_tags_red_bg else R.drawable.shape_tags_white_bg)
                    tvSku.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(if (skuIndex1 == position) R.color.white else R.color.color_333))
                    return layoutView
                }
            }
        skuLayout1.setAdapter(skuAdapter1)

        val skuList2 = ArrayList<ShopProductDetail.SkuInfo>()
        // The adapter keeps skuList2. A first-level click refills it in place, so the same adapter
        // shows the new options.
        product.skuInfo[skuIndex1].list?.let { skuList2.addAll(it) }
        val skuAdapter2: TagAdapter<ShopProductDetail.SkuInfo> =
            object : TagAdapter<ShopProductDetail.SkuInfo>(skuList2) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    skuInfo: ShopProductDetail.SkuInfo?,
                ): View {
                    var layoutView =
                        LayoutInflater.from(this@ShopProductDetailActivity.context).inflate(
                            R.layout.tag_item_layout,
                            skuLayout2,
                            false,
                        )
                    var tvSku = layoutView.findViewById<TextView>(R.id.tv_tag)
                    tvSku.setText(skuInfo?.sku2_title ?: "")
                    tvSku.setBackgroundResource(if (skuIndex2 == position) R.drawable.shape_tags_red_bg else R.drawable.shape_tags_white_bg)
                    tvSku.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(if (skuIndex2 == position) R.color.white else R.color.color_333))
                    return layoutView
                }
            }
        skuLayout2.setAdapter(skuAdapter2)
        skuLayout2.setOnTagClickListener { view, position, parent ->
            skuIndex2 = position
            sku = bindSkuInfo(product, tvPrice, tvOldPrice)
            sku.num = tvBuyNum.text.toString()
            skuAdapter2.notifyDataChanged()
            false
        }
        skuLayout1.setOnTagClickListener { view, position, parent ->
            skuIndex1 = position
            val list = product.skuInfo[skuIndex1].list
            if(!com.obredex.util.StringUtils.isEmptyList(list)){
                // keep the second-level option with the same title, else fall back to the first one
                skuIndex2= list.firstOrNull { sku.sku2_title == it.sku2_title }?.run { list.indexOf(this) }?:0
            }
            skuList2.clear()
            list?.let { skuList2.addAll(it) }
            tvSku2.setVisible(!com.obredex.util.StringUtils.isEmptyList(list))
            skuLayout2.setVisible(!com.obredex.util.StringUtils.isEmptyList(list))

            sku = bindSkuInfo(product, tvPrice, tvOldPrice)
            sku.num = tvBuyNum.text.toString()
            skuAdapter1.notifyDataChanged()
            skuAdapter2.notifyDataChanged()
            false
        }

        bottom_view.view.findViewById<View>(R.id.tv_sub)
            .setOnClickListener { _ ->
                sku.num = BigDecimalUtil.sub(tvBuyNum.text.toString(), "1", 0)
                if (sku.num.toInt() < 1) {
                    sku.num = "1"
                }
                tvBuyNum.text = sku.num
            }
        bottom_view.view.findViewById<View>(R.id.tv_add)
            .setOnClickListener {
                // An increment is allowed only if the new count stays within stock (a null stock
                // counts as 0) and within limit_num. Example: stock "5", limit "3", showing 3
                // gives 4 > 3, so the over-limit toast appears. Both values are parsed with toInt.
                if ((tvBuyNum.text.toString().toInt() + 1) > (sku.stock?.toInt() ?: 0)) {
                    ToastUtils.showToast(context, "库存不足")
                    return@setOnClickListener
                }
                if ((tvBuyNum.text.toString().toInt() + 1) > (product.product_info.limit_num.toInt())) {
                    ToastUtils.showToast(context, "超过购物数量")
                    return@setOnClickListener
                }
                sku.num = BigDecimalUtil.add(tvBuyNum.text.toString(), "1", 0)
                tvBuyNum.text = sku.num
            }
        // Buying now hands off to submitOrder(true), which reads sku. The cart path sends sku's
        // product and SKU ids, using "" for null. The sheet closes either way.
        bottom_view.view.findViewById<View>(R.id.bt_confirm).setOnClickListener {
            if (buyNow) {
                submitOrder(true)
            } else {
                addToCart(sku.product_id ?: "", sku.id ?: "")
            }
            bottom_view.dismissBottomView()
        }
        bottom_view.showBottomView(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_product_detail

    /**
     * Reads the launch extras with their defaults and wires a VirtualLayoutManager and
     * DelegateAdapter onto rv_list. The adapters stay empty until the first detail result binds.
     * The share icon is hidden for gifts.
     */
    override fun initView() {
        typeIn = intent.getIntExtra("mode", 1)
        groupType = intent.getIntExtra("group_type", 0)
        groupId = intent.getIntExtra("group_id", 0)
        productId = intent.getStringExtra("action") ?: ""
        isCoupons = intent.getBooleanExtra("is_coupons", false)
        isGift = intent.getBooleanExtra("is_gift", false)
        // Guarded so type stays unassigned rather than null when the extra is absent.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type")
        }

        val layoutManager = VirtualLayoutManager(this)
        adapters = DelegateAdapter(layoutManager)
        findViewById<RecyclerView>(R.id.rv_list).run {
            this.layoutManager = layoutManager
            this.adapter = adapters
        }
        findViewById<TitleView>(R.id.title_view).rightImageIv.setVisible(!isGift)
    }

    /**
     * Wires the bottom-bar buttons. The handlers read adapters, vm and the SKU state when clicked,
     * not now.
     */
    override fun initExtra() {
        super.initExtra()
        findViewById<TextView>(R.id.tv_add_car).setOnSafeClickListener {
            // tv_add_car sits in ll_container, which bindProductDetail shows only in modes where
            // index 1 is a ProductSkuAdapter, so this cast matches there.
            val skuInfoData = (adapters.findAdapterByIndex(1) as ProductSkuAdapter).getSelectedSku()
            vm.addProduct2Car(skuId = skuInfoData.id ?: "", num = skuInfoData.num)
        }
        // Branches on the label that bindProductDetail gave the button. The claim label opens the
        // address sheet with bargainId or assistanceId. The two "continue" labels open the
        // free-details page with userBargainId (bargain) or wechatSceneId (assistance). Every
        // other label does nothing.
        findViewById<Button>(R.id.bt_status).setOnSafeClickListener {
            val txt = findViewById<Button>(R.id.bt_status).text
            if ("点击免费拿" == txt) {
                loadAddress(if ("bargain" == type) bargainId else assistanceId)
            } else if ("继续助力" == txt) {
                ARouter.getInstance().build("/basics/path/free_details_path")
                        .withInt("id", wechatSceneId)
                        .withBoolean("is_bargain", false)
                        .navigation(mActivity, LoginNavigationCallback())
            } else if ("继续砍价" == txt) {
                ARouter.getInstance().build("/basics/path/free_details_path")
                        .withInt("id", userBargainId)
                        .withBoolean("is_bargain", true)
                        .navigation(mActivity, LoginNavigationCallback())
            }
        }
        findViewById<TextView>(R.id.tv_rent).setOnSafeClickListener {
            // The book id is null if the detail is not loaded; it is passed on as is.
            BookDetailActivity.start(mContext, vm.productDetail.value?.product_info?.book_id)
        }
        findViewById<TextView>(R.id.tv_buy_mall).setOnSafeClickListener {
            showSkuDialog(true)
        }
        // Non-mall checkout; submitOrder(false) reads the selection from ProductSkuAdapter at
        // index 1.
        findViewById<TextView>(R.id.tv_buy).setOnSafeClickListener {
            submitOrder(false)
        }
        findViewById<TextView>(R.id.tv_add_mall_cart).setOnSafeClickListener {
            showSkuDialog(false)
        }
        // Customer service is opened only for a logged-in user; otherwise the login screen starts.
        findViewById<TextView>(R.id.tv_kf).setOnSafeClickListener {
            if (!isLogin()) {
                mContext.startLoginActivity()
            } else {
                CustomerServiceHelper.openCustomerService(mContext, AppPrefs.getUser())
            }
        }
        findViewById<ImageView>(R.id.iv_shop_car).setOnSafeClickListener {
            ARouter.getInstance().build("/basics/path/mall_cart_path")
                .navigation(mActivity, LoginNavigationCallback())
        }
    }

    override fun initEvents() {
        super.initEvents()
        // Sets vm by injection through the shop component. onResume, initState and the click
        // handlers all assume this has already run.
        ShopComponentImpl.builder().viewModeProvider(ViewModeProvider(this)).build().injectShopProductDetailActivity(this)

    }

    /**
     * The callback only hides tv_car_num; its result is not read here.
     */
    fun loadCartCount() {
        ApiRepository.getInstance()
            .requestSyncStatus(mActivity, "mall") {
                findViewById<TextView>(R.id.tv_car_num).setVisible(false)
            }
    }

    /**
     * Builds a new address sheet each time and repoints the view fields to it, so later address
     * events fill this sheet. mode here is the id that loadAddress received (bargainId or
     * assistanceId). It is forwarded unchanged to createBargain or createAssistance.
     */
    private fun initBottomView(mode: Int) {

        bottomView = com.obredex.widget.BottomView(mContext, R.style.BottomDialog, R.layout.dialog_address).apply {
            setHeight(300)
            showBottomView(false)

            groupView = view.findViewById(R.id.group_view)
            tvReceiverName = view.findViewById(R.id.tv_receiver_name)
            tvReceiverPhone = view.findViewById(R.id.tv_receiver_phone)
            tvDefaultTag = view.findViewById(R.id.tv_default_tag)
            tvReceiverAddress = view.findViewById(R.id.tv_receiver_address)

            val confirmBtn = view.findViewById<Button>(R.id.bt_confirm).apply {
                // The confirm label follows type: the bargain wording for "bargain", and the
                // assistance wording otherwise.
                text = if ("bargain" == type) "已选择该商品，开始免费拿" else "发起助力，免费拿奖品"
            }
            view.findViewById<View>(R.id.tv_bottom_address)
                    .setOnClickListener {
                        openAddressList()
                    }
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dismissBottomView()
            }
            // Both creation calls need a chosen address. "bargain" creates a bargain, and any
            // other type creates an assistance.
            confirmBtn.setOnClickListener {

                if (addressId == 0) {
                    postToast("请填写收货地址")
                    return@setOnClickListener
                }
                if ("bargain" == type) {
                    createBargain(this, mode)
                } else {
                    createAssistance(this, mode)
                }
            }

        }
    }


    /**
     * This also runs programmatically when the detail is null or a network error arrives. After
     * the normal back handling, it asks ActivityStack to finish this activity class.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityStack.getInstance().finishActivity(ShopProductDetailActivity::class.java)
    }

    /**
     * Handles bus codes 18, 2 and 3. Codes 18 and 2 only act for products whose type is
     * "activity", and they do nothing before the detail has loaded.
     */
    @Subscriber
    fun onEvent(busMode: EventBusMode) {
        when (busMode.what) {
            18 -> {
                val productDetail = vm.productDetail.value ?: return
                if ("activity" == productDetail.product_info?.type) {
                    if(bottomView.isShow){
                        bottomView.dismissBottomView()
                    }
                    // Any open sheet is closed first, because loadAddress builds a new one on
                    // success.
                    loadAddress(if ("bargain" == type) bargainId else assistanceId)
                }
            }
            2 -> {
                val productDetail = vm.productDetail.value ?: return
                if ("activity" == productDetail.product_info?.type) {
                    // The event data must be an AddressBean. The update is skipped until an
                    // address sheet exists, which the tvDefaultTag check detects.
                    val address = busMode.data as AddressBean? ?: return
                    tvDefaultTag ?: return
                    addressId = address.id.toInt()
                    tvDefaultTag?.visibility = if (address.is_set_default == 1) View.VISIBLE else View.GONE
                    tvReceiverName?.text = address.address_name
                    tvReceiverPhone?.text = address.mobile
                    // Province, city, district and street are joined with no separators.
                    tvReceiverAddress?.text = String.format("%s%s%s%s", address.province, address.city, address.district, address.address)
                    groupView?.visibility = View.VISIBLE
                }
            }
            3 -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is requested on every resume, but detailLoaded limits list building to the
        // first result. Later results only matter to handlers that read vm.productDetail.value.
        vm.loadProductDetail(productId, groupType.toString(), groupId.toString())

        // The cart badge is refreshed in mall mode whether or not there is a group.
        if (typeIn == 0) {
            loadCartCount()
        }
    }

    override fun initState() {
        super.initState()

        // A null detail closes the page. The first non-null detail clears the adapters and binds.
        // The clear matters because a bind that threw may have left adapters behind, and the
        // exception is only reported through CrashReport, so the next emission retries from
        // scratch.
        vm.productDetail.observe(this) {
            if (it == null) {
                this.onBackPressed()
                return@observe
            }
            try {
                if (!detailLoaded) {
                    adapters.clear()
                    bindProductDetail(it)
                    detailLoaded = true
                }
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
        // An error shows its message and closes the page unless the code is exactly 200. Loading
        // states show or dismiss the progress dialog, and completion posts bus code 1, which
        // onEvent here does not handle.
        vm.networkState.observe(this) {
            if (it == null) return@observe
            if (it is NetworkState.ERROR) {
                postToast(it.msg)
                if (it.code == null || it.code != 200) {
                    this.onBackPressed()
                }
            } else if (it is NetworkState.LOADING) {
                if (it.isComplete) progressDialog.dismissLoading() else progressDialog.show(it.msg)
                if (it.isComplete) {
                    EventBus.getDefault().post(EventBusMode(1))
                }
            }
        }
    }

    /**
     * Sets the title and share icon. Sharing needs login and builds the title, thumbnail and
     * redirect path from the loaded detail.
     */
    override fun applyTitleBar() {
        super.applyTitleBar()

        findViewById<TitleView>(R.id.title_view).apply {
            titleTv.text = "商品详情"
            rightImageIv.setImageResource(R.drawable.ic_share)
            rightImageIv.visibility = View.VISIBLE

            leftBackImageTv.setOnClickListener { onBackPressed() }
            rightImageIv.setOnClickListener {
                if (!isLogin()) {
                    startLoginActivity()
                    return@setOnClickListener
                }
                val webUrl: String

                // a nickname that is a phone number only shows its last digits
                val title: String = AppPrefs.getUser().let { user ->
                    if (typeIn == 1) {
                        (if (com.blankj.utilcode.util.RegexUtils.isMobileExact(user?.nickname)) "*******${user?.nickname?.subSequence(7, 11)}" else user?.nickname) +
                            "正在挑选星辰集市超值商品，用鸟蛋轻松换购，你还在等什么呢？"
                    } else {
                        (if (com.blankj.utilcode.util.RegexUtils.isMobileExact(user?.nickname)) "*******${user?.nickname?.subSequence(7, 11)}" else user?.nickname) +
                            "正在浏览${vm.productDetail.value?.product_info?.title},你也来看看吧~"
                    }
                }

                // The thumbnail is the first main image.
                val albumPicUrl: String? = vm.productDetail.value?.product_img_main?.get(0)?.img
                // The detail path, with product_id and from, is URL-encoded into one redirect
                // parameter. Example: product id 42 of type "mall" gives
                // redirect=%2Fpages%2Fdiandu%2Fdetail%2Fdetail%3Fproduct_id%3D42%26from%3D, and
                // non-mall types end with from=point.
                webUrl = "/pages/shouye/shouye?redirect=" +
                    URLEncoder.encode("/pages/diandu/detail/detail?product_id=" + vm.productDetail.value?.product_info?.id + "&from=" +
                        if ("mall" == vm.productDetail.value?.product_info?.type) "" else "point")
                val params = WebShareParams(title, "", webUrl, albumPicUrl, 4)
                WeChatShareHelper.getInstance(this@ShopProductDetailActivity)
                    .share(
                        params, 4
                    )
            }
        }
    }

    /**
     * Asks for addresses. A present addressList entry builds the sheet and fills it with the
     * default tag shown. A missing entry or a failed request falls back to loadDefaultAddress. A
     * null response does nothing. i is the bargain or assistance id passed on to initBottomView.
     */
    private fun loadAddress(i: Int) {
        ApiRepository.getInstance().requestAddresses(mActivity, {
            if (null != it) {
                val addressList = it.addressList
                if (null != addressList) {
                    // The sheet is built before the fields are filled, because the view fields
                    // point to the new sheet only after initBottomView.
                    initBottomView(i)
                    addressId = addressList.id.toInt()
                    groupView?.visibility = View.VISIBLE
                    tvDefaultTag?.visibility = View.VISIBLE

                    tvReceiverName?.text = addressList.address_name
                    tvReceiverPhone?.text = addressList.mobile
                    tvReceiverAddress?.text = String.format("%s%s%s%s",addressList.getProvince(),addressList.getCity(),addressList.getDistrict(),addressList.address)
                }else{
                    loadDefaultAddress(i)
                }
            }
        }, {
            loadDefaultAddress(i)
        })
    }

    /**
     * Both the success and failure paths build the sheet. Success fills it from default_address
     * with the default tag hidden, or clears addressId and hides the address group when there is
     * none. Failure also clears addressId and hides the group. A null response does nothing.
     */
    private fun loadDefaultAddress(i: Int) {
        ApiRepository.getInstance().fetchDefaultAddress(mActivity, {
            if (null != it) {
                initBottomView(i)
                it.default_address?.let { defaultAddress ->
                    addressId = defaultAddress.address_id.toInt()
                    groupView?.visibility = View.VISIBLE
                    tvDefaultTag?.visibility = View.GONE

                    tvReceiverName?.text = defaultAddress.address_name
                    tvReceiverPhone?.text = defaultAddress.mobile
                    tvReceiverAddress?.text = String.format("%s%s%s%s",defaultAddress.getProvince(),defaultAddress.getCity(),defaultAddress.getDistrict(),defaultAddress.address)

                }?:kotlin.run {
                    addressId = 0
                    groupView?.visibility = View.GONE
                }

            }
        }, {
            addressId = 0
            initBottomView(i)
            groupView?.visibility = View.GONE
        })
    }

    /**
     * Stores min_money for settlement and puts the product's freight into the reduction before
     * handing it to the banner at index 0. It then sets the banner amount to the currently
     * selected SKU's price, chosen by the same rule as bindSkuInfo.
     */
    private fun loadFreight(freight: String) {
        ApiRepository.getInstance().fetchExpressReduction(mActivity){
            if (it != null) {
                val reduction = it
                minMoney = reduction.min_money
                (adapters.findAdapterByIndex(0) as ProductBannerAdapter).run {
                    reduction.freightMoney = freight
                    this.setReduction(reduction)
                    vm.productDetail.value?.let {
                        (if(com.obredex.util.StringUtils.isEmptyList(it.skuInfo[skuIndex1].list)) it.skuInfo[skuIndex1] else it.skuInfo[skuIndex1].list[skuIndex2])?.let { skuInfo ->
                            this.setCurrentAmount(skuInfo.price)
                        }
                    }
                }

            } else {
                minMoney = "-1"
            }
        }



    }

    /**
     * Picks the selected SKU. If the entry at skuIndex1 has no nested list, that entry is the SKU;
     * otherwise it is nested[skuIndex2]. Example: skuInfo [A(list [A1, A2]), B(list empty)] gives
     * A2 for (0,1) and B for (1, any). It then shows the prices and pushes price, original price
     * and stock to the info adapter and the banner.
     */
    private fun bindSkuInfo(product: ShopProductDetail, tvPrice: TextView, tvOldPrice: TextView): ShopProductDetail.SkuInfo {
        val skuInfo = if(com.obredex.util.StringUtils.isEmptyList(product.skuInfo[skuIndex1].list)) product.skuInfo[skuIndex1] else product.skuInfo[skuIndex1].list[skuIndex2]
        // The unit symbol is prefixed to the price and passed to styleText separately, so it is
        // styled apart from the number.
        tvPrice.text = SpannableUtils.styleText(String.format(Locale.CHINA, "%s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.unit_symbol), skuInfo.price), com.blankj.utilcode.util.StringUtils.getString(R.string.unit_symbol), 14f, 0)
        tvOldPrice.text = String.format(Locale.CHINA, "%s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.unit_symbol), skuInfo.original_price)

        val bookInfoAdapter  = (adapters.findAdapterByIndex(1) as BookInfoDelegateAdapter)
        val bookInfo = bookInfoAdapter.bookInfo.apply {
            price = skuInfo.price
            oldPrice = skuInfo.original_price
            stock = skuInfo.stock
        }

        // The edited bean is assigned back through the property so the adapter receives it through
        // its setter.
        bookInfoAdapter.bookInfo = bookInfo

        (adapters.findAdapterByIndex(0) as ProductBannerAdapter).run {
            this.setCurrentAmount(skuInfo.price)
        }
        return skuInfo
    }

    /**
     * A null product or SKU id arrives here as "". On success it shows a toast and refreshes the
     * cart badge.
     */
    private fun addToCart(productId: String, skuId: String) {
        ApiRepository.getInstance().requestByTwoStrings(mActivity, productId, skuId) {
            postToast("加入购物车成功")
            loadCartCount()
        }
    }

    /**
     * Returns true when it stops early (not logged in, no adapters, or not enough stock) and false
     * otherwise, including when the detail is null. It builds one ShopOrderInfo and routes it to
     * settlement.
     */
    private fun submitOrder(buyNow: Boolean): Boolean {
        if (!isLogin()) {
            startLoginActivity()
            return true
        }
        if (0 == adapters.getAdaptersCount()) {
            postToast("无商品信息")
            return true
        }

        // buyNow true comes only from the SKU dialog, after sku is set. Otherwise the selection
        // comes from ProductSkuAdapter at index 1.
        val skuInfoData = if (buyNow) sku else  (adapters.findAdapterByIndex(1) as ProductSkuAdapter).getSelectedSku()
        // Example: quantity "3" against stock "2" shows the stock toast. A null stock counts as 0,
        // so any quantity fails.
        if (skuInfoData.num.toInt() > (skuInfoData.stock?.toInt() ?: 0)) {
            postToast("库存不足")
            return true
        }

        vm.productDetail.value?.let {
            val shopOrderInfos: MutableList<ShopOrderInfo> = mutableListOf()
            val shopOrderInfo: ShopOrderInfo = ShopOrderInfo(
                "0",
                skuInfoData.num,
                it.product_info.title,
                it.product_info.status,
                it.product_info.limit_num,
                it.product_info.quality,
                it.product_img_main[0].src,
                ShopOrderInfo.SkuInfo(
                    skuInfoData.sku1_title,
                    skuInfoData.sku2_title,
                    skuInfoData.id,
                    skuInfoData.product_id,
                    skuInfoData.stock,
                    skuInfoData.original_price,
                    skuInfoData.price,
                    skuInfoData.score,
                    skuInfoData.status,
                    false,
                    skuInfoData.num,
                    "0",
                    skuInfoData.id,
                ),
                product_id = it.product_info.id,
                freight = it.product_info.freight,

            )

            shopOrderInfos.add(shopOrderInfo)

            // Mall mode with a group sends group ids and the coupon flag. Mall mode without a
            // group sends freight, minMoney and showFreight instead. Every other mode settles as
            // "score" with the group values.
            if (typeIn == 0) {
                if (groupType > 0) {
                    ShopSettlementActivity.start(mActivity, shopOrderInfos, "mall", groupType, groupId, isCoupons)
                }else {
                    ShopSettlementActivity.start(mActivity, shopOrderInfos, "mall", freight = shopOrderInfo.freight, minMoney = minMoney, showFreight = true)
                }
            } else {
                ShopSettlementActivity.start(mActivity, shopOrderInfos, "score", groupType, groupId, isCoupons)
            }
        }

        return false
    }

    private fun openAddressList() {
        // Throttled by the click-interval check. The list opens in choose mode with the current
        // addressId, which is "0" when none is chosen.
        if(!isClickIntervalPassed()) return
        ARouter.getInstance().build("/basics/path/address_list_path")
                .withBoolean("is_choose", true)
                .withString("id", addressId.toString())
                .navigation(mActivity, LoginNavigationCallback())
    }

    /**
     * Uses the createBargain request with the assistance id and addressId. On success it opens
     * free details with the returned id and is_bargain false. The sheet closes whether the request
     * succeeds or fails.
     */
    private fun createAssistance(bottomView: BottomView, i: Int) {
        ApiRepository.getInstance().createBargain(mActivity, i, addressId, { t ->
            bottomView.dismissBottomView()
            ARouter.getInstance().build("/basics/path/free_details_path")
                .withInt("id", t.id)
                .withBoolean("is_bargain", false)
                .navigation(mActivity, LoginNavigationCallback())
        }, {
            bottomView.dismissBottomView()
        }
        )
    }

    /**
     * On success it opens free details with user_bargain_id and is_bargain true. The sheet closes
     * on both outcomes.
     */
    private fun createBargain(bottomView: BottomView, i: Int) {
        ApiRepository.getInstance().createBargainWithError(mActivity, i, addressId,
                { t ->
                    bottomView.dismissBottomView()
                    ARouter.getInstance().build("/basics/path/free_details_path")
                            .withInt("id", t.user_bargain_id)
                            .withBoolean("is_bargain", true)
                            .navigation(mActivity, LoginNavigationCallback())
                },
                {
                    bottomView.dismissBottomView()
                })
    }

    /**
     * Adds the adapters in their fixed order, then sets up the bottom area. Activity products get
     * a free-status button whose label is picked from the type and the last bargain or assistance
     * status. Other products get the mall bar or the standard bar by mode.
     */
    private fun bindProductDetail(productDetail: ShopProductDetail) {
        // isMall uses the same condition that selects BookInfoDelegateAdapter below.
        val bannerAdapter = ProductBannerAdapter(productDetail.product_info.quality, allowBadge = isCoupons, allowPrice = isGift, showSale = typeIn == 0  && groupType == 0)
        // The banner pages come from the product's main images.
        bannerAdapter.setBanners(productDetail.product_img_main)
        adapters.addAdapter(bannerAdapter)

        // The info adapter must stay at index 1 and the banner at index 0, because other methods
        // fetch them by index and cast. BookInfoDelegateAdapter is used only in mall mode without a
        // group (typeIn 0 and groupType 0); every other mode gets ProductInfoAdapter.
        val infoAdapter: DelegateAdapter.Adapter<*> = if (typeIn == 0 && groupType == 0) {
            BookInfoDelegateAdapter()
        } else {
            // ProductSkuAdapter receives the SKU list, the product info and groupType. Its item
            // clicks open the card plan page or a rule image sheet.
            ProductSkuAdapter(isCoupons, isGift).apply {
                setData(productDetail.skuInfo, productDetail.product_info, groupType)
                setOnItemClickListener { view, position ->
                    when (view.id) {
                        R.id.tv_card_plan ->
                            // 办卡计划
                            ARouter.getInstance().build("/basics/path/card_plan_path")
                                .navigation(this@ShopProductDetailActivity.mContext, LoginNavigationCallback())
                        R.id.iv_guize -> {
                            val bottomView = com.obredex.widget.BottomView(this@ShopProductDetailActivity.mContext, R.style.BottomDialog, R.layout.dialog_rule)
                            bottomView.view.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.ic_rule)
                            bottomView.view.findViewById<View>(R.id.iv_close).setOnClickListener {
                                bottomView.dismissBottomView()
                            }
                            bottomView.showBottomView(true)
                        }
                    }
                }
            }
        }
        adapters.addAdapter(infoAdapter)

        // The detail image sources are also collected as a plain string list and passed alongside
        // the image beans.
        val strings: ArrayList<String> = ArrayList()
        productDetail.product_img_detail.forEach {
            strings.add(it.src)
        }
        val detailAdapter = ProductDetailAdapter(productDetail.product_img_detail, strings)
        adapters.addAdapter(detailAdapter)

        // Mode 1 appends one more image adapter after the detail images.
        if (typeIn == 1) {
            adapters.addAdapter(SingleImageAdapter())
        }

        adapters.notifyDataSetChanged()

        // The label rules are the same for both types. A null last record shows "ended" with the
        // grey background. notstart+can shows claim, and notstart+full shows "full" in grey.
        // success shows "taken" in grey. going shows continue only when the id is positive. Only
        // the claim and continue labels reach the active background at the end. Other cases return
        // with the default label.
        if ("activity" == productDetail.product_info.type) {

            findViewById<LinearLayout>(R.id.ll_container).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_free_status).visibility = View.VISIBLE

            val isBargain = "bargain" == type
            val button = findViewById<Button>(R.id.bt_status)
            if (isBargain) {
                if (productDetail.last_bargain == null) {
                    button.text = "活动已结束"
                    button.setBackgroundResource(R.drawable.shape_selector_bar_title_bg)
                    return
                }

                // The ids are stored before the status checks, so a later claim or continue click
                // can use them whichever label is shown.
                bargainId = productDetail.last_bargain!!.bargain_id
                userBargainId = productDetail.last_bargain!!.user_bargain_id
                if ("notstart" == productDetail.last_bargain!!.status_for_user) {
                    if ("can" == productDetail.last_bargain!!.bargain_status) {
                        button.text = "点击免费拿"
                    } else if ("full" != productDetail.last_bargain!!.bargain_status) {
                        return
                    } else {
                        button.text = "名额占满,等待释放"
                        button.setBackgroundResource(R.drawable.shape_selector_bar_title_bg)
                        return
                    }
                } else if ("success" == productDetail.last_bargain!!.status_for_user) {
                    button.text = "砍价成功,奖品已拿"
                    button.setBackgroundResource(R.drawable.shape_selector_bar_title_bg)
                    return
                } else if ("going" == productDetail.last_bargain!!.status_for_user) {
                    if (productDetail.last_bargain!!.user_bargain_id <= 0) {
                        return
                    }
                    button.text = "继续砍价"
                } else {
                    return
                }
            } else if ("assistance" != type) {
                return
            } else {
                if (productDetail.last_assistance == null) {
                    button.text = "活动已结束"
                    button.setBackgroundResource(R.drawable.shape_selector_bar_title_bg)
                    return
                }
                assistanceId = productDetail.last_assistance!!.assistance_id
                wechatSceneId = productDetail.last_assistance!!.wechat_scene_id
                if ("notstart" == productDetail.last_assistance!!.status_for_user) {
                    if ("can" == productDetail.last_assistance!!.assistance_status) {
                        button.text = "点击免费拿"
                    } else if ("full" != productDetail.last_assistance!!.assistance_status) {
                        return
                    } else {
                        button.text = "名额占满,等待释放"
                        button.setBackgroundResource(R.drawable.shape_selector_bar_title_bg)
                        return
                    }
                } else if ("success" == productDetail.last_assistance!!.status_for_user) {
                    button.text = "助力成功,奖品已拿"
                    button.setBackgroundResource(R.drawable.shape_selector_bar_title_bg)
                    return
                } else if ("going" == productDetail.last_assistance!!.status_for_user) {
                    if (productDetail.last_assistance!!.wechat_scene_id <= 0) {
                        return
                    }
                    button.text = "继续助力"
                } else {
                    return
                }
            }
            button.setBackgroundResource(R.drawable.miniprogramlogin_bg)
        } else {
            // Mall mode without a group shows ll_mall and hides the cart icon. The rent link
            // appears only when there is a book id. Freight and the cart count are then loaded.
            // Other modes show ll_container, with add-to-cart hidden for groups, and a non-gift,
            // unshelved product shows sold-out and hides both buttons.
            if (typeIn == 0) {
                if (groupType <= 0) {
                    findViewById<LinearLayout>(R.id.ll_mall).setVisible(true)
                    findViewById<ImageView>(R.id.iv_shop_car).setVisible(false)
                    findViewById<TextView>(R.id.tv_rent).setVisible(productDetail.product_info.book_id != "")

                    loadFreight(productDetail.product_info.freight)
                    loadCartCount()





                     if (productDetail.product_info.book_id != "") {
                        // With a linked book, the info card is filled once the book info arrives.
                        // Until then it shows nothing from this method.
                        ApiRepository.getInstance().fetchBookInfo(mActivity, productDetail.product_info.book_id, 90) {
                            bindBook(productDetail,it)
                        }
                    } else {
                        // Without a book, a fresh bean is priced from the first SKU, the same one
                        // bindSkuInfo picks with both indices at 0.
                        val bookInfo = BookInfoBean()
                        val skuInfo = if(com.obredex.util.StringUtils.isEmptyList(productDetail.skuInfo[0].list)) productDetail.skuInfo[0] else productDetail.skuInfo[0].list[0]

                        bookInfo.price = skuInfo.price
                        bookInfo.oldPrice = skuInfo.original_price
                        bookInfo.stock = skuInfo.stock
                        bookInfo.productTitle = productDetail.product_info.title

                        val bookInfoAdapter = (adapters.findAdapterByIndex(1) as BookInfoDelegateAdapter)
                        bookInfoAdapter.bookInfo = bookInfo
                    }

                } else {
                    findViewById<LinearLayout>(R.id.ll_container).setVisible(true)
                    findViewById<TextView>(R.id.tv_add_car).visibility = View.GONE
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_container).setVisible(!isGift)

                if ("unshelve" == productDetail.product_info.status) {
                    findViewById<TextView>(R.id.tv_sold_out).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_add_car).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_buy).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Copies the first SKU's price, original price and stock, plus the product title, onto the
     * fetched book bean and gives it to index 1. A brand with a non-empty telephone adds a phone
     * adapter at the end of the list, after the detail images.
     */
    private fun bindBook(productDetail: ShopProductDetail,bookInfoBean: BookInfoBean) {
        val skuInfo = if(com.obredex.util.StringUtils.isEmptyList(productDetail.skuInfo[0].list)) productDetail.skuInfo[0] else productDetail.skuInfo[0].list[0]
        val bookInfo = bookInfoBean.apply {
            price = skuInfo.price
            oldPrice = skuInfo.original_price
            stock = skuInfo.stock
            productTitle = productDetail.product_info.title
        }
        (adapters.findAdapterByIndex(1) as BookInfoDelegateAdapter).bookInfo = bookInfo

        if(null != bookInfoBean.brand_info){
            // The brand info goes through a Gson round trip: it is serialized, then parsed as
            // BrandInfoBean. This works whatever type it is declared as, provided its JSON fields
            // match.
            val brandInfo = Gson().fromJson(Gson().toJson(bookInfoBean.brand_info), BookInfoBean.BrandInfoBean::class.java)
            if(!TextUtils.isEmpty(brandInfo.telephone)){
                val bookPhoneAdapter = BookPhoneAdapter(brandInfo.telephone)
                adapters.addAdapter(bookPhoneAdapter)
            }

        }
    }

}
