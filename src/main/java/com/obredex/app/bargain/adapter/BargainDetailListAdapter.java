/*
 * Binds bargain detail rows with a per-row countdown, a helper progress bar and a title, buttons
 * and icon that depend on the reward type. Countdown timers live in a map keyed by view holder.
 * Binding a recycled holder cancels its old timer before starting a new one, so a holder never
 * drives two countdowns. When a countdown ends, the row is removed and BargainDetailActivity is
 * notified through refreshListIfEmpty. Clicks on ll_bargain_value, ll_boost and ll_share are
 * registered for the owner's child-click listener.
 */
package com.obredex.app.bargain.adapter;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.bargain.BargainDetailActivity;
import com.obredex.entity.remote.response.BargainDetailListBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BargainDetailListAdapter extends BaseQuickAdapter<BargainDetailListBean, BaseViewHolder> {

    /**
     * Notified when a row expires; it may be null, which the check in onFinish allows.
     */
    private BargainDetailActivity activity;

    /**
     * Keyed by holder rather than by position, because holders are reused while scrolling and each
     * one needs its previous timer cancelled.
     */
    private final Map<BaseViewHolder, CountDownTimer> timers = new HashMap<>();

    public BargainDetailListAdapter(BargainDetailActivity activity) {
        super(R.layout.list_item_bargain_detail);
        this.activity = activity;
    }

    /**
     * 绑定子项的点击事件、倒计时、砍价进度和图标
     */
    @Override
    protected void convert(BaseViewHolder holder, BargainDetailListBean bean) {
        holder.addOnClickListener(
                R.id.ll_bargain_value,
                R.id.ll_boost,
                R.id.ll_share
        );

        // 剩余时间是否超过一天
        boolean isBigTimeType = bean.getSurplus_time() > 86400;
        // 启动倒计时，每分钟更新一次
        CountDownTimer oldTimer = timers.remove(holder);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // The interval is 60000 ms, so the text changes once a minute; CountDownTimer also calls
        // onTick right at start, so the label fills at once.
        timers.put(holder, new CountDownTimer(bean.getSurplus_time() * 1000, 60 * 1000) {
            // 当计时器运行
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    String text = "";
                    if (!isBigTimeType) {
                        // 将毫秒转换成时分格式
                        long h = millisUntilFinished / 3600000;
                        // For 5,430,000 ms, h = 1 and m = (5,430,000 − 3,600,000) / 60000 = 30,
                        // giving 1时30分; leftover seconds are dropped.
                        long m = (millisUntilFinished - h * 3600000) / 60000;
                        text = String.format(Locale.CHINA, "发起砍价剩余时间：%d时%d分", h, m);
                    } else {
                        // 将毫秒转换成天时分格式
                        long d = millisUntilFinished / (24 * 60 * 60 * 1000);
                        // For 90,000,000 ms, d = 1, h = (90,000,000 − 86,400,000) / 3,600,000 = 1
                        // and m = 0, giving 1天1时0分.
                        long h = (millisUntilFinished - d * (24 * 60 * 60 * 1000)) / (3600000);
                        long m = (millisUntilFinished - d * (24 * 60 * 60 * 1000) - h * 3600000) / 60000;
                        text = String.format(Locale.CHINA, "发起砍价剩余时间：%d天%d时%d分", d, h, m);
                    }
                    holder.setText(R.id.tv_remaining_time, text);
                } catch (Exception ignored) {

                }
            }

            // 当计时器结束
            @Override
            public void onFinish() {
                // getAdapterPosition gives the holder's current position and returns −1 when the
                // holder is detached; any exception from remove is swallowed by the catch below.
                try {
                    // 当时间为0，将当前子项从列表移除
                    remove(holder.getAdapterPosition());
                    // 通知所在界面
                    if (activity != null) {
                        activity.refreshListIfEmpty();
                    }
                } catch (Exception ignored) {

                }
            }
        }.start());

        // 砍价进度显示
        ProgressBar bar = holder.getView(R.id.horizontal_progress_bar);
        // The bar is filled in proportion to finish over user_total, so finish 3 of 10 fills 30%.
        bar.setMax(bean.getUser_total());   // 好友帮砍总数量
        bar.setProgress(bean.getFinish());  // 已好友帮砍数量

        // 根据砍价进度和帮砍总人数显示文本
        holder.setText(R.id.tv_current_value, String.valueOf(bean.getFinish()));
        holder.setText(R.id.tv_total_value, String.format(Locale.CHINA, "/%d", bean.getUser_total()));

        // 根据砍价条目类型显示标题和图标
        String type = bean.getGive_type();
        int iconId;
        // Only card rows show the buy text, ll_boost and tv_share_tips; with this library,
        // setGone(id, true) makes a view visible and false hides it.
        if ("card".equals(type)) {
            // 类型是 card 时显示购买文本
            holder.setText(R.id.tv_buy_text, String.format(Locale.CHINA, "%s%s购买", StringUtils.getString(R.string.user_card_str), bean.getPrice()));

            // 显示这两项
            holder.setGone(R.id.ll_boost, true);
            holder.setGone(R.id.tv_share_tips, true);

            iconId = R.mipmap.ic_circle_obredex;
        } else {
            // Both branches set these views, so a holder reused from a card row does not keep them
            // visible.
            holder.setGone(R.id.ll_boost, false);
            holder.setGone(R.id.tv_share_tips, false);

            iconId = R.mipmap.ic_blue_normal_small;
        }
        holder.setImageResource(R.id.iv_small_icon, iconId);
    }
}
