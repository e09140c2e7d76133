/*
 * Adapter of image URLs whose row layout depends on the constructor: with no data it uses
 * item_book_image_empty, with a list it uses item_book_image. Each bound row loads its URL into
 * ivItemImage with a placeholder.
 */
package com.obredex.app.person.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.util.ImageLoader;

import java.util.List;

/**
 * 书籍图片适配器
 */
public class BookImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BookImageAdapter() {
        super(R.layout.item_book_image_empty);
    }

    public BookImageAdapter(List<String> data) {
        super(R.layout.item_book_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.ivItemImage), item);
    }
}
