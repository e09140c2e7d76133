/*
 * Binds each reading-circle message row: the commenter's avatar, name, time and text, the related
 * plan's image, and the user's own latest reply when there is one. The three child views
 * registered at the end are the ones whose clicks the message screen handles by id.
 */
package com.obredex.app.reading.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obredex.R;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class ReadingCircleMessageListAdapter extends BaseQuickAdapter<ReadingCircleMessageBean, BaseViewHolder> {

    public ReadingCircleMessageListAdapter() {
        super(R.layout.item_reading_circle_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingCircleMessageBean item) {
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.message_item_head_iv),
                mContext, item.getShow_info().getFace());
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.message_item_book_iv),
                item.getPlan_info().getImg());
        helper.setText(R.id.tv_title, item.getShow_info().getNickname());
        // Seconds are converted to milliseconds; the long multiplier prevents int overflow on
        // large timestamps.
        helper.setText(R.id.message_item_time_tv, TimeUtils.millis2String(item.getCreate_time() * 1000L));
        helper.setText(R.id.message_item_content_tv, item.getShow_info().getContents());
        // 最近一条回复为空时序列化结果为 "[]"
        String lastInfoJson = new Gson().toJson(item.getLast_info());
        // last_info is serialized back to JSON with Gson and parsed as LastInfoBean, so it is read
        // field by field whatever shape it arrived in. A parse failure leaves the bean null and
        // hides the line.
        if (!"[]".equals(lastInfoJson)) {
            ReadingCircleMessageBean.LastInfoBean lastInfoBean = null;
            try {
                lastInfoBean = new Gson().fromJson(lastInfoJson, ReadingCircleMessageBean.LastInfoBean.class);
            } catch (JsonSyntaxException ignored) {
            }
            // Only a reply with a positive id is shown, prefixed with "我：".
            if (lastInfoBean != null && lastInfoBean.getId() > 0) {
                helper.setText(R.id.message_item_last_info_tv, String.format(Locale.CHINA, "我：%s", lastInfoBean.getContents()));
                helper.getView(R.id.message_item_last_info_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.message_item_last_info_tv).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.message_item_last_info_tv).setVisibility(View.GONE);
        }
        // These ids match the cases in the activity's child-click switch for reply, avatar and
        // book. A view left out here would not report clicks.
        helper.addOnClickListener(R.id.message_item_reply_tv, R.id.message_item_head_iv, R.id.message_item_book_iv);
    }
}
