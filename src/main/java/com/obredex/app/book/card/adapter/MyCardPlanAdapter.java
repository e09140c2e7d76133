/*
 * Binds the user's own cards to rows, with the layout chosen by filterType. Common fields (name,
 * number, usage count, insurance and delivery badges) are set first. The switch then adjusts the
 * status text, labels, pause button and remaining-pause line for the "effect", "order", "invalid"
 * or "activation" tab. suspendInfo supplies the per-user pause allowance, while serverTime and
 * referenceDate decide expiry in the order tab. "effect" and "order" return early and keep the
 * remaining-pause line visible, whereas "invalid" and "activation" fall through to hide it.
 */
package com.obredex.app.book.card.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.SuspendInfo;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.SpannableUtils;

import java.util.Date;
import java.util.Locale;

public class MyCardPlanAdapter extends BaseQuickAdapter<MyCardBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime and must be non-null, since switching on a null String
     * throws NullPointerException.
     */
    private final String filterType;
    /**
     * Dereferenced without a check in the effect and order tabs, so it must be non-null there.
     */
    private final SuspendInfo suspendInfo;
    /**
     * Compared directly with invalid_time, so it uses the same seconds unit; 0 selects the
     * referenceDate fallback.
     */
    private final long serverTime;
    /**
     * Converted to seconds by dividing getTime() by 1000 before comparing.
     */
    private final Date referenceDate;

    public MyCardPlanAdapter(String filterType, long serverTime, SuspendInfo suspendInfo, Date referenceDate) {
        super(R.layout.item_my_card_plan);
        this.filterType = filterType;
        this.suspendInfo = suspendInfo;
        this.serverTime = serverTime;
        this.referenceDate = referenceDate;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCardBean item) {
        // Re-enabled on every bind because the effect tab may disable it on a recycled row.
        holder.setEnabled(R.id.bt_bottom_pause, true);
        String planName = item.getName();
        holder.setText(R.id.card_name, planName);
        holder.setText(R.id.tv_card_no, String.format(Locale.CHINA, "NO.%s", item.getCard_no()));
        // A total_use_times of 0 marks an unlimited card, which gets different backgrounds here
        // and below.
        holder.setBackgroundRes(R.id.cl_card_bg,
                item.getTotal_use_times() == 0 ? R.mipmap.shape_no_limited_card_bg : R.mipmap.shape_limited_card_bg);
        // Used count is total minus remaining; with 10 total and 3 remaining the text reads 7/10,
        // with "/10" in the translucent font colour.
        holder.setText(R.id.tv_count,
                item.getTotal_use_times() == 0 ? "借阅次数：不限次"
                        : Html.fromHtml(String.format(Locale.CHINA, "借阅次数：%d<font color='#80ffffff'>/%d</font>",
                        item.getTotal_use_times() - item.getTotal_remain(), item.getTotal_use_times())));
        // Insurance badge is shown only when is_had_insure is 1.
        holder.setGone(R.id.tv_card_insurance, item.getIs_had_insure() == 1);
        holder.setBackgroundRes(R.id.tv_card_insurance,
                item.getTotal_use_times() == 0 ? R.mipmap.shape_gradient_card_insurance_ff589e_ff7144
                        : R.mipmap.shape_gradient_card_insurance_ff80be_ff7a5a);
        // Delivery badge is shown only for a non-empty deliver name; the text is set either way.
        holder.setGone(R.id.tv_deliver, !TextUtils.isEmpty(item.getDeliver_name()));
        holder.setText(R.id.tv_deliver, String.format(Locale.CHINA, "含%s邮权益", item.getDeliver_name()));
        holder.setBackgroundRes(R.id.tv_deliver, item.getTotal_use_times() == 0
                ? R.mipmap.shape_gradient_card_insurance_ff589e_ff7144
                : R.mipmap.shape_gradient_card_insurance_ff80be_ff7a5a);

        switch (filterType) {
            case "effect":
                // Registers child clicks for pause, detail and upgrade so the host's
                // item-child-click handler receives them.
                holder.addOnClickListener(R.id.bt_bottom_pause, R.id.iv_card_detail, R.id.iv_up);
                holder.setText(R.id.tv_card_status, String.format(Locale.CHINA,
                        "有效期：%s-%s", ExtFunUtilKt.formatSeconds(item.getEffect_time(), "yyyy.MM.dd"),
                        ExtFunUtilKt.formatSeconds(item.getInvalid_time(), "yyyy.MM.dd")));
                holder.setGone(R.id.tv_activation, false);
                holder.setGone(R.id.tv_card_time, false);
                holder.setImageResource(R.id.iv_card_type, R.mipmap.ic_card_type);
                holder.setGone(R.id.ll_residue, true);

                // Remaining pauses are the user allowance minus this card's suspend_num. With an
                // allowance of 3 and 1 used, the text reads 剩余暂停 2/3 次, and "2" and colorPrimary
                // are passed to SpannableUtils.styleText.
                holder.setText(R.id.tv_residue,
                        SpannableUtils.styleText(String.format(Locale.CHINA, "剩余暂停 %d/%d 次",
                                suspendInfo.getUser_card_suspend_total_num() - item.getSuspend_num(),
                                suspendInfo.getUser_card_suspend_total_num()),
                                String.valueOf(suspendInfo.getUser_card_suspend_total_num() - item.getSuspend_num()),
                                0, R.color.colorPrimary));

                // Replaces the common background with the unlimited or limited variant for this
                // tab.
                holder.setBackgroundRes(R.id.cl_card_bg,
                        item.getTotal_use_times() == 0 ? R.mipmap.shape_bg_90e5eabe_radius5 : R.mipmap.shape_bg_90ede5c0_radius5);

                // Not paused: the validity range is shown in white, no label appears, and the
                // button offers 我要暂停. Paused: the days left until reactivation are shown in red,
                // with the suspend label and 解除暂停.
                if (item.getIs_suspend() == 0) { // 未暂停
                    holder.setText(R.id.tv_card_status, String.format(Locale.CHINA,
                            "有效期：%s-%s", ExtFunUtilKt.formatSeconds(item.getEffect_time(), "yyyy.MM.dd"),
                            ExtFunUtilKt.formatSeconds(item.getInvalid_time(), "yyyy.MM.dd")));
                    holder.setTextColor(R.id.tv_card_status, ColorUtils.getColor(com.just.agentweb.R.color.white));
                    holder.setGone(R.id.iv_card_label, false);
                    holder.setBackgroundRes(R.id.bt_bottom_pause, R.drawable.shape_bg_ff7143_radius_5);
                    holder.setText(R.id.bt_bottom_pause, "我要暂停");
                } else { // 已暂停
                    holder.setText(R.id.tv_card_status, SpannableUtils.styleText(String.format(Locale.CHINA, "还差%d天重新生效", item.getSurplus_suspend_day()),
                            String.valueOf(item.getSurplus_suspend_day()), 16, 0));
                    holder.setTextColor(R.id.tv_card_status, ColorUtils.getColor(R.color.color_ff2b2b));
                    holder.setGone(R.id.iv_card_label, true);
                    holder.setImageResource(R.id.iv_card_label, R.mipmap.ic_card_suspend);
                    holder.setBackgroundRes(R.id.bt_bottom_pause, R.drawable.shape_bg_237fff_radius5);
                    holder.setText(R.id.bt_bottom_pause, "解除暂停");
                }

                // Runs after the pause block, so a card with a pending payment order overrides the
                // button background and disables it. In that case the upgrade icon is always
                // shown; otherwise it follows show_up_button == 1.
                if (item.getNeed_pay_card_order_id() > 0) {
                    holder.setGone(R.id.iv_up, true);
                    holder.setImageResource(R.id.iv_up, R.mipmap.ic_card_buy_history_no3);
                    holder.setBackgroundRes(R.id.bt_bottom_pause, R.drawable.shape_bg_237fff_radius5);
                    holder.setEnabled(R.id.bt_bottom_pause, false);
                } else {
                    holder.setGone(R.id.iv_up, item.getShow_up_button() == 1);
                    holder.setImageResource(R.id.iv_up, R.mipmap.ic_card_buy_history_no4);
                }
                // Returning skips the final line, so the remaining-pause row stays visible.
                return;
            case "order":
                // The order tab never shows the upgrade icon and registers clicks only for pause
                // and detail.
                holder.setGone(R.id.iv_up, false);
                holder.addOnClickListener(R.id.bt_bottom_pause, R.id.iv_card_detail);

                // effect_time is in seconds and is converted to milliseconds for comparison with
                // the device clock. A card not yet effective with use_status 0 shows its latest
                // activation date and the activation views, and hides the remaining-pause row.
                if (item.getEffect_time() * 1000L > System.currentTimeMillis() && item.getUse_status() == 0) {
                    holder.setText(R.id.tv_card_status, String.format(Locale.CHINA, "最晚%s激活", ExtFunUtilKt.formatSeconds(item.getEffect_time(), "yyyy.MM.dd")));
                    holder.setBackgroundRes(R.id.tv_card_time, R.drawable.shape_bg_a5bb75_radius5);

                    holder.setGone(R.id.tv_activation, true);
                    holder.setGone(R.id.tv_card_time, true);
                    holder.setGone(R.id.iv_card_label, false);
                    holder.setGone(R.id.ll_residue, false);
                } else {
                    holder.setGone(R.id.tv_activation, false);
                    holder.setGone(R.id.tv_card_time, false);
                    holder.setGone(R.id.ll_residue, true);
                    holder.setText(R.id.tv_residue,
                            SpannableUtils.styleText(String.format(Locale.CHINA, "剩余暂停 %d/%d 次",
                                    suspendInfo.getUser_card_suspend_total_num() - item.getSuspend_num(),
                                    suspendInfo.getUser_card_suspend_total_num()),
                                    String.valueOf(suspendInfo.getUser_card_suspend_total_num() - item.getSuspend_num()),
                                    0, R.color.colorPrimary));

                    holder.setBackgroundRes(R.id.cl_card_bg,
                            item.getTotal_use_times() == 0 ? R.mipmap.shape_bg_90e5eabe_radius5 : R.mipmap.shape_bg_90ede5c0_radius5);

                    if (item.getIs_suspend() == 0) { // 未暂停
                        holder.setText(R.id.tv_card_status, String.format(Locale.CHINA, "有效期：%s-%s",
                                ExtFunUtilKt.formatSeconds(item.getEffect_time(), "yyyy.MM.dd"), ExtFunUtilKt.formatSeconds(item.getInvalid_time(), "yyyy.MM.dd"))
                        );
                        holder.setTextColor(R.id.tv_card_status, ColorUtils.getColor(com.just.agentweb.R.color.white));
                        // The closed label appears in three cases. The first is use_status 0. The
                        // second is an unlimited card whose invalid_time is at or before
                        // serverTime. The third applies when serverTime is 0 and the card is
                        // unlimited: referenceDate stands in for the server time. For example, a
                        // referenceDate of 1700000000000 ms becomes 1700000000 s, so an
                        // invalid_time of 1699999999 counts as closed.
                        if (item.getUse_status() == 0 || (serverTime >= item.getInvalid_time() && item.getTotal_use_times() == 0) ||
                                (serverTime == 0 && item.getTotal_use_times() == 0 && item.getInvalid_time() < referenceDate.getTime() / 1000L)) {
                            holder.setImageResource(R.id.iv_card_label, R.mipmap.ic_card_closed);
                            holder.setGone(R.id.iv_card_label, true);
                        } else {
                            holder.setGone(R.id.iv_card_label, false);
                        }
                        holder.setBackgroundRes(R.id.bt_bottom_pause, R.drawable.shape_bg_ff7143_radius_5);
                        holder.setText(R.id.bt_bottom_pause, "我要暂停");
                    } else { // 已暂停
                        holder.setText(R.id.tv_card_status, SpannableUtils.styleText(String.format(Locale.CHINA, "还差%d天重新生效", item.getSurplus_suspend_day()), String.valueOf(item.getSurplus_suspend_day()), 16, 0));
                        holder.setTextColor(R.id.tv_card_status, ColorUtils.getColor(R.color.color_ff2b2b));
                        holder.setGone(R.id.iv_card_label, true);
                        holder.setImageResource(R.id.iv_card_label, R.mipmap.ic_card_suspend);
                        holder.setBackgroundRes(R.id.bt_bottom_pause, R.drawable.shape_bg_237fff_radius5);
                        holder.setText(R.id.bt_bottom_pause, "解除暂停");
                    }
                }
                // Set after both branches so either path shows the normal card type icon.
                holder.setImageResource(R.id.iv_card_type, R.mipmap.ic_card_type);
                // Like the effect tab, returns with the remaining-pause row left visible.
                return;
            // Expired cards get the expired time tag and icon, no activation button and no label,
            // then break to hide the remaining-pause row.
            case "invalid":
                holder.setGone(R.id.iv_up, false);
                holder.setText(R.id.tv_card_status, String.format(Locale.CHINA, "有效期：%s-%s",
                        ExtFunUtilKt.formatSeconds(item.getEffect_time(), "yyyy.MM.dd"), ExtFunUtilKt.formatSeconds(item.getInvalid_time(), "yyyy.MM.dd"))
                );
                holder.setBackgroundRes(R.id.tv_card_time, R.drawable.shape_bookcard_expired);
                holder.setGone(R.id.tv_card_time, true);
                holder.setGone(R.id.tv_activation, false);
                holder.setImageResource(R.id.iv_card_type, R.mipmap.ic_card_expired);
                holder.setGone(R.id.iv_card_label, false);
                break;
            case "activation":
                holder.setGone(R.id.iv_up, false);
                holder.setText(R.id.tv_card_status, String.format(Locale.CHINA, "最晚%s激活", ExtFunUtilKt.formatSeconds(item.getEffect_time(), "yyyy.MM.dd")));
                holder.setBackgroundRes(R.id.tv_card_time, R.drawable.shape_bg_a5bb75_radius5);
                holder.setGone(R.id.tv_card_time, true);

                // use_status 3 shows the invalid label and hides the activation button; any other
                // status shows the activation button with no label.
                if (item.getUse_status() == 3) {
                    holder.setImageResource(R.id.iv_card_label, R.mipmap.ic_card_invalid);
                    holder.setGone(R.id.iv_card_label, true);
                    holder.setGone(R.id.tv_activation, false);
                } else {
                    holder.setGone(R.id.iv_card_label, false);
                    holder.setGone(R.id.tv_activation, true);
                }

                holder.setImageResource(R.id.iv_card_type, R.mipmap.ic_card_type);
                break;
            // Unrecognised filter types keep only the common fields.
            default:
                return;
        }
        // Reached only from the invalid and activation tabs, which never show remaining pauses.
        holder.setGone(R.id.ll_residue, false);
    }
}
