/*
 * Renders the user's ongoing assistance campaigns in the fragment's ongoing list, using the same
 * row layout as the bargain adapter: image, people invited, people still needed, a status button,
 * a progress bar and a countdown. When any row's countdown ends, it toasts through the fragment
 * and reloads the fragment's assistance list.
 */
package com.obredex.app.free_activity;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.DevelopMyAssistanceListBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.view.countdown.CountdownView;

import java.util.Locale;

public class FreeListOngoingAdapter2 extends BaseQuickAdapter<DevelopMyAssistanceListBean.AssistanceListBean, BaseViewHolder> {

    private FreeIndexListFragment fragment;

    public FreeListOngoingAdapter2(FreeIndexListFragment fragment) {
        super(R.layout.item_free_ongoing_step_2);
        this.fragment = fragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, DevelopMyAssistanceListBean.AssistanceListBean item) {
        // Registers the button so its taps reach the fragment's child click handler.
        helper.addOnClickListener(R.id.btn_continue);
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.riv), item.getShow_img());
        int finish = item.getFinish();
        // Unlike the bargain rows, the invited count is plain text with no highlight.
        helper.setText(R.id.tv_lowered, String.format(Locale.CHINA, "已邀请%d位，", finish));
        // Still needed is user_total minus finish; for example, 4 required and 1 invited shows 3.
        helper.setText(R.id.tv_need, SpannableUtils.buildStyledText(String.format(Locale.CHINA, "还差%d人免费拿", item.getUser_total() - item.getFinish()), String.valueOf(item.getUser_total() - item.getFinish()), 0, R.color.color_b81824, true));
        if ("full".equals(item.getAssistance_status())) {
            helper.setText(R.id.btn_continue, "奖品发完，助力失败");
            helper.setBackgroundRes(R.id.btn_continue, R.drawable.bg_369ff7_15);
        } else {
            helper.setText(R.id.btn_continue, "继续助力");
            helper.setBackgroundRes(R.id.btn_continue, R.drawable.bg_b81824_15);
        }
        ProgressBar progressBar = helper.getView(R.id.pb_bar);
        progressBar.setMax(item.getUser_total());
        progressBar.setProgress(item.getFinish());
        CountdownView countdownView = helper.getView(R.id.countdown_view);
        // Seconds are turned into milliseconds as a long, so 60 becomes 60000.
        countdownView.start(item.getSurplus_time() * 1000L);
        countdownView.setOnCountdownEndListener(this::onCountdownEnd);
    }

    /**
     * Shared by every row; ending any countdown reloads the whole assistance list.
     */
    private void onCountdownEnd(CountdownView countdownView) {
        fragment.showToast("已结束！");
        fragment.loadAssistanceOngoing();

    }
}
