/*
 * Builds a scrolling introduction page by stacking four sections (banner, brand flow, shortcuts
 * and quick links) in one DelegateAdapter on a VirtualLayoutManager. initView adds the sections in
 * that order and then starts an async load whose brand images fill the flow section, which it
 * finds by position. The lifecycle and back-press overrides forward to GSYVideoManager, so video
 * playback pauses, resumes, leaves window full-screen and is released together with the screen.
 * The title bar's share button sends a fixed share payload through WeChatShareHelper.
 */
package com.obredex.app.book.index

import android.app.Activity
import android.content.Intent
import android.view.View

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.book.adapter.BannerAdapter
import com.obredex.app.book.adapter.QuickLinkAdapter
import com.obredex.app.book.adapter.ShortcutAdapter
import com.obredex.app.book.adapter.StoreFlowAdapter
import com.obredex.app.webview.WebviewActivity
import com.obredex.manager.WeChatShareHelper
import com.obredex.manager.WebShareParams
import com.obredex.network.api.fetchList
import com.obredex.network.method.KtMethod
import com.obredex.util.launchUI
import kotlinx.android.synthetic.main.activity_store_video.*

/**
 * @desc 业务介绍
 */
class StoreVideoActivity : BaseActivity() {

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, StoreVideoActivity::class.java))
        }
    }

    // This is assigned in initView before loadBrandList runs, and the load callback depends on
    // that.
    private lateinit var adapters: DelegateAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_store_video
    }

    override fun initView() {
        val manager = VirtualLayoutManager(this)
        rv_list.layoutManager = manager

        // The order of the following add calls fixes each section's index. The flow section must
        // stay second, because loadBrandList casts index 1 to StoreFlowAdapter.
        adapters = DelegateAdapter(manager)
        addBannerAdapter(adapters)
        addStoreFlowAdapter(adapters)
        addShortcutAdapter(adapters)
        addQuickLinkAdapter(adapters)

        rv_list.adapter = adapters
        // After the adapter is attached, the list is returned to its top with a 100 ms delay.
        rv_list.postDelayed({ rv_list.scrollToPosition(0) }, 100)


        loadBrandList()
    }


    private fun loadBrandList() {
        launchUI(true) {
            val brands = KtMethod.createApi().fetchList("https://testm.store.example/brand.json")
            val pics = mutableListOf<String>()
            // Each brand contributes img1 and then img2. For example, brands A and B give the list
            // A.img1, A.img2, B.img1, B.img2, which is then handed to the flow section.
            for (brand in brands) {
                pics.add(brand.img1)
                pics.add(brand.img2)
            }


            (adapters.findAdapterByIndex(1) as StoreFlowAdapter).setImageList(pics)


        }
    }

    private fun addBannerAdapter(adapter: DelegateAdapter) {
        val bannerAdapter = BannerAdapter(this, 0, 3000)
        bannerAdapter.setImageList(listOf("https://oss.store.example/img/icon/1601280699.png", "https://oss.store.example/img/icon/1601280767.png", "https://oss.store.example/img/icon/1601172052.png"))
        adapter.addAdapter(bannerAdapter)
    }


    private fun addQuickLinkAdapter(adapter: DelegateAdapter) {
        adapter.addAdapter(QuickLinkAdapter(this))
    }


    private fun addStoreFlowAdapter(adapter: DelegateAdapter) {
        val storeFlowAdapter = StoreFlowAdapter(this)
        adapter.addAdapter(storeFlowAdapter)
        // Every item click in this section opens the same web page, whichever item was tapped.
        storeFlowAdapter.setOnItemClickListener(View.OnClickListener {
            startActivity(Intent(this@StoreVideoActivity, WebviewActivity::class.java).putExtra("url", "https://m.store.example/#/serverState"))
        })
    }


    private fun addShortcutAdapter(adapter: DelegateAdapter) {
        val shortcutAdapter = ShortcutAdapter(this)
        adapter.addAdapter(shortcutAdapter)
    }


    override fun onBackPressed() {

        // When a video is in window full-screen, this call exits full-screen and the back press
        // stops there. Only otherwise does the activity close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }


    override fun onDestroy() {

        // The release call is wrapped so that an exception from the player still lets
        // super.onDestroy run in the finally block.
        try {
            GSYVideoManager.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }

    }


    // Playback is paused before the activity itself pauses, and it resumes on return.
    override fun onPause() {
        GSYVideoManager.onPause()
        super.onPause()
    }

    override fun onResume() {
        GSYVideoManager.onResume()
        super.onResume()
    }


    override fun initTitleBar() {
        super.initTitleBar()
        title_view.titleTv.text = "业务介绍"
        title_view.leftBackImageTv.setOnClickListener { onBackPressed() }

        title_view.rightImageIv.setImageResource(R.mipmap.share_icon)
        title_view.rightImageIv.visibility = View.VISIBLE
        // The share type value 4 is passed both inside the params and to share().
        title_view.rightImageIv.setOnClickListener {
            val manager: WeChatShareHelper = WeChatShareHelper.getInstance(context)
            // This helper reads a mini program's path from the image field and its picture from the url.
            val shareInfo = WebShareParams(getString(R.string.share_app_title), "",
                "/pages/home/videopage/video", "https://testm.store.example/xcximg/introduction/share_bg.png", 4)
            manager.share(shareInfo, 4)
        }
    }
}
