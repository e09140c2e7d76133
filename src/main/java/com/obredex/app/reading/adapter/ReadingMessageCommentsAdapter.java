/*
 * Binds each comment message to a row showing the avatar, post image, nickname, relative time and
 * text, plus an optional quoted original comment when the last-info payload holds a usable entry.
 * The mode given to the constructor switches the delete button, the nickname label and the quote
 * prefix. Taps on the delete button, avatar and image are reported through the adapter's
 * item-child click listener.
 */
package com.obredex.app.reading.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obredex.R;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.TimeUtils;

import java.util.Locale;

/**
 * 读圈 - 消息中心 - 评论列表适配器
 */
public class ReadingMessageCommentsAdapter extends BaseQuickAdapter<ReadingCircleMessageBean, BaseViewHolder> {
    /**
     * 列表类型，为 0 时显示删除按钮
     */
    private int mode;

    public ReadingMessageCommentsAdapter(int mode) {
        super(R.layout.item_reading_message_comments);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingCircleMessageBean item) {

        // setGone shows the view when the flag is true, so only mode 0 gets a visible delete
        // button.
        helper.setGone(R.id.btn_del, mode == 0);

        // 头像
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.iv_head), mContext, item.getShow_info().getFace());
        // 图片
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getPlan_info().getImg());
        // 昵称
        helper.setText(R.id.tv_nickname, mode == 0 ? item.getShow_info().getNickname() : "我");
        // 时间
        helper.setText(R.id.tv_time, TimeUtils.getRelativeTime(item.getCreate_time()));
        // 消息内容
        helper.setText(R.id.tv_contents, item.getShow_info().getContents());

        // Last info is round-tripped through Gson, so a value that serializes to an empty JSON
        // array counts as no quote. A payload that fails to parse as LastInfoBean, or one with an
        // id of 0 or less, also hides the quote.
        String last_info = new Gson().toJson(item.getLast_info());
        if (!"[]" .equals(last_info)) {
            ReadingCircleMessageBean.LastInfoBean lastInfo = null;
            try {
                lastInfo = new Gson().fromJson(last_info, ReadingCircleMessageBean.LastInfoBean.class);
            } catch (JsonSyntaxException ignored) {
            }

            if (lastInfo != null && lastInfo.getId() > 0) {
                // 原评论
                helper.setText(R.id.tv_comment, String.format(Locale.CHINA, "%s：%s", mode == 1 ? lastInfo.getNickname() : "我", lastInfo.getContents()));
                helper.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_comment).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_comment).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.btn_del, R.id.iv_head, R.id.iv_image);
    }
}
