/*
 * Binds one book comment per row: user name, text, creation date, optional star rating, certified
 * tag and round avatar.
 */
package com.obredex.app.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.view.SimpleRatingBar;

public class BookDetailCommentsAdapter extends BaseQuickAdapter<BookDetailCommentsBean.DataBean, BaseViewHolder> {
    public BookDetailCommentsAdapter() {
        super(R.layout.item_book_detail_comments);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetailCommentsBean.DataBean item) {
        helper.setText(R.id.tv_nick_name, item.getUsername());
        helper.setText(R.id.tv_comments_text, item.getComment_content());
        // The creation time is turned into a string of seconds and formatted as a year-month-day
        // date.
        helper.setText(R.id.tv_comment_create_time, ExtFunUtilKt.formatSecondsString(String.valueOf(item.getComment_create_time()), "yyyy-MM-dd"));
        // A star level of 0 or less hides the rating bar instead of showing empty stars; e.g.
        // level 4 shows the bar set to 4.
        if (item.getStar_level() > 0) {
            helper.setGone(R.id.srb_five_star, true);
            ((SimpleRatingBar) helper.getView(R.id.srb_five_star)).setRating(item.getStar_level());
        } else
            helper.setGone(R.id.srb_five_star, false);
        // The certified tag shows only when is_card equals 1.
        helper.setGone(R.id.tv_certified, item.getIs_card() == 1);
        ImageLoader.loadCircleImage(helper.getView(R.id.iv_avatar), mContext, item.getUserface());
    }

}
