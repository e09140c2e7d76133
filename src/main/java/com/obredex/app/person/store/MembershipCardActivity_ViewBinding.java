/*
 * Connects a MembershipCardActivity to its inflated layout. The constructor finds each required
 * view by id and stores it in the activity's fields. Clicks on the rules link, the two plan tabs,
 * help, submit and the deposit tip all go to the activity's onViewClicked. Its own handle to each
 * clickable view lets unbind, valid only once, remove the listeners and clear every field it
 * filled.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class MembershipCardActivity_ViewBinding implements Unbinder{
    /**
     * Set to null by unbind; a null value is how a repeated unbind is detected.
     */
    private MembershipCardActivity target;

    /**
     * Handles to the clickable views, held only for detaching their listeners. Help, submit and
     * the deposit tip have no activity field, so these fields are their only references here.
     */
    private View tvInfiniteCardView;
    private View tvCardView;
    private View helpView;
    private View submitView;
    private View depositTipView;
    private View tvRulesView;

    public MembershipCardActivity_ViewBinding(final MembershipCardActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, so a layout
        // lacking any of these views fails at bind time rather than on first use.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recyclerViewIcon'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        View view;
        // Fetched untyped and then cast, so a single lookup fills the field and also receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
        target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
        tvRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cbRules = Utils.findRequiredViewAsType(source, R.id.cb_rules, "field 'cbRules'", CheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_total_deposit, "field 'tvTotalDeposit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_infinite_card, "field 'tvInfiniteCard' and method 'onViewClicked'");
        target.tvInfiniteCard = Utils.castView(view, R.id.tv_infinite_card, "field 'tvInfiniteCard'", TextView.class);
        tvInfiniteCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // view1 and view2 are plain View fields with no click handler. The activity toggles their
        // visibility when tabs change.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
        target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
        tvCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        // Help, submit and the deposit tip take clicks only, so no field is assigned and the error
        // text names only the method.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        // The debouncing listener drops clicks that come before the main thread has run the
        // re-enable step posted by the previous click, so a fast double tap on submit calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deposit_tip, "method 'onViewClicked'");
        depositTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MembershipCardActivity target = this.target;
        // Fails on a second call instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the guard holds for any later call.
        this.target = null;

        target.titleView = null;
        target.recyclerViewIcon = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.tvTips = null;
        target.tvTime = null;
        target.tvLease = null;
        target.tvDeposit = null;
        target.tvRules = null;
        target.cbRules = null;
        target.tvTotalPrice = null;
        target.tvTotalDeposit = null;
        target.tvInfiniteCard = null;
        target.view1 = null;
        target.tvCard = null;
        target.view2 = null;

        // Each anonymous listener captures the activity, so removing them breaks the link from
        // each view back to it.
        tvInfiniteCardView.setOnClickListener(null);
        tvInfiniteCardView = null;
        tvCardView.setOnClickListener(null);
        tvCardView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        depositTipView.setOnClickListener(null);
        depositTipView = null;
        tvRulesView.setOnClickListener(null);
        tvRulesView = null;
    }
}
