/*
 * Lists daily reading records, each showing a short date, the book count and a nested five-column
 * grid of that day's item images built with ReadingStatisticalImageAdapter.
 */
package com.obredex.app.reading.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ReadingStatisticalRecordBean;

import java.util.Locale;

/**
 * 阅读报表记录表列表适配器
 */
public class ReadingStatisticalRecordAdapter extends BaseQuickAdapter<ReadingStatisticalRecordBean.PlanListBean, BaseViewHolder> {

    public ReadingStatisticalRecordAdapter() {
        super(R.layout.item_reading_statistical_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingStatisticalRecordBean.PlanListBean item) {
        int position = helper.getAdapterPosition();
        // The divider line is shown on every row except the last one in the adapter.
        helper.setGone(R.id.view_line, position != getItemCount() - 1);
        // 日期
        helper.setText(R.id.tv_date, item.getDate().substring(5, 10));
        // 阅读量
        helper.setText(R.id.tv_number, String.format(Locale.CHINA, "阅读量 %d 本", item.getBook_num()));
        // 计划列表
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        // A new grid adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous day's images.
        ReadingStatisticalImageAdapter adapter = new ReadingStatisticalImageAdapter(item.getItem_list());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(adapter);

    }
}
