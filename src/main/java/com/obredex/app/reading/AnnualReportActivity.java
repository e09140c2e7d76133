/*
 * Shows either a testimonial image or the user's reading-report image, chosen by whether
 * reportType is "testimonials", and offers sharing to WeChat or saving to the gallery. initView
 * shows a progress dialog and starts the matching ApiRepository request, and each response is
 * handled inside AppExtKt.runSafely. The testimonial is loaded as a Bitmap into ivImage inside
 * nestedScrollView; the report is loaded as a file into the fixed-scale ivImage1. The decoded
 * image is kept in shareBitmap and the report's share image URL in shareImageUrl, which the share
 * sheet reads later, so its actions see null until loading has finished.
 */
package com.obredex.app.reading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BitmapShareParams;
import com.obredex.manager.WebShareParams;
import com.obredex.manager.WeChatShareHelper;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.BitmapUtils;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/basics/path/annual_report_path", extras = 1)
public class AnnualReportActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_image1)
    SubsamplingScaleImageView ivImage1;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @Autowired(name = "type")
    public String reportType;
    /**
     * Set by showBitmap or showImageFile; share and save actions pass it on as is, null included.
     */
    private Bitmap shareBitmap;
    /**
     * Thumbnail URL for the report link share; only the report path sets it.
     */
    private String shareImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_annual_report;
    }

    @Override
    protected void initView() {
        // A null reportType, like any other value, takes the report branch.
        if ("testimonials".equals(reportType)) {
            titleView.getTitleTv().setText("奖状");
            progressDialog.show("奖状生成中...");
            loadTestimonial();
        } else {
            progressDialog.show("阅读报告生成中...");
            loadReadReport();
        }
    }

    private void loadReadReport() {
        nestedScrollView.setVisibility(View.GONE);
        ivImage1.setVisibility(View.VISIBLE);
        ApiRepository.getInstance().fetchReadReport(activity, "", readReportBean -> onReportReceived(readReportBean));
    }

    private void loadTestimonial() {
        nestedScrollView.setVisibility(View.VISIBLE);
        ivImage1.setVisibility(View.GONE);
        ApiRepository.getInstance().fetchShareImage(activity, shareImageBean -> onTestimonialReceived(shareImageBean));
    }

    private void onReportReceived(final ReadReportBean readReportBean) {
        AppExtKt.runSafely(new Function0() {//阅读报告数据处理
            @Override
            public Object invoke() {
                return handleReportImage(readReportBean);
            }
        });
    }

    private void onTestimonialReceived(final ShareImageBean shareImageBean) {
        AppExtKt.runSafely(new Function0() {//奖状数据处理
            @Override
            public Object invoke() {
                return handleTestimonialImage(shareImageBean);
            }
        });
    }

    /**
     * An empty src ends with a toast and hides the dialog; otherwise showBitmap hides it once the
     * bitmap arrives.
     */
    Unit handleTestimonialImage(ShareImageBean shareImageBean) {
        if (TextUtils.isEmpty(shareImageBean.getSrc())) {//奖状链接为空
            postToast("生成图片失败，请重试！");
            progressDialog.isShowLoading(false);
        } else {
            ImageLoader.loadBitmapCallback(activity, shareImageBean.getSrc(), bitmap -> showBitmap(bitmap));
        }
        return null;
    }


    Unit handleReportImage(ReadReportBean readReportBean) {
        loadReportImage(readReportBean);
        return null;
    }

    private void loadReportImage(ReadReportBean readReportBean) {
        shareImageUrl = readReportBean.getShare_image();
        // The report is fetched as a file from src, which showImageFile both decodes for sharing
        // and hands to the scale view.
        ImageLoader.loadFile(activityContext, readReportBean.getSrc(), file -> showImageFile(file));
    }

    private void showImageFile(File file) {
        if (file != null) {
            // The whole file is decoded into memory for sharing, while the view below loads the
            // same file by URI on its own.
            shareBitmap = BitmapFactory.decodeFile(file.getPath());
            if (shareBitmap == null) {
                postToast("生成图片失败，请重试！");
                progressDialog.isShowLoading(false);
                return;
            }
            // Equal min and max scale with zoom disabled fix the image at that one scale, centred
            // on source point (0, 0) with orientation 0.
            float scale = ImageLoader.computeScaleFactor(activityContext, file.getAbsolutePath());
            ivImage1.setMinScale(scale);
            ivImage1.setMaxScale(scale);
            ivImage1.setQuickScaleEnabled(false);
            ivImage1.setZoomEnabled(false);
            ivImage1.setImage(ImageSource.uri(file.getAbsolutePath()), new ImageViewState(scale, new PointF(0, 0), 0));
        } else {
            postToast("生成图片失败，请重试！");
        }
        // Reached on the null-file path and on success, so the dialog is hidden in every case.
        progressDialog.isShowLoading(false);
    }

    /**
     * Share sheet at 95% of the width with a bottom margin of 10: ll_weixin goes to shareLink,
     * ll_pengyou to shareImage, ll_bccun to saveImage.
     */
    @OnClick({R.id.btn_share})
    public void onViewClicked() {
        final BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.popup_annual_report_share);
        bottomView.setBottomMargin(10);
        bottomView.setWidthScale(0.95f);
        bottomView.showBottomView(true);

        final View view = bottomView.getView();
        view.findViewById(R.id.ll_weixin).setOnClickListener(view1 -> shareLink(bottomView, view1));
        view.findViewById(R.id.ll_pengyou).setOnClickListener(view1 -> shareImage(bottomView, view1));
        view.findViewById(R.id.ll_bccun).setOnClickListener(view1 -> saveImage(bottomView, view1));
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> bottomView.dismissBottomView());
    }

    private void shareLink(final BottomView bottomView, View view1) {
        // Testimonials share the bitmap with target 0; reports share a page link with target 4 and
        // need a stored user.
        if ("testimonials".equals(reportType)) {//分享奖状图片
            BitmapShareParams bitmapShareParams = new BitmapShareParams(shareBitmap);
            WeChatShareHelper.getInstance(getContext()).share(bitmapShareParams, 0);
        } else {  //分享阅读报告链接
            User user = AppPrefs.getUser();
            if (user == null) {
                postToast("分享失败");
                return;
            }
            // The user id goes into the savephoto path, which is URL-encoded and passed as the
            // redirect parameter of the shouye page; e.g. '/' becomes %2F, '?' %3F, '=' %3D and
            // '&' %26.
            String other_user_id = URLEncoder.encode(String.format(Locale.CHINA, "/pages/group/savephoto/savephoto?from=annualReport&other_user_id=%s", user.getUser_id()));
            String format = String.format(Locale.CHINA, "/pages/shouye/shouye?redirect=%s", other_user_id);
            String nickname = user.getNickname();
            // A nickname that is exactly a mobile number is masked to seven asterisks plus its
            // last four digits, characters 7 to 10 of the 11.
            if (RegexUtils.isMobileExact(user.getNickname())) {
                nickname = "*******" + user.getNickname().substring(7, 11);
            }
            String title = String.format("%s在小熊童书2020年度阅读报告新鲜出炉，快来看看吧~", nickname);
            WebShareParams webShareParams = new WebShareParams(title, "", format, shareImageUrl);
            WeChatShareHelper.getInstance(getContext()).share(webShareParams, 4);
        }
        bottomView.dismissBottomView();
    }

    private void shareImage(final BottomView bottomView, View v) {
        BitmapShareParams bitmapShareParams = new BitmapShareParams(shareBitmap);
        // Shares the same bitmap with target 1; nothing here waits for it to have loaded.
        WeChatShareHelper.getInstance(getContext()).share(bitmapShareParams, 1);
        bottomView.dismissBottomView();
    }

    private void saveImage(final BottomView bottomView, View v) {
        // Storage permission comes first, and a denial toasts and closes the sheet. On grant the
        // Observer drives the dialog: shown on subscribe, then hidden with the sheet closed on
        // completion or error.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                BitmapUtils.saveImageToGallery(activity, shareBitmap, new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog.isShowLoading(true);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The emitted Boolean is not checked; any onNext shows the success toast.
                        postToast("保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        postToast("保存失败");
                        progressDialog.isShowLoading(false);
                        bottomView.dismissBottomView();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.isShowLoading(false);
                        bottomView.dismissBottomView();
                    }
                });
            }

            @Override
            public void onDenied() {
                postToast("您拒绝了权限，无法保存图片");
                bottomView.dismissBottomView();
            }
        }).request();
    }

    @Override
    protected int getTitleBarColor() {
        // Testimonials get a white bar; every other type gets colorAccent.
        if ("testimonials".equals(reportType)) {
            return com.just.agentweb.R.color.white;
        }
        return R.color.colorAccent;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("年度阅读报告");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * End of the testimonial path: keeps the bitmap for sharing and hides the progress dialog.
     */
    private void showBitmap(Bitmap bitmap) {
        shareBitmap = bitmap;
        ivImage.setImageBitmap(bitmap);
        progressDialog.isShowLoading(false);
    }
}
