/*
 * Renders the user's ongoing bargain campaigns in the fragment's ongoing list: image, amount
 * already cut, people still needed, a status button, a progress bar and a countdown. When any
 * row's countdown ends, it toasts through the fragment and asks the fragment to reload its whole
 * bargain list.
 */
package com.obredex.app.free_activity;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.DevelopBargainForOwnerBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.view.countdown.CountdownView;

import java.util.Locale;

public class FreeListOngoingAdapter1 extends BaseQuickAdapter<DevelopBargainForOwnerBean, BaseViewHolder> {

    private FreeIndexListFragment fragment;

    public FreeListOngoingAdapter1(FreeIndexListFragment fragment) {
        super(R.layout.item_free_ongoing_step_2);
        this.fragment = fragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, DevelopBargainForOwnerBean item) {
        // Registers the button so its taps reach the fragment's child click handler.
        helper.addOnClickListener(R.id.btn_continue);
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.riv), item.getShow_img());
        helper.setText(R.id.tv_lowered, SpannableUtils.buildStyledText(String.format(Locale.CHINA, "已砍%s元，", item.getBargained_price()), item.getBargained_price(), 0, R.color.color_b81824, true));
        // The number still needed is user_total minus finish and is highlighted in the sentence.
        // For example, 5 required and 3 done gives 2.
        helper.setText(R.id.tv_need, SpannableUtils.buildStyledText(String.format(Locale.CHINA, "再邀请%d人砍免费拿", item.getUser_total() - item.getFinish()), String.valueOf(item.getUser_total() - item.getFinish()), 0, R.color.color_b81824, true));
        if ("full".equals(item.getBargain_status())) {
            helper.setText(R.id.btn_continue, "奖品发完，砍价失败");
            helper.setBackgroundRes(R.id.btn_continue, R.drawable.bg_369ff7_15);
        } else {
            helper.setText(R.id.btn_continue, "继续砍价");
            helper.setBackgroundRes(R.id.btn_continue, R.drawable.bg_b81824_15);
        }
        ProgressBar progressBar = helper.getView(R.id.pb_bar);
        // The bar uses the same two values, so 3 of 5 fills three fifths of it.
        progressBar.setMax(item.getUser_total());
        progressBar.setProgress(item.getFinish());
        CountdownView countdownView = helper.getView(R.id.countdown_view);
        // surplus_time is in seconds. 1000L makes the product a long, so 90 becomes 90000
        // milliseconds without int overflow.
        countdownView.start(item.getSurplus_time() * 1000L);
        countdownView.setOnCountdownEndListener(this::onCountdownEnd);
    }

    /**
     * Every row shares this handler, so any row ending refreshes the whole list through the
     * fragment.
     */
    private void onCountdownEnd(CountdownView countdownView) {
        fragment.showToast("已结束！");
        fragment.loadBargainOngoing();
    }
}
