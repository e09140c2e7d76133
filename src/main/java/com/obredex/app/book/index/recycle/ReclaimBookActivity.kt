/*
 * Shows the user's reclaim cart as a paged, swipeable list where books are checked for a reclaim
 * order or, in edit mode, for deletion. loadCartList fetches pages of 20, merges them into the
 * adapter and keeps earlier checks. Every tap, swipe or select-all then goes through
 * refreshSelectionUi, which rebuilds selectedIds, the score total and the footer from each row's
 * isSelect flag. editMode decides whether every row is selectable and whether the bottom button
 * deletes or places an order. Deletion runs through showDeleteConfirm and deleteSelected, which
 * drop the rows locally and post event code 1; receiving code 1 also drops the selected rows and
 * reloads from page one.
 */
package com.obredex.app.book.index.recycle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.adapter.ReclaimCartAdapter
import com.obredex.entity.local.ConfigurationBean
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ReclaimBook
import com.obredex.event.EventBusMode
import com.obredex.manager.AppPrefs
import com.obredex.network.ApiRepository
import com.obredex.network.method.KtMethod
import com.obredex.util.BigDecimalUtil
import com.obredex.util.launchUI
import com.obredex.util.setVisible
import com.obredex.util.toNetworkStateFromCall
import com.obredex.view.TitleView
import com.obredex.widget.StateView
import com.obredex.widget.dialog.CommonCustomDialog
import kotlinx.android.synthetic.main.activity_reclaim_book.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import ru.gildor.coroutines.retrofit.awaitResult

//申请回收-购物车
class ReclaimBookActivity : BaseActivity() {

    /**
     * True while the cart is in edit mode; only onEditToggleClick flips it, which makes every row
     * selectable and turns the bottom button into delete.
     */
    private var editMode = false
    private lateinit var mAdapter: ReclaimCartAdapter
    private var configuration: ConfigurationBean? = null
    /**
     * Holds book_reclaim_id values, not book_id. refreshSelectionUi rebuilds it from the checked
     * rows, a swipe replaces it with the one swiped row, and deleteSelected sends whatever it
     * holds when the dialog is confirmed.
     */
    private val selectedIds = mutableListOf<String>()
    /**
     * Sum of the scores of all checked rows, kept as a string; onAddCartClick parses it with toInt
     * to compare against the order limit.
     */
    private var totalScore: String = "0"


    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent(context, ReclaimBookActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reclaim_book
    }

    /**
     * mAdapter is lateinit and only assigned in initView, so registering its click listener here
     * needs initView to have run first.
     */
    override fun initExtra() {
        super.initExtra()
        title_view.leftBackImageTv.setOnClickListener {
            onBackClick(it)
        }
        title_view.rightTextTv.setOnClickListener {
            onEditToggleClick(it)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        tv_add_car.setOnClickListener {
            onAddCartClick(it)
        }
        cb_select.setOnClickListener {
            onSelectAllClick(it)
        }
    }

    /**
     * The cart load and the configuration load are independent requests, so an order placed before
     * the configuration arrives uses the default score limit.
     */
    override fun initView() {
        title_view.rightTextTv.setTextColor(ColorUtils.getColor(R.color.text_main))
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        smartRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        recycler_view.layoutManager = LinearLayoutManager(activityContext)
        mAdapter = ReclaimCartAdapter()
        recycler_view.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            onCreateMenu(leftMenu, rightMenu, viewType)
        }
        recycler_view.setSwipeMenuItemClickListener {
            onSwipeMenuClick(it)
        }
        recycler_view.adapter = mAdapter
        loadCartList()
        loadConfiguration()
    }

    //初始化配置信息
    private fun loadConfiguration() {
        ApiRepository.getInstance().getConfiguration(activity, ::onConfigLoaded, null)
    }

    private fun onConfigLoaded(bean: ConfigurationBean) {
        configuration = bean
    }

