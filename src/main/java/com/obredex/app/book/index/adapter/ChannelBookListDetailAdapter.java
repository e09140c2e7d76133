/*
 * Binds BookBean items into channel detail rows that together form one card. Each row's background
 * depends on its position, and treats adapter position 1 as the first book row. The content
 * matches the other book lists: cover, title, shelf icon, quota, score, borrow count and
 * slash-joined tags. Taps on the add icon reach the adapter's child-click listener.
 */
package com.obredex.app.book.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;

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

public class ChannelBookListDetailAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public ChannelBookListDetailAdapter() {
        super(R.layout.item_channel_book_list_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        // length equals 1 only when getItemCount is 2; the bound row then gets the background
        // drawable meant for both top and bottom.
        int length = getItemCount() - 1;
        if (length == 1) {
            helper.setBackgroundRes(R.id.cl_item, R.drawable.selector_bg_top_bottom_white);
        } else {
            // Otherwise position 1 gets the top background, the last position the bottom one, and
            // the rest white. With 5 rows, position 1 is top, 2 and 3 are white, 4 is bottom, and
            // position 0 is white.
            if (helper.getAdapterPosition() - 1 == 0) {
                helper.setBackgroundRes(R.id.cl_item, R.drawable.shape_bg_top_radius_white);
            } else {
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    helper.setBackgroundRes(R.id.cl_item, R.drawable.selector_bg_bottom_white);
                } else {
                    helper.setBackgroundColor(R.id.cl_item, Color.WHITE);
                }
            }
        }
        // Registers add-icon taps so the child-click listener receives them with this row's
        // position.
        helper.addOnClickListener(R.id.iv_add);
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_icon), item.getImg_medium());
        helper.setText(R.id.tv_title,
                "package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()) ?
                        new SpanUtils()
                                .appendImage(R.mipmap.ic_tagpackage, 1)
                                .append(" ")
                                .append(item.getTitle())
                                .create()
                        : item.getTitle());

        // The add icon shows the shelved image when is_shelf == 1 and the other image for any
        // other value.
        helper.setImageResource(R.id.iv_add, item.getIs_shelf() == 1 ? R.mipmap.ic_shelf_dianzan : R.mipmap.ic_shelf_aixin);
        helper.setText(R.id.tv_book_num, String.format(Locale.CHINA, "%d书位", item.getQuota()));
        // The score hides at zero or below; its text comes from the star level and "2" passed to
        // DecimalUtils at scale 1.
        helper.setGone(R.id.tv_score, item.getStar_level() > 0);
        String valueScore = DecimalUtils.multiplyWithScale(String.valueOf(item.getStar_level()), "2", 1);
        helper.setText(R.id.tv_score, SpannableUtils.buildStyledText(String.format(Locale.CHINA, "%s分", valueScore), valueScore, 14, 0, true));
        helper.setGone(R.id.tv_read_num, item.getSales_num() > 0);
        helper.setText(R.id.tv_read_num, String.format(Locale.CHINA, "%s人借过", item.getSales_num()));
        StringBuilder tagBuilder = new StringBuilder();
        List<String> tags = new ArrayList<>();
        // The age range is added unless it is empty or the all-ages literal, then every
        // category_list name; the category string is used only when that list is null.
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
        // A "/" follows each tag: tags X and Y build "X/Y/", and the last slash is then removed.
        for (String tag : tags) {
            tagBuilder.append(tag);
            tagBuilder.append("/");
        }
        // With no tags the builder is empty, so the removal is skipped instead of deleting at
        // index -1.
        if (!TextUtils.isEmpty(tagBuilder)) {
            tagBuilder.deleteCharAt(tagBuilder.length() - 1);
        }
        helper.setText(R.id.tv_tags, tagBuilder.toString());
    }
}
