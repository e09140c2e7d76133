/*
 * Binds each MessageDetail to a category row: an unread badge for a positive count, a preview when
 * a first message exists, the title, and an icon chosen by row position.
 */
package com.obredex.app.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.MessageDetail;

public class MessageAdapter extends BaseQuickAdapter<MessageDetail, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.recycle_item_message_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetail item) {
        // A null or non-numeric count string makes parseInt throw NumberFormatException.
        int messageCount = Integer.parseInt(item.getMessage_count());
        if (messageCount > 0) {
            // Here setGone(id, true) shows the view and false hides it: count "3" shows badge "3",
            // and "0" hides the badge.
            helper.setGone(R.id.unread_message_num_tv, true);
            helper.setText(R.id.unread_message_num_tv, item.getMessage_count());
        }else{
            helper.setGone(R.id.unread_message_num_tv, false);
        }

        if (item.getFirst_message() != null) {
            helper.setGone(R.id.content_tv, true);
            helper.setText(R.id.content_tv, item.getFirst_message().getContents());
            helper.getView(R.id.content_tv).setSelected(true);
        } else {
            helper.setGone(R.id.content_tv, false);
        }

        helper.setText(R.id.title_tv, item.getTitle());

        int adapterPosition = helper.getAdapterPosition();
        // Position 0 gets the alert icon, 1 the promotion icon, and every other position the
        // activity icon.
        helper.setImageResource(R.id.icon_iv, adapterPosition == 0 ? R.mipmap.icon_message_alert : adapterPosition == 1 ? R.mipmap.icon_message_promotion : R.mipmap.icon_message_activity);
    }
}
