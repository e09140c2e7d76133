/*
 * Address list adapter that reads the owning activity's isChoose and addressId on every bind.
 * These decide whether the check icon is shown and which address is ticked. Edit and delete taps
 * are reported through the adapter's child click listener.
 */
package com.obredex.app.person.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.person.address.AddressListActivity;
import com.obredex.entity.remote.response.AddressBean;

import java.util.Locale;

/**
 * 地址列表适配器
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private AddressListActivity activity;

    public AddressListAdapter(AddressListActivity activity) {
        super(R.layout.item_address_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.addOnClickListener(R.id.ivEdit, R.id.ivDelete);
        // 选择地址时显示勾选状态
        helper.setGone(R.id.ivAddressCheck, activity.isChoose);
        // Only the row whose id equals the activity's addressId gets the chosen icon. The icon is
        // set even while it is hidden.
        helper.setImageResource(R.id.ivAddressCheck, item.getId().equals(activity.addressId) ? R.mipmap.ic_address_has_choose : R.mipmap.ic_address_no_choose);
        // 设置默认标签
        helper.setGone(R.id.tvDefault, item.getIs_set_default() == 1);

        helper.setText(R.id.tvReceiverTitle, item.getAddress_name());
        helper.setText(R.id.tvPhone, item.getMobile());
        // The four parts are joined with no separator, so province, city, district and street read
        // as one continuous string.
        String address = String.format(Locale.CHINA, "%s%s%s%s", item.getProvince(), item.getCity(), item.getDistrict(), item.getAddress());
        helper.setText(R.id.tvAddress, address);
    }
}
