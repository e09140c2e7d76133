/*
 * Lists the members who joined a group: avatar, phone and join time, with the time formatted from
 * seconds.
 */
package com.obredex.app.spell.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.AidListBean;
import com.obredex.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SpellGroupJoinListAdapter extends BaseQuickAdapter<AidListBean, BaseViewHolder> {

    /**
     * One formatter per adapter, in the device's default locale and time zone. convert runs on the
     * UI thread, so the instance is not shared across threads.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public SpellGroupJoinListAdapter() {
        super(R.layout.item_spell_group_join);
    }

    public SpellGroupJoinListAdapter(List<AidListBean> dataList) {
        super(R.layout.item_spell_group_join, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AidListBean bean) {
        // An empty face URL sets the default head image, so a recycled view never shows the
        // previous member's avatar.
        if (!TextUtils.isEmpty(bean.getFace())) {
            ImageLoader.loadCircleImage(helper.getView(R.id.head_img), mContext, bean.getFace());
        } else {
            helper.setImageResource(R.id.head_img, R.drawable.default_head_img);
        }
        helper.setText(R.id.number_tv, bean.getUser_phone());
        // create_time is in seconds and is widened to milliseconds with a long multiply before the
        // Date is built.
        helper.setText(R.id.time_coubnt_down, dateFormat.format(new Date(bean.getCreate_time() * 1000L)));
    }

}
