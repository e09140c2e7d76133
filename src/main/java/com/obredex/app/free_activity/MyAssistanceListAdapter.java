/*
 * Renders each assistance entry as one list row: an indented title, an icon chosen by give type, a
 * progress bar, a finished/total label and a status image chosen from the entry's tag.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.MyAssistanceListBean;
import com.obredex.util.SpannableUtils;

import java.util.Locale;

public class MyAssistanceListAdapter extends BaseQuickAdapter<MyAssistanceListBean, BaseViewHolder> {

    public MyAssistanceListAdapter() {
        super(R.layout.item_my_assistance_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAssistanceListBean item) {
        helper.setText(R.id.tv_title, String.format(Locale.CHINA, "        %s", item.getTitle()));
        // Any give type other than "coupon", including null, gets the second icon.
        helper.setImageResource(R.id.iv_icon, "coupon".equals(item.getGive_type()) ? R.mipmap.icon_youhuiquan :
                R.mipmap.icon_baoyou);

        View progressBar = helper.getView(R.id.progress_bar_assistance);
        ((ProgressBar) progressBar).setMax(item.getTotal());
        ((ProgressBar) progressBar).setProgress(item.getFinish());

        // For finish 3 and total 10 the label reads "3/10", and the finished count "3" is passed
        // as the part of the text to style in the dark primary color.
        helper.setText(R.id.tv_progress, SpannableUtils.styleText(String.format(Locale.CHINA,
                "%d/%d", item.getFinish(), item.getTotal()), String.valueOf(item.getFinish()),
                0.0f, R.color.colorPrimaryDark));

        if ("已参加".equals(item.getTag())) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_yicanjia);
        } else if ("已完成".equals(item.getTag())) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_yiwancheng);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep the previous entry's
            // status icon.
            helper.setImageResource(R.id.iv_status, 0);
        }
    }
}
