/*
 * Binds each like notification to a row with the liker's avatar, name, relative like time and a
 * preview of the liked post. The same show image is loaded into both the picture view and the
 * library-provided video view, and the plan type then decides which of them stays visible.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.TimeUtils;

/**
 * 读圈 - 消息中心 - 赞列表适配器
 */
public class ReadingMessagePraiseAdapter extends BaseQuickAdapter<ReadingCircleMessagePraiseBean.PraiseListBean, BaseViewHolder> {

    public ReadingMessagePraiseAdapter() {
        super(R.layout.item_reading_message_praise);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingCircleMessagePraiseBean.PraiseListBean item) {
        // 头像
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.iv_avatar), mContext, item.getFace());
        // 图片
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getShow_img());
        ImageLoader.loadImageWithPlaceholder(helper.getView(com.luck.picture.lib.R.id.iv_video), item.getShow_img());
        // 昵称
        helper.setText(R.id.tv_name, item.getNickname());
        // 时间
        helper.setText(R.id.tv_time, TimeUtils.getRelativeTime(item.getPraise_time()));

        // A plan type of "video" hides the still image and shows the play icon and video view; any
        // other type shows the image and hides both.
        helper.setGone(R.id.iv_image, !"video".equals(item.getPlan_type()));
        helper.setGone(R.id.iv_play, "video".equals(item.getPlan_type()));
        helper.setGone(com.luck.picture.lib.R.id.iv_video, "video".equals(item.getPlan_type()));

    }
}
