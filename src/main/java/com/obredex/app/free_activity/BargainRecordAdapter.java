/*
 * Renders the helper records on the free-details screen in one of two modes fixed at construction.
 * With showPhone true, each row shows the helper's phone and the amount they cut, with the price
 * highlighted. Otherwise it shows the nickname and the subscribe time. The avatar falls back from
 * face to head_img and then to a bundled round logo.
 */
package com.obredex.app.free_activity;

import com.obredex.R;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.AidListBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.Locale;

public class BargainRecordAdapter extends BaseQuickAdapter<AidListBean, BaseViewHolder> {

    /**
     * Set once by the caller; FreeDetailsActivity passes its isBargain flag.
     */
    private boolean showPhone;

    public BargainRecordAdapter(boolean showPhone) {
        super(R.layout.item_bargain_record);
        this.showPhone = showPhone;
    }

    @Override
    protected void convert(BaseViewHolder helper, AidListBean item) {
        // 优先用 face，其次 head_img，都没有时用默认头像
        if (!TextUtils.isEmpty(item.getFace())) {
            ImageLoader.loadCircleImage(helper.getView(R.id.iv_head), mContext, item.getFace());
        } else {
            if (TextUtils.isEmpty(item.getHead_img())) {
                // Setting the resource explicitly also replaces any avatar left on a recycled row.
                helper.setImageResource(R.id.iv_head, R.mipmap.ic_round_logo);
            } else {
                ImageLoader.loadCircleImage(helper.getView(R.id.iv_head), mContext, item.getHead_img());
            }
        }
        helper.setText(R.id.tv_name, showPhone ? item.getUser_phone() : item.getNickname());
        // In phone mode a price of "1.5" gives "砍了 1.5 元", with the price part styled in the
        // selected-tab colour. Otherwise subscribe_time, which is in seconds, is multiplied by
        // 1000 into milliseconds for formatting.
        helper.setText(R.id.tv_date,
                showPhone ?
                        SpannableUtils.styleText(
                                String.format(
                                        Locale.CHINA,
                                        "砍了 %s 元",
                                        item.getPrice()
                                ),
                                item.getPrice(),
                                0,
                                R.color.free_tab_selected
                        )
                        :
                        TimeUtils.millis2String(item.getSubscribe_time() * 1000L)
        );
    }
}
