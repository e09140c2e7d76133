/*
 * Binds channel entries as rows of icon, title and introduction. The icon is padded by 20dp on
 * every side when showPadding is set, and has no padding otherwise.
 */
package com.obredex.app.book.index.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.StringUtils;

public class ChannelBookListAdapter extends BaseQuickAdapter<ChannelListBean, BaseViewHolder> {

    private int padding;
    private boolean showPadding;

    public ChannelBookListAdapter(Context context, boolean showPadding) {
        super(R.layout.item_channel_book_list);
        this.showPadding = showPadding;
        // Converted once from the constructor's context and reused for every row.
        padding = com.obredex.util.DensityUtil.dp2px(context, 20);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelListBean item) {
        // Both branches set the padding explicitly, so a recycled view never keeps an inset from
        // earlier.
        if (showPadding) {
            helper.getView(R.id.iv_icon).setPadding(padding, padding, padding, padding);
        } else {
            helper.getView(R.id.iv_icon).setPadding(0, 0, 0, 0);
        }
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon), item.getIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_intro, item.getIntroduction());
    }
}
