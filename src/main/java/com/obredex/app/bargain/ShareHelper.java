/*
 * Offers three actions for one user bargain from a bottom dialog: share a web-page card, share the
 * server's share image, or save that image to the gallery. showShareDialog is the only non-private
 * entry. Each option starts its helper and then dismisses the dialog at once, so the network and
 * image work finish after the dialog is gone. Both image paths ask ApiRepository for the image by
 * bargain id and load it as a bitmap through ImageLoader. Saving first asks for storage
 * permission.
 */
package com.obredex.app.bargain;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.manager.BitmapShareParams;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.network.ApiRepository;
import com.obredex.util.BitmapUtils;
import com.obredex.util.ImageLoader;
import com.obredex.widget.BottomView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

/**
 * 功能描述：砍价分享的帮助类，将分享分成：直接分享网页、分享图片、保存图片
 */
class ShareHelper {

    /**
     * 分享网页
     *
     * @param title       分享的标题
     * @param userBargain 用户砍价的 id
     *
     * @see #showShareDialog
     */
    private static void shareWebPage(BaseActivity activity, String title, int userBargain) {
        // 封装分享参数：title（砍价标题），description（空），targetUrl（自定义链接），imageUrl（默认分享图片）
        String targetUrl = String.format(Locale.CHINA,
                "/packageB/huodong/kanjia/info/info?user_bargain_id=%d&from=share",
                userBargain);
        // The same fixed image is used for every web-page share, whatever the bargain.
        String imageUrl = "https://m.app-host.example/xcximg/xcxkanjia/kanjiashare.png?a=3122";
        // The description is empty, and targetUrl carries the bargain id (for id 42,
        // "...info?user_bargain_id=42&from=share"); Locale.CHINA keeps %d as plain ASCII digits
        // whatever the device locale.
        WebShareParams params = new WebShareParams(
                title,
                "",
                targetUrl,
                imageUrl
        );

        // The second argument picks the share mode inside WeChatShareHelper: this path passes 4
        // and the image path passes 1.
        WeChatShareHelper.getInstance(activity).share(params, 4);
    }

    /**
     * 分享图片
     *
     * @param userBargain 用户砍价的 id
     *
     * @see #showShareDialog
     */
    private static void shareImageBitmap(BaseActivity activity, int userBargain) {
        // 根据用户砍价 id 查询图片链接
        ApiRepository.getInstance().fetchShareImageById(activity, userBargain, bean -> {
            // 加载服务器返回的图片并分享
            ImageLoader.loadBitmap(activity, bean.getSrc(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // This runs only after the bitmap for bean.getSrc() has loaded, so sharing
                    // happens asynchronously, after the dialog has already closed.
                    BitmapShareParams params = new BitmapShareParams(resource);
                    WeChatShareHelper.getInstance(activity)
                            .share(params, 1);
                }
            });
        });
    }

    /**
     * 保存图片(不直接分享，只是保存到本地空间)
     *
     * @param userBargain 用户砍价的 id
     *
     * @see #showShareDialog
     */
    private static void saveShareImage(BaseActivity activity, int userBargain) {
        // request() at the end starts the permission flow, and the fetch and save run only in
        // onGranted.
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // 获取服务器返回的图片保存到本地
                        ApiRepository.getInstance()
                                .fetchShareImageById(activity, userBargain, bean -> {
                                    // The image URL is fetched only after the grant, so a denial
                                    // costs no network request.
                                    saveImage(activity, bean);
                                });
                    }

                    @Override
                    public void onDenied() {
                        activity.postToast("您拒绝了权限，保存图片");
                    }

                    /**
                     * 获取服务器返回的图片保存到本地
                     */
                    private void saveImage(BaseActivity activity, ShareImageBean bean) {
                        ImageLoader.loadBitmap(activity, bean.getSrc(), new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                    Transition<? super Bitmap> transition) {
                                // saveImageToGallery reports its outcome through the Observer. The
                                // catch covers anything thrown before that, with the same toast
                                // and loading reset that onError uses.
                                try {
                                    BitmapUtils.saveImageToGallery(activity, resource,
                                            new Observer<Boolean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    // The loading indicator goes on when saving
                                                    // subscribes and off in onComplete or onError.
                                                    activity.progressDialog.isShowLoading(true);
                                                }

                                                @Override
                                                public void onNext(Boolean success) {
                                                    // The toast fires on the emitted value, and the
                                                    // loading indicator stays up until onComplete.
                                                    activity.postToast("保存成功");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    activity.postToast("保存失败");
                                                    // The indicator is hidden here as well, because
                                                    // RxJava does not call onComplete after onError.
                                                    activity.progressDialog.isShowLoading(false);
                                                }

                                                @Override
                                                public void onComplete() {
                                                    activity.progressDialog.isShowLoading(false);
                                                }
                                            });
                                } catch (Exception ex) {
                                    activity.postToast("保存失败");
                                    activity.progressDialog.isShowLoading(false);
                                }
                            }
                        });
                    }
                })
                .request();
    }

    /**
     * 在 Dialog 里面显示分享和保存方式
     *
     * @param title       分享的标题
     * @param userBargain 用户砍价的 id
     */
    static void showShareDialog(BaseActivity activity, String title, int userBargain) {
        // 自定义弹出的 dialog（style：弹出样式，contentId：展现内容）
        BottomView bottomView = new BottomView(activity, R.style.ActivityDialogStyle,
                R.layout.bottom_view_share_bargain);
        bottomView.setBottomMargin(10);  // 设置边距
        bottomView.setWidthScale(0.95f); // 设置宽度的 95%
        bottomView.showBottomView(true); // 展示弹出界面

        // 设置 dialog 中的分享操作
        View view = bottomView.getView();
        // 分享网页
        view.findViewById(R.id.ll_share_mp).setOnClickListener(v -> {
            // Each option starts its work before dismissing; the callbacks capture the activity
            // rather than the dialog, so they still run after it closes.
            shareWebPage(activity, title, userBargain);
            bottomView.dismissBottomView();
        });
        // 分享图片
        view.findViewById(R.id.ll_share_wx).setOnClickListener(v -> {
            shareImageBitmap(activity, userBargain);
            bottomView.dismissBottomView();
        });
        // 保存图片
        view.findViewById(R.id.ll_download).setOnClickListener(v -> {
            saveShareImage(activity, userBargain);
            bottomView.dismissBottomView();
        });
        // 点击关闭：关闭弹出的 dialog
        view.findViewById(R.id.tv_close).setOnClickListener(v -> bottomView.dismissBottomView());
    }
}
