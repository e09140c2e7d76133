/*
 * Binds the explain screen's views into the fields of MyCardPlanExplainActivity by resource id,
 * then wires four clickable views so each forwards its click to the activity's single
 * onViewClicked handler. The constructor does all the binding at once. unbind() reverses it by
 * clearing the activity fields, detaching the listeners and dropping its own references. A second
 * unbind() call throws, because the activity reference is the only record that binding is still
 * live.
 */
package com.obredex.app.book.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class MyCardPlanExplainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind() checks it to detect a repeated call.
     */
    private MyCardPlanExplainActivity activity;

    /**
     * The clickable views are kept only so unbind() can remove their listeners afterwards.
     */
    private View clickView1;

    private View clickView2;

    private View clickView3;

    private View clickView4;

    public MyCardPlanExplainActivity_ViewBinding(final MyCardPlanExplainActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted label names the field in that error.
        activity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TitleView.class);
        activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.tvNum1 = Utils.findRequiredViewAsType(view, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
        activity.tvNum2 = Utils.findRequiredViewAsType(view, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
        activity.tvNum3 = Utils.findRequiredViewAsType(view, R.id.tv_num_3, "field 'tvNum3'", TextView.class);
        activity.tvNum4 = Utils.findRequiredViewAsType(view, R.id.tv_num_4, "field 'tvNum4'", TextView.class);
        activity.tvOrderNum = Utils.findRequiredViewAsType(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        activity.tvPauseNum = Utils.findRequiredViewAsType(view, R.id.tv_pause_num, "field 'tvPauseNum'", TextView.class);
        activity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        activity.ivTip = Utils.findRequiredViewAsType(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        // The label names the target method, so an error for a missing view says which handler
        // needed it.
        clickView1 = Utils.findRequiredView(view, R.id.tv_rules, "method 'onViewClicked'");
        // ButterKnife's debouncing listener ignores a click that comes before the main thread
        // re-enables clicks after the previous debounced one, so a fast double tap runs the
        // handler once.
        clickView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method, so onViewClicked must tell the views
                // apart by the id of clickedView.
                activity.onViewClicked(clickedView);
            }
        });
        clickView2 = Utils.findRequiredView(view, R.id.tv_order, "method 'onViewClicked'");
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        clickView3 = Utils.findRequiredView(view, R.id.tv_pause_record, "method 'onViewClicked'");
        clickView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        clickView4 = Utils.findRequiredView(view, R.id.iv_num_tip, "method 'onViewClicked'");
        clickView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field and nulling it first makes any later unbind() hit the null check and
        // throw.
        MyCardPlanExplainActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.titleView = null;
        activity.tvName = null;
        activity.tvNum = null;
        activity.tvTime = null;
        activity.tvNum1 = null;
        activity.tvNum2 = null;
        activity.tvNum3 = null;
        activity.tvNum4 = null;
        activity.tvOrderNum = null;
        activity.tvPauseNum = null;
        activity.tvTip = null;
        activity.ivTip = null;
        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        clickView4.setOnClickListener(null);
        clickView4 = null;
    }
}
