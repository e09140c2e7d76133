/*
 * Binds store rows showing the merchant name and one line combining distance and address. When the
 * distance text is empty or null, the line holds only the address parts. Taps on the navigation
 * view go to the child-click listener.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.MerchantListBean;

import java.util.Locale;

public class StoreAddressAdapter extends BaseQuickAdapter<MerchantListBean, BaseViewHolder> {
    public StoreAddressAdapter() {
        super(R.layout.item_store_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantListBean item) {
        // Clicks on R.id.tv_navigation go to the child-click listener.
        helper.addOnClickListener(R.id.tv_navigation);
        helper.setText(R.id.tv_current_name, item.getMerchant_nickname());
        // TextUtils.isEmpty makes a null distance and an empty distance take the same,
        // address-only branch.
        if (!TextUtils.isEmpty(item.getDistance_text())) {
            // With distance "1.2km" and address parts A, B, C and D, the line reads "1.2km  |
            // ABCD". The address parts are joined without separators, and String.format prints any
            // null part as "null".
            helper.setText(R.id.tv_current_distance, String.format(Locale.CHINA, "%s  |  %s%s%s%s",
                    item.getDistance_text(),
                    item.getRevent_province(),
                    item.getRevent_city(),
                    item.getRevent_region(),
                    item.getRevent_detailed_address()));
        } else {

            // This is the same address text without the distance prefix.
            helper.setText(R.id.tv_current_distance, String.format(Locale.CHINA, "%s%s%s%s",
                    item.getRevent_province(),
                    item.getRevent_city(),
                    item.getRevent_region(),
                    item.getRevent_detailed_address()));
        }

    }
}
