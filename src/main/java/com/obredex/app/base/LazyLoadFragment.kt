/*
 * Base fragment that merges the hidden flag, the user-visible hint, pause and resume into one
 * shown state, and calls subclass hooks when that state changes. onActivityCreated runs the setup
 * hooks in a fixed order. The first show of each view runs onFirstVisible once, and every show
 * then runs onVisible. A parent passes each change on to its created, visible LazyLoadFragment
 * children. Many hooks and accessors forward to another name, so a subclass may override either
 * one. Rx transformers run work on io and deliver on the main thread. They tie a progress dialog,
 * the refresh layout or the view's destruction to a stream.
 */
package com.obredex.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.util.isLogin
import com.obredex.util.StringUtils
import com.obredex.util.ToastUtils
import com.obredex.widget.dialog.MProgressDialog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import me.dkzwm.widget.srl.SmoothRefreshLayout
import org.simple.eventbus.EventBus

abstract class LazyLoadFragment : Fragment() {
    private var unbinder: Unbinder? = null
    protected lateinit var mProgress: MProgressDialog
    //最后点击控件的时间，通过isFastClick()方法使用
    private var lastClickTime: Long = 0
    protected lateinit var mActivity: BaseActivity
    // The host activity under the names the subclasses use; set together with mActivity.
    protected lateinit var baseActivity: BaseActivity
    protected lateinit var lifecycleOwner: BaseActivity
    protected lateinit var requestContext: BaseActivity
    protected lateinit var mContext: Context
    // The host under the plain names the subclasses use; set on attach.
    @JvmField
    protected var context: Context? = null
    @JvmField
    protected var activity: BaseActivity? = null
    protected var titleBarColor = 0
    protected lateinit var rootView: View
    /**
     * True from onActivityCreated until onDestroyView. Visibility-hint changes and child dispatch
     * are ignored while it is false.
     */
    private var isCreated = false
    /**
     * Changed only by changeVisibility, and it holds the last state that was passed to the hooks.
     */
    private var shown = false
    //是否是显示的
    protected val isShown: Boolean
        get() = shown
    //每页请求条数
    protected var pageSize = 10
    //当前页面索引
    protected var pageIndex = 1
    //是否是首页
    protected var firstPage = true
    //是否是第一次加载数据
    private var pendingFirstLoad = true
    //获取屏幕宽度
    protected var screenWidth = 720
    //获取屏幕高度
    protected var screenHeight = 1280
    //屏幕密度
    protected var density = 1f
    //刷新类型：100 下拉刷新（替换列表），101 加载更多（追加）
    protected var refreshType = 0
    /**
     * loadType and state are both other names for refreshType, so writing any one of them changes
     * all three.
     */
    protected var loadType: Int
        get() = refreshType
        set(value) { refreshType = value }
    protected var state: Int
        get() = refreshType
        set(value) { refreshType = value }
    //请求类型、页面类型：子类记下的标记
    protected var requestType = 0
    protected var pageType = 0
    //是否可加载更多
    private var loadMoreEnabled = true

