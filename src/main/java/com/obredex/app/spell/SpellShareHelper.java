/*
 * Drives the share sheet for a group. showShareDialog shows a bottom sheet with four actions:
 * share as a link, share as an image, save the image, and cancel. Each of the first three starts
 * its work and then dismisses the sheet; the work carries on through callbacks that hold the
 * activity. Link sharing is built locally from the arguments. Image sharing and saving both fetch
 * the poster record by group id first, then load its bitmap through ImageLoader. Saving first asks
 * for storage permission.
 */
package com.obredex.app.spell;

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
 * 拼团分享帮助类
 */
class SpellShareHelper {

    /**
     * 显示拼团相关分享弹框
     *
     * @param activity       需要显示对话框的页面
     * @param shareLinkName  分享的标题
     * @param shareType      分享类型，如 card、product、sham
     * @param groupType      拼团类型
     * @param groupId        拼团 Id
     * @param shareImageName 分享图片类型
     * @param shareKey       sham 类型分享时使用的图片地址
     */
    static void showShareDialog(BaseActivity activity, String shareLinkName, String shareType, int groupType,
                                int groupId, String shareImageName, String shareKey) {
        //1、初始化对话框
        BottomView bottomView = new BottomView(activity, R.style.ActionSheetDialogStyle, R.layout.layout_share);
        bottomView.setBottomMargin(10); //底部留白
        bottomView.setWidthScale(0.95f);
        bottomView.showBottomView(true);

        //2、绑定事件处理
        View view = bottomView.getView();

        // The share is started before the dismiss, but it runs on its own after that. Dismissing
        // does not cancel it.
        view.findViewById(R.id.tv_share_link).setOnClickListener(v -> {
            shareLink(activity, shareLinkName, shareType, groupType, groupId, shareImageName, shareKey);
            bottomView.dismissBottomView();
        });

        view.findViewById(R.id.tv_share_pic).setOnClickListener(v -> {
            shareImage(activity, groupId);
            bottomView.dismissBottomView();
        });

        view.findViewById(R.id.tv_share_save).setOnClickListener(v -> {
            saveShareImage(activity, groupId);
            bottomView.dismissBottomView();
        });

        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> bottomView.dismissBottomView());

    }

    /**
     * 拼团分享
     */
    private static void shareLink(final BaseActivity activity, String shareLinkName, String shareType, int groupType, int groupId,
                                  String shareImageName, String shareKey) {
        //1、获取一些参数
        String defaultShareUrl = null;
        // Picks the cover image by share type. "card" uses one fixed image. "product" chooses by
        // shareImageName and falls back to a third image for any other name. "sham" uses shareKey
        // directly. Any other type leaves the cover null.
        if ("card".equals(shareType)) {
            defaultShareUrl = "https://m.sharehost.example/xcximg/xcxpintuan/pintuanshare.png?v=1234";
        } else if ("product".equals(shareType)) {
            //使用默认分享图片
            switch (shareImageName) {
                case "毛毛虫":
                    defaultShareUrl = "https://m.sharehost.example/xcximg/xcxpintuan/mmc_share.png";
                    break;
                case "小达人":
                    defaultShareUrl = "https://m.sharehost.example/xcximg/xcxpintuan/xdr_share.png";
                    break;
                default:
                    defaultShareUrl = "https://m.sharehost.example/xcximg/xcxpintuan/wyt_share.png";
                    break;
            }
        } else if ("sham".equals(shareType)) {
            defaultShareUrl = shareKey;
        }
        //拼接分享页面路径
        String path = String.format(Locale.CHINA, "/packageB/huodong/pintuan/info/info?from=share" +
                "&pic_type=%s&group_type=%d&group_id=%d&p_t=%s", shareImageName, groupType, groupId, "product".equals(shareType) ? "ddb" : "");
        // The path format, for example product, "小达人", groupType 2, groupId 15, gives
        // "/packageB/huodong/pintuan/info/info?from=share&pic_type=小达人&group_type=2&group_id=15&p_t=ddb".
        // Other types leave p_t empty. Locale.CHINA fixes how the numbers are formatted whatever
        // the device locale is.
        WebShareParams shareParams = new WebShareParams(shareLinkName, "", path, defaultShareUrl);
        WeChatShareHelper.getInstance(activity).share(shareParams, 4);
    }

    /**
     * 分享拼团图片
     */
    private static void shareImage(BaseActivity activity, int groupId) {
        // Two async steps run in sequence: fetch the poster record for the group, then load its
        // src as a Bitmap. Only when the bitmap is ready is it handed to the share helper.
        ApiRepository.getInstance().requestShareLink(activity, String.valueOf(groupId), bean -> {
            ImageLoader.loadBitmap(activity, bean.getSrc(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    WeChatShareHelper.getInstance(activity).share(new BitmapShareParams(resource), 1);
                }
            });
        });
    }

    /**
     * 保存拼团海报
     */
    private static void saveShareImage(BaseActivity activity, int groupId) {
        // The storage permission is requested on every save. The poster is fetched only after it
        // is granted, so a denial makes no network call.
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                ApiRepository.getInstance().requestShareLink(activity, String.valueOf(groupId), bean -> {
                    saveImage(activity, bean);
                });
            }

            @Override
            public void onDenied() {
                // Denial only shows a toast; nothing is retried.
                activity.postToast("您拒绝了权限，保存图片");
            }
        }).request();
    }

    /**
     * The loading indicator turns on when the save subscribes and off when it completes or fails.
     */
    private static void saveImage(BaseActivity host, ShareImageBean shareImageBean) {
        // The bitmap loads first; the gallery write starts only inside onResourceReady. The
        // loading indicator therefore covers just the write, not the download.
        ImageLoader.loadBitmap(host, shareImageBean.getSrc(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    // onNext gives the success toast. onComplete still has to run to hide the
                    // loading indicator.
                    BitmapUtils.saveImageToGallery(host, resource, new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            host.progressDialog.isShowLoading(true);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            host.postToast("保存成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            host.postToast("保存失败");
                            host.progressDialog.isShowLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            host.progressDialog.isShowLoading(false);
                        }
                    });
                } catch (Exception e) {
                    // A synchronous throw from saveImageToGallery is handled the same way as
                    // onError: a failure toast and the indicator hidden.
                    host.postToast("保存失败");
                    host.progressDialog.isShowLoading(false);
                }

            }
        });
    }

}