    //获取购物车数据
    private fun loadCartList() {
        launchUI {
            var user = AppPrefs.getUser()
            val map = HashMap<String, Any>()
            map["token"] = user?.token ?: ""
            map["user_id"] = user?.user_id ?: ""
            // firstPage is shared with onRefresh, onLoadMore and onRequestFailed, which set it,
            // advance it or roll it back around each request; the page size of 20 also drives the
            // end-of-list check below.
            map["page"] = firstPage.toString()
            map["pagesize"] = "20"
            val call = KtMethod.instance.getReclaimCartList(map)
            val result = call.awaitResult().toNetworkStateFromCall()
            when (result) {
                is NetworkState.OK -> {
                    val list = result.result as List<ReclaimBook>
                    // Checks survive a reload by book_id: a row that was checked before the
                    // request is checked again when a row with the same book_id comes back.
                    val selectedItem = mAdapter.data.filter { it.isSelect }.toMutableList() //当前选中项目
                    val selectedIds = selectedItem.map { it.book_id }.toMutableList()
                    val newSelectedItem = list.filter { selectedIds.contains(it.book_id) }.toMutableList()
                    // A row is enabled only when its status is exactly "enable"; outside edit
                    // mode, disabled rows cannot be checked.
                    list.forEach { bean ->
                        bean.enable = "enable" == bean.status
                    }
                    newSelectedItem.forEach { bean ->
                        bean.isSelect = true
                    }
                    // Page one replaces the list and clears the no-more-data flag; later pages are
                    // appended to the existing data.
                    if (firstPage == 1) {
                        mAdapter.setNewData(list)
                        renderEmptyState(list.isEmpty())
                        refresh_layout.resetNoMoreData()
                    } else {
                        mAdapter.data.addAll(list)
                        mAdapter.notifyDataSetChanged()
                    }
                   val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                    smartRefreshLayout.finishRefresh()
                    // A full page of 20 means more rows may follow; a short page, say 7 rows,
                    // marks the end so load-more stops.
                    if (list.size == 20) {
                        smartRefreshLayout.finishLoadMore()
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    refreshSelectionUi()
                    // In edit mode the loaded rows are unchecked and all enabled, matching
                    // resetItemsForMode, and then the footer is recomputed.
                    if (editMode) { //编辑状态下重置列表
                        mAdapter.data.forEach {
                            it.isSelect = false
                            it.enable = if (editMode) true else "enable" == it.status
                        }
                        refreshSelectionUi()
                    }
                }
                is NetworkState.ERROR -> {
                    onRequestFailed(result.msg)
                }
                else -> {}
            }
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        firstPage = 1
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
        loadCartList()
    }

    /**
     * The page number is advanced before the request; onRequestFailed steps it back if the request
     * fails.
     */
    private fun onLoadMore(it: RefreshLayout) {
        firstPage += 1
        loadCartList()
    }

    //创建items
    private fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int) {
        // Each row gets the same single delete item on its right side, whatever its viewType; the
        // item is as wide as the dp_80 dimension and fills the row height.
        val width = resources.getDimensionPixelSize(R.dimen.dp_80)

        val delItem = SwipeMenuItem(activityContext)
                .setBackground(R.color.shop_delete_bg)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText("删除")
                .setWidth(width)
                .setTextColor(Color.WHITE)
        rightMenu.addMenuItem(delItem)
    }

    //点击菜单
    private fun onSwipeMenuClick(menuBridge: SwipeMenuBridge) {
        menuBridge.closeMenu()
        val position = menuBridge.adapterPosition
        // The swiped row alone becomes the delete target and replaces any checked ids, while the
        // checked rows keep their isSelect flags.
        selectedIds.clear()
        selectedIds.add(mAdapter.data[position].book_reclaim_id)
        showDeleteConfirm()
    }

    //编辑点击条目
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position] as ReclaimBook
        if (R.id.check == view.id) {
            if (editMode) {
                item.isSelect = !item.isSelect //编辑模式下只切换状态
                refreshSelectionUi()
            } else {
                // Outside edit mode, disabled rows ignore taps and at most 20 rows can be checked:
                // with 20 already checked, trying to check another shows the limit tip, but
                // unchecking still works.
                if (!item.enable) return
                LogUtils.d("select_size", mAdapter.data.filter { it.isSelect }.size)
                val selectedItem = mAdapter.data.filter { it.isSelect }
                if (selectedItem.size == 20 && !item.isSelect) {
                    postToast(getString(R.string.reclaim_count_limit_tip))
                    return
                }
                item.isSelect = !item.isSelect
                refreshSelectionUi()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Walks every row once; each checked row is counted, its score is added (a null score counts
     * as 0) and its book_reclaim_id is recorded. Example: checked rows scored 120 and 300 give a
     * total of 420 and a count of 2.
     */
    private fun refreshSelectionUi() {
        totalScore = "0"
        selectedIds.clear()
        var selectedCount = 0
        mAdapter.data.forEach {
            if (it.isSelect) {
                selectedCount++
                totalScore = BigDecimalUtil.add(it.score?:"0",totalScore,0)
                selectedIds.add(it.book_reclaim_id)
            }
        }
        tv_score_count.text = Html.fromHtml("鸟蛋共计：<font color='#ff3b2f'>${totalScore}个</font>")
        tv_select_count.text = "已选：${selectedCount}本"
        // Select-all shows as checked only when at least one row is checked and the count equals
        // every row in edit mode, or every enabled row otherwise. Example: 5 rows, 3 of them
        // enabled and all 3 checked, ticks it in normal mode.
        cb_select.isChecked = if (selectedCount != 0){
            selectedCount == if (editMode) mAdapter.data.size else mAdapter.data.filter { it.enable }.size
        }else{
            false
        }
        renderEmptyState(mAdapter.data.size == 0)
    }

    /**
     * Switches between the empty-state view and the list; when the cart is empty, the action
     * button is shown and calls onEmptyActionClick.
     */
    private fun renderEmptyState(isEmpty: Boolean) {
        val stateView = findViewById<StateView>(R.id.state_view)
        stateView.setVisible(isEmpty)
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        smartRefreshLayout.setVisible(!isEmpty)
        if (isEmpty) {
            stateView.showEmpty()
            stateView.emptyView.findViewById<TextView>(R.id.tv_empty).text = getString(R.string.empty_shuji_cart)
            stateView.emptyView.findViewById<TextView>(R.id.tv_action).text = "去添加"
            stateView.emptyView.findViewById<TextView>(R.id.tv_action).setVisible(true)
            stateView.emptyView.findViewById<TextView>(R.id.tv_action).setOnClickListener {
                onEmptyActionClick(it)
            }
        }
    }

    private fun onEmptyActionClick(view: View) {
        onBackPressed()

    }

    //点击编辑
    private fun onEditToggleClick(view: View) {
        // Switching mode in either direction clears every check, so no selection carries across a
        // mode change.
        editMode = !editMode
        findViewById<TitleView>(R.id.title_view).rightTextTv.text = if (editMode) "取消" else "编辑"
        resetItemsForMode()

    }
    //重置数据：清空勾选，编辑状态下全部可选，否则按状态启用
    private fun resetItemsForMode() {
        // Edit mode enables all rows so that disabled books can also be deleted; leaving it
        // derives enable from status again and resets the footer and the bottom button.
        selectedIds.clear()
        mAdapter.data.forEach {
            it.isSelect = false
            it.enable = if (editMode) true else "enable" == it.status
        }
        mAdapter.notifyDataSetChanged()
        cb_select.isChecked = false
        tv_score_count.text = Html.fromHtml("鸟蛋共计：<font color='#ff3b2f'>0个</font>")
        tv_select_count.text = "已选：0本"
        if (editMode) {
            tv_add_car.text = "删除"
            tv_add_car.setBackgroundColor(ColorUtils.getColor(R.color.shop_delete_bg))
        } else {
            tv_add_car.text = "下单"
            tv_add_car.setBackgroundColor(ColorUtils.getColor(R.color.shop_order_bg))
        }
    }

    //点击全选
    private fun onSelectAllClick(view: View) {
        // If this tap has just ticked the box while 20 rows are already checked, the tick is
        // undone and nothing else changes.
        val checkBox = findViewById<CheckBox>(R.id.cb_select)
        if (checkBox.isChecked){
            val selectedCount = mAdapter.data.filter { it.isSelect }.size
            if (selectedCount == 20) {
                postToast(getString(R.string.reclaim_count_limit_tip))
                checkBox.isChecked = false
                return
            }
        }
        // In edit mode every row follows the box. Otherwise only enabled rows follow it, and when
        // ticking, rows stop being checked once 20 are checked. Example: with 25 enabled rows and
        // none checked, the first 20 in list order get checked and the last 5 stay unchecked.
        // Unticking clears every enabled row.
        mAdapter.data.forEach {
            if (editMode) {
                it.isSelect = cb_select.isChecked
            }else if (it.enable){
                val count = mAdapter.data.filter { it.isSelect }.size
                if (count < 20 || !cb_select.isChecked){
                    it.isSelect = cb_select.isChecked
                }
            }
        }
        mAdapter.notifyDataSetChanged()
        refreshSelectionUi()
    }

    //返回
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    //收到事件
    @Subscriber
    fun onEvent(eventBusMode: EventBusMode) {
        // Event code 1 is what deleteSelected posts; on it, the rows listed in selectedIds are
        // removed locally and the list reloads from page one.
        if (1 == eventBusMode.what) {
            firstPage = 1
            removeSelectedItems()
            loadCartList()
        }
    }

    //点击下单或者删除
    private fun onAddCartClick(view: View) {
        // Rebuilds selectedIds from the checked rows first, so the button always acts on the
        // current checks rather than on an earlier swipe target.
        refreshSelectionUi()
        val errorMsg: String
        if (editMode){
            errorMsg = if (selectedIds.isEmpty() || mAdapter.data.isEmpty()){
                "请勾选后再删除!"
            }else{
                showDeleteConfirm()
                return
            }
        }else{
            errorMsg = if (selectedIds.isEmpty()) {
                "请勾选后再下单!"
            }else if (selectedIds.size > 20){
                getString(R.string.reclaim_count_limit_tip)
            }else{
                // An order needs the summed score to reach the configured limit, or 4000 if the
                // configuration has not loaded. Example: a total of 3500 with no configuration is
                // below 4000 and shows the below-limit toast. A total of 4000 or more opens
                // ReclaimSettleActivity with the checked rows and the bind-order flag, which
                // defaults to 0.
                val total = totalScore.toInt()
                val limit = configuration?.reclaim_order_score_limit ?: 4000
                if (total >= limit) {
                    val selectedItem = ArrayList(mAdapter.data.filter { it.isSelect })
                    ReclaimSettleActivity.start(activityContext, selectedItem,configuration?.is_open_reclaim_bind_order?:0)
                    return
                }else{
                    "您的闲置绘本低于${limit}鸟蛋、不支持回收哦！"
                }
            }
        }
        postToast(errorMsg)
    }


    //删除
    private fun deleteSelected() {
        // Runs with a progress message and stores the coroutine in job; it sends the whole
        // selectedIds list as book_reclaim_ids, with empty strings for token and user_id when no
        // user is stored.
        job = launchUI(isShowProgress = true, message = "正在删除...") {
            val user = AppPrefs.getUser()
            val map = HashMap<String, Any>()
            map["token"] = user?.token ?: ""
            map["user_id"] = user?.user_id ?: ""
            map["book_reclaim_ids"] = selectedIds
            val result = KtMethod.instance.deleteReclaimBooks(map).awaitResult().toNetworkStateFromCall()
            when (result) {
                is NetworkState.OK -> {
                    removeSelectedItems()
                    postToast("删除成功")
                    EventBus.getDefault().post(EventBusMode(1))
                }
                is NetworkState.ERROR ->{
                    postToast(result.msg)
                }
                else -> {}
            }
        }
    }

    private fun removeSelectedItems() {
        // Removes every row whose book_reclaim_id is in selectedIds, then empties the list so that
        // later checks start fresh.
        mAdapter.data.removeAll { it.book_reclaim_id in selectedIds }
        selectedIds.clear()
    }

    private fun onRequestFailed(msg: String?) {
        postToast(msg)
        // Undoes the page step from onLoadMore without going below 1, and ends both the refresh
        // and load-more indicators so the user can try again. Example: a failed load of page 3
        // leaves firstPage at 2.
        firstPage -= 1
        if (firstPage < 1) {
            firstPage = 1
        }
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.resetNoMoreData()
    }

    private fun showDeleteConfirm() {
        val dialog = CommonCustomDialog(activityContext)
        dialog.setTitle("提示")
        dialog.setMessage("你是要删除选中的书吗")
        dialog.setNoOnClickListener("取消", null)
        // Confirming dismisses the dialog and then starts the delete request with the current
        // selectedIds.
        dialog.setYesOnClickListener("确定") { dialog.dismiss();deleteSelected()}
        dialog.show()
    }
}
