/*
 * Lists hidden users, each with a round avatar and nickname, plus a remove button.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ShieldingManageBean;
import com.obredex.util.ImageLoader;

public class ShieldingManageAdapter extends BaseQuickAdapter<ShieldingManageBean.HideListBean, BaseViewHolder> {

    public ShieldingManageAdapter() {
        super(R.layout.item_shielding_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShieldingManageBean.HideListBean item) {
        // 头像
        ImageLoader.loadCircleImage((ImageView) helper.getView(R.id.iv_header), mContext, item.getFace());
        helper.setText(R.id.tv_nickname, item.getNickname());

        // Registering the button id makes its taps reach the adapter's item-child click listener
        // along with the row position.
        helper.addOnClickListener(R.id.btn_remove);

    }
}
