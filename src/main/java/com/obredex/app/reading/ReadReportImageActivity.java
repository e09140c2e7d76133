/*
 * Shows a locally stored report image at a fixed scale and offers ways to share it. The file path,
 * month string and share image value arrive as intent extras from ReadReportActivity. A share
 * click compresses the file with Luban, decodes the result into the bitmap field and only then
 * opens a bottom sheet. The save and picture-share actions read that bitmap, while the
 * mini-program share uses the date and share image instead.
 */
package com.obredex.app.reading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BitmapShareParams;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.util.BitmapUtils;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReadReportImageActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_image)
    SubsamplingScaleImageView ivImage;
    private String imagePath;
    private String date;
    private String shareImage;
    /**
     * Set only in the compression success callback; it holds the decoded compressed copy, not the
     * original file.
     */
    private Bitmap bitmap;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_report_image;
    }

    @Override
    protected void initView() {
        imagePath = getIntent().getStringExtra("path");
        date = getIntent().getStringExtra("date");
        shareImage = getIntent().getStringExtra("shareImage");
        progressDialog.isShowLoading(true);
        File file = new File(imagePath);
        float scale = ImageLoader.computeScaleFactor(activityContext, file.getAbsolutePath());
        // Equal minimum and maximum scales, with zoom and quick scale turned off, pin the image at
        // this one factor.
        ivImage.setMinScale(scale);
        ivImage.setMaxScale(scale);
        ivImage.setQuickScaleEnabled(false);
        ivImage.setZoomEnabled(false);
        // Opens at that scale, centred on source point (0,0), with orientation 0.
        ivImage.setImage(ImageSource.uri(file.getAbsolutePath()), new ImageViewState(scale, new PointF(0, 0), 0));
        progressDialog.isShowLoading(false);
    }


    @Override
    protected int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("阅读报告");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        // Compression runs asynchronously: loading shows on start and hides on success or error,
        // and after an error no sheet appears.
        Luban.with(this).load(imagePath).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                progressDialog.isShowLoading(true);
            }

            @Override
            public void onSuccess(File file) {
                progressDialog.isShowLoading(false);
                bitmap = BitmapFactory.decodeFile(file.getPath());
                showShareSheet();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.isShowLoading(false);
            }
        }).launch();
    }

    private void showShareSheet(){
        // A new sheet is built after each successful compression; the save and share handlers
        // dismiss it when they finish.
        BottomView mBottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.dialog_report_share);
        mBottomView.setBottomMargin(10);
        mBottomView.setWidthScale(.95f);
        mBottomView.showBottomView(true);
        View view = mBottomView.getView();
        view.findViewById(R.id.iv_share_wx).setOnClickListener(v->shareToWechat(mBottomView,v));
        view.findViewById(R.id.iv_share_friend).setOnClickListener(v->shareBitmap(mBottomView,v));
        view.findViewById(R.id.iv_share_wx_save).setOnClickListener(v->saveImage(mBottomView,v));
        view.findViewById(R.id.iv_share_cancel).setOnClickListener(v-> mBottomView.dismissBottomView());
    }

    private void saveImage(BottomView view, View v){
        // The gallery write runs only after storage permission is granted; a denial shows a toast
        // and closes the sheet.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Loading is shown on subscribe and hidden, along with dismissing the sheet, on
                // either completion or error.
                BitmapUtils.saveImageToGallery(activity, bitmap, new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog.isShowLoading(true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        postToast("保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        postToast("保存失败");
                        progressDialog.isShowLoading(false);
                        view.dismissBottomView();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.isShowLoading(false);
                        view.dismissBottomView();
                    }
                });
            }

            @Override
            public void onDenied() {
                postToast("您拒绝了权限，无法保存图片");
                view.dismissBottomView();
            }
        }).request();
    }

    private void shareBitmap(BottomView view, View v){
        // Wraps the decoded compressed bitmap, so this share depends on the compression having
        // succeeded.
        BitmapShareParams params = new BitmapShareParams(bitmap);
        WeChatShareHelper.getInstance(getContext()).share(params, 1);
        view.dismissBottomView();
    }

    private void shareToWechat(BottomView view, View v){
        User user = AppPrefs.getUser();
        // Without a stored user there is no id for the link, so only a toast is shown and the
        // sheet stays open.
        if (user == null) {
            postToast("分享失败");
            return;
        }
        String path = String.format(Locale.CHINA, "/pages/group/savephoto/savephoto?from=report&date=%s&other_user_id=%s", date, user.getUser_id());
        // The inner page path carries its own query string, so it is URL-encoded to travel as the
        // single redirect parameter.
        String miniPath = String.format(Locale.CHINA, "/pages/shouye/shouye?redirect=%s", URLEncoder.encode(path));
        // A nickname that is exactly a mobile number is masked as seven asterisks plus characters
        // 7 to 10, which are the last four digits of an 11-digit number.
        String description = String.format("%s分享阅读报告，快来看看吧！", RegexUtils.isMobileExact(user.getNickname()) ? "*******" + user.getNickname().substring(7, 11) : user.getNickname());
        WebShareParams shareParams = new WebShareParams(description, "", miniPath, shareImage);
        WeChatShareHelper.getInstance(getContext()).share(shareParams, 4);
        view.dismissBottomView();
    }
}
