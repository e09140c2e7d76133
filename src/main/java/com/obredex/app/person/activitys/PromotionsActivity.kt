/*
 * Shows a paged, pull-to-refresh list of promotion banners and opens a banner's link when its
 * image is tapped. The refresh and load-more handlers set firstPage and call initData2, which asks
 * PromoteVm for that page. Results return through the observed banners LiveData: page 1 replaces
 * the adapter data and later pages append. The networkState observer drives the progress dialog.
 * For any state that is not LOADING, it stops the refresh and load-more animations and steps
 * firstPage back.
 */
package com.obredex.app.person.activitys

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.person.adapter.PromotionsAdapter
import com.obredex.app.push.PushJumpActivity
import com.obredex.di.component.DaggerActivityComponent
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.util.UrlRouter
import kotlinx.android.synthetic.main.activity_promotions.*
import javax.inject.Inject

class PromotionsActivity : BaseActivity() {

    @Inject
    lateinit var vm: PromoteVm

    lateinit var mAdapter: PromotionsAdapter

    override fun initEvents() {
        super.initEvents()
        // vm is lateinit and assigned only by this Dagger injection, so any use of vm before this
        // call throws.
        DaggerActivityComponent.builder().viewModeProvider(ViewModeProvider(this)).build().injectPromotionsActivity(this)
    }

    override fun initView() {
        refresh_layout.setOnRefreshListener(this::handleRefresh)
        refresh_layout.setOnLoadMoreListener(this::handleLoadMore)
        mAdapter = PromotionsAdapter()
        rv_list.layoutManager = LinearLayoutManager(mContext)
        mAdapter.bindToRecyclerView(rv_list)
        mAdapter.setEmptyView(R.layout.empty_data_view, rv_list)
        mAdapter.setOnItemChildClickListener(this::handleItemClick)
    }

    override fun initData2() {
        super.initData2()
        // isFirst is true only when the requested page is 1.
        vm.loadActivities(firstPage, firstPage == 1)
    }

    override fun initState() {
        super.initState()
        vm.networkState.observe(this, this::handleState)
        vm.banners.observe(this, this::handleBanners)
    }

    override fun getLayoutId(): Int = R.layout.activity_promotions

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "首席体验官"
        title_view.leftBackImageTv.setOnClickListener(this::handleBack)
    }

    private fun handleState(state: NetworkState<*>?) {
        when (state) {
            is NetworkState.LOADING -> if (state.isComplete) progressDialog.dismiss() else progressDialog.show(state.msg)
            else -> {
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
                // This branch also runs on ERROR and on null, and rolls the page counter back,
                // floored at 1. For example, a failed load-more that raised firstPage from 2 to 3
                // brings it back to 2, and on page 1 it stays at 1.
                if (--firstPage < 1) firstPage = 1
            }
        }
    }

    private fun handleBanners(banners: List<BannerListBean>?) {
        refresh_layout.finishRefresh()
        // Page 1 means a refresh or the first load, so the list is replaced; any later page
        // appends, and a null list is added as empty.
        if (firstPage == 1) {
            mAdapter.setNewData(banners)
        } else {
            mAdapter.addData(banners ?: emptyList())
        }
        // For example, with firstPage 2, a total of 35 items is below 40, so load-more is closed;
        // a total of 40 leaves it open for page 3.
        val size = mAdapter.data.size
        // fewer items than pages * page size means nothing more to load
        if (size < firstPage * 20) {
            refresh_layout.finishLoadMoreWithNoMoreData()
        } else {
            refresh_layout.finishLoadMore()
        }
    }

    private fun handleBack(v: View) = onBackPressed()

    private fun handleRefresh(rl: RefreshLayout) {
        // Clears the no-more-data mark left by a short last page, so load-more works again after a
        // refresh.
        refresh_layout.resetNoMoreData()
        firstPage = 1
        initData2()
    }

    private fun handleLoadMore(rf: RefreshLayout) {
        firstPage++
        initData2()
    }

    private fun handleItemClick(ad:BaseQuickAdapter<*,*>, v:View, p: Int) {
        // The position comes from the child click on iv_image registered in PromotionsAdapter, and
        // the item is forced non-null. The banner's android_path is wrapped by UrlRouter and
        // handed to PushJumpActivity.
        val path = mAdapter.getItem(p)!!.android_path
        PushJumpActivity.start(mContext, UrlRouter.wrapAsJson(path))
    }

}
