/*
 * Loads each check-in entry's image into a cell, showing the same fallback drawable while loading
 * and on failure.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInfoBean;

public class DetailsImageAdapter extends BaseQuickAdapter<SignInfoBean, BaseViewHolder> {

    public DetailsImageAdapter() {
        super(R.layout.item_details_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoBean item) {
        // dontAnimate suppresses the crossfade, so recycled cells switch images without fading in
        // from the placeholder.
        Glide.with(mContext).load(item.getImg())
                .error(R.mipmap.qiandao_pic_niaodan_hui)
                .placeholder(R.mipmap.qiandao_pic_niaodan_hui).dontAnimate().into(((ImageView) helper.getView(R.id.message_item_book_iv)));
    }
}
