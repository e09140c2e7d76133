/*
 * Binds reading-plan items either as a book tile with cover, title and delete button, or as an
 * "add book" tile when the item's flag is set.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.util.ImageLoader;

public class EditReadPlanDetailAdapter extends BaseQuickAdapter<ReadPlanDetailBean.SignItemBean, BaseViewHolder> {

    public EditReadPlanDetailAdapter() {
        super(R.layout.item_edit_read_plan_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPlanDetailBean.SignItemBean item) {

        // flag true marks the add tile, which hides the title and delete button.
        if (!item.isFlag()) {
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.ii_icon), item.getImg());

            helper.setText(R.id.tv_name, item.getTitle())
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.iv_delete, true);
        } else {
            helper.setImageResource(R.id.ii_icon, R.mipmap.ic_shape_add_book)
                    .setVisible(R.id.tv_name, false)
                    .setVisible(R.id.iv_delete, false);
        }

        // Registered on every row; on the add tile the view is invisible rather than gone.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
