/*
 * Binds rows on the bargain home list: the reward text, an image chosen by give_type, the title,
 * the count taken, the original price and a user-status badge. Only product rows use the server's
 * own image. Card rows and all other types each load one of two fixed images.
 */
package com.obredex.app.bargain.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

/**
 * 功能描述：砍价首页数据的适配器
 */
public class BargainIndexAdapter extends BaseQuickAdapter<BargainIndexListBean, BaseViewHolder> {

    public BargainIndexAdapter() {
        super(R.layout.list_item_bargain_index);
    }

    /**
     * The trailing ".00" is stripped from floor_price, so "9.00" shows as 砍价9元得 while "9.50" stays
     * as it is.
     */
    @Override
    protected void convert(BaseViewHolder holder, BargainIndexListBean bean) {
        // 设置砍价奖励文本
        holder.setText(R.id.tv_price_free, String.format("砍价%s元得", bean.getFloor_price().replace(".00", "")));

        // 设置砍价图片
        ImageView imageView = holder.getView(R.id.iv_image);
        String imagePath;
        String giveType = bean.getGive_type();
        // 当砍价奖励是商品时
        if ("product".equals(giveType)) {
            imagePath = bean.getShow_img();
        } else if ("card".equals(giveType)) {
            // 当砍价奖励是卡时
            imagePath = "https://m.app-host.example/xcximg/xcxkanjia/cardimg.png";
        } else {
            // 其他奖励类型
            imagePath = "https://m.app-host.example/xcximg/xcxkanjia/dis_small.png";
        }
        // An image is loaded on every bind, so a recycled holder does not keep the previous row's
        // picture.
        ImageLoader.loadTransformedImage(imageView, mContext, imagePath, 5);

        // 设置砍价标题
        holder.setText(R.id.tv_title, bean.getTitle());

        // 设置砍价已拿多少份
        holder.setText(R.id.tv_attend_num, String.format(Locale.CHINA, "%d已拿", bean.getTotal()));

        // 设置商品原价
        holder.setText(R.id.tv_old_price, String.format(Locale.CHINA, "原价：%s元", bean.getOld_price()));

        // 根据用户的砍价状态设置标志
        if ("going".equals(bean.getStatus_for_user())) {
            // setGone(id, true) shows the badge; going and success each set their own icon, and
            // any other status hides it, so a reused row does not keep an old badge.
            holder.setGone(R.id.iv_obredex_logo, true);
            holder.setImageResource(R.id.iv_obredex_logo, R.mipmap.ic_going);
        } else if ("success".equals(bean.getStatus_for_user())) {
            holder.setGone(R.id.iv_obredex_logo, true);
            holder.setImageResource(R.id.iv_obredex_logo, R.mipmap.ic_success_bargain);
        } else {
            holder.setGone(R.id.iv_obredex_logo, false);
        }
    }
}
