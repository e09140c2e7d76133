/*
 * Screen for adding a picture book: the user picks and crops a cover image, fills in title,
 * series, author, publisher and date, and saves. Saving runs a chain of callbacks.
 * compressAndUpload shrinks the image with Luban, uploadImage sends the file, and onUploadSuccess
 * builds imageUrl from the returned parts and calls submitBook. onSaveSuccess then posts an
 * EventBus message and finishes. The autowired cateId is sent with the book, and isSignIn decides
 * which event topic is notified; imagePath holds the local cropped file and imageUrl the uploaded
 * address.
 */
package com.obredex.app.reading;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.yalantis.ucrop.UCrop;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.SaveBookBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.ImageUtils;
import com.obredex.view.TitleView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Function: 添加绘本
 */
@Route(extras = 1, path = "/basics/path/add_book_path")
public class AddBookActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.et_series)
    EditText etSeries;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.et_author)
    EditText etAuthor;
    @BindView(R.id.tv_press)
    TextView tvPress;
    @BindView(R.id.et_press)
    EditText etPress;
    @BindView(R.id.tv_date_text)
    TextView tvDateText;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Set from the "is_sign_in" Intent extra; true sends the new book to the "add_sign_in_book"
     * topic instead of refreshing the book list.
     */
    @Autowired(name = "is_sign_in")
    public boolean isSignIn;
    /**
     * Category id from the "cate_id" extra, passed unchanged to saveBook.
     */
    @Autowired(name = "cate_id")
    public int cateId;
    /**
     * Local path of the cropped cover. Empty or null means no image is chosen; both the icon click
     * and the save check rely on this.
     */
    private String imagePath;
    /**
     * Set only in onUploadSuccess, right before submitBook, so saveBook receives the address
     * returned by the upload.
     */
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_book;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.iv_icon, R.id.tv_date_text, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // The first tap on the icon opens the picker; once an image is set, the same tap
                // asks whether to remove it.
                if (TextUtils.isEmpty(imagePath)) {
                    ImageUtils.showPickDialog(activity);
                } else {
                    showConfirmDialog("温馨提示", "确定要移除图片吗？", this::onClearImageConfirmed, "确定", (dialog, which) -> dialog.dismiss(), "取消");
                }
                break;
            case R.id.tv_date_text:
                KeyboardUtils.hideSoftInput(activity);
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so this is the first day of 1970; the picker
                // allows dates from then up to now.
                startDate.set(1970, 0, 1);
                new com.bigkoo.pickerview.builder.TimePickerBuilder(activityContext, this::onDateSelected)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setOutSideCancelable(true)
                        .setRangDate(startDate, Calendar.getInstance())
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(true)
                        .build()
                        .show();
                break;
            case R.id.tv_save:
                // Both missing items are checked together first, so the user gets a single toast
                // naming the image and the title.
                if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(etName.getText().toString())) {
                    postToast("请选择图书图片和书名!");
                } else if (TextUtils.isEmpty(imagePath)) {
                    postToast("请选择图书图片!");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    postToast("请输入书名");
                } else {
                    compressAndUpload(imagePath);
                }
                break;
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onClearImageConfirmed(DialogInterface dialog, int which) {
        // Both fields are reset, so the next icon tap opens the picker again and an earlier upload
        // address is not reused.
        imagePath = "";
        imageUrl = "";
        ivIcon.setImageResource(R.drawable.add_icon);
    }

    private void onDateSelected(Date date, View v) {
        // The yyyy-MM-dd pattern zero-pads month and day to two digits. This text is what
        // submitBook later sends as the date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String formatDate = format.format(date);
        tvDate.setText(formatDate);
    }

    private void onSaveSuccess(SaveBookBean bean) {
        postToast("添加成功");
        // With isSignIn, a message with what=2 carrying a StudyBookBean (server id, uploaded image
        // URL, entered title) goes to "add_sign_in_book". Otherwise a message with what=1 and no
        // payload goes to "refresh_add_book_list".
        if (isSignIn) {
            StudyBookBean studyBookBean = new StudyBookBean("", bean.getId(), imageUrl, etName.getText().toString());
            Message message = new Message();
            message.what = 2;
            message.obj = studyBookBean;
            EventBus.getDefault().post(message, "add_sign_in_book");
        } else {
            Message message = new Message();
            message.what = 1;
            EventBus.getDefault().post(message, "refresh_add_book_list");
        }
        finish();
    }

    private void onUploadSuccess(UploadBookBean t) {
        // imageUrl is built by concatenation only when both parts are present, e.g. path "a/" and
        // url "b.jpg" give "a/b.jpg". Otherwise nothing happens and the book is not saved.
        if (!TextUtils.isEmpty(t.getImgPath()) && !TextUtils.isEmpty(t.getImgUrl())) {
            imageUrl = t.getImgPath() + t.getImgUrl();
            submitBook();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImageUtils sees every result first; this method then handles only the crop outcomes
        // below.
        ImageUtils.onActivityResult(this, requestCode, resultCode, data, false);
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    // The crop output URI becomes the file path that compressAndUpload later
                    // reads.
                    imagePath = ImageUtils.getPathFromUri(this, resultUri);
                    ImageLoader.loadImageWithDiskStrategy(ivIcon, activityContext, imagePath);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    postToast("选择图片失败，请重试");
                }
                break;
            case UCrop.RESULT_ERROR:
                postToast("选择图片失败，请重试");
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("添加绘本");
        // The back arrow is wired here, since the layout binding gives the title bar no click
        // handler.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void submitBook() {
        // Arguments follow saveBook's order: author, series, date text, publisher, category,
        // title, uploaded image URL.
        ApiRepository.getInstance().saveBook(activity, etAuthor.getText().toString(), etSeries.getText().toString(), tvDate.getText().toString(), etPress.getText().toString(), cateId, etName.getText().toString(), imageUrl, this::onSaveSuccess);
    }

    private void uploadImage(File file) {
        ApiRepository.getInstance().uploadBookFile(activity, file, this::onUploadSuccess);
    }

    private void compressAndUpload(String imagePath) {
        // Compression runs asynchronously. This listener turns the loading indicator off only on
        // error; on success it passes the compressed file on to uploadImage.
        Luban.with(activity)
                .load(imagePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        progressDialog.isShowLoading(true);
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.isShowLoading(false);
                    }
                }).launch();
    }
}
