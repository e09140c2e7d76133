package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.ReadPlanDetailBean;

import java.util.Locale;

/**
 * Grid cell showing an image, a title and a count.
 */
public class ReadPlanDetailImageAdapter extends BaseQuickAdapter<ReadPlanDetailBean.SignItemBean, BaseViewHolder> {

    private int displayMode;

    public ReadPlanDetailImageAdapter(int display) {
        super(2131493296);
        displayMode = display;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadPlanDetailBean.SignItemBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .error(2131624284)
                .placeholder(2131624284)
                .into(((ImageView) helper.getView(2131296847)));
        // displayMode 1 shows the plan count. Any other value shows the sign count. Both carry the
        // "次" suffix.
        helper.setText(2131298268, displayMode == 1 ? String.format(Locale.CHINA, "%d次", item.getPlan_num()) : String.format(Locale.CHINA, "%d次", item.getSign_num()));
        helper.setText(2131298250, item.getTitle());
    }

}
