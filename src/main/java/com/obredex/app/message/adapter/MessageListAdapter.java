/*
 * Binds each ActiveMessage to a list row. The type passed at construction switches thumbnails off
 * for "order" lists, while each item's read flag sets the title colour and its show-time flag sets
 * timestamp visibility.
 */
package com.obredex.app.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ActiveMessage;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.ImageLoader;

public class MessageListAdapter extends BaseQuickAdapter<ActiveMessage, BaseViewHolder> {

    private String type;

    public MessageListAdapter(String type) {
        super(R.layout.recycle_item_message_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveMessage item) {
        // A thumbnail is shown only outside "order" lists and only when the main image URL is
        // non-empty; otherwise the thumbnail view is hidden.
        if (!"order".equals(type) && !TextUtils.isEmpty(item.getMain_image())) {
            helper.setGone(R.id.thumbnail_image, true);
            ImageLoader.loadImageFitCenter((ImageView) helper.getView(R.id.thumbnail_image), item.getMain_image());
        } else {
            helper.setGone(R.id.thumbnail_image, false);
        }
        helper.setText(R.id.message_content_tv, StringUtils.nullToEmpty(item.getContents()));

        if(!TextUtils.isEmpty(item.getCreate_time())){
            // create_time goes through formatSecondsString with pattern yyyy-MM-dd HH:mm; an empty
            // value leaves the time text as it was.
            helper.setText(R.id.time_tv, ExtFunUtilKt.formatSecondsString(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
        }

        helper.setText(R.id.title_tv, StringUtils.nullToEmpty(item.getTitle()));

        // is_read of 0 gives color_text_blurb, and any other value gives color_text_main.
        helper.setTextColor(R.id.title_tv, ColorUtils.getColor(item.is_read() == 0? R.color.color_text_blurb : R.color.color_text_main));
        helper.setGone(R.id.time_tv, item.getShowTime() != 0);
    }
}