    protected fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }
    protected var page: Int
        /**
         * The JVM name pageValue keeps this property's accessors from clashing with the getPage
         * and setPage functions declared below.
         */
        @JvmName("pageValue") get() = pageIndex
        @JvmName("pageValue") set(value) { pageIndex = value }
    // Kotlin subclasses call these by name too.
    fun getPage(): Int = pageIndex

    fun setPage(page: Int) {
        pageIndex = page
    }
    // Whether the page's data has loaded; no page sets it yet, so lists refresh each time they show.
    protected var isDataLoaded = false
    protected val progressDialog: MProgressDialog
        get() = mProgress
    // Fires when the view is destroyed; bindToLifecycle ends its streams there.
    private val viewDestroyed = PublishSubject.create<Any>()

    /**
     * Calls onLazyLoad only while the view exists; before onActivityCreated or after onDestroyView
     * it does nothing.
     */
    fun loadIfCreated() {
        if (isCreated) {
            onLazyLoad()
        }
    }

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 请求界面数据
     */
    protected open fun onLazyLoad() {}

    /**
     * 是否在第一次显示时调用 onLazyLoad（shouldLazyLoad 为另一写法）
     */
    protected open fun isLazyLoad(): Boolean = false

    protected open fun shouldLazyLoad(): Boolean = false

    /**
     * 第一次显示时加载数据
     */
    protected open fun onLoadData() {}

    /**
     * 是否开启事件Bus监听
     *
     * @return 是否开启
     */
    protected open fun isEventBusEnabled(): Boolean {
        return useEventBus()
    }

    protected open fun useEventBus(): Boolean = false

    //获取smoothrefreshlayout 刷新控件的
    protected open val refreshLayout: SmoothRefreshLayout?
        get() = null

    /**
     * 初始化控件
     */
    protected open fun initViews() {
        initView()
    }

    /**
     * 初始化控件（子类的另一写法，由 initViews 调用）
     */
    protected open fun initView() {}

    /**
     * 重新加载界面数据
     */
    open fun reload() {}

    // 布局id
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化监听器/适配器等
     */
    protected open fun initEvents() {
        setClickListener()
    }

    protected open fun setClickListener() {}

    /**
     * 注入（Dagger），在其余初始化之前；initInject 为另一写法
     */
    protected open fun initInjector() {
        initInject()
    }

    protected open fun initInject() {}

    /**
     * 注入之后订阅 ViewModel 的数据
     */
    protected open fun observeViewModel() {}

    /**
     * 加载界面数据：isLazyLoadEnabled 时在第一次显示时，onNeedLoadOnCreate 时在创建时
     */
    protected open fun init() {}

    protected open fun isLazyLoadEnabled(): Boolean = false

    protected open fun onNeedLoadOnCreate(): Boolean = false

    /**
     * 初始化变量
     * 默认回调顺序 initArgs -> initViews -> initEvents -> initData
     */
    protected open fun initArgs() {
        initArguments()
        initState()
    }

    /**
     * 读取参数（initArgs 的另外两种写法）
     */
    protected open fun initArguments() {}

    protected open fun initState() {}

    // 获取布局文id
    protected open fun getLayoutResourceId(): Int = getLayoutId()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = context as? BaseActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCreated = true
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels.toInt()
        screenHeight = dm.heightPixels.toInt()
        // The host must be a BaseActivity, because onAttach leaves activity null otherwise.
        mContext = activity!!
        mActivity = activity as BaseActivity
        baseActivity = mActivity
        lifecycleOwner = mActivity
        requestContext = mActivity
        density = dm.density
        // Created here, so loading transformers may only subscribe after this point.
        mProgress = MProgressDialog(mContext)
        // The order matters: injection comes first, then observers, arguments, views, events and
        // data. If one hook throws, the rest are skipped and the exception is reported, but the
        // visibility check below still runs.
        try {
            initInjector()
            observeViewModel()
            initArgs()
            initViews()
            initEvents()
            initData()
            if (onNeedLoadOnCreate()) init()
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

        // The first show normally happens here, which runs onFirstVisible before onVisible.
        if (!isHidden && userVisibleHint) {
            changeVisibility(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(getLayoutResourceId(), container, false)
        // Unbound in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView)
        // onDestroyView unregisters on the same condition, so the result must stay the same for
        // the whole life of the view.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        // Clearing pendingFirstLoad's flag back to true makes a recreated view run onFirstVisible
        // again. The viewDestroyed emission ends the streams built with bindToLifecycle.
        isCreated = false
        pendingFirstLoad = true
        unbinder?.unbind()
        viewDestroyed.onNext(Unit)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        changeVisibility(!hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the view is created, the hint is only stored; onActivityCreated reads it through
        // userVisibleHint.
        if (isCreated) {
            if (isVisibleToUser && !shown) {
                // 变为显示状态
                changeVisibility(true)
            } else if (!isVisibleToUser && shown) {
                // 变为隐藏状态
                changeVisibility(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (shown && userVisibleHint) {
            changeVisibility(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check on pendingFirstLoad leaves the first show to onActivityCreated. Resume then
        // only restores a page that onPause hid.
        if (!pendingFirstLoad && !isHidden && !shown && userVisibleHint) {
            changeVisibility(true)
        }
    }

    /**
     * Runs once per view, before that show's onVisible. The order is onLoadData, then onLazyLoad
     * if either lazy flag is set, then init if isLazyLoadEnabled.
     */
    protected open fun onFirstVisible() {
        onLoadData()
        if (isLazyLoad() || shouldLazyLoad()) {
            onLazyLoad()
        }
        if (isLazyLoadEnabled()) init()
    }

    /**
     * Each time the page becomes visible; the other names the subclasses use for it run from here.
     */
    protected open fun onVisible() {
        onShow()
        onUserVisible()
        onFragmentVisible()
    }

    /**
     * Runs after the children have been hidden, the reverse of the show order.
     */
    protected open fun onInvisible() {
        onUserInvisible()
    }

    protected open fun onShow() {}

    protected open fun onUserVisible() {}

    protected open fun onUserInvisible() {}

    protected open fun onFragmentVisible() {}

    fun isShowing(): Boolean = shown

    protected val isFastClick: Boolean
        get() = !isClickIntervalPassed

    /**
     * Every read stamps the time, including reads that fail. Example: the first read passes, since
     * lastClickTime starts at 0. A read 500 ms later fails and stamps the time again, so a read at
     * 1200 ms sees only 700 ms and fails too. isFastClick and canClick both read it, so each of
     * them also stamps.
     */
    protected open val isClickIntervalPassed: Boolean
        get() {
            //在1秒内 不能快速点击 防止重复点击
            val now = System.currentTimeMillis()
            val interval = now - lastClickTime
            lastClickTime = System.currentTimeMillis()
            return interval > 1000
        }

    fun canClick(): Boolean = isClickIntervalPassed

    fun currentActivity(): BaseActivity = mActivity

    fun getHostActivity(): BaseActivity = mActivity

    fun getHostContext(): Context = mContext

    fun currentContext(): Context = mContext

    fun getSafeContext(): BaseActivity = mActivity

    fun currentPage(): Int = pageIndex

    fun setCurrentPage(page: Int) {
        pageIndex = page
    }

    //刷新被挡住：界面没有显示时不刷新
    protected fun isRefreshBlocked(): Boolean = !shown

    //视图和宿主都已就绪
    protected fun isViewReady(): Boolean = isCreated

    /**
     * 未登录时弹出登录框并返回 false
     */
    protected fun checkLogin(): Boolean {
        // When the user is not logged in, it asks the host to show login and returns false; the
        // caller should stop.
        if (isLogin()) return true
        mActivity.showLoginIfNeeded()
        return false
    }

    protected fun postToast(message: String?) = showToast(message)

    protected fun toastText(message: String?) = showToast(message)

    protected fun <T> applySchedulers(showLoading: Boolean): ObservableTransformer<T, T> = loadingTransformer(showLoading)

    /**
     * Runs the stream on io, delivers on the main thread and ends it when the view is destroyed.
     */
    protected fun <T> bindToLifecycle(): ObservableTransformer<T, T> {
        // takeUntil completes the stream when viewDestroyed emits. Streams subscribed later wait
        // for the next destroy.
        return ObservableTransformer { upstream: Observable<T> ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(viewDestroyed)
        }
    }

    /**
     * Only a LazyLoadFragment parent can be hidden here; any other parent, or none, counts as
     * shown.
     */
    protected val isParentHidden: Boolean
        get() = parentFragment is LazyLoadFragment && !(parentFragment as LazyLoadFragment).isShown

    /**
     * A show is dropped while the parent is hidden, and a call for the state that already holds
     * does nothing. shown is set before the hooks run, so calls made from inside them see the new
     * state. On show, the order is onFirstVisible, onVisible, then the children. On hide, the
     * children go first, then onInvisible. Hook exceptions are reported, and shown keeps its new
     * value.
     */
    private fun changeVisibility(show: Boolean) {
        if (show && isParentHidden) {
            // 父容器隐藏的时候不会通知子fragment变为显示状态
            return
        }
        if (shown == show) {
            return
        }
        shown = show
        try {
            if (show) {
                if (pendingFirstLoad) {
                    pendingFirstLoad = false
                    onFirstVisible()
                }
                onVisible()
                //父容器显示的时候会通知子fragment 变为显示状态
                dispatchToChildren(true)
            } else {
                dispatchToChildren(false)
                onInvisible()
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    protected open fun showToast(showToastMsg: String?) {
        // Messages that StringUtils.isMeaningful rejects are dropped.
        if (!StringUtils.isMeaningful(showToastMsg)) return
        ToastUtils.showToast(context, showToastMsg)
    }

    private fun dispatchToChildren(show: Boolean) {
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is LazyLoadFragment) {
                    // Only children that would be visible on their own receive the change; the
                    // others wait for their own events.
                    if (fragment.isCreated && !fragment.isHidden && fragment.userVisibleHint) {
                        fragment.changeVisibility(show)
                    }
                }
            }
        }
    }

    protected open fun <T> defaultLoadingTransformer(): ObservableTransformer<T, T> {
        return loadingTransformer(true)
    }

    protected open fun <T> loadingTransformer(showLoading: Boolean): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream: Observable<T> -> loadingUpstream(this, showLoading, upstream) }
    }

    private fun <T> loadingUpstream(fragment: LazyLoadFragment, showLoading: Boolean, upstream: Observable<T>): ObservableSource<T> {
        // The first subscribeOn puts the upstream work on io. The later subscribeOn(main) runs the
        // doOnSubscribe above it on the main thread, so the dialog is shown there. Results come on
        // the main thread, and doFinally runs on completion, error or dispose.
        return upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable: Disposable -> onLoadingSubscribe(fragment, showLoading, disposable) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onLoadingFinally(fragment, showLoading) }
    }

    private fun onLoadingSubscribe(fragment: LazyLoadFragment, showLoading: Boolean, disposable: Disposable) {
        // If the host is finishing or destroyed, the subscription is disposed at once and no
        // dialog is shown.
        if (fragment.mActivity.isFinishing || fragment.mActivity.isDestroyed) {
            disposable.dispose()
            return
        }
        if (showLoading && !fragment.mActivity.isFinishing) {
            fragment.mProgress.isShowLoading(true)
        }
    }

    private fun onLoadingFinally(fragment: LazyLoadFragment, showLoading: Boolean) {
        // The refresh layout is completed after every stream, whether or not it showed loading.
        if (fragment.refreshLayout != null && !fragment.mActivity.isFinishing) {
            fragment.refreshLayout?.refreshComplete()
        }
        // The dialog is hidden only when this stream showed it, and only while the host is not
        // finishing.
        if (showLoading && !fragment.mActivity.isFinishing) {
            fragment.mProgress.isShowLoading(false)
        }
    }
}
