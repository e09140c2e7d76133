/*
 * Shows one sign item as an image, a title and a count with a 次 suffix. The mode given at
 * construction picks which count is shown. Glide uses the same loading image as placeholder and
 * error fallback.
 */
package com.obredex.app.reading.adapter;

import com.obredex.R;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.ReadPlanDetailBean;

import java.util.Locale;

public class ReadPlanDetailImageAdapter extends BaseQuickAdapter<ReadPlanDetailBean.SignItemBean, BaseViewHolder> {

    /**
     * A value of 1 shows the plan count; any other value shows the sign count.
     */
    private int displayMode;

    public ReadPlanDetailImageAdapter(int display) {
        super(R.layout.item_read_plan_detail_image);
        displayMode = display;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPlanDetailBean.SignItemBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .error(R.mipmap.shop_loading)
                .placeholder(R.mipmap.shop_loading)
                .into(((ImageView) helper.getView(R.id.iv_image)));
        // A plan count of 3 in mode 1 shows "3次". The same format is used for both counts; only
        // the source field changes.
        helper.setText(R.id.tv_num, displayMode == 1 ? String.format(Locale.CHINA, "%d次", item.getPlan_num()) : String.format(Locale.CHINA, "%d次", item.getSign_num()));
        helper.setText(R.id.tv_name, item.getTitle());
    }

}
