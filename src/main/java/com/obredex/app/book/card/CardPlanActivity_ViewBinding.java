/*
 * Binds a CardPlanActivity's view fields to views found under a root view and sends clicks on
 * seven views to the activity's onViewClicked(View). The constructor looks up each view by
 * resource id through Utils, which throws when a required view is missing or has the wrong type,
 * and writes it into the target's field. Each clickable view is also kept in a private field here,
 * so unbind can detach its listener after the target's fields are cleared. unbind may run only
 * once after construction; a second call throws IllegalStateException. Clicks go through
 * DebouncingOnClickListener, which drops a click that arrives while an earlier one is still being
 * handled.
 */
package com.obredex.app.book.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class CardPlanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private CardPlanActivity target;

    /**
     * This field and the six View fields below each hold a view with a click listener, so unbind
     * can still reach the view after the matching target field is nulled.
     */
    private View joinCardView;

    private View spellGroupView;

    private View buyView;

    private View infiniteCardView;

    private View cardView;

    /**
     * cardPlanView and iconView have no matching field on the target, so these two fields are the
     * only references kept to those views.
     */
    private View cardPlanView;

    private View iconView;

    public CardPlanActivity_ViewBinding(final CardPlanActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable lookup, so it must be reassigned before every
        // listener is attached.
        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recyclerViewIcon'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The description names both the field and the method, so the error for a missing view
        // mentions both uses.
        view = Utils.findRequiredView(source, R.id.tv_join_card, "field 'tvJoinCard' and method 'onViewClicked'");
        // The cast is a separate step from the lookup because the untyped view is also needed
        // below as the click target.
        target.tvJoinCard = Utils.castView(view, R.id.tv_join_card, "field 'tvJoinCard'", TextView.class);
        joinCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onViewClicked(View) with the clicked view, so the
                // activity must branch on the view's id.
                target.onViewClicked(v);
            }
        });
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        view = Utils.findRequiredView(source, R.id.view_spell_group, "field 'viewSpellGroup' and method 'onViewClicked'");
        // viewSpellGroup is typed as a plain View, so no cast step is needed; viewBuy below
        // follows the same pattern.
        target.viewSpellGroup = view;
        spellGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_buy, "field 'viewBuy' and method 'onViewClicked'");
        target.viewBuy = view;
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSpellGroup = Utils.findRequiredViewAsType(source, R.id.tv_spell_group, "field 'tvSpellGroup'", TextView.class);
        target.tvSpellGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_spell_group_price, "field 'tvSpellGroupPrice'", TextView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_infinite_card, "field 'tvInfiniteCard' and method 'onViewClicked'");
        target.tvInfiniteCard = Utils.castView(view, R.id.tv_infinite_card, "field 'tvInfiniteCard'", TextView.class);
        infiniteCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
        target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
        cardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is bound only for its click, which is why the description names a method and
        // no field.
        cardPlanView = Utils.findRequiredView(source, R.id.tv_card_plan, "method 'onViewClicked'");
        cardPlanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        iconView = Utils.findRequiredView(source, R.id.iv_deposit, "method 'onViewClicked'");
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CardPlanActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the null listener fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerViewIcon = null;
        target.recyclerView = null;
        target.tvTips = null;
        target.tvTime = null;
        target.tvLease = null;
        target.tvDeposit = null;
        target.ivArrow = null;
        target.tvJoinCard = null;

        target.group = null;
        target.viewSpellGroup = null;
        target.viewBuy = null;
        target.tvSpellGroup = null;
        target.tvSpellGroupPrice = null;
        target.tvBuyPrice = null;
        target.tvInfiniteCard = null;
        target.tvCard = null;

        // The listeners are removed only after the target's fields are nulled, which works because
        // the private View fields still hold the views.
        joinCardView.setOnClickListener(null);
        joinCardView = null;
        spellGroupView.setOnClickListener(null);
        spellGroupView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        infiniteCardView.setOnClickListener(null);
        infiniteCardView = null;
        cardView.setOnClickListener(null);
        cardView = null;
        cardPlanView.setOnClickListener(null);
        cardPlanView = null;
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
