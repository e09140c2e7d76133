/*
 * Binds each BookBean into a cell from item_point_read_book, loading the medium-size cover into
 * the icon with a placeholder and showing the title. Data is supplied later, because the
 * constructor passes only the layout.
 */
package com.obredex.app.book.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.ImageLoader;

public class PointReadAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public PointReadAdapter() {
        super(R.layout.item_point_read_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon), item.getImg_medium());
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
