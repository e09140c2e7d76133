package com.obredex.app.person.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.LibraryBooksBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

/**
 * Book rows built from LibraryBooksBean.BookListBean.
 */
public class LibraryBooksAdapter extends BaseQuickAdapter<LibraryBooksBean.BookListBean, BaseViewHolder> {
    public LibraryBooksAdapter() {
        super(2131493254);
    }

    @Override
    protected void convert(BaseViewHolder helper, LibraryBooksBean.BookListBean item) {
        helper.setText(2131298541, item.getTitle());
        // A tag view is hidden when its value is null or empty and shown again otherwise, because
        // a recycled row may still have it hidden.
        if (!TextUtils.isEmpty(item.getAge_range())) {
            helper.setVisible(2131298563, true);
            helper.setText(2131298563, item.getAge_range());
        } else {
            helper.setVisible(2131298563, false);
        }
        if (!TextUtils.isEmpty(item.getCategory())) {
            helper.setVisible(2131298564, true);
            helper.setText(2131298564, item.getCategory());
        } else {
            helper.setVisible(2131298564, false);
        }

        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(2131296847), item.getImg_medium());
        // For example, a borrow count of 3 renders as "已借3次".
        helper.setText(2131298268, String.format(Locale.CHINA, "已借%d次", item.getBorrow_num()));
    }
}
