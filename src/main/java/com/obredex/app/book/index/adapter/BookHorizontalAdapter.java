/*
 * Binds BookBean items into a horizontal book card with cover, title, shelf-state icon, quota,
 * score, borrow count and a joined tag line. The mode string given at construction matters only
 * when it is "novice": that mode gives the title two lines and hides the tag line. Any other
 * value, including null, gives one line and shows the tags. Shelf-icon taps reach the adapter's
 * child-click listener.
 */
package com.obredex.app.book.index.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookListDetailBean.CategoryListBean;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookHorizontalAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    /**
     * Compared only against "novice"; null behaves like any other non-novice mode.
     */
    private String mode;

    public BookHorizontalAdapter(String mode) {
        super(R.layout.item_index_book_horizontal);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        helper.addOnClickListener(R.id.iv_shelf);
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_icon), item.getImg_medium());
        helper.setText(R.id.tv_book_num, String.format(Locale.CHINA, "%d书位", item.getQuota()));
        // The score hides when the star level is zero or below. Its text is still built from the
        // star level and "2" passed to DecimalUtils at scale 1, then styled around that number.
        helper.setGone(R.id.tv_score, item.getStar_level() > 0);
        String valueScore = DecimalUtils.multiplyWithScale(String.valueOf(item.getStar_level()), "2", 1);
        helper.setText(R.id.tv_score, SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s分", valueScore), valueScore, 14, 0, true));
        helper.setText(R.id.tv_title,
                "package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()) ?
                        new SpanUtils()
                                .appendImage(R.mipmap.ic_tagpackage, 1)
                                .append(" ")
                                .append(item.getTitle())
                                .create()
                        : item.getTitle());
        // The line count is set in both branches because a recycled row would otherwise keep the
        // previous item's setting.
        if ("novice".equals(mode)) {
            ((TextView) helper.getView(R.id.tv_title)).setLines(2);
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setLines(1);
        }
        helper.setImageResource(R.id.iv_shelf, item.getIs_shelf() == 1 ? R.mipmap.ic_shelf_dianzan : R.mipmap.ic_shelf_aixin);
        // The borrow count shows only when sales_num is positive.
        helper.setGone(R.id.tv_read_num, item.getSales_num() > 0);
        helper.setText(R.id.tv_read_num, String.format(Locale.CHINA, "%s人借过", item.getSales_num()));

        if (!"novice".equals(mode)) {
            StringBuilder tagBuilder = new StringBuilder();
            // The age range goes first unless it is empty or the all-ages literal, then every name
            // in category_list. The single category string stands in only when that list is null,
            // so a non-null empty list adds no category tag.
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getAge_range()) && !"0-120岁".equals(item.getAge_range())) {
                tags.add(item.getAge_range());
            }
            if (item.getCategory_list() != null) {
                for (CategoryListBean category : item.getCategory_list()) {
                    tags.add(category.getName());
                }
            } else {
                if (!TextUtils.isEmpty(item.getCategory())) {
                    tags.add(item.getCategory());
                }
            }
            // A "/" is appended after each tag and the last character is dropped afterwards: tags
            // X and Y give "X/Y/", then "X/Y".
            for (String tag : tags) {
                tagBuilder.append(tag);
                tagBuilder.append("/");
            }
            // With no tags the builder stays empty and the removal is skipped, since deleting at
            // index -1 would throw.
            if (!TextUtils.isEmpty(tagBuilder)) {
                tagBuilder.deleteCharAt(tagBuilder.length() - 1);
            }
            helper.setText(R.id.tv_tags, tagBuilder.toString());
            helper.setGone(R.id.tv_tags, true);
        } else {
            helper.setGone(R.id.tv_tags, false);
        }
    }
}
