/*
 * Shows the user's bird-egg totals and a paged list of reclaim records, all fed by an injected
 * ShopViewMode. initEvents injects the view model, initState subscribes to its score, decScore,
 * reclaimList and networkState data, and initData2 asks it for the page numbered firstPage.
 * Pull-to-refresh resets firstPage to 1, and load-more bumps it before asking again.
 * onNetworkStateChanged steps the page back on a failed request and closes the refresh and
 * load-more indicators when loading completes. The record list is drawn by the single
 * ReclaimRecordAdapter inside a DelegateAdapter, and an empty list swaps in the empty state view.
 */
package com.obredex.app.book.index.shop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.obredex.R
import kotlinx.android.synthetic.main.activity_bird_score_info.*
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.shop.adapter.ReclaimRecordAdapter
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.setOnSafeClickListener
import com.obredex.util.setVisible
import com.obredex.view.TitleView
import com.obredex.widget.StateView

import java.util.Locale

/**
 * 鸟蛋信息的展示[Activity]
 */
class BirdScoreInfoActivity : BaseActivity() {
    companion object Launcher {
        @JvmField val launcher = this
        fun launch(activity: Context) {
            val intent = Intent(activity, BirdScoreInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Loads the page currently numbered firstPage; it is also called from onRefresh and onResume.
     */
    override fun initData2() {
        super.initData2()
        viewModel.loadBirdEggInfo(firstPage, pageSize)
    }

    override fun getLayoutId(): Int = R.layout.activity_bird_score_info

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number moves forward before the request; an error with code 0 moves it
                // back in onNetworkStateChanged.
                firstPage++
                viewModel.loadBirdEggInfo(firstPage, pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data flag set by an earlier last page, so load-more works
                // again after a refresh.
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).resetNoMoreData()
                firstPage = 1
                initData2()
            }
        })

        val layoutManager = VirtualLayoutManager(activityContext)

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)

        findViewById<TextView>(R.id.tv_task).setOnSafeClickListener {
            ARouter.getInstance().build("/basics/path/sign_in_path")
                .navigation(baseActivity, LoginNavigationCallback())
        }

        // This is the only adapter added, so it sits at index 0, which is where
        // onScoreRecordsChanged looks it up.
        delegateAdapter.addAdapter(ReclaimRecordAdapter(this@BirdScoreInfoActivity))

        findViewById<RecyclerView>(R.id.rv_list).adapter = delegateAdapter

        // Puts the year of the current device time in front of the fixed 12月31日 expiry text.
        findViewById<TextView>(R.id.tv_2).text =
            String.format(Locale.CHINA, "%s年12月31日到期鸟蛋(个)", TimeUtils.millis2String(
                System.currentTimeMillis(), "yyyy"
            ))
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).titleTv.text = "我的鸟蛋"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener { onBackClicked(it) }
        findViewById<TitleView>(R.id.title_view).titleTv.setTextColor(ColorUtils.getColor(com.just.agentweb.R.color.white))
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun getTitleBarColor(): Int {
        return R.color.colorAccent
    }


    /**
     * Toggles the state view's visibility and, only when it is shown, switches it to its empty
     * layout and sets the empty text.
     */
    private fun showEmptyState(isShow: Boolean) {
        findViewById<StateView>(R.id.state_view).setVisible(isShow)
        if (isShow) {
            findViewById<StateView>(R.id.state_view).showEmpty()
            findViewById<StateView>(R.id.state_view).emptyView
                .findViewById<TextView>(R.id.tv_empty).text = "暂无鸟蛋~"
        }
    }

    /**
     * 代理adapter
     */
    private lateinit var delegateAdapter: DelegateAdapter

    /**
     * Assigned only by the injection in initEvents; initState and initData2 read it, so they must
     * run after that injection.
     */
    lateinit var viewModel: ShopViewMode

    override fun initEvents() {
        super.initEvents()

        // inject viewModel
        ShopComponentImpl
            .builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectBirdScoreInfoActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Requests data again each time the screen returns to the front, using firstPage as it
        // stands, which is not necessarily page 1.
        initData2()
    }


    override fun initState() {
        super.initState()

        // 订阅鸟蛋数量
        viewModel.score.observe(this) { updateEggNum(it) }
        viewModel.decScore.observe(this) { updateEggNumSecondary(it) }

        // 订阅记录列表
        viewModel.reclaimList.observe(this) { onScoreRecordsChanged(it) }

        viewModel.networkState.observe(this) { onNetworkStateChanged(it) }
    }

    private fun onNetworkStateChanged(networkState: NetworkState<*>?) {
        if (networkState == null) return
        // A LOADING state drives the loading dialog: an incomplete one shows it with its message,
        // and a complete one dismisses it.
        if (networkState is NetworkState.LOADING) {
            if (networkState.isComplete) loadingDialog.dismiss() else loadingDialog.show(
                    networkState.msg)
        }

        when (networkState) {
            is NetworkState.ERROR -> {
                postToast(networkState.msg)
                // 如果不是第一页了，将页码退一页
                if (networkState.code == 0) {
                    if (--firstPage < 1) {
                        firstPage = 1
                    }
                }
            }
            else -> {}
        }


        // The refresh and load-more indicators are closed only when a LOADING state reports
        // completion.
        if (networkState is NetworkState.LOADING && networkState.isComplete) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()

            // A null hasMore counts as no more data, so load-more stays disabled until onRefresh
            // calls resetNoMoreData.
            if (viewModel.hasMore.value == true) {
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
            }
        }


    }

    /**
     * 鸟蛋数量发生了改变
     */
    private fun updateEggNum(eggNum: String?) {
        // A null count is shown as 0; updateEggNumSecondary does the same for the second counter.
        findViewById<TextView>(R.id.tv_egg_num).text = eggNum ?: "0"
    }

    private fun updateEggNumSecondary(eggNum: String?) {
        findViewById<TextView>(R.id.tv_egg_num_2).text = eggNum ?: "0"
    }

    /**
     * 记录列表发生了改变
     */
    private fun onScoreRecordsChanged(list: List<com.obredex.entity.local.BirdEggInfo.ReclaimMode>?) {
        // Index 0 holds the ReclaimRecordAdapter added in initView, and the cast depends on that
        // adapter order.
        val adapter = delegateAdapter.findAdapterByIndex(0) as ReclaimRecordAdapter

        adapter.setData(list ?: emptyList())
        // A null list clears the records and hides the state view, because null?.isEmpty() == true
        // is false; only a non-null empty list shows 暂无鸟蛋~.
        showEmptyState(list?.isEmpty() == true)
    }
}
