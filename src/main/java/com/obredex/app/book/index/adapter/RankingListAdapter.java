/*
 * Shows a row of selectable filter chips whose items can be any of several TypeBean subtypes, and
 * highlights the chip at selectedPosition. convert reads the name from whichever known subtype the
 * item is. It styles the selected chip as filled with white text and every other chip as outlined
 * with dark text.
 */
package com.obredex.app.book.index.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.RankingListCategoryBean;
import com.obredex.entity.remote.response.TypeBean;

public class RankingListAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first chip is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public RankingListAdapter() {
        super(R.layout.item_ranking_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        // An item of any other TypeBean subtype shows an empty label.
        String name = "";
        if (item instanceof RankingListCategoryBean.AgeBean) {
            name = ((RankingListCategoryBean.AgeBean) item).getName();
        } else if (item instanceof RankingListCategoryBean.SortBean) {
            name = ((RankingListCategoryBean.SortBean) item).getName();
        } else if (item instanceof RankingListCategoryBean.LanguageBean) {
            name = ((RankingListCategoryBean.LanguageBean) item).getName();
        } else if (item instanceof CategoryBean.ToyOrderBean) {
            name = ((CategoryBean.ToyOrderBean) item).getName();
        } else if (item instanceof AgeBean) {
            name = ((AgeBean) item).getName();
        } else if (item instanceof CategoryChildBean) {
            name = ((CategoryChildBean) item).getName();
        }
        helper.setText(R.id.tv_name, name);
        helper.setBackgroundRes(R.id.tv_name, selectedPosition == helper.getAdapterPosition() ? R.drawable.shape_gradient_circle : R.drawable.shape_ddd_stroke8_bg);
        helper.setTextColor(R.id.tv_name, selectedPosition == helper.getAdapterPosition() ? Color.WHITE : ColorUtils.getColor(R.color.color_333));
    }

    /**
     * Only stores the index. The caller must refresh the adapter, for example with
     * notifyDataSetChanged, before the highlight moves.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
