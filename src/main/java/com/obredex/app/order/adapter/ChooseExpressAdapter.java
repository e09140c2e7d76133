/*
 * Binds each shipper entry to a row showing its name, plus its activity name when show_activity_id
 * is positive, and colors the title to mark one selected row. The selection lives only in
 * selectedPosition, and setSelectedPosition redraws every row so both the old and the new choice
 * recolor.
 */
package com.obredex.app.order.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.ShipperBean;

import java.util.List;

public class ChooseExpressAdapter extends BaseQuickAdapter<ShipperBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected until another index is set.
     */
    private int selectedPosition;

    public ChooseExpressAdapter(List<ShipperBean> list) {
        super(R.layout.item_choose_express, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipperBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.ship_activity_name_tv, item.getActivity_name());
        helper.setVisible(R.id.ship_activity_name_tv, item.getShow_activity_id() > 0);
        // 选中项与其他项使用不同的文字颜色
        helper.setTextColor(R.id.tv_title, ColorUtils.getColor(helper.getAdapterPosition() == selectedPosition ? R.color.text_light : R.color.order_text_unselected));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is used because only the index is stored, so the previously selected row
        // cannot be targeted on its own.
        notifyDataSetChanged();
    }
}
