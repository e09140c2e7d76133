/*
 * Binds each AddBookListBean to an item_add_book_list row, setting its icon as a drawable resource
 * id and its title as the row text.
 */
package com.obredex.app.reading.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.AddBookListBean;

public class AddBookListAdapter extends BaseQuickAdapter<AddBookListBean, BaseViewHolder> {

    public AddBookListAdapter() {
        super(R.layout.item_add_book_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddBookListBean item) {
        holder.setImageResource(R.id.iv_add_book_icon, item.getIcon())
                .setText(R.id.tv_title, item.getTitle());
    }
}
