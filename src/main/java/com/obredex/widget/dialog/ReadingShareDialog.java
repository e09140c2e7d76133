/*
 * Shows a full-screen dialog that fetches a share image for the given id and other user id,
 * displays it, and lets the user share or save it. onCreate wires the buttons and then requests
 * the share data. The response goes to loadShareImage, which loads the image URL into a Bitmap
 * kept in a field. Both share buttons and the save button read that field when tapped, and each
 * share button dismisses the dialog after handing it on.
 */
package com.obredex.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.manager.BitmapShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.BitmapUtils;
import com.obredex.util.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public class ReadingShareDialog extends Dialog {

    private BaseActivity activity;
    private int id;
    private int otherUserId;
    private ImageView ivImage;
    /**
     * Assigned only by the image-load callback in loadShareImage, so it stays null until that
     * callback runs; the share and save handlers read whatever value it holds at tap time.
     */
    private Bitmap bitmap;

    public ReadingShareDialog(BaseActivity activity, int id, int otherUserId) {
        super(activity, R.style.TransparentDialog);
        this.activity = activity;
        this.id = id;
        this.otherUserId = otherUserId;
    }

    private void getShare() {
        // The response is passed to loadShareImage through AppExtKt.runSafely rather than by a
        // direct call.
        ApiRepository.getInstance().loadShareImages(activity, id, otherUserId, bean -> {
            AppExtKt.runSafely(() -> loadShareImage(bean));
        });
    }

    private void initView() {
        ivImage = findViewById(R.id.ivImage);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.llCollectStudy).setOnClickListener(v -> {
            BitmapShareParams params = new BitmapShareParams(bitmap);
            // Both share buttons build the same params and differ only in the second argument to
            // share: 0 here and 1 below.
            WeChatShareHelper.getInstance(getContext()).share(params,
                    0);
            dismiss();
        });
        findViewById(R.id.llCollectWeibo).setOnClickListener(v -> {
            BitmapShareParams params = new BitmapShareParams(bitmap);
            WeChatShareHelper.getInstance(getContext()).share(params,
                    1);
            dismiss();
        });
        findViewById(R.id.llSave).setOnClickListener(v ->
                PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        activity.postToast("您拒绝了权限，无法保存图片");
                        ReadingShareDialog.this.dismiss();
                    }

                    @Override
                    public void onGranted() {
                        BitmapUtils.saveImageToGallery(activity, bitmap, new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading starts on subscribe and is cleared in onComplete or onError.
                                activity.progressDialog.isShowLoading(true);
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                // Shows a toast for each emitted value, and the dialog stays open
                                // after saving.
                                activity.postToast("保存成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The loading indicator must also be cleared here, because an
                                // error ends the stream without calling onComplete.
                                activity.progressDialog.isShowLoading(false);
                                activity.postToast("保存失败");
                            }

                            @Override
                            public void onComplete() {
                                activity.progressDialog.isShowLoading(false);
                            }
                        });
                    }
                }).request());
    }

    public Unit loadShareImage(ShareImageBean content) {
        // An empty or null src shows an error toast and leaves both the image view and the bitmap
        // field untouched.
        if (TextUtils.isEmpty(content.getSrc())) {
            activity.postToast("生成图片失败，请重试！");
            // The Unit return type lets this method be called from the Kotlin lambda in getShare,
            // and the returned value is null on every path.
            return null;
        }
        ImageLoader.loadBitmapCallback(activity, content.getSrc(), bitmap -> {
            this.bitmap = bitmap;
            ivImage.setImageBitmap(bitmap);
        });
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reading_share);
        // initView runs before getShare so that ivImage is already assigned when a load callback
        // sets its bitmap.
        initView();
        getShare();
    }

    @Override
    public void show() {
        // The window attributes are set before super.show, so the dialog opens at full width and
        // height. Decor padding is zeroed so the content reaches the screen edges, and the
        // share_dim_bg color fills the background.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(ColorUtils.getColor(R.color.share_dim_bg));
        super.show();
    }
}
