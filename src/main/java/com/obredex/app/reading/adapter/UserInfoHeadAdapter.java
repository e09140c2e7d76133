/*
 * Binds avatar URLs as circular images; the review list uses it for its overlapping praiser row.
 */
package com.obredex.app.reading.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.util.ImageLoader;

import java.util.List;

public class UserInfoHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserInfoHeadAdapter() {
        super(R.layout.item_user_info_head_layout);
    }

    public UserInfoHeadAdapter(List<String> data) {
        super(R.layout.item_user_info_head_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty URL skips the load, which leaves the view as it was inflated or recycled.
        if (!TextUtils.isEmpty(item)) {
            ImageLoader.loadCircleImage(helper.getView(R.id.iv_avatar), mContext, item);
        }
    }
}
