/*
 * Lets JavaScript in a WebView hosted by ActivitiesActivity trigger native actions: saving an
 * image, WeChat sharing, opening native pages, dialing a number, and claiming coupons. Bridge
 * calls do not arrive on the main thread, so UI and network work goes through the activity's
 * launchUI. Most methods read the activity through the soft reference and do nothing if it has
 * been cleared; appPage uses the strong field instead. appShare, appShareWx and appSaveImage
 * simply forward to shareWx, shareByH5 and savePhoto.
 */
package com.obredex.app.h5activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.obredex.app.push.PushJumpActivity
import com.obredex.entity.local.NetworkState
import com.obredex.manager.BitmapShareParams
import com.obredex.manager.WeChatShareHelper
import com.obredex.manager.WebShareParams
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.BitmapUtils
import com.obredex.util.ImageLoader
import com.obredex.util.addUserInfo
import com.obredex.util.dialPhone
import com.obredex.util.isLogin
import com.obredex.util.launchUI
import com.obredex.util.navigation.LoginNavigationCallback
import com.obredex.util.startLoginActivity
import com.obredex.util.toNetworkState
import com.obredex.widget.dialog.ShareDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.ref.SoftReference
import org.json.JSONObject

/**
 * 原生app与H5交互  提供H5直接调起原生方法
 */
class WebAppInterface(context: ActivitiesActivity) {
    /**
     * Strong reference kept for this object's lifetime, so appPage can always start
     * PushJumpActivity even if the soft reference has been cleared.
     */
    private val hostActivity: ActivitiesActivity = context
    /**
     * Read by every method except appPage's start call; get() may return null, so callers use ?.
     * or return early.
     */
    var activityRef: SoftReference<ActivitiesActivity> = SoftReference(context)
        private set
    /**
     * 保存图片
     *
     * @param img   img_url
     */
    @JavascriptInterface
    fun appSaveImage(img: String) {
        // Delegates to savePhoto, so the storage permission request applies here too.
        savePhoto(img)
    }
    /**
     * 分享
     *
     * @param title    title
     * @param path     path
     * @param smallPic smallPic
     * @param img      img_url
     */
    @JavascriptInterface
    fun appShare(title: String, path: String, smallPic: String, img: String) {
        // Opens the share dialog rather than sharing directly; the type 0 passed here is not read
        // by shareWx.
        shareWx(0, title, path, smallPic, img)
    }
    /**
     * app 分享到微信
     *
     * @param title    标题
     * @param path     分享路径
     * @param smallPic 缩略图
     */
    @JavascriptInterface
    fun appShareWx(title: String,path: String,smallPic: String) {
        // Type 0 selects the mini-program branch, which does not read img, so an empty string is
        // passed.
        shareByH5(0, title, path, smallPic, "")
    }
    /**
     * 小程序跳转原生指定页面
     *
     * @param json json
     */
    @JavascriptInterface
    fun appPage(json: String){
        PushJumpActivity.start(hostActivity, json)
        // Plain substring test on the raw JSON text; when it names the balance page, the web page
        // is closed after the jump starts.
        if (json.contains(PushJumpActivity.JumpPath.MY_BALANCE.nativePath)) {
            activityRef.get()?.finish()
        }
    }
    /**
     * 点击拨打电话
     *
     * @param phoneNum phoneNum
     */
    @JavascriptInterface
    fun callPhone(phoneNum: String) {
        // Does nothing if the activity has already been released.
        activityRef.get()?.let { dialPhone(it,phoneNum) }
    }


    /**
     * 分享H5页面
     *
     * @param type     类型 0：小程序 1：URL 2：图片
     * @param title    标题
     * @param path     分享路径
     * @param smallPic 缩略图
     * @param img      分享图片
     */

