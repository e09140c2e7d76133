/*
 * Shows order status entries, each with an icon, a title and an optional count badge, through the
 * project's BaseAdapter. The base adapter asks getLayoutId and createViewHolder for each row and
 * then calls bind with the item and a click callback. ButterKnife fills the holder's view fields
 * in its constructor through the generated binding class.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obredex.app.base.BaseAdapter;
import com.obredex.app.base.BaseViewHolder2;
import com.obredex.app.base.ItemClickCallback;
import com.obredex.entity.local.OrderTypeBean;

/**
 * Every view type maps to the same layout and holder, so the viewType argument is ignored in both
 * overrides.
 */
public class OrderStatusAdapter extends BaseAdapter {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_status;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View itemView, int viewType) {
        // The holder is created without a type argument, and bindData casts each item to
        // OrderTypeBean, so items of any other class throw ClassCastException.
        return new MyOrderHolder(itemView);
    }

    class MyOrderHolder<T> extends BaseViewHolder2<T> {
        private Unbinder unbinder;
        @BindView(R.id.iv_order_bg)
        ImageView mIvOrderBg;
        @BindView(R.id.tv_order_name)
        TextView mTvOrderName;
        @BindView(R.id.item_layout)
        ConstraintLayout mItemLayout;
        @BindView(R.id.tv_order_num)
        TextView mTvOrderNum;

        MyOrderHolder(View itemView) {
            super(itemView);
            // Binding has to happen in the constructor, because bind and bindData use the view
            // fields straight away.
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(T item, ItemClickCallback callback) {
            bindData(item);
            // Each bind replaces the listener with one that captures the current item, so a click
            // on a recycled row reports the item bound last.
            mItemLayout.setOnClickListener(view -> callback.onItemClick(item));
        }

        public void bindData(T item) {
            OrderTypeBean orderType = (OrderTypeBean) item;
            mIvOrderBg.setImageResource(orderType.getImageId());
            mTvOrderName.setText(orderType.getTitle());
            // Zero hides the badge with GONE. Any other value, negatives included, is shown as
            // text, so 3 shows "3". Visibility is set in both branches so a recycled row is reset.
            if (orderType.getOrderNum() == 0) {
                mTvOrderNum.setVisibility(View.GONE);
            } else {
                mTvOrderNum.setText(String.valueOf(orderType.getOrderNum()));
                mTvOrderNum.setVisibility(View.VISIBLE);
            }
        }
    }
}
