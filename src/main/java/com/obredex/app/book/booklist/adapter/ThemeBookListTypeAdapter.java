/*
 * Draws a list of channel type tabs in which exactly one adapter position is styled as selected.
 * The selected row gets bold 18sp text on a white background, and every other row gets plain 16sp
 * text on the normal tab color. The selection lives only in selectedPosition, which starts at 0,
 * so the first tab is highlighted before setSelectedPosition is ever called.
 */
package com.obredex.app.book.booklist.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.ChannelListBean;

public class ThemeBookListTypeAdapter extends BaseQuickAdapter<ChannelListBean, BaseViewHolder> {
    /**
     * Compared against each holder's adapter position during bind; it is not range-checked against
     * the data size.
     */
    private int selectedPosition;
    public ThemeBookListTypeAdapter() {
        super(R.layout.item_theme_book_list_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getTitle());
        // Both branches set bold and size explicitly, so a recycled row that was selected before
        // is fully reset when it binds as an unselected row.
        int color = selectedPosition == helper.getAdapterPosition() ? com.just.agentweb.R.color.white : R.color.theme_type_normal_text;
        if (selectedPosition == helper.getAdapterPosition()) {
            tvName.getPaint().setFakeBoldText(true);
            tvName.setTextSize(18);
        } else {
            tvName.getPaint().setFakeBoldText(false);
            tvName.setTextSize(16);
        }
        tvName.setBackgroundColor(ColorUtils.getColor(color));
    }

    /**
     * Rebinds every row, because both the previously selected row and the new one need restyling.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
