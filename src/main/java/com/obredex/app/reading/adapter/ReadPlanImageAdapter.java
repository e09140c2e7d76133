/*
 * A grid cell that loads one plan item's image with Glide. The loading image is used as both
 * placeholder and error fallback, and dontAnimate skips the fade-in. The rows of ReadPlanAdapter
 * create one per grid, passing either the full list or a six-item copy.
 */
package com.obredex.app.reading.adapter;

import com.obredex.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.ReadPlanBean;

import java.util.List;

public class ReadPlanImageAdapter extends BaseQuickAdapter<ReadPlanBean.ReadPlanItemBean, BaseViewHolder> {
    /**
     * Package-private, so only adapters in this package build it with their chosen list.
     */
    ReadPlanImageAdapter(List<ReadPlanBean.ReadPlanItemBean> readPlanItem) {
        super(R.layout.item_read_plan_image, readPlanItem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPlanBean.ReadPlanItemBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .dontAnimate()
                .into(((ImageView) helper.getView(R.id.iv_image)));
    }
}
