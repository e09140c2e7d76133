package com.obredex.app.person.adapter;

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
 * Order-type entries, each with an image, a title and a count badge.
 */
public class OrderStatusAdapter extends BaseAdapter {

    @Override
    public int getLayoutId(int viewType) {
        return 2131493285;
    }

    @Override
    public BaseViewHolder2 createViewHolder(View itemView, int viewType) {
        return new MyOrderHolder(itemView);
    }

    /**
     * T is not checked. bindData casts it to OrderTypeBean, so an item of another type throws
     * ClassCastException.
     */
    class MyOrderHolder<T> extends BaseViewHolder2<T> {
        private Unbinder unbinder;
        @BindView(2131296879)
        ImageView mIvOrderBg;
        @BindView(2131298294)
        TextView mTvOrderName;
        @BindView(2131296757)
        ConstraintLayout mItemLayout;
        @BindView(2131298296)
        TextView mTvOrderNum;

        MyOrderHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the matching _ViewBinding class.
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(T item, ItemClickCallback callback) {
            bindData(item);
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            mItemLayout.setOnClickListener(view -> callback.onItemClick(item));
        }

        public void bindData(T item) {
            OrderTypeBean orderType = (OrderTypeBean) item;
            mIvOrderBg.setImageResource(orderType.getImageId());
            mTvOrderName.setText(orderType.getTitle());
            // A count of zero hides the badge. Any other value, negatives included, is shown as a
            // number.
            if (orderType.getOrderNum() == 0) {
                mTvOrderNum.setVisibility(View.GONE);
            } else {
                mTvOrderNum.setText(String.valueOf(orderType.getOrderNum()));
                mTvOrderNum.setVisibility(View.VISIBLE);
            }
        }
    }
}
