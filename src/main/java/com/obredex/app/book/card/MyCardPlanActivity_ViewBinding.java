/*
 * Binds MyCardPlanActivity's four view fields to views found under a root view and sends clicks on
 * tv_not_card to the activity's no-argument onViewClicked, which returns the no-card result.
 * unbind nulls the target, its fields and that listener, and may run only once.
 */
package com.obredex.app.book.card;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCardPlanActivity_ViewBinding implements Unbinder {
    private MyCardPlanActivity target;

    private View notCardView;

    public MyCardPlanActivity_ViewBinding(final MyCardPlanActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The view is also kept in notCardView, so unbind can detach the listener after tvNotCard
        // is nulled.
        notCardView = Utils.findRequiredView(source, R.id.tv_not_card, "field 'tvNotCard' and method 'onViewClicked'");
        target.tvNotCard = Utils.castView(notCardView, R.id.tv_not_card, "field 'tvNotCard'", TextView.class);
        notCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyCardPlanActivity target = this.target;
        // A second unbind throws here instead of failing on the null notCardView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tvNotCard = null;

        notCardView.setOnClickListener(null);
        notCardView = null;
    }
}
