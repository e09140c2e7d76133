/*
 * A screen with the shared title bar and a single image view. start() puts the image path in the
 * "mode" extra, while initView sets a fixed mipmap resource in the image view.
 */
package com.obredex.app.book.index.recycle

import android.content.Context
import android.content.Intent
import android.view.View
import com.obredex.R
import com.obredex.app.base.BaseActivity
import kotlinx.android.synthetic.main.activity_show_photo.*

class ShowPhotoActivity : BaseActivity() {
    companion object ShowPhotoLauncher {
        /**
         * Exposes the companion object as a static field for Java callers.
         */
        @JvmField val launcher = this
        fun start(context: Context, imgPath: String) {
            val intent = Intent(context, ShowPhotoActivity::class.java)
            intent.putExtra("mode", imgPath)
            context.startActivity(intent)
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "绘本回收"
        title_view.leftBackImageTv.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_photo
    }

    override fun initView() {
        image.setImageResource(R.mipmap.user_blue_bg)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
