package com.obredex.app.book.index.shop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.a.j_2
import com.scwang.smartrefresh.layout.b.e_2
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.index.shop.adapter.ScoreRecordAdapter
import com.obredex.app.book.index.shop.di.b.ShopComponentImpl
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
        fun launch(activity: Context) {
            val intent = Intent(activity, BirdScoreInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData2() {
        super.initData2()
        viewModel.loadBirdEggInfo(firstPage, pageSize)
    }

    override fun getLayoutId(): Int = 2131492915

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).R(object : e_2 {
            override fun b(refreshLayout: j_2) {
                // The page number moves forward before the request is sent. If the request fails
                // with code 0, onNetworkStateChanged moves it back one.
                firstPage++
                viewModel.loadBirdEggInfo(firstPage, pageSize)
            }

            override fun d(refreshLayout: j_2) {
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).c()
                // Refreshing resets paging to page 1 and then reloads through initData2.
                firstPage = 1
                initData2()
            }
        })

        val layoutManager = VirtualLayoutManager(activityContext)

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)

        findViewById<TextView>(R.id.tv_task).setOnSafeClickListener {
            e.a.a.a.b.a.c().a("/basics/path/sign_in_path")
                .navigation(baseActivity, LoginNavigationCallback())
        }

        delegateAdapter.h(ScoreRecordAdapter(this@BirdScoreInfoActivity))

        findViewById<RecyclerView>(R.id.rv_list).adapter = delegateAdapter

        // The year comes from the device clock each time the view is built.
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
        return 2131099677
    }


    private fun showEmptyState(isShow: Boolean) {
        findViewById<StateView>(R.id.state_view).setVisible(isShow)
        if (isShow) {
            findViewById<StateView>(R.id.state_view).showEmpty()
            findViewById<StateView>(R.id.state_view).emptyView
                .findViewById<TextView>(R.id.tv_empty_text).text = "暂无鸟蛋~"
        }
    }

    /**
     * 代理adapter
     */
    private lateinit var delegateAdapter: DelegateAdapter

    lateinit var viewModel: ShopViewMode

    /**
     * viewModel is lateinit, so it must be injected here before initState subscribes or initData2
     * loads anything.
     */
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
        // Every resume reloads the current firstPage, which is not necessarily page 1.
        initData2()
    }


    override fun initState() {
        super.initState()

        // 订阅鸟蛋数量
        viewModel.score.g(this) { updateEggNum(it) }
        viewModel.decScore.g(this) { updateEggNumSecondary(it) }

        // 订阅记录列表
        viewModel.reclaimList.g(this) { onScoreRecordsChanged(it) }

        viewModel.networkState.g(this) { onNetworkStateChanged(it) }
    }

    private fun onNetworkStateChanged(networkState: NetworkState?) {
        // A null state is ignored entirely.
        if (networkState == null) return
        if (networkState is NetworkState.LOADING) {
            if (networkState.isComplete) loadingDialog.dismiss() else loadingDialog.show(
                    networkState.msg)
        }

        when (networkState) {
            is NetworkState.ERROR -> {
                postToast(networkState.msg)
                // 如果不是第一页了，将页码退一页
                if (networkState.code == 0) {
                    // Steps back the page that failed and never goes below 1. A failure on page 3
                    // leaves 2, and a failure on page 1 stays at 1.
                    if (--firstPage < 1) {
                        firstPage = 1
                    }
                }
            }
        }


        // This only runs once a LOADING state is marked complete. A null hasMore is treated the
        // same as false.
        if (networkState is NetworkState.LOADING && networkState.isComplete) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).B()

            if (viewModel.hasMore.e() == true) {
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).w()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refresh_layout).A()
            }
        }


    }

    /**
     * 鸟蛋数量发生了改变
     */
    private fun updateEggNum(eggNum: String?) {
        // A null count is shown as "0".
        findViewById<TextView>(R.id.tv_egg_num).text = eggNum ?: "0"
    }

    private fun updateEggNumSecondary(eggNum: String?) {
        findViewById<TextView>(R.id.tv_egg_num_2).text = eggNum ?: "0"
    }

    /**
     * 记录列表发生了改变
     */
    private fun onScoreRecordsChanged(list: List<*>?) {
        // This assumes index 0 is the ScoreRecordAdapter added in initView. Adding another adapter
        // ahead of it would break this cast.
        val adapter = delegateAdapter.k(0) as ScoreRecordAdapter

        // A null list is shown as no records.
        adapter.setData(list ?: emptyList<String>())
        // The empty state appears only for a non-null empty list. A null list keeps it hidden.
        showEmptyState(list?.isEmpty() == true)
    }
}
