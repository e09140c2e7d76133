/*
 * Binds a user row with an avatar, a nickname and a follow button styled by the follow state. The
 * button is hidden on the current user's own row. Button taps go to the adapter's child-click
 * listener.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.util.ImageLoader;

/**
 * 用户列表
 */
public class UserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    // 当前用户的 ID
    private String currentUserId;

    /**
     * currentUserId is compared with the item's numeric user_id as a string, so it must hold that
     * id in plain decimal form and must not be null.
     */
    public UserListAdapter(String currentUserId) {
        super(R.layout.item_user_list_layout);
        this.currentUserId = currentUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {

        if (!TextUtils.isEmpty(item.getFace())) {
            ImageLoader.loadCircleImage(helper.getView(R.id.iv_avatar)
                    , mContext
                    , item.getFace());
        }

        helper.setText(R.id.tv_name, item.getNickname());

        TextView tvAttention = helper.getView(R.id.tv_attention);
        if (currentUserId.equals(String.valueOf(item.getUser_id()))) {
            tvAttention.setVisibility(View.GONE);
        } else {
            tvAttention.setVisibility(View.VISIBLE);
            // is_follow 0 shows the red "+关注", 1 shows the grey "已关注", and any other value shows
            // the grey "相互关注".
            if (item.getIs_follow() == 0) {
                tvAttention.setText("+关注");
                tvAttention.setTextColor(ColorUtils.getColor(R.color.color_d0021b));
                tvAttention.setBackgroundResource(R.drawable.shape_stroke_text_red);
            } else {
                tvAttention.setText(item.getIs_follow() == 1 ? "已关注" : "相互关注");
                tvAttention.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b));
                tvAttention.setBackgroundResource(R.drawable.shape_stroke_text_gray);
            }
        }

        helper.addOnClickListener(R.id.tv_attention);
    }
}
