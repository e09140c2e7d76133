/*
 * Binds child category entries to a row showing a logo image and a name, with no state or click
 * wiring of its own.
 */
package com.obredex.app.book.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookIndexTypeChildBean;
import com.obredex.util.ImageLoader;

public class BookIndexTypeChildAdapter extends BaseQuickAdapter<BookIndexTypeChildBean.ChildListBean, BaseViewHolder> {

    public BookIndexTypeChildAdapter() {
        super(R.layout.item_book_index_type_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookIndexTypeChildBean.ChildListBean item) {
        // Loads the logo through the shared placeholder-aware loader, like the other adapters
        // here.
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_icon), item.getLogo());
        helper.setText(R.id.tv_title, item.getName());
    }
}
