/*
 * Shows recommended friends with avatar, name, baby sex icon and age, and a follow button whose
 * text and style reflect the follow state.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.RecommendFriendsBean;
import com.obredex.util.ImageLoader;

public class LikeRecyclerViewAdapter extends BaseQuickAdapter<RecommendFriendsBean, BaseViewHolder> {

    public LikeRecyclerViewAdapter() {
        super(R.layout.item_recycler_view_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendFriendsBean bean) {

        // An empty face leaves the avatar view untouched.
        if (!TextUtils.isEmpty(bean.getFace())) {
            ImageLoader.loadCircleImage(((ImageView) helper.getView(R.id.riv_avatar)), mContext, bean.getFace());
        }

        helper.setText(R.id.tv_name, bean.getNickname());

        if (bean.getBaby_info() != null) {
            // baby_sex 2 selects ic_boy, 0 selects ic_goril and any other value selects ic_girl.
            // The whole block is skipped when baby_info is null.
            helper.setImageResource(R.id.iv_icon, bean.getBaby_info().getBaby_sex() == 2 ? R.mipmap.ic_boy : bean.getBaby_info().getBaby_sex() == 0 ? R.mipmap.ic_goril : R.mipmap.ic_girl)
                    .setText(R.id.tv_month, bean.getBaby_info().getBaby_real_age());
        }

        TextView tvAttention = helper.getView(R.id.tv_add_attention);
        // is_follow 0 shows a green "+关注". A value of 1 shows "已关注" and any other value shows
        // "相互关注", both in grey.
        if (bean.getIs_follow() == 0) {
            tvAttention.setText("+关注");
            tvAttention.setTextColor(ColorUtils.getColor(R.color.app_text_color_39));
            tvAttention.setBackgroundResource(R.drawable.ic_shape_bg_white_corner4_green_stroke1);
        } else {
            tvAttention.setText(bean.getIs_follow() == 1 ? "已关注" : "相互关注");
            tvAttention.setTextColor(ColorUtils.getColor(R.color.app_text_color_9b));
            tvAttention.setBackgroundResource(R.drawable.ic_shape_bg_white_corner4_grey_stroke1);
        }

        // Follow taps go to the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_add_attention);
    }
}
