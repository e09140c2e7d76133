/*
 * Binds the open groups on the detail screen. Each row gets the captain's avatar and phone, a join
 * or share button, the remaining slots and a live countdown. The button state depends on whether
 * the logged-in user captains any row, which is tracked in captainJoined across binds. Only rows
 * bound after the user's own row see the flag. Rows bound earlier keep an enabled join button
 * until they are rebound or the owner calls setCaptainJoined. When a countdown ends, the owning
 * activity, if one was given, is told to refresh.
 */
package com.obredex.app.spell.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.spell.SpellGroupDetailActivity;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every bind starts a new CountDownTimer and adds it to timers. A rebind cancels and removes the
 * holder's previous timer; the owner must cancel the rest via getTimers().
 */
public class SpellGroupDetailsListAdapter extends BaseQuickAdapter<SpellGroupDetailListBean, BaseViewHolder> {

    /**
     * Set only by the first constructor. With the second constructor it stays null, and finished
     * countdowns do nothing.
     */
    private SpellGroupDetailActivity activity;
    private List<CountDownTimer> timers;
    /**
     * Once any bind meets the user's own row this becomes true, and it is never reset inside the
     * adapter. Only setCaptainJoined clears it.
     */
    private boolean captainJoined;
    private int userId;

    public SpellGroupDetailsListAdapter(SpellGroupDetailActivity activity, int userId) {
        super(R.layout.item_spell_group_details);
        this.userId = userId;
        this.activity = activity;
        timers = new ArrayList<>();
    }

    public SpellGroupDetailsListAdapter(boolean captainJoined, int userId) {
        super(R.layout.item_spell_group_details);
        this.captainJoined = captainJoined;
        this.userId = userId;
        timers = new ArrayList<>();
    }

    @Override
    protected void convert(final BaseViewHolder holder, SpellGroupDetailListBean bean) {
        holder.addOnClickListener(R.id.join_btn);

        // The flag passed is true for every row except position 0, so join_now_tv is treated
        // differently only for the first row.
        holder.setGone(R.id.join_now_tv, holder.getAdapterPosition() != 0);

        if (!TextUtils.isEmpty(bean.getCaptain_face())) {
            ImageLoader.loadCircleImage(holder.getView(R.id.head_img), mContext, bean.getCaptain_face());
        }

        holder.setText(R.id.number_tv, bean.getCaptain_phone());

        final Button actionBtn = holder.getView(R.id.join_btn);
        // The user's own row always gets an enabled share button and the captain icon. Other rows
        // get a join button that is disabled once the user is known to captain a group.
        if (bean.getCaptain_id() == userId) { //登陆用户的
            captainJoined = true;
            holder.setGone(R.id.captain_icon_iv, true);
            actionBtn.setText("去分享");
            actionBtn.setEnabled(true);
            actionBtn.setTextColor(Color.WHITE);
            actionBtn.setBackgroundResource(R.drawable.bg_main_corner);
        } else {
            actionBtn.setText("去拼团");
            if (captainJoined) {
                actionBtn.setEnabled(false);
                actionBtn.setTextColor(ColorUtils.getColor(R.color.color_white));
                actionBtn.setBackgroundResource(R.drawable.bg_main_corner_disable);
            } else {
                actionBtn.setEnabled(true);
                actionBtn.setTextColor(Color.WHITE);
                actionBtn.setBackgroundResource(R.drawable.bg_main_corner);
            }
            holder.setGone(R.id.captain_icon_iv, false);
        }

        holder.setText(R.id.offset_number_tv, String.format(Locale.CHINA, "还差%d人拼成", bean.getSuccess_number() - bean.getJoin_number()));

        // Chosen once per bind from the starting surplus, in seconds, against 86400. A row that
        // starts above one day keeps the day format even after it drops below a day, and then
        // shows 0 days.
        boolean needFormatTime = bean.getSurplus_time() > 60 * 60 * 24;
        // The timer is kept in the item view's tag so that a recycled view can find and stop the
        // countdown it was running for its previous row.
        Object oldTimer = holder.itemView.getTag(R.id.time_coubnt_down);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            timers.remove(oldTimer);
        }
        //设置倒计时
        CountDownTimer timer = new CountDownTimer(bean.getSurplus_time() * 1000L, 60 * 1000) {
            @Override
            public void onTick(long l) {
                try {
                    String time;
                    if (!needFormatTime) {//不超过24小时
                        // Without days, for example l = 5,430,000 ms: hour = 1 and minute =
                        // (5,430,000 - 3,600,000) / 60,000 = 30, giving 1时30分. Ticks come once a
                        // minute, so minutes shown are whole and rounded down.
                        long hour = l / (1000 * 60 * 60);
                        long minute = (l - hour * 3600 * 1000) / (60 * 1000);
                        time = String.format(Locale.CHINA, "剩余时间：%d时%d分", hour, minute);
                    } else {
                        // With days, for example l = 90,000,000 ms: day = 1, hour = (90,000,000 -
                        // 86,400,000) / 3,600,000 = 1 and minute = 0, giving 1天1时0分. Because day
                        // is a long, the multiplications do not overflow int.
                        long day = l / (1000 * 60 * 60 * 24);
                        long hour = (l - day * 24 * 60 * 60 * 1000) / (1000 * 60 * 60);
                        long minute = (l - day * 24 * 60 * 60 * 1000 - hour * 3600 * 1000) / (60 * 1000);
                        time = String.format(Locale.CHINA, "剩余时间：%d天%d时%d分", day, hour, minute);
                    }
                    holder.setText(R.id.time_coubnt_down, time);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFinish() {
                try {
                    // A finished timer on the user's own group first hides the ongoing view, then
                    // reloads the detail. Any other row only reloads.
                    if (activity == null) {
                        return;
                    }
                    //如果是团长自己的团
                    if (bean.getCaptain_id() == userId) {
                        activity.hideOngoingView();
                    }
                    activity.refreshDetail();
                } catch (Exception e) {

                }
            }
        }.start();

        timers.add(timer);
        // The tag and the list hold the same instance. A later rebind can then cancel it and
        // remove it from timers.
        holder.itemView.setTag(R.id.time_coubnt_down, timer);
    }

    public List<CountDownTimer> getTimers() {
        return timers;
    }

    public boolean isCaptainJoined() {
        return captainJoined;
    }

    public void setCaptainJoined(boolean captainJoined) {
        this.captainJoined = captainJoined;
    }
}
