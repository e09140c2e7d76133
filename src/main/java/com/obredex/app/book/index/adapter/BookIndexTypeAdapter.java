/*
 * Renders category names in a side list. The row at selectedPosition gets dark bold text, a white
 * background and a visible indicator line; every other row gets lighter, non-bold text on a grey
 * background.
 */
package com.obredex.app.book.index.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookIndexTypeBean;

public class BookIndexTypeAdapter extends BaseQuickAdapter<BookIndexTypeBean.BookTypeListBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row starts highlighted. setSelectedPosition only stores the
     * value, and the rows change only after the caller notifies the adapter.
     */
    private int selectedPosition;

    public BookIndexTypeAdapter() {
        super(R.layout.item_book_index_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookIndexTypeBean.BookTypeListBean item) {
        TextView tvName = helper.getView(R.id.tv_title);
        tvName.setText(item.getName());
        // Compared with the holder's adapter position, so the index passed to setSelectedPosition
        // must be counted the same way.
        boolean isSelected = selectedPosition == helper.getAdapterPosition() ? true : false;
        int colorId;
        if (isSelected) {
            colorId = R.color.font_334647;
            helper.setGone(R.id.view_line, true);
            tvName.setBackgroundColor(Color.WHITE);
        } else {
            colorId = R.color.font_6F899A;
            helper.setGone(R.id.view_line, false);
            tvName.setBackgroundColor(ColorUtils.getColor(R.color.color_F6F7F8));
        }
        tvName.setTextColor(ColorUtils.getColor(colorId));
        // Fake bold is drawn by the paint and persists on a recycled view, so it is set explicitly
        // to true or false on every bind.
        tvName.getPaint().setFakeBoldText(isSelected); //true 加粗，false 取消加粗
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
