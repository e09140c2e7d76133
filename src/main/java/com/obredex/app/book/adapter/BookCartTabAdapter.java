/*
 * Renders cart category tabs, drawing the tab whose adapter position equals selectedPosition in
 * white text on a highlight background and every other tab in normal text on a plain background.
 */
package com.obredex.app.book.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookCartTypeBean;

public class BookCartTabAdapter extends BaseQuickAdapter<BookCartTypeBean.TypeBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first tab is highlighted until this is set; setSelectedPosition does
     * not refresh rows, so callers rebind them to move the highlight.
     */
    private int selectedPosition;

    public BookCartTabAdapter() {
        super(R.layout.item_book_cart_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCartTypeBean.TypeBean item) {
        helper.setText(R.id.tv_title, item.getName());
        int background;
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.white));
            background = R.drawable.white_ord_fe4631_bg_2dp;
        } else {
            helper.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.text_color_normal));
            background = R.drawable.f8_corner_radius;
        }
        helper.setBackgroundRes(R.id.tv_title, background);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
