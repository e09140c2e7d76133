/*
 * Lists search suggestions and colours the first case-insensitive match of the current keyword in
 * each one.
 */
package com.obredex.app.book.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;

public class BookSearchTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String keyword;

    public BookSearchTipAdapter() {
        super(R.layout.item_book_search_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, String book) {
        SpannableString span = new SpannableString(book);
        // Matches on upper-cased copies but colours the same index in the original text; the
        // length check keeps the span inside the string. keyword must be set before rows bind.
        int index = book.toUpperCase().indexOf(keyword.toUpperCase());
        if (index > -1 && index + keyword.length() <= book.length())
            span.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color)),
                    index, index + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_title, span);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
