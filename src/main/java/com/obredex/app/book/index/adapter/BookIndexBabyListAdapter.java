/*
 * Binds baby profiles in a list where an entry with an id of zero or less is drawn as an add-new
 * slot with a fixed avatar and label. Every other entry shows a nickname, a circular avatar, a
 * delete button and a selected mark when its position matches the chosen one.
 */
package com.obredex.app.book.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class BookIndexBabyListAdapter extends BaseQuickAdapter<BabyInfoBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first position shows as selected until setSelectedPosition is called.
     * The setter only stores the value, so the caller must notify the adapter before the rows
     * change.
     */
    private int selectedPosition;

    public BookIndexBabyListAdapter(List<BabyInfoBean> data) {
        super(R.layout.item_book_index_baby, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyInfoBean item) {
        // Delete taps go to the child-click listener; the button is hidden on the add slot, so
        // only real profiles can raise them.
        helper.addOnClickListener(R.id.iv_delete);
        if (item.getId() > 0) {
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.iv_selected, selectedPosition == helper.getAdapterPosition() ? true : false);
            helper.setText(R.id.tv_name, item.getBaby_nick());
            ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.iv_avatar), mContext, item.getLogo());
        } else {
            helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_book_index_baby_add);
            helper.setGone(R.id.iv_delete, false);
            helper.setText(R.id.tv_name, "添加宝贝");
            helper.setGone(R.id.iv_selected, false);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
