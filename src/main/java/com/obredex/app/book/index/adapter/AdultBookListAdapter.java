/*
 * Binds a BookBean into a list row whose styling depends on the isSearch flag fixed at
 * construction. With isSearch true the cover gets a white background, title, author and summary
 * text turn white, and the summary is hidden; otherwise the cover background is transparent, the
 * standard text colors apply and the summary is shown.
 */
package com.obredex.app.book.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.ImageLoader;

import java.util.List;
import java.util.Locale;

public class AdultBookListAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    /**
     * Fixed per adapter instance, so it styles every row the same way.
     */
    private boolean isSearch;

    public AdultBookListAdapter(List<BookBean> data, boolean isSearch) {
        super(R.layout.item_adult_book_list, data);
        this.isSearch = isSearch;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        helper.setBackgroundColor(R.id.iv_image, isSearch ? ColorUtils.getColor(R.color.white) : Color.TRANSPARENT);
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getImg_medium());
        // Only shelf marks package and single_package add the badge image before the title; null
        // or any other mark shows the plain title.
        if ("package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()))
            helper.setText(R.id.tv_title, new SpanUtils()
                    .appendImage(R.mipmap.fxj_lable_taocan, 1).append(" ").append(item.getTitle())
                    .create());
        else helper.setText(R.id.tv_title, item.getTitle());
        // 拼接作者
        String author = item.getAuthor();
        String txtAuthor = TextUtils.isEmpty(item.getText_author()) ? "" : String.format(Locale.CHINA, "%s[文]", item.getText_author());
        String imgAuthor = TextUtils.isEmpty(item.getImg_author()) ? "" : String.format(Locale.CHINA, "%s[图]", item.getImg_author());
        String transAuthor = TextUtils.isEmpty(item.getTranslate_author()) ? "" : String.format(Locale.CHINA, "%s[译]", item.getTranslate_author());
        // Each non-empty part gets a leading " /", e.g. only an image author C gives " /C[图]",
        // which the next step trims to "C[图]"; all parts empty give an empty author line.
        String mAuthor = (TextUtils.isEmpty(item.getAuthor()) ? "" : String.format(Locale.CHINA, " /%s", author)) + (TextUtils.isEmpty(item.getText_author()) ? "" : String.format(Locale.CHINA, " /%s", txtAuthor)) + (TextUtils.isEmpty(item.getImg_author()) ? "" : String.format(Locale.CHINA, " /%s", imgAuthor)) + (TextUtils.isEmpty(item.getTranslate_author()) ? "" : String.format(Locale.CHINA, " /%s", transAuthor));

        // The summary text is set even when isSearch hides the view.
        helper.setText(R.id.tv_author, mAuthor.isEmpty() ? "" : mAuthor.startsWith(" /") ? mAuthor.substring(2) : mAuthor)
                .setVisible(R.id.tv_content, !isSearch)
                .setText(R.id.tv_content, item.getSummary())
                .setTextColor(R.id.tv_title, ColorUtils.getColor(isSearch ? R.color.white : R.color.text_main))
                .setTextColor(R.id.tv_author, ColorUtils.getColor(isSearch ? R.color.white : R.color.text_secondary))
                .setTextColor(R.id.tv_content, ColorUtils.getColor(isSearch ? R.color.white : R.color.public_text_999BA9));
    }
}
