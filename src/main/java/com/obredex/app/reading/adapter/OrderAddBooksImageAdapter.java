/*
 * Shows one order's book covers in a grid, each with a radio mark reflecting its isChoose flag. It
 * is created with that order's book list as its data.
 */
package com.obredex.app.reading.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class OrderAddBooksImageAdapter extends BaseQuickAdapter<OrderAddBooksBean.BookOrderListBean.BooksBean, BaseViewHolder> {

    public OrderAddBooksImageAdapter(List<OrderAddBooksBean.BookOrderListBean.BooksBean> data) {
        super(R.layout.item_order_add_books_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddBooksBean.BookOrderListBean.BooksBean item) {
        ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.ii_icon), item.getImg_medium());
        // Chosen books show the selected radio and others show the normal one.
        helper.setImageResource(R.id.iv_check, item.isChoose() ? R.mipmap.ic_read_plan_radio_s : R.mipmap.ic_read_plan_radio_normal);
    }
}
