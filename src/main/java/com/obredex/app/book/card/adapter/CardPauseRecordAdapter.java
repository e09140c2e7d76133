/*
 * Binds each pause record to a list row, showing the start date, then either an end date or a
 * still-paused label, and the number of paused days.
 */
package com.obredex.app.book.card.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.CardPauseRecordBean;

import java.util.Date;

public class CardPauseRecordAdapter extends BaseQuickAdapter<CardPauseRecordBean.SuspendListBean, BaseViewHolder> {
    public CardPauseRecordAdapter() {
        super(R.layout.item_card_pause_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPauseRecordBean.SuspendListBean item) {
        // Times arrive in seconds and are widened to long milliseconds for Date; for example,
        // 1700000000 becomes 1700000000000.
        long create_time = item.getCreate_time() * 1000L;
        long update_time = item.getUpdate_time() * 1000L;
        helper.setText(R.id.tv_time_start, TimeUtils.date2String(new Date(create_time), "yyyy-MM-dd"));
        // A record whose status is "open" has no end yet. Calling equals on the literal also
        // handles a null status without throwing.
        helper.setText(R.id.tv_time_end,
                "open".equals(item.getStatus()) ? "暂停中" : TimeUtils.date2String(new Date(update_time), "yyyy-MM-dd"));
        helper.setText(R.id.tv_count, item.getSuspend_day());
    }
}
