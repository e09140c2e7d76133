/*
 * Draws a tracking timeline with one row per ExpInfoEntity, passing each row's text through
 * PhoneLinkHelper.setPhoneLinkText. The first row gets its own circle and no v_line.
 */
package com.obredex.app.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.ExpInfoEntity;
import com.obredex.util.PhoneLinkHelper;

public class ExpressListAdapter extends BaseQuickAdapter<ExpInfoEntity, BaseViewHolder> {
    public ExpressListAdapter() {
        super(R.layout.item_express_track);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpInfoEntity item) {
        helper.setText(R.id.tv_time, item.getTime());
        PhoneLinkHelper.setPhoneLinkText(mContext, (TextView) helper.getView(R.id.tv_content), item.getContext());
        // Position is read on every bind, so rows must be rebound when items are inserted above
        // them, or the first-row styling stays on the old row.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line, false);
            helper.setBackgroundRes(R.id.v_circle, R.drawable.btn_enabled_bg);
        } else {
            helper.setGone(R.id.v_line, true);
            helper.setBackgroundRes(R.id.v_circle, R.drawable.express_track_circle_gray);
        }
        // line_bottom shows on every row but the last: with 5 items, positions 0 to 3 show it and
        // position 4 hides it.
        helper.setGone(R.id.line_bottom, helper.getAdapterPosition() != getData().size() - 1);
    }
}
