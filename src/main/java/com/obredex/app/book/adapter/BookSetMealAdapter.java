/*
 * Shows the books of a set meal as one medium cover per row, loaded with a placeholder.
 */
package com.obredex.app.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.ImageLoader;

public class BookSetMealAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public BookSetMealAdapter() {
        super(R.layout.item_book_set_meal);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_cover), item.getImg_medium());
    }

}
