/*
 * Builds a shop screen from one RecyclerView whose DelegateAdapter stacks a score header, a
 * category section, a paged product list and, when both lists are empty, an empty-data
 * placeholder. requestData runs the score, category and first-page requests one after another in a
 * UI coroutine and writes each result into shopViewMode LiveData. The observers registered in
 * initState push those values into the adapters, and updateListState runs after each hasMore
 * change to toggle the placeholder and finish the refresh layout. The code needs shopViewMode
 * injected (initEvents) before initState observes it, and eggInfoAdapter created (initView) before
 * initExtra attaches its click listener.
 */
package com.obredex.app.book.index.shop

import com.obredex.network.api.*
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.obredex.R
import kotlinx.android.synthetic.main.activity_shop_index.*
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.ItemClickListener
import com.obredex.app.book.adapter.EmptyData
import com.obredex.app.book.adapter.EmptyDataAdapter
import com.obredex.app.book.index.shop.adapter.ShopBookAdapter
import com.obredex.app.book.index.shop.adapter.ShopScoreAdapter
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.BirdEggInfo
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ShopBookCom
import com.obredex.event.EventBusMode
import com.obredex.network.ApiRepository
import com.obredex.network.method.KtMethod
import com.obredex.util.PopupUtils
import com.obredex.util.addUserInfo
import com.obredex.util.isLogin
import com.obredex.util.launchUI
import com.obredex.util.setVisible
import com.obredex.util.startLoginActivity
import com.obredex.util.toNetworkState
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.view.TitleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.Subscriber
import javax.inject.Inject

@Route(path = "/basics/path/shop_index_path", extras = 1)
class ShopIndexActivity : BaseActivity(), ItemClickListener<ShopBookCom.Book> {
    @Inject
    lateinit var shopViewMode: ShopViewMode
    /**
     * Adapter slots are positional: 0 is the score header, 1 the category section, 2 the product
     * list, 3 the optional placeholder. Other methods cast findAdapterByIndex(1) and (2) to
     * ShopBookAdapter, so the add order in initAdapters must not change.
     */
    private lateinit var adapters: DelegateAdapter
    private lateinit var eggInfoAdapter: ShopScoreAdapter

    private fun initAdapters(adapter: DelegateAdapter) {
        // 小鸟币相关信息
        eggInfoAdapter = ShopScoreAdapter(mContext, "0")
        adapter.addAdapter(eggInfoAdapter)

        // 商品分组，数据来自 getHotScale()
        adapter.addAdapter(ShopBookAdapter(mContext, mutableListOf(), this))

        // 商品列表，数据来自 getBookList()
        adapter.addAdapter(ShopBookAdapter(mContext, mutableListOf(), this))
    }