    @JavascriptInterface
    fun shareByH5(type: Int, title: String, path: String, smallPic: String, img: String) {
        // Values other than 0, 1 and 2 fall into the empty else branch, and nothing is shared.
        when (type) {
            // Mini-program share: description is empty and path is the target.
            0 -> WeChatShareHelper.getInstance(activityRef.get()).share(WebShareParams(
                title,
                "",
                path,
                smallPic
            ), 4)
            // URL share: title fills both title and description, img is the link, and path is
            // ignored.
            1 -> WeChatShareHelper.getInstance(activityRef.get()).share(WebShareParams(
                title,
                title,
                img,
                smallPic
            ), 1)
            // The bitmap loads asynchronously, so the share runs in the callback and reads
            // activityRef again at that later time.
            2 -> ImageLoader.loadBitmap(
                activityRef.get(), img, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        WeChatShareHelper.getInstance(activityRef.get()).share(BitmapShareParams(resource), 1)
                    }
                })
            else -> {
            }
        }
    }
    /**
     * 弹出分享弹窗
     *
     * @param type     未使用
     * @param title    标题
     * @param path     分享路径
     * @param smallPic 缩略图
     * @param img      分享图片
     */
    @JavascriptInterface
    fun shareWx(type: Int, title: String, path: String, smallPic: String, img: String) {
        // The dialog is built inside launchUI because bridge calls are off the main thread; its
        // description is always empty.
        activityRef.get()?.let {
            it.launchUI {
                ShareDialog(
                    it, title, "",
                    path, smallPic, img
                ).show()
            }
        }
    }

    /**
     * 保存图片
     *
     * @param imgPath 图片路径
     */
    @JavascriptInterface
    fun savePhoto(imgPath: String) {
        // Work starts only after STORAGE permission is granted; onDenied is empty, so a refusal
        // ends the call silently.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
            @SuppressLint("CheckResult")
            override fun onGranted() {
                val activity = activityRef.get() ?: return
                activity.launchUI(true, block = {
                    try {
                        // Downloads the raw body; any network or decode exception jumps to the
                        // catch block below.
                        val response = KtMethod.ktApi.fetchUrl(imgPath)
                        val bytes = response.bytes()
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // Result is reported through the Observer; the progress dialog's loading
                        // state is turned off only in onComplete here.
                        BitmapUtils.saveImageToGallery(activityRef.get(), bitmap,
                            object : Observer<Any?> {
                                override fun onSubscribe(d: Disposable) {}
                                // The emitted value is cast to Boolean before the success toast is
                                // posted.
                                override fun onNext(o: Any) {
                                    showSaveSuccess(o as Boolean)
                                }

                                override fun onError(e: Throwable) {
                                    activityRef.get()?.postToast("保存失败")
                                }
                                override fun onComplete() {
                                    activityRef.get()?.progressDialog?.isShowLoading(false)
                                }
                                private fun showSaveSuccess(success: Boolean) {
                                    activityRef.get()?.postToast("保存成功")
                                }
                            })
                    }catch (e: Exception){
                        // Covers failures before the Observer is reached, so this block hides the
                        // loading state itself.
                        activityRef.get()?.postToast("保存失败")
                        activityRef.get()?.progressDialog?.isShowLoading(false)
                    }

                }, message = "正在保存...")
            }

            override fun onDenied() {}

        }).request()
    }



    @JavascriptInterface
    fun luanchActivity(activityName: String, args: String) {
        try {
            // activityName is treated as the JSON for appPage. Exceptions are printed and
            // swallowed, so the JavaScript call returns normally.
            appPage(activityName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @JavascriptInterface
    fun getActivityCoupon(activityId: String) {
        // Guests are sent to login and no request is made.
        if (!isLogin()) {
            startLoginActivity(activityRef.get()!!)
            return
        }
        activityRef.get() ?: return
        // Sends user info plus activity_id to activateCoupon. On OK it shows the message, routes
        // to the coupon page, then closes this page. On ERROR it only shows the message, and other
        // states are ignored.
        activityRef.get()?.launchUI(true, block = {
            val map: MutableMap<String, Any> = HashMap()
            addUserInfo(map)
            map["activity_id"] = activityId
            val response = KtMethod.ktApi.activateCoupon(map)
            when (val state = response.toNetworkState()) {
                is NetworkState.OK<*> -> {
                    activityRef.get()?.postToast(state.msg)
                    // LoginNavigationCallback is passed so that the coupon route goes through the
                    // login-aware navigation handling.
                    ARouter.getInstance().build("/basics/path/coupon_path")
                        .navigation(
                            activityRef.get(),
                            LoginNavigationCallback()
                        )
                    activityRef.get()?.finish()
                }
                is NetworkState.ERROR -> activityRef.get()?.postToast(state.msg)
                else -> {
                }
            }
        }, message = "正在领取优惠券...")
    }

    @JavascriptInterface
    fun appGetActivityCoupon(activityId: String) {
        // Same login gate and flow as getActivityCoupon, but it calls getUserCoupons and opens the
        // group list page.
        if (!isLogin()) {
            startLoginActivity(activityRef.get()!!)
            return
        }
        activityRef.get() ?: return
        activityRef.get()?.launchUI(true, block = {
            val map: MutableMap<String, Any> = HashMap()
            addUserInfo(map)
            map["activity_id"] = activityId
            val response = KtMethod.ktApi.getUserCoupons(map)
            when (val state = response.toNetworkState()) {
                is NetworkState.OK<*> -> {
                    activityRef.get()?.postToast(state.msg)
                    // 跳转拼团活动页面
                    PushJumpActivity.start(activityRef.get()!!, JSONObject().apply {
                        // Builds {"path": …} in the same JSON form that appPage forwards to
                        // PushJumpActivity.
                        put("path",PushJumpActivity.JumpPath.GROUP_LISTS.nativePath)
                    }.toString())
                    // Finishes only after the jump has been started, so the user lands on the
                    // group list.
                    activityRef.get()?.finish()
                }
                is NetworkState.ERROR -> activityRef.get()?.postToast(state.msg)
                else -> {
                }
            }
        }, message = "正在领取优惠券...")
    }


}
