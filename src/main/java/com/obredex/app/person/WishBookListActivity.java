/*
 * Form for suggesting a book: a required title, optional author, series, publish date and
 * publisher, and an optional cover. A picked cover's local path goes into imagePath from the UCrop
 * result. Submit needs a cached user and a non-empty title. With a cover, the image is compressed
 * by Luban, uploaded through BirdShopApi.uploadBook, joined into imageUrl, then submitBook runs;
 * without one, submitBook runs directly. On success the form and both image values are reset and
 * WishSubmitRecordActivity opens.
 */
package com.obredex.app.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yalantis.ucrop.UCrop;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.AppPrefs;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.ImageLoader;
import com.obredex.util.ImageUtils;
import com.obredex.view.TitleView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 心愿书单
 */
public class WishBookListActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_book_image)
    ImageView ivBookImage;
    @BindView(R.id.iv_book_image_close)
    ImageView ivBookImageClose;
    @BindView(R.id.et_book_name)
    EditText etBookName;
    @BindView(R.id.et_book_author)
    EditText etBookAuthor;
    @BindView(R.id.et_book_series)
    EditText etBookSeries;
    @BindView(R.id.tv_book_time)
    TextView tvBookTime;
    @BindView(R.id.et_book_press)
    EditText etBookPress;

    /**
     * imagePath is the local cropped file; imageUrl is the server address built after upload.
     * Empty or null values mean there is no cover.
     */
    private String imagePath;
    private String imageUrl;

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 时间选择,设置时间格式为:yyyy-MM-dd
     *
     * @param date 日期
     * @param v    组件
     */
    private void onDateSelected(Date date, View v) {
        // Month and day are zero-padded to two digits; a fixed locale keeps the output independent
        // of device settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateString = sdf.format(date);
        tvBookTime.setText(dateString);
    }

    /**
     * 清空已选择的图片
     */
    private void clearImage(DialogInterface dialog, int which) {
        // Clearing both values means the next submit skips compression and sends no "img".
        imagePath = "";
        imageUrl = "";
        ivBookImage.setImageResource(R.mipmap.book_image_default);
        ivBookImageClose.setVisibility(View.GONE);
    }

    /**
     * 提交图书到接口
     */
    private void submitBook(User user, String bookName) {
        // Optional fields are added only when non-empty, so the request omits them rather than
        // sending empty strings; title, user_id and token are always present.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(etBookAuthor.getText().toString())) {
            map.put("author", etBookAuthor.getText().toString());
        }
        if (!TextUtils.isEmpty(etBookSeries.getText().toString())) {
            map.put("series", etBookSeries.getText().toString());
        }
        if (!TextUtils.isEmpty(tvBookTime.getText().toString())) {
            map.put("pub_date", tvBookTime.getText().toString());
        }
        if (!TextUtils.isEmpty(etBookPress.getText().toString())) {
            map.put("publisher", etBookPress.getText().toString());
        }
        map.put("title", bookName);
        // imageUrl is set only by a cover upload that returned both parts.
        if (!TextUtils.isEmpty(imageUrl)) {
            map.put("img", imageUrl);
        }
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());

        // AutoDispose ties the subscription to this activity's lifecycle: it disposes at the event
        // matching the state active when subscribing, which is on pause for a click made while
        // resumed.
        BirdShopApi.getInstance().submitRequest(map).
                compose(defaultLoadingTransformer()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Every field and both image values are reset so the form starts fresh,
                        // then the submission record list opens.
                        etBookName.setText("");
                        etBookAuthor.setText("");
                        etBookPress.setText("");
                        etBookSeries.setText("");
                        tvBookTime.setText("");
                        imagePath = "";
                        imageUrl = "";
                        ivBookImageClose.setVisibility(View.GONE);
                        ivBookImage.setImageResource(R.mipmap.book_image_default);
                        postToast("提交成功，我们会尽快评估");
                        Intent intent = new Intent(activityContext, WishSubmitRecordActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable h) {
                        // The throwable's message is shown as a toast; the form is kept as
                        // entered.
                        postToast(h.getMessage());
                    }
                });
    }

    /**
     * 发送封面到后台
     */
    private void uploadCover(User user, File file, String bookName) {
        // Builds a multipart request with user_id and token as text/plain parts and the compressed
        // file as part "file", using its own file name and the image/jpg type.
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), user.getUser_id());
        map.put("user_id", userId);
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), user.getToken());
        map.put("token", token);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BirdShopApi.getInstance().uploadBook(map, body).
                compose(defaultLoadingTransformer()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                subscribe(new HttpDataObserver<UploadBookBean>() {
                    /**
                     * 请求成功,执行自己的业务逻辑
                     *
                     * @param data 响应数据
                     */
                    @Override
                    public void onSuccess(UploadBookBean data) {
                        String imgPath = data.getImgPath();
                        String imgUrl = data.getImgUrl();
                        // If either part is missing, the book itself is never submitted and no
                        // message is shown.
                        if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(imgUrl)) {
                            return;
                        }
                        // For example, imgPath "img/" and imgUrl "b.jpg" give "img/b.jpg", which
                        // submitBook sends as "img".
                        imageUrl = imgPath + imgUrl;
                        submitBook(user, bookName);
                    }
                });
    }


    private void compressCover(User user, String imagePath, String bookName) {
        // onStart shows the loading dialog and onError only hides it, so a failed compression
        // submits nothing.
        Luban.with(this).load(imagePath).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                uploadCover(user, file, bookName);
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.isShowLoading(false);
            }

            @Override
            public void onStart() {
                progressDialog.isShowLoading(true);
            }
        }).launch();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return dispatchTouch(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_book_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImageUtils handles the pick step before the crop result is read here.
        ImageUtils.onActivityResult(this, requestCode, resultCode, data, false);
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // 获取图片自定义输出的地址
                    final Uri resultUri = UCrop.getOutput(data);
                    // Only the local path is kept; the upload waits until submit, so an image that
                    // is replaced or cleared first never reaches the server.
                    imagePath = ImageUtils.getPathFromUri(this, resultUri);
                    ImageLoader.loadImageWithDiskStrategy(ivBookImage, activityContext, imagePath);
                    // The close icon is visible only while a cover is chosen.
                    ivBookImageClose.setVisibility(View.VISIBLE);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    postToast("选择图片失败，请重试");
                    ivBookImageClose.setVisibility(View.GONE);
                }
                break;
            case UCrop.RESULT_ERROR:
                postToast("选择图片失败，请重试");
                ivBookImageClose.setVisibility(View.GONE);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_book_time, R.id.iv_book_image, R.id.iv_book_image_close, R.id.tvSubmitRecord, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_book_time:
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, so month 0 is January; the picker range runs
                // from this start to the current time.
                calendar.set(1970, 0, 1);
                // The setType flags show year, month and day and hide hour, minute and second.
                new TimePickerBuilder(activityContext, (date, v) -> onDateSelected(date, v)).
                        setType(new boolean[]{true, true, true, false, false, false}).
                        setOutSideCancelable(true).setRangDate(calendar, Calendar.getInstance()).setLabel("", "", "", "", "", "").isCenterLabel(true).build().show();
                break;
            case R.id.iv_book_image:
                ImageUtils.showPickDialog(activity);
                break;
            case R.id.iv_book_image_close:
                // The image is cleared only after confirming; cancel just dismisses the dialog.
                showConfirmDialog("温馨提示",
                        "确定要移除图片吗？",
                        (dialog, which) -> clearImage(dialog, which), "确定",
                        (dialog1, which) -> dialog1.dismiss(), "取消");
                break;
            case R.id.tvSubmitRecord:
                Intent intent = new Intent(activityContext, WishSubmitRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Login is checked before the title, so a logged-out user is sent to LoginActivity
                // even with an empty form.
                User user = AppPrefs.getUser();
                if (user == null) {
                    postToast("请先登录");
                    Intent loginIntent = new Intent(activityContext, LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                String bookName = etBookName.getText().toString();
                if (TextUtils.isEmpty(bookName)) {
                    postToast("请输入书名");
                    return;
                }
                // A chosen cover forces the compress, upload, submit chain; without one the book
                // goes straight to submitBook.
                if (!TextUtils.isEmpty(imagePath)) {
                    compressCover(user, imagePath, bookName);
                } else {
                    submitBook(user, bookName);
                }
                break;
        }
    }

    /**
     * 设置标题栏
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("心愿书单");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }
}
