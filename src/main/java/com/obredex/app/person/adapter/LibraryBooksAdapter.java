/*
 * Binds library book entries to item_library_books rows showing a title, up to two tag views, a
 * cover image and a borrow count. Each tag is shown only when its text is non-empty. Otherwise it
 * is hidden explicitly, so a recycled row does not keep the previous book's tag.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.LibraryBooksBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class LibraryBooksAdapter extends BaseQuickAdapter<LibraryBooksBean.BookListBean, BaseViewHolder> {
    public LibraryBooksAdapter() {
        super(R.layout.item_library_books);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBooksBean.BookListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so a missing age range hides the first tag.
        if (!TextUtils.isEmpty(item.getAge_range())) {
            helper.setVisible(R.id.tv_type_1, true);
            helper.setText(R.id.tv_type_1, item.getAge_range());
        } else {
            helper.setVisible(R.id.tv_type_1, false);
        }
        if (!TextUtils.isEmpty(item.getCategory())) {
            helper.setVisible(R.id.tv_type_2, true);
            helper.setText(R.id.tv_type_2, item.getCategory());
        } else {
            helper.setVisible(R.id.tv_type_2, false);
        }

        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg_medium());
        // A borrow count of 12 yields "已借12次". Locale.CHINA fixes the digit formatting whatever
        // the device locale is.
        helper.setText(R.id.tv_num, String.format(Locale.CHINA, "已借%d次", item.getBorrow_num()));
    }
}
