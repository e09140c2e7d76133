/*
 * Binds a sort option with its title and description, and checks the row whose adapter position
 * equals the sort position stored in AppPrefs.
 */
package com.obredex.app.reading.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.StudyListSortBean;
import com.obredex.manager.AppPrefs;

import java.util.List;

public class StudyListSortAdapter extends BaseQuickAdapter<StudyListSortBean, BaseViewHolder> {
    public StudyListSortAdapter(List<StudyListSortBean> data) {
        super(R.layout.item_study_list_sort_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyListSortBean item) {
        // The stored position is read at bind time, so a change shows only after the rows are
        // rebound.
        helper.setImageResource(R.id.iv_arrow, AppPrefs.getSortPosition() == helper.getAdapterPosition() ? R.mipmap.arrow_check:R.mipmap.arrow);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_des,item.getDes());

    }
}
