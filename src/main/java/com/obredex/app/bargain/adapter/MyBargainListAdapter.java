/*
 * Binds the profile screen's bargain rows: the title, the helper progress, a status label, the
 * reward icon, and a tv_invite child click that MyBargainListActivity turns into the share dialog.
 */
package com.obredex.app.bargain.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.MyBargainListBean;

import java.util.Locale;

/**
 * 功能描述：个人中心我的砍价界面的列表适配器
 */
public class MyBargainListAdapter extends BaseQuickAdapter<MyBargainListBean, BaseViewHolder> {

    public MyBargainListAdapter() {
        super(R.layout.list_item_my_bargain);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBargainListBean bean) {
        // 设置砍价商品名字
        holder.setText(R.id.tv_title, bean.getTitle());

        // 设置砍价进度
        ProgressBar bar = holder.getView(R.id.horizontal_progress_bar);
        // The bar is filled in proportion to finish over total, so finish 4 of total 8 fills half
        // and reads 4 and /8.
        bar.setMax(bean.getTotal());        // 好友帮砍总数量
        bar.setProgress(bean.getFinish());  // 好友帮砍数量

        // 设置砍价进度文本
        holder.setText(R.id.tv_current_value, String.valueOf(bean.getFinish()));
        holder.setText(R.id.tv_total_value, String.format(Locale.CHINA, "/%d", bean.getTotal()));

        // 设置砍价条目的状态标志
        String status = bean.getStatus();
        // 已购买 is kept for any status not matched below; status must not be null, or the switch on
        // the string throws NullPointerException.
        String title = "已购买";
        switch (status) {
            case "end":
                title = "已结束";
                break;
            case "develop":
                title = "进行中";
                break;
            case "success":
                // 当砍价奖励是卡或商品时
                if ("card".equals(bean.getGive_type())
                        || "product".equals(bean.getGive_type())) {

                    // For a successful card or product bargain: another_buy 0 with hade 1 gives
                    // 已免费获得 when floor_price parses to 0 or less (e.g. "0.00") and 已购买 otherwise;
                    // another_buy 0 with hade 0 gives 可底价购买; any other pair gives 已底价购买.
                    // floor_price must parse as a double, or parseDouble throws.
                    if ((bean.getAnother_buy() == 0)
                            && (bean.getHade() == 1)) {
                        if (Double.parseDouble(bean.getFloor_price()) <= 0) {
                            title = "已免费获得";
                        } else {
                            title = "已购买";
                        }
                    } else if ((bean.getAnother_buy() == 0)
                            && (bean.getHade() == 0)) {
                        title = "可底价购买";
                    } else {
                        title = "已底价购买";
                    }
                } else {
                    title = "砍价成功";
                }
                break;
            default:
                break;
        }
        holder.setText(R.id.tv_status, title);

        // 设置砍价奖励的图标
        int imageId;
        // Card rewards get their own icon, and every other type shares one.
        if ("card".equals(bean.getGive_type())) {
            imageId = R.mipmap.ic_circle_obredex;
        } else {
            imageId = R.mipmap.ic_blue_normal_small;
        }
        holder.setImageResource(R.id.iv_image, imageId);

        // 设置子项按钮的点击事件
        holder.addOnClickListener(R.id.tv_invite);
    }
}
