/*
 * Binds rows of users who helped cut a bargain: the avatar, or a fallback icon when the face URL
 * is empty, the phone number and the amount cut.
 */
package com.obredex.app.bargain.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.AidListBean;
import com.obredex.util.ImageLoader;

import java.util.List;

/**
 * 功能描述：帮忙砍价的用户列表适配器
 */
public class BargainJoinListAdapter extends BaseQuickAdapter<AidListBean, BaseViewHolder> {

    public BargainJoinListAdapter() {
        super(R.layout.list_item_bargain_join);
    }

    /**
     * Starts with the given rows, while the no-argument constructor starts with none.
     */
    public BargainJoinListAdapter(List<AidListBean> data) {
        super(R.layout.list_item_bargain_join, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AidListBean bean) {
        // 设置帮忙砍价的用户头像
        if (!TextUtils.isEmpty(bean.getFace())) {
            ImageLoader.loadCircleImage((ImageView) holder.getView(R.id.iv_user_icon), mContext, bean.getFace());
        } else {
            // The fallback is set explicitly so that a recycled holder does not show the previous
            // user's avatar.
            holder.setImageResource(R.id.iv_user_icon, R.mipmap.ic_launcher_round);
        }

        // 设置帮忙砍价的用户手机号（不是用户昵称）
        holder.setText(R.id.tv_user_name, bean.getUser_phone());

        // 设置帮砍的价格
        holder.setText(R.id.tv_price, bean.getPrice());
    }
}
