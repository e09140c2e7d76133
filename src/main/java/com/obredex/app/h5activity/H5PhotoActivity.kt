/*
 * Shows a large image passed in through an Intent and offers three actions: saving it to the
 * gallery, sharing the bitmap, or sharing a web page through WeChatShareHelper. start packs title,
 * path and the small and large picture URLs as extras. initView reads them back into lateinit
 * fields, which initData2 and every click handler then read, so initView must have run first.
 * Saving and bitmap sharing both download largePic through ktApi.fetchUrl and decode the bytes
 * into a Bitmap inside launchUI before passing it on.
 */
package com.obredex.app.h5activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.manager.BitmapShareParams
import com.obredex.manager.WeChatShareHelper
import com.obredex.manager.WebShareParams
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.BitmapUtils
import com.obredex.util.ImageLoader
import com.obredex.util.launchUI
import com.obredex.view.TitleView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class H5PhotoActivity : BaseActivity() {

    /**
     * Holds the "img" extra: the image that is displayed, saved and shared as a bitmap.
     */
    private lateinit var largePic: String
    private lateinit var smallPic: String
    private lateinit var path: String
    private lateinit var title: String

    companion object{
        /**
         * The keys written here must match those read in initView. The small picture is stored
         * under "pic" and the large one under "img".
         */
        fun start(context: Context, title: String, path: String, smallPic: String, img: String){
            val intent = Intent(context, H5PhotoActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("path", path)
            intent.putExtra("pic", smallPic)
            intent.putExtra("img", img)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_photo
    }

    override fun initView() {
        title = intent.getStringExtra("title")
        path = intent.getStringExtra("path")
        smallPic = intent.getStringExtra("pic")
        largePic = intent.getStringExtra("img")
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        findViewById<TitleView>(R.id.title_view).titleTv.text = "分享"
        findViewById<TitleView>(R.id.title_view).leftBackImageTv.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData2() {
        super.initData2()
        val imageView = findViewById<ImageView>(R.id.image_photo)
        // Only largePic is displayed; smallPic is used solely as a web share parameter.
        ImageLoader.loadImageFitCenter(imageView, largePic)
        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
    }

    override fun initExtra() {
        super.initExtra()
        findViewById<TextView>(R.id.tv_share_talk)
                .setOnClickListener {
            shareTalk()
        }

        findViewById<TextView>(R.id.tv_share_zone)
                .setOnClickListener {
            shareZone()
        }

        findViewById<TextView>(R.id.tv_save_photo)
                .setOnClickListener {
            savePhoto(largePic)
        }
    }

    private fun savePhoto(imgPath: String) {
        // The storage permission is requested first. The download and save run only from
        // onGranted, and a denial does nothing.
        PermissionUtils
                .permission(PermissionConstants.STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        this@H5PhotoActivity.launchUI(true, "正在保存图片...") {
                            // An exception from the download, decode or save call lands in the
                            // catch block. That block posts the failure toast and turns off the
                            // loading state itself, because the observer's onComplete may never
                            // run.
                            try {
                                val body = KtMethod.instance.ktApi.fetchUrl(imgPath)
                                val byteArray = body.bytes()
                                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                                BitmapUtils.saveImageToGallery(this@H5PhotoActivity.baseActivity, bitmap, object : Observer<Boolean> {
                                    override fun onComplete() {
                                        // onComplete is the observer callback that turns the
                                        // loading state off.
                                        progressDialog.isShowLoading(false)
                                    }

                                    override fun onSubscribe(d: Disposable) {

                                    }

                                    override fun onNext(t: Boolean) {
                                        // The emitted Boolean is not inspected, so any onNext
                                        // counts as success.
                                        postToast("保存成功")
                                    }

                                    override fun onError(e: Throwable) {
                                        postToast("保存失败")
                                    }
                                })
                            } catch(e: Exception) {
                                postToast("保存失败")
                                progressDialog.isShowLoading(false)
                            }
                        }
                    }

                    override fun onDenied() {

                    }
                }).request()
    }

    private fun shareZone() {
        launchUI {
            // Takes the same download-and-decode path as shareImage and differs only in passing
            // share type 1 instead of 2.
            val body = KtMethod.instance.ktApi.fetchUrl(largePic)
            val byteArray = body.bytes()
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            val shareParams = BitmapShareParams(bitmap)
            WeChatShareHelper.getInstance(context).share(shareParams, 1)
        }
    }

    // Shares the image only when no page info was passed in
    private fun shareTalk() {
        // For example, when title, path and smallPic are all empty, the decoded bitmap is sent
        // with type 2. If any one of them is non-empty, shareWeb runs with those values instead.
        if (title.isEmpty() && path.isEmpty() && smallPic.isEmpty()) {
            shareImage()
            return
        }
        shareWeb()
    }

    private fun shareWeb() {
        // WebShareParams gets title, an empty string, path and smallPic in that order, and the
        // helper receives share type 4.
        val shareParams = WebShareParams(title, "", path, smallPic)
        WeChatShareHelper.getInstance(context).share(shareParams, 4)
    }

    private fun shareImage() {
        launchUI {
            val body = KtMethod.instance.ktApi.fetchUrl(largePic)
            val byteArray = body.bytes()
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            val shareParams = BitmapShareParams(bitmap)
            WeChatShareHelper.getInstance(context).share(shareParams, 2)
        }
    }
}