    /**
     * Requests the page held in firstPage and returns its categories, or null on any non-OK state,
     * which callers turn into an empty list. On failure past page 1 it rolls firstPage back, so
     * the next load-more asks for the same page again: firstPage 3 fails, becomes 2, and
     * onLoadMore raises it to 3 again.
     */
    private suspend fun getBookList(): MutableList<ShopBookCom>? {
        return withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = hashMapOf()
            params["pagesize"] = pageSize.toString()
            params["page"] = firstPage.toString()
            params["use_more"] = "1"
            addUserInfo(params)
            val state = KtMethod.instance.ktApi.getProductCategories(params).toNetworkState()
            if (state is NetworkState.OK) {
                return@withContext state.result.toMutableList()
            }

            // 加载失败时回退页码
            if (firstPage > 1) {
                firstPage--
            }

            return@withContext null
        }
    }

    /**
     * 获取商品分组信息
     */
    private suspend fun getHotScale(): ShopBookCom? {
        // Sends an empty parameter map and returns the single category group, or null when the
        // state is not OK.
        return withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = hashMapOf()
            val state = KtMethod.instance.ktApi.getShopCategories(params).toNetworkState()
            if (state is NetworkState.OK) {
                return@withContext state.result
            }

            return@withContext null
        }
    }

    /**
     * 获取用户小鸟币积分信息
     */
    private suspend fun getScoreInfo(): BirdEggInfo? {
        // Sends the user info plus the current paging values; requestData reads only
        // user_info.score from the result.
        return withContext(Dispatchers.IO) {
            val map = hashMapOf<String, Any>()
            addUserInfo(map)
            map["page"] = firstPage.toString()
            map["page_size"] = pageSize.toString()
            val state = KtMethod.instance.ktApi.getMyReclaimRecord(map).toNetworkState()
            if (state is NetworkState.OK) {
                return@withContext state.result
            }
            return@withContext null
        }
    }

    /**
     * A null score is shown as "0", matching the value the header adapter was created with.
     */
    private fun updateEggInfo(score: String?) {
        eggInfoAdapter.score = score ?: "0"
        eggInfoAdapter.notifyDataSetChanged()
    }

    /**
     * The hasMore argument is ignored: updateListState reads hasMore.value itself and recounts the
     * adapters.
     */
    private fun onRefreshStateChanged(hasMore: Boolean?) {
        updateListState()
    }

    /**
     * The group is shown only when is_show is 1 and it has at least one product. It is wrapped as
     * a one-element list, and any other case clears the section.
     */
    private fun updateBookSection(bookCom: ShopBookCom?) {
        val adapter = adapters.findAdapterByIndex(1) as ShopBookAdapter
        adapter.dataList = if (bookCom != null && bookCom.is_show == 1 && bookCom.product_list.size > 0) {
            mutableListOf(bookCom)
        } else {
            mutableListOf()
        }
        adapter.notifyDataSetChanged()
    }

    private fun updateRecommendSection(bookComList: MutableList<ShopBookCom>?) {
        val adapter = adapters.findAdapterByIndex(2) as ShopBookAdapter
        adapter.dataList = bookComList ?: mutableListOf()
        adapter.notifyDataSetChanged()
    }

    private fun updateCarNum(carNum: String?) {
        // The badge is visible only for a non-zero count: "3" shows it, while "0" or null hide it.
        setVisible(findViewById<TextView>(R.id.tv_car_num), (carNum?.toInt() ?: 0) != 0)
        findViewById<TextView>(R.id.tv_car_num).text = carNum
    }

    private fun handleNetworkState(state: NetworkState<*>) {
        when (state) {
            is NetworkState.ERROR -> postToast(state.msg)
            is NetworkState.LOADING -> progressDialog.isShowLoading(!state.isComplete)
            else -> {}
        }
    }

    private fun onBackClick(view: View) = onBackPressed()

    private fun scrollToTop() {
        findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(0)
    }

    /**
     * The placeholder depends on the adapter count: 3 means no placeholder yet and 4 means one was
     * added. This keeps at most one placeholder and removes it once either list has data. It runs
     * from the hasMore observer, and hasMore is always set after bookCom and bookComList, so both
     * list adapters already hold the new data here.
     */
    private fun updateListState() {
        val bookAdapter = adapters.findAdapterByIndex(1) as ShopBookAdapter
        val recommendAdapter = adapters.findAdapterByIndex(2) as ShopBookAdapter
        // 两个列表都为空时追加空数据占位，有数据时移除占位
        if (bookAdapter.dataList.isEmpty() && recommendAdapter.dataList.isEmpty() && adapters.adaptersCount == 3) {
            adapters.addAdapter(EmptyDataAdapter(EmptyData()))
        } else if (adapters.adaptersCount == 4) {
            adapters.removeAdapter(3)
        }

        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        // When no more data is expected, load-more is closed off until onRefresh calls
        // resetNoMoreData.
        if (shopViewMode.hasMore.value == true) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 设置小鸟币适配器的列表数据
     */
    private fun updateEggList(icList: List<com.obredex.entity.local.ProductIconListBean.ProductIconList>) {
        eggInfoAdapter.setData(icList)
    }

    /**
     * position is unused; the click is routed only by the clicked view's id, and other ids do
     * nothing.
     */
    private fun handleEggItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.cl_order -> ARouter.getInstance().build("/basics/path/sign_in_path")
                .navigation(activity, LoginNavigationCallback())
            R.id.cl_derection -> BirdScoreInfoActivity.launcher.launch(this)
        }
    }

    /**
     * Anonymous users are sent to login instead of the cart.
     */
    private fun onCartClick(view: View) {
        if (!isLogin()) {
            startLoginActivity(this)
            return
        }
        CartProductActivity.launcher.start(
            this
        )
    }

    override fun getLayoutId(): Int
        = R.layout.activity_shop_index

    /**
     * Each suspend call finishes before the next starts, so score, category group and book list
     * arrive in that order. Page 1 replaces the list and always sets hasMore to true. Later pages
     * append, and hasMore is true only for a full page: with pageSize 10, a page of 7 sets it to
     * false. The cart count and product icons are requested outside the coroutine, independently
     * of it.
     */
    override fun requestData() {
        super.requestData()
        launchUI {
            val info = getScoreInfo()
            val score: String = info?.user_info?.score ?: "0"
            shopViewMode.score.setValue(score)
            val scoreInfo = getHotScale()
            shopViewMode.bookCom.setValue(scoreInfo)
            val bookList = getBookList() ?: mutableListOf()
            if (firstPage == 1) {
                shopViewMode.bookComList.setValue(bookList)
                shopViewMode.hasMore.setValue(true)
            } else {
                // The existing list is changed in place and then set again as the same instance,
                // so the observers fire and rebind slot 2.
                shopViewMode.bookComList.value?.addAll(bookList)
                shopViewMode.bookComList.setValue(shopViewMode.bookComList.value)
                shopViewMode.hasMore.setValue(bookList.size == pageSize)
            }
        }
        shopViewMode.loadCartNum()
        ApiRepository.getInstance().fetchProductIcons(activity) {
            updateEggList(it)
        }
    }

    override fun initView() {
        PopupUtils.loadAndShowPopups(this, "bird_mall_page")
        val layoutManager = VirtualLayoutManager(this)
        adapters = DelegateAdapter(layoutManager)
        initAdapters(adapters)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapters
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                launchUI {
                    // The page is advanced before the request; getBookList undoes the increment on
                    // failure.
                    firstPage++
                    val bookList = getBookList() ?: mutableListOf()
                    shopViewMode.bookComList.value?.addAll(bookList)
                    shopViewMode.bookComList.setValue(shopViewMode.bookComList.value)
                    shopViewMode.hasMore.setValue(bookList.size == pageSize)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears any earlier no-more-data state, resets to page 1 and reloads every
                // section.
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
                firstPage = 1
                requestData()
            }
        })
        // Scrolls to the first item after a 500 ms delay.
        findViewById<RecyclerView>(R.id.rv_list).postDelayed({
            scrollToTop()
        }, 500)
    }

    override fun initEvents() {
        super.initEvents()
        // Fills shopViewMode, which initState and every request path read.
        ShopComponentImpl.builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectShopIndexActivity(this)
    }

    override fun initExtra() {
        super.initExtra()
        // eggInfoAdapter is a lateinit set in initView, so this depends on initView having run
        // first.
        eggInfoAdapter.setItemClickListener { view, position ->
            handleEggItemClick(view, position)
        }
        findViewById<ImageView>(R.id.iv_shop_car).setOnClickListener { onCartClick(it) }
    }

    override fun initState() {
        super.initState()
        shopViewMode.run {
            score.observe(this@ShopIndexActivity) { updateEggInfo(it) }
            hasMore.observe(this@ShopIndexActivity) { onRefreshStateChanged(it) }
            bookCom.observe(this@ShopIndexActivity) { updateBookSection(it) }
            bookComList.observe(this@ShopIndexActivity) { updateRecommendSection(it) }
            cartNum.observe(this@ShopIndexActivity) { updateCarNum(it) }
            networkState.observe(this@ShopIndexActivity) { handleNetworkState(it) }
        }
    }

    @Subscriber
    fun onEnvent(mode: EventBusMode) {
        // Only what == 1 reloads the cart count; other events are ignored.
        if (mode.what == 1) {
            shopViewMode.loadCartNum()
        }
    }

    override fun getTitleBarColor(): Int
        = R.color.colorAccent

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).titleTv.text = "小鸟商城"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClick(it) }
        findViewById<TitleView>(R.id.title_view).titleTv.setTextColor(
            ColorUtils.getColor(com.just.agentweb.R.color.white)
        )
    }

    override fun onItemClick(view: View?, item: ShopBookCom.Book) {
        // A null view falls into the else branch and opens the detail page.
        when (view?.id) {
            R.id.iv_add_car -> {
                // Adds one unit and passes the badge's current text. A missing sku or product id
                // is sent as an empty string.
                shopViewMode.addProduct2Car(
                    item.sku?.product_id ?: "", item.sku?.id ?: "", "1",
                    findViewById<TextView>(R.id.tv_car_num).text.toString()
                )
            }

            else -> {
                if (!isLogin()) {
                    startLoginActivity(this)
                    return
                }
                // Login is required here but not for add-to-cart. The detail page gets 0 for type
                // "mall" and 1 for any other type.
                ShopProductDetailActivity.launcher.start(
                    this, if (item.type == "mall") 0 else 1, item.id
                )
            }
        }
    }

    /**
     * Clicks arrive through the view-aware overload above, so this one does nothing.
     */
    override fun onItemClick(item: ShopBookCom.Book) = Unit
}
