/*
 * Fills each row of a book list shown after a card payment with cover, title, optional age range
 * and category labels, and a shelf icon chosen from the item.
 */
package com.obredex.app.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.CardPaySucceedListBean;
import com.obredex.util.ImageLoader;

public class CardPaySucceedAdapter extends BaseQuickAdapter<CardPaySucceedListBean, BaseViewHolder> {
    public CardPaySucceedAdapter() {
        super(R.layout.item_card_pay_succeed);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPaySucceedListBean item) {
        // Registers iv_join as a child click target, so taps on it go to the adapter's child-click
        // listener with the row position instead of the row click.
        helper.addOnClickListener(R.id.iv_join);
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.book_image), item.getImg_medium());
        helper.setText(R.id.book_title, item.getTitle());
        if (!TextUtils.isEmpty(item.getAge_range())) {
            helper.setText(R.id.book_age_scale, item.getAge_range());
            // In this library's helper, setGone(id, true) makes the view visible and false hides
            // it, so each label shows only when its text is non-empty.
            helper.setGone(R.id.book_age_scale, true);
        } else {
            helper.setGone(R.id.book_age_scale, false);
        }
        if (!TextUtils.isEmpty(item.getCategory())) {
            helper.setText(R.id.book_tag, item.getCategory());
            helper.setGone(R.id.book_tag, true);
        } else {
            helper.setGone(R.id.book_tag, false);
        }
        // is_shelf equal to 1 shows jiarushujia; any other value shows shujia_default.
        helper.setImageResource(R.id.iv_join, item.getIs_shelf() == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
    }
}
