/*
 * Binds each of the user's groups to a row: name, join progress, a status label and a picture by
 * type. It exposes the invite button as a child click for the owning screen to handle.
 */
package com.obredex.app.spell.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;

import java.util.Locale;

public class MySpellGroupAdapter extends BaseQuickAdapter<MySpellGroupInfoBean, BaseViewHolder> {

    public MySpellGroupAdapter() {
        super(R.layout.item_my_spell_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySpellGroupInfoBean bean) {
        helper.setText(R.id.tv_name, bean.getName());

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        // The bar's max is the number needed for success and its progress is the number joined.
        // For example, 3 of 5 fills three fifths and shows "3" and "/5".
        progressBar.setMax(bean.getSuccess_number());
        progressBar.setProgress(bean.getJoin_number());

        helper.setText(R.id.progress_tv, String.valueOf(bean.getJoin_number()));
        helper.setText(R.id.progress_total_tv, String.format(Locale.CHINA, "/%d", bean.getSuccess_number()));

        String status;

        int statusType = bean.getStatus();
        // Only 1 and 2 have their own labels. Every other value, including 0 or unknown codes,
        // shows the ended label.
        switch (statusType) {
            case 1:
                status = "进行中";
                break;
            case 2:
                status = "拼团成功";
                break;
            default:
                status = "已结束";
                break;
        }

        helper.setText(R.id.group_status_tv, status);

        // Any type other than "card", null included, gets the shop picture.
        int img = "card".equals(bean.getType()) ? R.drawable.pic_card : R.drawable.pic_shop;
        helper.setImageResource(R.id.iv_card, img);

        // Registers go_invite_tv for the adapter's child-click listener, which the owning screen
        // sets; the row itself does not handle it.
        helper.addOnClickListener(R.id.go_invite_tv);
    }

}
