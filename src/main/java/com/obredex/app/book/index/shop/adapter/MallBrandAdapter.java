package com.obredex.app.book.index.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.util.ImageLoader;

public class MallBrandAdapter extends BaseQuickAdapter<MallTypeListBean.MallBrandListBean, BaseViewHolder> {
    public MallBrandAdapter() {
        super(2131493264);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallTypeListBean.MallBrandListBean item) {
        ImageLoader.loadCircleImage((ImageView) holder.getView(2131296847), mContext, item.getLogo());

        holder.setText(2131298541, item.getTitle());
    }
}
