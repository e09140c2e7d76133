/*
 * Fills one row of the free-gift list for each BargainIndexListBean: the cover image, the gift
 * name, a styled "sent N" count, a label and an action button. The bargain flag, set at
 * construction, decides whether the label and button use the bargain fields (getCan_click_bargain)
 * or the assistance fields. Taps on bt_action are registered as child clicks, so the adapter's
 * child-click listener handles them.
 */
package com.obredex.app.free_activity;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.Locale;

public class FreeIndexListAdapter extends BaseQuickAdapter<BargainIndexListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; true shows the bargain wording and status, false shows the
     * assistance wording and status.
     */
    private boolean bargain;


    public FreeIndexListAdapter(boolean bargain) {
        super(R.layout.item_free_index_list);
        this.bargain = bargain;
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainIndexListBean item) {
        // Totals of 10000 and above are shown in 万. For example, 25000 becomes DecimalUtils's
        // result for 25000/10000 followed by 万, while 9999 stays "9999".
        String count = item.getTotal() >= 10000 ?
                String.format(Locale.CHINA, "%s万", DecimalUtils.divideToTwoDecimals(item.getTotal(), 10000)) : String.valueOf(item.getTotal());
        // Only the count part of "已送出%s本" is styled, at 14 with main_color; for example, a total
        // of 300 styles "300" inside "已送出300本".
        helper.setText(R.id.tv_count, SpannableUtils.buildStyledText(
                String.format(Locale.CHINA, "已送出%s本", count), count, 14.0F, R.color.main_color,true));
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_image), item.getShow_img());
        helper.setText(R.id.tv_title, item.getGive_name());
        // Makes bt_action taps go to the adapter's OnItemChildClickListener rather than to the row
        // click.
        helper.addOnClickListener(R.id.bt_action);

        if (bargain) {
            // With success = 5 the label reads "5人砍价" and only "5人" gets the main_color style; the
            // size argument here is 0.0F.
            helper.setText(R.id.tv_label, SpannableUtils.buildStyledText(
                    String.format(Locale.CHINA, "%d人砍价", item.getSuccess()),
                    String.format(Locale.CHINA, "%d人", item.getSuccess()), 0.0F,R.color.main_color,true));
            // The literal comes first in equals, so a null status falls to the else branch and
            // shows the red "点击免费拿" button.
            if ("success".equals(item.getCan_click_bargain())) {
                helper.setBackgroundRes(R.id.bt_action, R.drawable.shape_radius_100_b3b3b3);
                helper.setText(R.id.bt_action, "砍价成功,奖品已拿");
            } else if ("full".equals(item.getCan_click_bargain())) {
                helper.setBackgroundRes(R.id.bt_action, R.drawable.shape_radius_100_b3b3b3);
                helper.setText(R.id.bt_action, "名额占满,等待释放");
            } else {
                helper.setBackgroundRes(R.id.bt_action, R.drawable.shape_radius_100_red_gradient);
                helper.setText(R.id.bt_action, "点击免费拿");
            }
        } else {
            helper.setText(R.id.tv_label, SpannableUtils.buildStyledText(
                    String.format(Locale.CHINA, "%d人助力", item.getSuccess()),
                    String.format(Locale.CHINA, "%d人", item.getSuccess()), 0.0F,R.color.main_color,true));
            // Same three states as the bargain branch: "success" and "full" show grey buttons, and
            // any other value, including null, shows the red gradient button.
            if ("success".equals(item.getCan_click_assistance())) {
                helper.setBackgroundRes(R.id.bt_action, R.drawable.shape_radius_100_b3b3b3);
                helper.setText(R.id.bt_action, "助力成功,奖品已拿");
            } else if ("full".equals(item.getCan_click_assistance())) {
                helper.setBackgroundRes(R.id.bt_action, R.drawable.shape_radius_100_b3b3b3);
                helper.setText(R.id.bt_action, "名额占满,等待释放");
            } else {
                helper.setBackgroundRes(R.id.bt_action, R.drawable.shape_radius_100_red_gradient);
                helper.setText(R.id.bt_action, "点击免费拿");
            }
        }
    }
}
