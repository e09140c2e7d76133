/*
 * Binds rows of the borrow list, each showing a cover, a title and a choice icon. The icon
 * reflects the item's choose flag only when the row is bound, so after the flag changes the row
 * has to be bound again, for example through notifyItemChanged, before the icon updates.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.LibraryBorrowBookListBean;
import com.obredex.util.ImageLoader;

public class LibraryBorrowBooksAdapter extends BaseQuickAdapter<LibraryBorrowBookListBean, BaseViewHolder> {
    public LibraryBorrowBooksAdapter() {
        super(R.layout.item_library_borrow_books);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBorrowBookListBean item) {

        // Clicks on these two views go to the adapter's child-click listener. R.id.iv_choose is also
        // the choice indicator set below.
        helper.addOnClickListener(R.id.iv_close, R.id.iv_choose);
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg_medium());
        helper.setText(R.id.tv_name, item.getTitle());
        // The icon is set in both cases, so a recycled row never keeps the previous item's choice
        // state.
        helper.setImageResource(R.id.iv_choose,
                item.isChoose() ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);
    }
}
