/*
 * Shows the signed-in user's profile (avatar, nickname, sex, address, first baby entry) and sends
 * edits to the server. Each onResume reloads the user through ApiRepository, and onUserLoaded
 * caches it in AppPrefs, copies face, province, city, district and sex into fields via
 * fillUserInfo, then loads baby info. The sex and address pickers overwrite those fields and call
 * updateUserInfo, whose callback writes every field back into the user, saves it, refreshes the
 * labels and posts an EventBusModeReading event. An avatar change runs pick dialog, UCrop result,
 * Luban compression, upload, then onAvatarUploaded. The user field stays null until the first load
 * finishes, and saveUserInfo and onAvatarUploaded both read it.
 */
package com.obredex.app.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yalantis.ucrop.UCrop;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AddressPickerHelper;
import com.obredex.util.GenderUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.ImageUtils;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.io.File;
import java.util.List;

import org.simple.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 */
public class MyInformationActivity extends BaseActivity {


    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvBaby)
    TextView tvBaby;

    /**
     * Province, city, district, face and sex mirror the user's values: fillUserInfo overwrites
     * them from the loaded user, and updateUserInfo sends all five together, so editing one
     * resends the others unchanged.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String face = "";
    /**
     * Sex is kept as a string code; the sex picker sets it to the chosen position plus one, and
     * OptionLists.genderLabels maps the code back to a label.
     */
    private String sex = "3";
    private User user;


    private void loadBabyInfo() {
        // The loaded list is handed to showBabyInfo, which shows only its first entry.
        ApiRepository.getInstance().loadBabyInfos(activity, true, babyInfoBeans -> showBabyInfo(babyInfoBeans));
    }

    /**
     * Maps a numeric baby sex to a label: 0 and 1 each have their own label, and any other value,
     * such as 2 or -1, falls back to the third.
     */
    private String sexLabel(int sex) {
        if (sex == 0) return "男";
        if (sex == 1) return "女";
        return "保密";
    }

    private void loadUser() {
        ApiRepository.getInstance().fetchUserCallback(activity, user -> onUserLoaded(user));
    }

    /**
     * Shows the first entry as nickname－sex label－age; for example, nick "Mia" with sex 1 and age
     * 3 becomes "Mia－女－3". When StringUtils.isEmptyList reports no entries, the label is cleared,
     * which makes the baby row open the add-baby screen instead of the list.
     */
    private void showBabyInfo(List babyInfoBeans) {
        if (!StringUtils.isEmptyList(babyInfoBeans)) {
            BabyInfoBean b = (BabyInfoBean) babyInfoBeans.get(0);
            tvBaby.setText(String.format("%s－%s－%s", b.getBaby_nick(), sexLabel(b.getBaby_sex()), b.getBaby_real_age()));
        } else {
            tvBaby.setText("");
        }
    }

    private void onUserLoaded(User user) {
        // The field must be assigned before fillUserInfo reads it, and the AppPrefs copy is
        // replaced with the loaded one before any edit can run.
        this.user = user;
        AppPrefs.saveUser(user);
        fillUserInfo();
        loadBabyInfo();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSexSelected(String selectedSex, int position) {
        tvSex.setText(selectedSex);
        // Picker positions start at zero while the stored code starts at one, so position 1 gives
        // sex "2"; passing true makes the save callback show the success toast.
        sex = String.valueOf(position + 1);
        updateUserInfo(true);
    }

    private void onAddressSelected(String newProvince, String newCity, String newDistrict) {
        // All three address parts are replaced together and sent at once with the other fields.
        province = newProvince;
        city = newCity;
        district = newDistrict;
        updateUserInfo(true);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(boolean status) {
        // Runs as the callback of updateUserInfo and writes the current fields into the user
        // before caching it, so AppPrefs and the labels match what was sent.
        user.setSex(sex);
        user.setFace(face);
        user.setProvince(province);
        user.setCity(city);
        user.setDistrict(district);
        AppPrefs.saveUser(user);
        // With an empty province the address label keeps its previous text instead of showing
        // "－－".
        if (!TextUtils.isEmpty(province)) {
            tvAddress.setText(String.format("%s－%s－%s", province, city, district));
        }
        // The label comes from the same sex code that was just sent.
        tvSex.setText(OptionLists.genderLabels.get(sex));
        // status is false after an avatar upload, which has already shown its own toast.
        if (status) postToast("修改成功");
        // NicknameActivity posts the same event after saving a nickname.
        EventBus.getDefault().post(new EventBusModeReading(7, null, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImageUtils handles the pick step for every result first; only the crop result is handled
        // here.
        ImageUtils.onActivityResult(this, requestCode, resultCode, data, true);
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // 获取图片自定义输出的地址
                    final Uri resultUri = UCrop.getOutput(data);
                    // The cropped file is compressed and uploaded; ivHead is not updated until the
                    // upload returns.
                    String imgUrl = ImageUtils.getPathFromUri(this, resultUri);
                    compressAvatar(imgUrl);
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
    public void onBackPressed() {
        // Before finishing, a Message with what equal to 1 is posted under the "refresh_user_info"
        // tag, so subscribers to that tag can reload the profile.
        Message message = new Message();
        message.what = 01;
        EventBus.getDefault().post(message, "refresh_user_info");
        finish();
    }

    /**
     * 更新头像成功后的回调
     */
    private void onAvatarUploaded(UploadBookBean bean) {
        String imgPath = bean.getImgPath();
        String imgUrl = bean.getImgUrl();
        // If either part is empty, there is no usable address, so the avatar is left unchanged and
        // nothing is sent.
        if (TextUtils.isEmpty(imgPath) || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // The full avatar address is the two parts joined; for example, "img/" plus "a.jpg" gives
        // "img/a.jpg".
        face = imgPath + imgUrl;
        // A second check runs on the joined value through StringUtils.isMeaningful before anything
        // is shown or saved.
        if (!StringUtils.isMeaningful(face)) {
            return;
        }
        ImageLoader.loadCircleImage(ivHead, activityContext, face);
        user.setFace(face);
        AppPrefs.saveUser(user);
        postToast("头像修改成功");
        EventBus.getDefault().post(new EventBusModeReading(7, null, null));
        // false suppresses the generic success toast because the avatar toast was already shown;
        // the call also resends sex, the shown name and the address with the new face.
        updateUserInfo(false);
    }


    /**
     * 填充用户信息
     */
    private void fillUserInfo() {
        // Copying the user's values into the fields first means later edits send the server's
        // values for the parts left untouched.
        face = user.getFace();
        province = user.getProvince();
        city = user.getCity();
        district = user.getDistrict();
        ImageLoader.loadCircleImage(ivHead, activityContext, face);
        tvName.setText(user.getNickname());
        tvSex.setText(OptionLists.genderLabels.get(user.getSex()));
        sex = user.getSex();
        // The address and baby labels change only when the user has a province or a baby name, so
        // otherwise text from an earlier fill stays; loadBabyInfo replaces the baby label
        // afterwards.
        if (!TextUtils.isEmpty(user.getProvince())) {
            tvAddress.setText(String.format("%s－%s－%s", user.getProvince(), user.getCity(), user.getDistrict()));
        }
        if (!TextUtils.isEmpty(user.getBabyName())) {
            tvBaby.setText(String.format("%s－%s－%s", user.getBabyName(),
                    sexLabel(user.getBabySex()), user.getBaby_real_age()));
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(boolean status) {
        // Sends sex, the nickname currently shown, face and the three address parts; saveUserInfo
        // runs as the callback with the given status.
        ApiRepository.getInstance().fetchSixStringTask(activity, sex, tvName.getText().toString(), face, province, city, district, () -> saveUserInfo(status));
    }

    /**
     * 发送图片地址到后台
     */
    private void uploadAvatar(File file) {
        ApiRepository.getInstance().uploadBookFile(activity, file, uploadBookBean -> onAvatarUploaded(uploadBookBean));
    }

    /**
     * 压缩图片
     */
    private void compressAvatar(String imgUrl) {
        // onStart shows the loading dialog and onError hides it; onSuccess only starts the upload
        // and does not hide it here.
        Luban.with(activity).load(imgUrl).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                uploadAvatar(file);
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
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the nickname and baby screens opened
        // from here.
        loadUser();
    }

    @OnClick({R.id.viewName, R.id.viewSex, R.id.viewAddress, R.id.viewBaby, R.id.viewHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewHead:
                ImageUtils.showPickDialog(activity);
                break;
            case R.id.viewName:
                // Passes the nickname shown now under the "nickname" key, which NicknameActivity's
                // injector reads from the intent.
                ARouter.getInstance().build("/basics/path/Nickname_path").withString("nickname", tvName.getText().toString()).navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.viewSex:
                // The lambda's sex parameter shadows the field; onSexSelected receives the chosen
                // label and its position.
                GenderUtils.showGenderPicker(activityContext, tvSex.getText().toString(), (sex, position) -> onSexSelected(sex, position));
                break;
            case R.id.viewAddress:
                AddressPickerHelper.getInstance().showPicker(activityContext, province, city, district,
                        (province, city, district) -> onAddressSelected(province, city, district));
                break;
            case R.id.viewBaby:
                // An empty baby label opens the add-baby screen with id 0; otherwise the baby list
                // opens.
                if (TextUtils.isEmpty(tvBaby.getText())) {
                    ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0).navigation(activity, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build("/basics/path/baby_list_path").navigation(activity, new LoginNavigationCallback());
                }
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("个人资料");
        // The back arrow goes through onBackPressed, so it also posts the refresh message.
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }
}
