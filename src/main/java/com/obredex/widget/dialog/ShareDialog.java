/*
 * Offers share-to-friend, share-to-moments and save-to-gallery actions for a share image. initView
 * starts loading the image into the preview and, separately, into a Bitmap kept in the bitmap
 * field. The moments and save actions depend on that bitmap having arrived and show a failure
 * toast while it is still null. Friend sharing needs no bitmap, since it sends the title,
 * description, url and thumbnail as web parameters. show() makes the window fill the screen before
 * it appears.
 */
package com.obredex.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.manager.BitmapShareParams;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.util.BitmapUtils;
import com.obredex.util.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShareDialog extends Dialog {

    private BaseActivity activity;
    private String title;
    private String content;
    private String url;
    private String image;
    private String smallPic;
    /**
     * Set by the loader callback when the image arrives; stays null until then.
     */
    private Bitmap bitmap;

    public ShareDialog(BaseActivity activity, String title, String description, String url, String smallPic, String shareImage) {
        super(activity, R.style.comment_dialog);
        this.activity = activity;
        this.title = title;
        this.content = description;
        this.url = url;
        this.image = shareImage;
        this.smallPic = smallPic;
    }

    private void initView() {
        ImageView mIvCode = findViewById(R.id.iv_share_code);
        ImageLoader.loadImageWithPlaceholder(mIvCode, image);
        // Runs alongside the placeholder load above; the preview view and this field are filled
        // independently.
        ImageLoader.loadBitmapCallback(activity, image, bitmap -> {
            this.bitmap = bitmap;
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_share_friend).setOnClickListener(view -> {
            WebShareParams params = new WebShareParams(title, content, url, smallPic);
            // The dialog closes right after handing off the share, without waiting for its result.
            WeChatShareHelper.getInstance(getContext()).share(params, 4);
            dismiss();

        });
        findViewById(R.id.tv_share_moments).setOnClickListener(view -> {
            if (bitmap == null) {
                activity.postToast("分享失败");
                return;
            }
            BitmapShareParams params = new BitmapShareParams(bitmap);
            WeChatShareHelper.getInstance(getContext()).share(params, 1);
            dismiss();
        });

        findViewById(R.id.tv_save_local).setOnClickListener(view -> {

            // Storage permission is requested first, and the bitmap is checked only after it is
            // granted, so a missing bitmap still prompts for permission.
            PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (bitmap == null) {
                        activity.postToast("分享失败");
                        return;
                    }
                    BitmapUtils.saveImageToGallery(activity, bitmap, new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading indicator shows on subscribe. It is hidden, and the
                            // dialog dismissed, in onComplete or onError.
                            activity.progressDialog.isShowLoading(true);
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Only a toast here; hiding the loader and dismissing wait for
                            // onComplete or onError.
                            activity.postToast("保存成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            activity.postToast("保存失败");
                            activity.progressDialog.isShowLoading(false);
                            dismiss();
                        }

                        @Override
                        public void onComplete() {
                            activity.progressDialog.isShowLoading(false);
                            dismiss();
                        }
                    });
                }

                @Override
                public void onDenied() {
                    activity.postToast("您拒绝了权限，无法保存图片");
                    // Dismisses on denial too, so the user has to reopen the dialog to try again.
                    dismiss();
                }
            }).request();

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        initView();
    }

    @Override
    public void show() {
        Window window = getWindow();
        // Runs before super.show so the full-screen size and background apply when the dialog
        // first appears; the window is assumed non-null here.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        window.getDecorView().setBackgroundColor(ColorUtils.getColor(R.color.screen_bg));
        super.show();
    }

}
