/*
 * Binds OrderAddBooksFragment's list and refresh layout from the inflated view, failing if either
 * id is missing, and unbind nulls them again. A second unbind throws because target is already
 * cleared.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class OrderAddBooksFragment_ViewBinding implements Unbinder {
    private OrderAddBooksFragment target;

    public OrderAddBooksFragment_ViewBinding(OrderAddBooksFragment orderAddBooksFragment, View view) {
        this.target = orderAddBooksFragment;
        orderAddBooksFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field " +
                "'recyclerView'", RecyclerView.class);
        orderAddBooksFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderAddBooksFragment orderAddBooksFragment = this.target;
        if (orderAddBooksFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind hit the check above.
        this.target = null;
        orderAddBooksFragment.recyclerView = null;
        orderAddBooksFragment.refreshLayout = null;
    }
}
