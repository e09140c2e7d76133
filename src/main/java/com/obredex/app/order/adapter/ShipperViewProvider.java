/*
 * Supplies a ScrollPickerView with the row layout for shippers, fills each row from a ShipperBean,
 * and recolors the name when the picker marks a row selected or not.
 */
package com.obredex.app.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.entity.remote.response.ShipperBean;
import com.obredex.widget.ScrollPickerView.IViewProvider;

public class ShipperViewProvider implements IViewProvider<ShipperBean> {
    @Override
    public int resLayout() {
        return R.layout.item_shipper_info;
    }

    @Override
    public void onBindView(View view, ShipperBean data) {
        TextView mTvShipinfoName = view.findViewById(R.id.tv_shipinfo_name);
        TextView mTvShipinfoActivity = view.findViewById(R.id.tv_shipinfo_activity);
        // A null bean gives an empty name and a hidden activity label, so empty slots bind without
        // throwing.
        mTvShipinfoName.setText(data == null ? null : data.getName());
        // The activity label shows only when show_activity_id is above zero; 0 or a negative id
        // hides it.
        mTvShipinfoActivity.setVisibility(data == null || data.getShow_activity_id() <= 0 ? View.GONE : View.VISIBLE);
        // The bean is kept in the view's tag, so code holding only the view can recover its data.
        view.setTag(data);
    }

    @Override
    public void updateView(View view, boolean select) {
        // The name view is looked up again here because only the view is passed in.
        TextView mTvShipinfoName = view.findViewById(R.id.tv_shipinfo_name);
        mTvShipinfoName.setTextColor(ColorUtils.getColor(select ? R.color.text_main : R.color.public_text_999BA9));
    }
}
