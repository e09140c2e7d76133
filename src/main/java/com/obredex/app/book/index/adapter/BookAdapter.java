/*
 * Binds BookBean items into a book list row with cover, title and VIP marker, plus a set of tags
 * and a shelf button outside the "series" and "point_read" modes. The mode string set at
 * construction picks which branch of convert runs. The no-argument and boolean constructors leave
 * it null, so they always take the tag-showing branch; the boolean constructor only swaps the row
 * layout. Shelf-icon taps are reported through the adapter's child-click listener.
 */
package com.obredex.app.book.index.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.util.ImageLoader;

public class BookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    /**
     * Null unless the String constructor sets it; it is compared with equals on the literal side,
     * so null is handled and counts as no special mode.
     */
    private String mode;

    public BookAdapter() {
        super(R.layout.item_index_book);
    }

    public BookAdapter(String mode) {
        super(R.layout.item_index_book);
        this.mode = mode;
    }

    public BookAdapter(boolean isCategory) {
        super(isCategory ? R.layout.item_index_book_category : R.layout.item_index_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBean item) {
        // Registers shelf-icon taps so the adapter's item-child click listener receives them
        // together with this row's position.
        helper.addOnClickListener(R.id.iv_shelf);
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_icon), item.getImg_medium());
        // Titles whose shelf mark is "package" or "single_package" get a leading tag image and a
        // space before the text; every other title is plain.
        helper.setText(R.id.tv_title,
                "package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark()) ?
                        new SpanUtils()
                                .appendImage(R.mipmap.ic_tagpackage, 1)
                                .append(" ")
                                .append(item.getTitle())
                                .create()
                        : item.getTitle());
        helper.setGone(R.id.tv_tag_vip, item.getOnly_vip() == 1);
        // Rows are recycled, so both branches set every tag view's visibility explicitly; in these
        // two modes all tags, the shelf icon and the quota count are hidden.
        if ("series".equals(mode) || "point_read".equals(mode)) {
            helper.setGone(R.id.tv_tag_age, false);
            helper.setGone(R.id.tv_tag_type, false);
            helper.setGone(R.id.iv_shelf, false);
            helper.setGone(R.id.tv_tag_shelf, false);
            helper.setGone(R.id.tv_tag_sound, false);
            helper.setGone(R.id.tv_tag_familiar, false);
            helper.setGone(R.id.tv_tag_no_stock, false);
            helper.setGone(R.id.tv_book_num, false);
        } else {
            //age tag
            if (TextUtils.isEmpty(item.getAge_range()) || "0-120岁".equals(item.getAge_range())) {
                // An empty age range, or the fixed all-ages literal, hides the age tag instead of
                // showing it.
                helper.setGone(R.id.tv_tag_age, false);
            } else {
                helper.setText(R.id.tv_tag_age, item.getAge_range());
                helper.setGone(R.id.tv_tag_age, true);
            }
            //type tag
            if (!TextUtils.isEmpty(item.getCategory())) {
                helper.setText(R.id.tv_tag_type, item.getCategory());
                helper.setGone(R.id.tv_tag_type, true);
            } else {
                helper.setGone(R.id.tv_tag_type, false);
            }
            helper.setImageResource(R.id.iv_shelf, item.getIs_shelf() == 1 ? R.mipmap.ic_shelf_dianzan : R.mipmap.ic_shelf_aixin);
            //点读（视频）
            helper.setGone(R.id.tv_tag_shelf, !TextUtils.isEmpty(item.getVideo_url()));
            //听读（音频）
            helper.setGone(R.id.tv_tag_sound, !TextUtils.isEmpty(item.getAudio_url()));
            helper.setGone(R.id.tv_tag_familiar, item.getIs_borrow() == 1);

            //无货
            helper.setGone(R.id.tv_tag_no_stock, item.getHas_stock() == 0);
            // The quota count shows only when the quota is positive; a quota of 0 hides it even
            // though its text is still set.
            helper.setGone(R.id.tv_book_num, item.getQuota() > 0);
            helper.setText(R.id.tv_book_num, String.format("%s书位", item.getQuota()));
        }
    }
}
