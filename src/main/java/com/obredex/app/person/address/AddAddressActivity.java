/*
 * Screen for creating a new delivery address, or for editing one passed in through the "bean"
 * route extra. Whether address is present decides the mode: initView pre-fills the form from it,
 * the title and save path follow it, and the update request reuses its id. On save, validateForm
 * gates the request. The success callback closes the screen and, when is_choose is set, also posts
 * the saved address over EventBus. province, city and district live in fields and are changed only
 * by fillForm and the region picker.
 */
package com.obredex.app.person.address;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.ActivityStack;
import com.obredex.network.ApiRepository;
import com.obredex.util.AddressPickerHelper;
import com.obredex.util.StringUtils;
import com.obredex.view.TitleView;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/add_address_path", extras = 1)
public class AddAddressActivity extends BaseActivity {
    @Autowired(name = "bean")
    public AddressBean address;
    @Autowired(name = "is_choose")
    public boolean isChoose;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;
    @BindView(R.id.btSave)
    Button btSave;

    /**
     * The region parts are held separately because they are what gets sent to the server;
     * tvAddress only displays them joined.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Stays empty for a new address. fillForm copies the edited address's id here for the update
     * request and for the rebuilt bean.
     */
    private String addressId = "";
    /**
     * Starts true, so a new address is sent as default (1) unless the user toggles it off (0).
     */
    private boolean isDefault = true;

    private void saveNewAddress() {
        if (validateForm()) return;
        ApiRepository.getInstance().submitAddress(activity,
                etUsername.getText().toString(),
                etPhone.getText().toString(), province,
                city, district,
                etAddressDetail.getText().toString(),
                isDefault ? 1 : 0, bean -> onSaveSuccess(bean));
    }

    private void updateAddress() {
        if (validateForm()) return;
        // The values are read once into finals so the success callback rebuilds the bean from
        // exactly what was submitted.
        final String username, addressDetail, phone;
        username = etUsername.getText().toString();
        addressDetail = etAddressDetail.getText().toString();
        phone = etPhone.getText().toString();
        ApiRepository.getInstance()
                .submitReviewForm(activity, addressId, username, phone, province, city, district, addressDetail, isDefault ? 1 : 0,
                        () -> onUpdateSuccess(username, addressDetail, phone));

    }

    /**
     * Returns true when a check fails, after showing that check's toast, so callers stop. Checks
     * run in order and only the first failure is reported. The region check reads the tvAddress
     * text, which only setRegion and fillForm set.
     */
    private boolean validateForm() {
        if (StringUtils.isEmpty(etUsername.getText().toString())) {
            postToast("请填写收货人");
            return true;
        }
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            postToast("请填写联系方式");
            return true;
        }
        if (!com.obredex.util.StringUtils.isValidRegex(etPhone.getText().toString())) {
            postToast("请输入正确手机号码");
            return true;
        }
        if (StringUtils.isEmpty(tvAddress.getText().toString())) {
            postToast("请选择省市区");
            return true;
        }
        if (StringUtils.isEmpty(etAddressDetail.getText().toString())) {
            postToast("请填写详细地址");
            return true;
        }
        return false;
    }

    private void onSaveSuccess(AddressBean bean) {
        // In choose mode, the address list behind this screen is finished and the new address is
        // posted with code 2. That is the same code AddressListActivity posts when an address is
        // picked.
        if (isChoose) {
            ActivityStack.getInstance().finishActivity(AddressListActivity.class);
            EventBus.getDefault().post(new EventBusMode(2, bean));
        }
        finish();
    }

    private void onUpdateSuccess(String username, String addressDetail, String phone) {
        // In choose mode, the edited address is rebuilt from the submitted values and posted with
        // code 19. AddressListActivity handles that code by passing it to setDefaultAddress.
        if (isChoose) {
            AddressBean bean = new AddressBean(addressId, username,
                    province, city, district,
                    addressDetail, phone,
                    isDefault ? 1 : 0);
            EventBus.getDefault().post(new EventBusMode(19, bean));
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouch(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address_view;
    }

    @Override
    protected void initView() {
        if (address != null) {
            fillForm();
        }
        btSave.setText(isChoose ? "保存并使用" : "保存");
    }

    @OnClick({R.id.tvAddress, R.id.ivDefault, R.id.btSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAddress:
                // The picker opens at the current region, and its result goes to setRegion.
                AddressPickerHelper.getInstance()
                        .showPicker(
                                activityContext, province, city, district,
                                (province, city, district) -> setRegion(province, city, district)
                        );
                break;
            case R.id.ivDefault:
                // The image is chosen from the value before the flip: when default is on, the
                // transparent image is shown and the flag then turns off. Swapping these two lines
                // would display the stale state.
                ivDefault.setImageResource(isDefault ? R.drawable.ic_transparent_rectangle : R.drawable.ic_rectangle);
                isDefault = !isDefault;
                break;
            case R.id.btSave:
                // An address passed in means edit mode, so the update request runs instead of
                // creating a new record.
                if (address != null) {
                    updateAddress();
                    return;
                }
                saveNewAddress();
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText(com.blankj.utilcode.util.StringUtils.getString(address != null ? R.string.address_edit : R.string.address_add));
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }

    private void setRegion(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        tvAddress.setText(String.format("%s%s%s", province, city, district));
    }

    private void fillForm() {
        addressId = address.getId();
        etUsername.setText(com.obredex.util.StringUtils.nullToEmpty(address.getAddress_name()));
        etUsername.setSelection(etUsername.getText().toString().length());
        etPhone.setText(com.obredex.util.StringUtils.nullToEmpty(address.getMobile()));
        province = address.getProvince();
        city = address.getCity();
        district = address.getDistrict();
        tvAddress.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict()));
        etAddressDetail.setText(com.obredex.util.StringUtils.nullToEmpty(address.getAddress()));
        // Only a flag of exactly 1 counts as default. The image then follows the same convention
        // as the toggle in onViewClicked, where ic_rectangle means default.
        isDefault = address.getIs_set_default() == 1;
        ivDefault.setImageResource(isDefault ? R.drawable.ic_rectangle : R.drawable.ic_transparent_rectangle);
    }
}
