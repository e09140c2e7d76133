/*
 * Connects SeriesListActivity's four view fields and its two click targets to the layout, and
 * undoes all of it on unbind. The cart area and the add-all button both call the same
 * onViewClicked, which tells them apart by view id. The clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.view.TitleView;

public class SeriesListActivity_ViewBinding implements Unbinder {
    private SeriesListActivity activity;
    private View cartButton;
    private View addAllButton;

    public SeriesListActivity_ViewBinding(SeriesListActivity activity, View view) {
        this.activity = activity;
        // Each lookup fails if the id is missing or if the view is of another type, and the error
        // names the target field.
        activity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TitleView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.tvBookCartNum = Utils.findRequiredViewAsType(view, R.id.tv_book_cart_num, "field 'tvBookCartNum'", TextView.class);
        cartButton = Utils.findRequiredView(view, R.id.view_click, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        cartButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        addAllButton = Utils.findRequiredView(view, R.id.tv_all_join_book_cart, "method 'onViewClicked'");
        addAllButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        SeriesListActivity target = activity;
        // Unbinding twice throws, because the first call sets activity to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvBookCartNum = null;

        // Listeners are removed before the references are dropped, so a late click cannot reach
        // the unbound activity.
        cartButton.setOnClickListener(null);
        cartButton = null;
        addAllButton.setOnClickListener(null);
        addAllButton = null;
    }
}
