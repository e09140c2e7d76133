/*
 * Lets the user add a new baby profile or edit or delete an existing one, with the mode chosen by
 * the routed id: a positive id with a bean fills the form for editing, and id 0 starts an empty
 * form. Every click goes through onViewClicked, which checks avatar, name, birthday and sex in
 * that order. A newly cropped avatar (imagePath, set in onActivityResult) is compressed with Luban
 * and uploaded, and the returned path becomes avatarUrl before addBaby or updateBaby sends the
 * form. When editing without a new image, the stored avatarUrl is reused and the upload is
 * skipped. Each success is announced over EventBus before the screen closes.
 */
package com.obredex.app.person.baby;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.yalantis.ucrop.UCrop;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.GenderUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.ImageUtils;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.TaskDialog;
import com.obredex.widget.dialog.TipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加/编辑宝贝信息
 */
@Route(path = "/basics/path/add_baby_path", extras = 1)
public class AddBabyActivity extends BaseActivity {

    /**
     * A value above 0 puts the screen in edit mode; 0 means adding a new baby.
     */
    @Autowired(name = "id")
    public int babyId;
    /**
     * BabyListActivity passes true only when it lists more than one baby; this decides whether the
     * delete text is shown.
     */
    @Autowired(name = "is_delete")
    public boolean isDelete;
    /**
     * Existing record used to prefill the form; it is read only when babyId is positive.
     */
    @Autowired(name = "bean")
    public BabyInfoBean baby;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Built once in initView; onViewClicked checks it for null before showing it.
     */
    private TimePickerView timePicker;

