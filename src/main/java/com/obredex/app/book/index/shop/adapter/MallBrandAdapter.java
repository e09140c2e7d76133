/*
 * Quick-adapter for mall brand rows in item_mall_brand: it loads each item's logo as a circle
 * image into iv_image and puts its title in tv_title.
 */
package com.obredex.app.book.index.shop.adapter;

import com.obredex.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.util.ImageLoader;

public class MallBrandAdapter extends BaseQuickAdapter<MallTypeListBean.MallBrandListBean, BaseViewHolder> {
    public MallBrandAdapter() {
        super(R.layout.item_mall_brand);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallTypeListBean.MallBrandListBean item) {
        // mContext is the adapter's own context field, set up by BaseQuickAdapter.
        ImageLoader.loadCircleImage((ImageView) holder.getView(R.id.iv_image), mContext, item.getLogo());

        holder.setText(R.id.tv_title, item.getTitle());
    }
}
