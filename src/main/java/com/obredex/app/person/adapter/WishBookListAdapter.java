/*
 * Binds wish list book rows showing a cover, a title, optional author, publisher and series lines,
 * and a creation time. A missing cover URL falls back to a bundled placeholder image. Each
 * optional line is collapsed when its text is empty and shown with a fixed prefix otherwise.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.WishBookListBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class WishBookListAdapter extends BaseQuickAdapter<WishBookListBean, BaseViewHolder> {
    public WishBookListAdapter() {
        super(R.layout.item_wish_book_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishBookListBean item) {
        if (!TextUtils.isEmpty(item.getImg())) {
            // The cover is loaded through ImageLoader.loadTransformedImage with the context and
            // the value 5. Otherwise the placeholder is set in the else branch, so a recycled row
            // never shows the previous book's cover.
            ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.iv_image), mContext, item.getImg(), 5);
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.shudan_pic_moren);
        }
        helper.setText(R.id.tv_name, item.getTitle());
        if (!TextUtils.isEmpty(item.getAuthor())) {
            // In this adapter library, setGone(id, true) makes the view VISIBLE and setGone(id,
            // false) makes it GONE, so true here means the line is shown.
            helper.setGone(R.id.tv_author, true);
            // An author "X" is shown as "作者：X"; the publisher and series lines below follow the
            // same pattern.
            helper.setText(R.id.tv_author, String.format(Locale.CHINA, "作者：%s", item.getAuthor()));
        } else {
            helper.setGone(R.id.tv_author, false);
        }
        if (!TextUtils.isEmpty(item.getPublisher())) {
            helper.setGone(R.id.tv_press, true);
            helper.setText(R.id.tv_press, String.format(Locale.CHINA, "出版社：%s", item.getPublisher()));
        } else {
            helper.setGone(R.id.tv_press, false);
        }
        if (!TextUtils.isEmpty(item.getSeries())) {
            helper.setGone(R.id.tv_series, true);
            helper.setText(R.id.tv_series, String.format(Locale.CHINA, "系列名：%s", item.getSeries()));
        } else {
            helper.setGone(R.id.tv_series, false);
        }
        // The creation time is turned into a string and formatted as a second count with both date
        // and time, unlike the date-only pattern used for order rentals.
        helper.setText(R.id.tv_time, ExtFunUtilKt.formatSecondsString(String.valueOf(item.getCreate_time()), "yyyy-MM-dd HH:mm:ss"));
    }
}
