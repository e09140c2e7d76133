/*
 * Binds each recommended book into a row with its cover, title, age range, optional category and a
 * shelf icon. Taps on the shelf icon are registered as child clicks, so the screen handles them
 * through the adapter's child-click listener.
 */
package com.obredex.app.book.index.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookDetailRecommendBean;

public class RecommendedBookAdapter extends BaseQuickAdapter<BookDetailRecommendBean, BaseViewHolder> {

    public RecommendedBookAdapter() {
        super(R.layout.item_book_store_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetailRecommendBean item) {
        helper.addOnClickListener(R.id.iv_shelf);
        // An empty cover URL loads the default image itself. Otherwise the default image serves as
        // both the placeholder and the error image.
        if (!TextUtils.isEmpty(item.getImg_medium())) {
            Glide.with(mContext).load(item.getImg_medium())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            Glide.with(mContext).load(R.mipmap.ic_default_head)
                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_age, item.getAge_range());
        if (!TextUtils.isEmpty(item.getCategory())) {
            helper.setText(R.id.tv_type, item.getCategory());
            // setGone takes a visible flag, so the category view shows only when a category is
            // present.
            helper.setGone(R.id.tv_type, true);
        } else {
            helper.setGone(R.id.tv_type, false);
        }

        // Only is_shelf 1 shows the on-shelf icon; any other value shows the not-on-shelf icon.
        if (item.getIs_shelf() == 1) {
            helper.setImageResource(R.id.iv_shelf, R.mipmap.ic_on_shelf);
        } else {
            helper.setImageResource(R.id.iv_shelf, R.mipmap.ic_not_on_shelf);
        }
    }
}
