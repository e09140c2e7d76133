/*
 * Binds the choose activity's views by id and routes clicks on the switch label, both date labels
 * and the confirm button to onViewClicked. findRequiredView throws if an id is missing from the
 * layout, and the message names the field or method. DebouncingOnClickListener drops repeated
 * clicks that arrive before the next frame. unbind nulls the activity's view fields and detaches
 * the four listeners.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReadingStatisticalChooseActivity_ViewBinding implements Unbinder {
    private ReadingStatisticalChooseActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners. The confirm button has no
     * field on the activity, so confirmView is its only reference.
     */
    private View switchWayView;
    private View startDateView;
    private View endDateView;
    private View confirmView;

    public ReadingStatisticalChooseActivity_ViewBinding(final ReadingStatisticalChooseActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        // The view is found once and then cast, because it both fills a field and takes a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_switch_way, "field 'tvSwitchWay' and method 'onViewClicked'");
        target.tvSwitchWay = Utils.castView(view, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
        switchWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReadingStatisticalChooseActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tvSwitchWay = null;
        target.tvStartDate = null;
        target.tv1 = null;
        target.tvEndDate = null;

        switchWayView.setOnClickListener(null);
        switchWayView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
