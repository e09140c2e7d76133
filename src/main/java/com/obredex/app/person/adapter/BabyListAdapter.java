/*
 * Baby list adapter that binds each BabyInfoBean's logo, loaded through ImageLoader with a disk
 * caching strategy, and its nickname into an item_baby_list row.
 */
package com.obredex.app.person.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.util.ImageLoader;

public class BabyListAdapter extends BaseQuickAdapter<BabyInfoBean, BaseViewHolder> {
    public BabyListAdapter() {
        super(R.layout.item_baby_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyInfoBean item) {
        ImageLoader.loadImageWithDiskStrategy(helper.getView(R.id.ivLogo), mContext, item.getLogo());
        helper.setText(R.id.tvName, item.getBaby_nick());
    }
}
