/*
 * Renders a list of SecondFloorBean comments, each with avatar, name, time and text, plus a reply
 * marker when the comment answers another user. BaseQuickAdapter calls convert for every bound
 * row, so each branch sets views both on and off to undo state left by recycling.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.util.ImageLoader;

/**
 * 描述：All review
 */
public class AllReviewAdapter extends BaseQuickAdapter<SecondFloorBean, BaseViewHolder> {

    public AllReviewAdapter() {
        super(R.layout.item_all_review);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondFloorBean item) {
        // The avatar is loaded only for a non-empty face; otherwise the view is cleared so a
        // recycled row does not keep the previous item's avatar.
        if (!TextUtils.isEmpty(item.getFace())) {
            ImageLoader.loadCircleImage((ImageView) holder.getView(R.id.riv_avatar), mContext, item.getFace());
        } else {
            Glide.with(mContext).clear((View) holder.getView(R.id.riv_avatar));
        }
        // create_time is in seconds and is scaled to milliseconds for the formatter, e.g.
        // 1600000000 becomes 1600000000000 before formatting.
        holder.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, TimeUtils.millis2String(item.getCreate_time()*1000L))
                .setText(R.id.tv_content, item.getContents());

        // A non-empty reply_user_id shows the reply icon, bracket and the replied user's nickname;
        // otherwise all three are hidden.
        if (!TextUtils.isEmpty(item.getReply_user_id())) {
            holder.getView(R.id.iv_reply).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_reply_name).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_bracket).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_reply_name, item.getReply_user_nickname());
        } else {
            holder.getView(R.id.iv_reply).setVisibility(View.GONE);
            holder.getView(R.id.tv_reply_name).setVisibility(View.GONE);
            holder.getView(R.id.iv_bracket).setVisibility(View.GONE);
        }

        // Taps on the menu, avatar and name are reported through the adapter's child click
        // listener, not handled here.
        holder.addOnClickListener(R.id.ii_menu, R.id.riv_avatar, R.id.tv_name);
    }
}
