/*
 * Renders one line per open group as HTML. The line holds the captain's phone, the end time
 * formatted from seconds, and the remaining slots in red.
 */
package com.obredex.app.spell.adapter;

import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;

import java.util.Locale;

public class MySpellGroupDetailListAdapter extends BaseQuickAdapter<SpellGroupDetailListBean, BaseViewHolder> {

    public MySpellGroupDetailListAdapter() {
        super(R.layout.item_my_spell_group_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpellGroupDetailListBean bean) {
        // end_time is in seconds and is scaled to milliseconds with a long multiply. The red count
        // is success minus joined: 5 and 3 show 2.
        helper.setText(R.id.tv_name, Html.fromHtml(String.format(Locale.CHINA, "[团长]%s截止%s " +
                        "还差<font color=\"#ec3434\">%d</font>人", bean.getCaptain_phone(), TimeUtils.millis2String(bean.getEnd_time() * 1000L),
                bean.getSuccess_number() - bean.getJoin_number())));
        //设置滚动
        TextView textView = helper.getView(R.id.tv_name);
        // The TextView has to be selected for marquee scrolling to run; the layout decides whether
        // it actually scrolls.
        textView.setSelected(true);
    }
}
