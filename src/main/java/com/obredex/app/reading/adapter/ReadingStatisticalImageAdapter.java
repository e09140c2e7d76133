/*
 * Shows each plan item of a statistics record as one image cell loaded from its show image with a
 * placeholder; ReadingStatisticalRecordAdapter uses it as the nested grid adapter for each day.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import com.obredex.util.ImageLoader;

import java.util.List;

/**
 * 阅读报表记录表图片列表适配器
 */
public class ReadingStatisticalImageAdapter extends BaseQuickAdapter<ReadingStatisticalRecordBean.PlanListBean.ItemListBean, BaseViewHolder> {

    public ReadingStatisticalImageAdapter(List<ReadingStatisticalRecordBean.PlanListBean.ItemListBean> data) {
        super(R.layout.item_reading_statistical_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingStatisticalRecordBean.PlanListBean.ItemListBean item) {
        // No child views are registered for clicks, so cells only display.
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getShow_img());
    }
}
