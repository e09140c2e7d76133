package com.obredex.app.person.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.LibraryBorrowBookListBean;
import com.obredex.util.ImageLoader;

public class LibraryBorrowBooksAdapter extends BaseQuickAdapter<LibraryBorrowBookListBean, BaseViewHolder> {
    public LibraryBorrowBooksAdapter() {
        super(2131493255);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBorrowBookListBean item) {

        // Clicks on these two views go to the adapter's child-click listener. 2131296807 is also
        // the choice indicator set below.
        helper.addOnClickListener(2131296816, 2131296807);
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(2131296847), item.getImg_medium());
        helper.setText(2131298250, item.getTitle());
        // The indicator follows isChoose on every bind. To toggle it, change the item flag and
        // refresh the row.
        helper.setImageResource(2131296807,
                item.isChoose() ? 2131624134 : 2131624221);
    }
}
