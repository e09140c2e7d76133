/*
 * Binds one magazine category into a grid cell: its icon is loaded through ImageLoader with a disk
 * caching strategy and its name becomes the label. The data list is the one passed to the
 * constructor.
 */
package com.obredex.app.book.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class MagazineIconTypeAdapter extends BaseQuickAdapter<CategoryBean.MagazineCategotyBean, BaseViewHolder> {

    public MagazineIconTypeAdapter(List<CategoryBean.MagazineCategotyBean> data) {
        super(R.layout.item_magazine_icon_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean.MagazineCategotyBean item) {
        ImageLoader.loadImageWithDiskStrategy((ImageView) holder.getView(R.id.iv_icon), mContext, item.getImg_src());
        holder.setText(R.id.tv_name, item.getName());
    }
}
