/*
 * Quick-adapter that fills item_shop_icon rows from a list given at construction, loading each
 * item's logo with a placeholder into iv_image and its name into tv_title.
 */
package com.obredex.app.book.index.shop.adapter;

import com.obredex.R;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.ProductIconListBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class ShopIconAdapter extends BaseQuickAdapter<ProductIconListBean.ProductIconList, BaseViewHolder> {
    /**
     * The list is handed straight to BaseQuickAdapter as its backing data.
     */
    public ShopIconAdapter(List<ProductIconListBean.ProductIconList> data) {
        super(R.layout.item_shop_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductIconListBean.ProductIconList item) {
        ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_image), item.getLogo());
        holder.setText(R.id.tv_title, item.getName());
    }
}
