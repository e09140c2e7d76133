/*
 * Connects the four view fields of an OrderStatusAdapter.MyOrderHolder to views in an item view,
 * and clears them again. The constructor looks up each view by id and expected type and fails if
 * any is missing or of another type. unbind can succeed only once and sets every field back to
 * null.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderStatusAdapter$MyOrderHolder_ViewBinding implements Unbinder {

    private OrderStatusAdapter.MyOrderHolder target;

    /**
     * Each string argument names the field in the exception message that findRequiredViewAsType
     * throws when its view is missing or has the wrong type.
     */
    public OrderStatusAdapter$MyOrderHolder_ViewBinding(OrderStatusAdapter.MyOrderHolder target, View source) {
        this.target = target;

        target.mIvOrderBg = Utils.findRequiredViewAsType(source, R.id.iv_order_bg, "field 'mIvOrderBg'", ImageView.class);
        target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", ConstraintLayout.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderStatusAdapter.MyOrderHolder target = this.target;
        // target is nulled below, so a second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the item's views.
        target.mIvOrderBg = null;
        target.mTvOrderName = null;
        target.mItemLayout = null;
        target.mTvOrderNum = null;
    }
}