    /**
     * Local path of the last successfully cropped image; non-empty means a new avatar must be
     * compressed and uploaded before saving.
     */
    private String imagePath;
    /**
     * Remote avatar address: either the edited record's logo or imgPath plus imgUrl from the
     * upload. It is sent in the request bean.
     */
    private String avatarUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_baby;
    }

    @Override
    protected void initView() {
        etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This only swaps the button background between the enabled and disabled images; a
                // click is still checked field by field in onViewClicked.
                btAdd.setBackgroundResource(isFormValid() ? R.mipmap.ic_btn_main : R.mipmap.ic_btn_disable);
            }
        });
        // Reject spaces and line breaks in the nickname
        etName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // The whole inserted chunk is compared, so a single typed space or Enter is dropped by
            // returning an empty string, and null keeps the input as typed; the second filter caps
            // the nickname at 8 characters.
            if (" ".contentEquals(source) || "\n".contentEquals(source)) {
                return "";
            }
            return null;
        }, new InputFilter.LengthFilter(8)});
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so (2000, 0, 1) is 1 January 2000, the earliest date
        // offered; the latest is the current day.
        startDate.set(2000, 0, 1);
        // The picker shows only year, month and day columns; a confirmed date goes to
        // onBirthdaySelected, which writes it as yyyy-MM-dd.
        timePicker = new TimePickerBuilder(activityContext, (date, v) -> {
            onBirthdaySelected(date, v);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setRangDate(startDate, Calendar.getInstance())
                .setCancelColor(ColorUtils.getColor(R.color.txt_dark))
                .setSubmitColor(ColorUtils.getColor(R.color.txt_green))
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .build();
        // Prefill only in edit mode with a bean; otherwise the form starts empty and avatarUrl
        // stays null, so a new picture is required.
        if (babyId > 0 && baby != null) {
            showBabyInfo();
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Edit mode shows Save, and Delete only if isDelete is true; add mode shows the Add button
        // instead.
        if (babyId > 0) {
            titleView.getTitleTv().setText("编辑宝贝信息");
            btSave.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        } else {
            titleView.getTitleTv().setText("请填写宝贝信息");
            btAdd.setVisibility(View.VISIBLE);
        }
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @OnClick({R.id.iv_head, R.id.tv_head_text, R.id.tv_birthday, R.id.tv_sex, R.id.bt_add, R.id.bt_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_head_text:
                KeyboardUtils.hideSoftInput(activity);
                ImageUtils.showPickDialog(activity);
                break;
            case R.id.tv_birthday:
                KeyboardUtils.hideSoftInput(activity);
                if (timePicker != null) {
                    // BirthdayPickAction calls pickBirthday, which moves the picker to the date
                    // already in tvBirthday before the picker is shown.
                    AppExtKt.runSafely(new BirthdayPickAction(this));
                    timePicker.show();
                }
                break;
            case R.id.tv_sex:
                KeyboardUtils.hideSoftInput(activity);
                GenderUtils.showGenderPicker(activityContext, tvSex.getText().toString(), this::onSexSelected);
                break;
            case R.id.bt_add:
            case R.id.bt_save:
                // The click is dropped while BaseActivity's isClickIntervalPassed returns false.
                if (!isClickIntervalPassed()) {
                    return;
                }
                String msg;
                // Only the first missing item is reported. A new baby must have a picked image,
                // while an edited one may keep its old avatar.
                if (babyId == 0 && TextUtils.isEmpty(imagePath)) {
                    msg = "请设置孩子头像";
                } else if (TextUtils.isEmpty(etName.getText())) {
                    msg = "请填写孩子昵称";
                } else if (TextUtils.isEmpty(tvBirthday.getText())) {
                    msg = "请选择孩子生日";
                } else if (TextUtils.isEmpty(tvSex.getText())) {
                    msg = "请选择孩子性别";
                } else if (TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(avatarUrl) && babyId > 0) {
                    updateBaby();
                    break;
                } else {
                    // Otherwise the picked image is compressed and uploaded first; onImageUploaded
                    // then calls addBaby or updateBaby.
                    compressImage();
                    break;
                }
                postToast(msg);
                break;
            case R.id.tv_delete:
                TipsDialog dialog = new TipsDialog(activityContext);
                // The confirm text includes the current nickname; the delete request is sent only
                // after the user confirms.
                dialog.setTips(String.format(Locale.CHINA, "确定要删除%s吗?", etName.getText()));
                dialog.setOnSureListener(this::deleteBaby);
                dialog.show();
                break;
        }
    }

    private Unit showBirthdayPicker() {
        String birthday = tvBirthday.getText().toString();
        Calendar calendar = Calendar.getInstance();
        // Splits the yyyy-MM-dd text: for example, "2019-03-05" gives year 2019, month index 2
        // (March, after subtracting 1) and day 5.
        calendar.set(Integer.parseInt(birthday.split("-")[0]), Integer.parseInt(birthday.split("-")[1]) - 1, Integer.parseInt(birthday.split("-")[2]));
        timePicker.setDate(calendar);
        return null;
    }

    public Unit pickBirthday() {
        showBirthdayPicker();
        return null;
    }

    private void onSexSelected(String sex, int sexIndex) {
        tvSex.setText(sex);
        btAdd.setBackgroundResource(isFormValid() ? R.mipmap.ic_btn_main : R.mipmap.ic_btn_disable);
    }

    private void onBirthdaySelected(Date date, View v) {
        tvBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        btAdd.setBackgroundResource(isFormValid() ? R.mipmap.ic_btn_main : R.mipmap.ic_btn_disable);
    }

    private boolean isFormValid() {
        // True when name, birthday and sex are filled and there is either a new local image or an
        // existing avatar address.
        return etName.getText().length() > 0 && !TextUtils.isEmpty(tvBirthday.getText())
                && !TextUtils.isEmpty(tvSex.getText()) && (!TextUtils.isEmpty(imagePath) || !TextUtils.isEmpty(avatarUrl));
    }

    private void deleteBaby() {
        // Sends the delete for babyId; onDeleteBabySuccess runs when the request succeeds.
        ApiRepository.getInstance().requestById(activity, babyId, this::onDeleteBabySuccess);
    }

    private void compressImage() {
        // onStart shows the loading dialog, onError hides it, and onSuccess hands the compressed
        // file to uploadAvatar.
        Luban.with(activity)
                .load(imagePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        progressDialog.isShowLoading(true);
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.isShowLoading(false);
                    }
                }).launch();
    }

    private void uploadAvatar(File file) {
        ApiRepository.getInstance().uploadBookFile(activity, file, this::onImageUploaded);
    }

    private void onImageUploaded(UploadBookBean uploadPathBean) {
        // Both parts must be non-empty and are joined directly, so "img/" and "a.jpg" give
        // "img/a.jpg". If either is empty, nothing is saved.
        if (!TextUtils.isEmpty(uploadPathBean.getImgPath()) && !TextUtils.isEmpty(uploadPathBean.getImgUrl())) {
            avatarUrl = uploadPathBean.getImgPath() + uploadPathBean.getImgUrl();
            if (babyId > 0) {
                updateBaby();
            } else {
                addBaby();
            }
        }
    }

    /**
     * 添加宝贝
     */
    private void addBaby() {
        List<BabyInfoBean> list = new ArrayList<>();
        // The request carries one bean; the displayed sex text is turned into its code by
        // GenderUtils.genderToCode.
        list.add(new BabyInfoBean(etName.getText().toString(),
                tvBirthday.getText().toString(), GenderUtils.genderToCode(tvSex.getText().toString()), avatarUrl));
        ApiRepository.getInstance().loadBirdEggList(activity, list, this::onAddBabySuccess);
    }

    private void showBabyInfo() {
        etName.setText(baby.getBaby_nick());
        ImageLoader.loadCircleImage(ivHead, activityContext, baby.getLogo());
        tvBirthday.setText(baby.getBaby_birthday());
        tvSex.setText(GenderUtils.codeToGender(baby.getBaby_sex()));
        tvHeadText.setText("更换头像");
        // Keeping the existing logo lets a save without a new picture pass the avatar checks and
        // skip the upload.
        avatarUrl = baby.getLogo();
    }

    /**
     * 编辑宝贝
     */
    private void updateBaby() {
        List<BabyInfoBean> list = new ArrayList<>();
        // Same fields as addBaby plus babyId, sent through fetchBabyInfoList.
        list.add(new BabyInfoBean(babyId, etName.getText().toString(),
                tvBirthday.getText().toString(), GenderUtils.genderToCode(tvSex.getText().toString()), avatarUrl));
        ApiRepository.getInstance().fetchBabyInfoList(activity, list, this::onUpdateBabySuccess);
    }

    private void onAddBabySuccess(BirdEggBean object) {
        postToast("添加成功");
        // Subscribers are notified with mode 20 before the screen decides how to close.
        EventBus.getDefault().post(new EventBusMode(20, null));
        // A score of "false" or "0" closes the screen at once; otherwise it must be numeric, so
        // "5" shows a TaskDialog with 5, and the screen finishes when that dialog is dismissed.
        if ("false".equals(object.getScore()) || "0".equals(object.getScore())) {
            finish();
            return;
        }
        int integral = Integer.parseInt(object.getScore());
        new TaskDialog(activityContext, integral, this::finishAfterTask).show();
    }

    private void finishAfterTask(DialogInterface dialog) {
        finish();
    }

    private void onDeleteBabySuccess() {
        // The babyId travels with mode 17. onBackPressed then also posts mode 22, so both events
        // go out in that order.
        EventBus.getDefault().post(new EventBusMode(17, babyId));
        onBackPressed();
    }

    private void onUpdateBabySuccess() {
        postToast("修改成功");
        EventBus.getDefault().post(new EventBusMode(21, null));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to ImageUtils first; only the crop result and request code 96 are
        // handled here.
        ImageUtils.onActivityResult(AddBabyActivity.this, requestCode, resultCode, data, true);
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // A successful crop stores the output file path, shows it as a circular
                    // preview and refreshes the Add button state.
                    imagePath = ImageUtils.getPathFromUri(activity, UCrop.getOutput(data));
                    ImageLoader.loadCircleImage(ivHead, activityContext, imagePath);
                    tvHeadText.setText("更换头像");
                    btAdd.setBackgroundResource(isFormValid() ? R.mipmap.ic_btn_main : R.mipmap.ic_btn_disable);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    postToast("选择图片失败，请重试");
                }
                break;
            // Request code 96 shows the same failed-pick toast.
            case 96:
                postToast("选择图片失败，请重试");
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mode 22 is posted after super on every back navigation, including the one after a
        // delete.
        EventBus.getDefault().post(new EventBusMode(22, null));
    }

}
