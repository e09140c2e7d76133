/*
 * Binds one BookBean per row: cover, title with an optional package badge, shelf icon, summary and
 * a combined author line. The shelf icon is registered as a child click.
 */
package com.obredex.app.book.index.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class AdultBookHorizontalAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public AdultBookHorizontalAdapter() {
        super(R.layout.item_adult_book_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        helper.addOnClickListener(R.id.iv_shelf);
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg_medium());
        // Shelf marks package and single_package put the badge image and a space before the title;
        // any other mark, null included, shows the plain title.
        if ("package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()))
            helper.setText(R.id.tv_title, new SpanUtils()
                    .appendImage(R.mipmap.fxj_lable_taocan, 1).append(" ").append(item.getTitle())
                    .create());
        else helper.setText(R.id.tv_title, item.getTitle());
        // is_shelf of 1 shows the on-shelf icon; any other value shows the default one.
        helper.setImageResource(R.id.iv_shelf, item.getIs_shelf() == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
        helper.setText(R.id.tv_content, item.getSummary());
        // 拼接作者
        String author = item.getAuthor();
        String txtAuthor = TextUtils.isEmpty(item.getText_author()) ? "" : String.format(Locale.CHINA, "%s[文]", item.getText_author());
        String imgAuthor = TextUtils.isEmpty(item.getImg_author()) ? "" : String.format(Locale.CHINA, "%s[图]", item.getImg_author());
        String transAuthor = TextUtils.isEmpty(item.getTranslate_author()) ? "" : String.format(Locale.CHINA, "%s[译]", item.getTranslate_author());
        // Each non-empty part gets a leading " /", e.g. author A and text author B give " /A
        // /B[文]".
        String mAuthor = (TextUtils.isEmpty(item.getAuthor()) ? "" : String.format(Locale.CHINA, " /%s", author)) + (TextUtils.isEmpty(item.getText_author()) ? "" : String.format(Locale.CHINA, " /%s", txtAuthor)) + (TextUtils.isEmpty(item.getImg_author()) ? "" : String.format(Locale.CHINA, " /%s", imgAuthor)) + (TextUtils.isEmpty(item.getTranslate_author()) ? "" : String.format(Locale.CHINA, " /%s", transAuthor));

        // Strips the first " /", so the example shows "A /B[文]"; when all four parts are empty the
        // line is empty.
        helper.setText(R.id.tv_author, mAuthor.isEmpty() ? "" : mAuthor.startsWith(" /") ? mAuthor.substring(2) : mAuthor);
    }
}
