/*
 * Binds the withdrawal-record screen's views into a WithdrawalRecordActivity. The constructor
 * looks up the title bar, the two filter text views, the list and the refresh layout, and routes
 * clicks on both text views to the activity's onViewClicked. unbind reverses this once, clearing
 * the activity's fields and detaching the two listeners it kept references to.
 */
package com.obredex.app.person.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

/**
 * Function:提现记录
 */
public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
    private WithdrawalRecordActivity target;
    private View viewTvTime;
    private View viewTvStatus;

    public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        // findRequiredView throws if the id is missing from the layout; the raw View is kept in
        // viewTvTime so unbind can remove the listener later.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        viewTvStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalRecordActivity target = this.target;
        // A second unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The saved View references stay usable after the activity fields are cleared, since they
        // are held separately here.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvStatus.setOnClickListener(null);
        viewTvStatus = null;
    }
}
