/*
 * Binds AssistanceDetailsActivity's image, title and tip views from the inflated layout and wires
 * two clickable views to its onViewClicked handler. The constructor looks up each required view by
 * id with the expected type and keeps the two clickable views so unbind can detach their
 * listeners. unbind reverses all of this and must be called only once after the constructor,
 * because a second call throws once the activity reference is cleared.
 */
package com.obredex.app.free_activity;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class AssistanceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind and checked at its start, so it doubles as the "already cleared" marker.
     */
    private AssistanceDetailsActivity activity;
    /**
     * Kept only so unbind can detach the progress view's listener.
     */
    private View firstClickView;
    private View secondClickView;

    public AssistanceDetailsActivity_ViewBinding(final AssistanceDetailsActivity activity, View view) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TitleView.class);
        activity.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        View clickView = Utils.findRequiredView(view, R.id.tv_assistance_progress, "method 'onViewClicked'");
        this.firstClickView = clickView;
        // DebouncingOnClickListener drops clicks that arrive too close together, so a rapid double
        // tap reaches onViewClicked once; the handler tells the two views apart by id.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.tv_assistance, "method 'onViewClicked'");
        this.secondClickView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AssistanceDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields so that any later unbind call takes the exception branch.
            this.activity = null;
            activity.titleView = null;
            activity.ivImage = null;
            activity.tvTitle = null;
            activity.tvTip = null;
            firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            secondClickView.setOnClickListener(null);
            this.secondClickView = null;
        }
    }
}
