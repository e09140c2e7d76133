/*
 * Binds arrival-notice items: title, image, date added, a subscribe icon whose look follows
 * is_shelf, and a no-stock badge. Subscribe and cancel taps are reported through child click
 * listeners.
 */
package com.obredex.app.person.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ArrivalNotifyListBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class ArrivalNotifyAdapter extends BaseQuickAdapter<ArrivalNotifyListBean.NotifyListBean, BaseViewHolder> {
    public ArrivalNotifyAdapter() {
        super(R.layout.item_arrival_notify);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrivalNotifyListBean.NotifyListBean item) {
        helper.addOnClickListener(R.id.ivSubscribe, R.id.tvCancel);
        helper.setText(R.id.tvTitle, item.getTitle());
        ImageView itemImg = helper.getView(R.id.ivItemImage);
        ImageLoader.loadTransformedImage(itemImg, mContext, item.getImg_medium(), 10);
        // create_time is in seconds, and multiplying by 1000L makes the product a long. For
        // example, 1,700,000,000 becomes 1,700,000,000,000 ms without int overflow before it is
        // formatted as yyyy-MM-dd.
        helper.setText(R.id.tvDate, String.format(Locale.CHINA, "添加时间:%s", TimeUtils.millis2String(item.getCreate_time() * 1000L, "yyyy-MM-dd")));
        helper.setImageResource(R.id.ivSubscribe, item.getIs_shelf() == 1 ? R.mipmap.ic_arrival_notify_follow_yes : R.mipmap.ic_arrival_notify_follow_no);
        // The badge and the subscribe icon use opposite tests on has_stock, so exactly one is
        // visible: 0 shows the badge, any other value shows the icon.
        helper.setGone(R.id.ivNoStock, item.getHas_stock() == 0);
        helper.setGone(R.id.ivSubscribe, item.getHas_stock() != 0);
    }
}
