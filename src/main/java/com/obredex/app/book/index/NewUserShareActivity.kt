/*
 * Shows a full-width promotional image and turns a rectangle on it into a share button.
 * ShareMiddleMode arrives as a Parcelable extra through start() and supplies the title, the image,
 * the hot-zone rect and the share payload. On each touch-down, the point is mapped back through
 * the inverse of the ImageView's matrix and expressed as a fraction of the drawable size. When
 * that fraction falls strictly inside the rect's fractional bounds, a WeChat share starts.
 */
package com.obredex.app.book.index

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.entity.db.User
import com.obredex.manager.AppPrefs
import com.obredex.manager.ShareMiddleMode
import com.obredex.manager.WebShareParams
import com.obredex.manager.WeChatShareHelper
import com.obredex.util.ImageLoader
import com.obredex.util.ToastUtils
import kotlinx.android.synthetic.main.activity_new_user_share.*

/**
 * Des: 新用户资格凭证
 */

class NewUserShareActivity : BaseActivity() {
    private var user: User? = null
    private lateinit var shareContent: ShareMiddleMode

    override fun getLayoutId(): Int {
        return R.layout.activity_new_user_share
    }

    override fun initView() {
        user = AppPrefs.getUser()
        // start() always puts this extra, and it is read with !!, so launching the activity any
        // other way throws here.
        val parcelable: Parcelable = intent.getParcelableExtra("mode")!!
        shareContent = parcelable as ShareMiddleMode
        // Each edge is divided by the rect's own width or height. For example, left 100 with width
        // 200 gives 0.5, and right 300 gives 1.5.
        val percentLeft: Float = shareContent.rect.left.toFloat() / shareContent.rect.width
        val percentTop: Float = shareContent.rect.top.toFloat() / shareContent.rect.height
        val percentRight: Float = shareContent.rect.right.toFloat() / shareContent.rect.width
        val percentBottom: Float = shareContent.rect.bottom.toFloat() / shareContent.rect.height
        title_view.titleTv.text = shareContent.localTitle

        title_view.leftBackImageTv.setOnClickListener { v -> this@NewUserShareActivity.onBackClick(v) }

        ImageLoader.loadImageAndFitWidth(activityContext, image, shareContent.localImage)

        image.setOnTouchListener { v: View?, event: MotionEvent ->

            if (event.action == MotionEvent.ACTION_DOWN) {
                val x: Float = event.x
                val y: Float = event.y
                val mImageMatrix = Matrix()
                val values = FloatArray(2)
                // Inverting the display matrix undoes the image's scaling and offset, so view
                // coordinates become drawable coordinates.
                image.imageMatrix.invert(mImageMatrix)
                mImageMatrix.mapPoints(values, floatArrayOf(x, y))

                val dstx = values[0]
                val dstY = values[1]

                val drawWidth: Float = image.drawable!!.bounds.width().toFloat()
                val drawHeight: Float = image.drawable!!.bounds.height().toFloat()

                // Tap coordinates become 0–1 fractions of the drawable size. For example, x 250 on
                // a 1000-wide drawable gives 0.25, the same units as the rect percentages.
                val clickX = dstx / drawWidth
                val clickY = dstY / drawHeight

                LogUtils.i(
                    "drawWidth= " + drawWidth + " drawHeight=" + drawHeight + "  dstx=" + dstx + " dstY="
                            + dstY
                )
                LogUtils.i(
                    "deviceX=" + clickX + " scaleL=" + percentLeft + "  scaleR=" + percentRight + " deviceY=" + clickY + " scaleT=" + percentTop + " scaleB=" + percentBottom
                )

                // The bounds are strict, so a tap exactly on an edge does not share.
                if (clickX > percentLeft && clickX < percentRight && clickY > percentTop && clickY < percentBottom) {
                    ToastUtils.showToast(this, "正在生成分享信息")
                    WeChatShareHelper.getInstance(context)
                        .share(
                            WebShareParams(
                                shareContent.title2, shareContent.content, shareContent.url2,
                                shareContent.picResource
                            ),
                            shareContent.shareWay
                        )
                }
            }
            // The handler returns false, so the touch is not consumed, and the ImageView gets no
            // further events from this gesture after DOWN.
            false
        }
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    companion object {
        /**
         * The mode object is passed as a Parcelable under "mode", the key initView reads.
         */
        fun start(context: Context, shareContent: ShareMiddleMode) {
            val intent = Intent(context, NewUserShareActivity::class.java)
            intent.putExtra("mode", shareContent)
            context.startActivity(intent)
        }
    }
}
