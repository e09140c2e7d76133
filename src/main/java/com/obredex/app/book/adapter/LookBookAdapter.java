package com.obredex.app.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.util.ImageLoader;

public class LookBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean selectable;

    public LookBookAdapter() {
        super(R.layout.item_bookshelf_look_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadTransformedImage(helper.getView(R.id.iv_cover), mContext, item, 5);
        // The overlay and logo show only when the pages are not selectable (locked). Rows pick up a
        // change only when rebound.
        helper.setGone(R.id.rl_book_selected, !selectable);
        helper.setGone(R.id.iv_express_logo, !selectable);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
