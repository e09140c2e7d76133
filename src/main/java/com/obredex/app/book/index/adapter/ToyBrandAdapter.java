/*
 * Binds each toy brand channel into a cell from item_toy_brand, showing the channel icon, loaded
 * with a placeholder, and the title. Data is supplied later, because the constructor passes only
 * the layout.
 */
package com.obredex.app.book.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.util.ImageLoader;

public class ToyBrandAdapter extends BaseQuickAdapter<ChannelListBean, BaseViewHolder> {

    public ToyBrandAdapter() {
        super(R.layout.item_toy_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelListBean item) {

        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_icon), item.getIcon());
        helper.setText(R.id.tv_name, item.getTitle());

    }
}
