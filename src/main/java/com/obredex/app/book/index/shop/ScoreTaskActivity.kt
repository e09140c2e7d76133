/*
 * Shows a refreshable list of score tasks, with an optional raffle entry placed above them. Each
 * onResume calls autoRefresh, whose refresh listener asks ShopViewMode to load both the regular
 * tasks and the activity task. Three LiveData observers registered in initState then fill the two
 * ScoreTaskAdapter instances, toggle the empty view, and stop the refresh spinner once loading
 * completes. The view model is injected through ShopComponentImpl in initEvents. Taps on a regular
 * task open a screen chosen by the task's type, and a tap on the raffle row opens PushJumpActivity
 * with that item's h5_url.
 */
package com.obredex.app.book.index.shop

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.app.book.BookMainActivity
import com.obredex.app.book.index.shop.adapter.ScoreTaskAdapter
import com.obredex.app.book.index.shop.di.component.ShopComponentImpl
import com.obredex.app.book.index.shop.di.ShopViewMode
import com.obredex.app.order.BookOrderIndexActivity
import com.obredex.app.push.PushJumpActivity
import com.obredex.di.viewmode.ViewModeProvider
import com.obredex.entity.local.NetworkState
import com.obredex.entity.local.ScoreTask
import com.obredex.util.UrlRouter
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.setVisible
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_score_task.*

class ScoreTaskActivity : BaseActivity() {

    @Inject
    lateinit var vm: ShopViewMode

    lateinit var adapter: ScoreTaskAdapter
    lateinit var activityAdapter: ScoreTaskAdapter

    companion object {

        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, ScoreTaskActivity::class.java))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_score_task
    }

    override fun initView() {
        // Load-more is disabled, so only a pull or autoRefresh triggers loading, and each one
        // reloads both lists.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener {
            vm.loadScoreTasks()
            vm.loadActivityScoreTask()
        }
        val virtualLayoutManager = VirtualLayoutManager(this)
        rv_list.layoutManager = virtualLayoutManager

        adapter = ScoreTaskAdapter(1, this)
        activityAdapter = ScoreTaskAdapter(0, this)

        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        // The order of addAdapter sets the row order, so the activity row comes before the regular
        // tasks in the combined list.
        delegateAdapter.addAdapter(activityAdapter)
        delegateAdapter.addAdapter(adapter)
        rv_list.adapter = delegateAdapter

        // The position is relative to activityAdapter, so this reads the raffle item built in
        // initState and opens its h5_url through UrlRouter.
        activityAdapter.listener = SimpleItemClickListener { _, position ->
            val scoreTask = activityAdapter.data[position] as ScoreTask
            val h5Url = scoreTask.h5_url
            PushJumpActivity.start(mContext, UrlRouter.instance.toJumpUrl(h5Url))
        }

        adapter.listener = SimpleItemClickListener { _, position ->
            val scoreTask = adapter.data[position] as ScoreTask
            // Any type outside these six strings falls through and the tap does nothing; all four
            // plan-related types open BookMainActivity with the same arguments.
            when (scoreTask.type) {
                "read_plan", "plan", "plan_comment", "plan_praise" -> BookMainActivity.launch(this, 2, false)
                "booklist_praise" -> ARouter.getInstance()
                    .build("/basics/path/book_list_path")
                    .withString("class_type", "recommend")
                    .withString("book_list_type", "bird")
                    .navigation(mContext, LoginNavigationCallback())
                "lease_comment" -> BookOrderIndexActivity.launcher.launchWithMode(this, 6)
            }
        }
    }
    override fun initEvents() {
        super.initEvents()
        // The lateinit vm is only set here, so the refresh listener and the observers in initState
        // must not touch it before this injection runs.
        ShopComponentImpl
            .builder()
            .viewModeProvider(ViewModeProvider(this))
            .build()
            .injectScoreTaskActivity(this)
    }
    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, and autoRefresh fires the listener set in
        // initView.
        refresh_layout.autoRefresh(100)
    }
    override fun initState() {
        super.initState()
        vm.scoreTasks.observe(this, androidx.lifecycle.Observer {
            adapter.setNewData(it)
            // A null list counts as not empty here, so the empty view stays hidden when the value
            // is null.
            showEmptyState(it?.isEmpty() == true)
        })
        vm.activityTask.observe(this, androidx.lifecycle.Observer {
            // When _dial is null nothing is set, so the activity row keeps whatever it showed
            // last.
            if (it?._dial != null) {
                val carnival = it._dial

                // This builds a ScoreTask of type "raffle" from the dial's title, msg and h5_url,
                // and leaves the other text fields as empty strings.
                val scoreTask = ScoreTask(
                    "",
                    carnival!!.title,
                    "raffle",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    carnival!!.msg,
                    "https://testm.app.example/xcximg/newui/task/task6.png",
                    carnival!!.h5_url
                )
                activityAdapter.setNewData(listOf(scoreTask))
            }
        })
        vm.networkState.observe(this, androidx.lifecycle.Observer {
            // The loading dialog follows isComplete, and only completion ends the refresh
            // animation; an ERROR shows a toast but does not call finishRefresh.
            if (it is NetworkState.LOADING) {
                progressDialog.isShowLoading(!it.isComplete)
                if (it.isComplete) {
                    refresh_layout.finishRefresh()
                }
            } else if (it is NetworkState.ERROR) {
                postToast(it.msg)
            }
        })
    }

    private fun showEmptyState(show: Boolean) {
        setVisible(state_view, show)
        if (show) {
            state_view.showEmpty()
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "鸟蛋任务"
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }
    }
}
