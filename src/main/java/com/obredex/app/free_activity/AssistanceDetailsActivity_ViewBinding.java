package com.obredex.app.free_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

/**
 * Binds four views and two click targets of AssistanceDetailsActivity. unbind may run only once
 * per instance.
 */
public class AssistanceDetailsActivity_ViewBinding implements Unbinder {
    private AssistanceDetailsActivity activity;
    private View firstClickView;
    private View secondClickView;

    public AssistanceDetailsActivity_ViewBinding(final AssistanceDetailsActivity activity, View view) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(view, 2131297846, "field 'titleView'", TitleView.class);
        activity.ivImage = Utils.findRequiredViewAsType(view, 2131296847, "field 'ivImage'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(view, 2131298541, "field 'tvTitle'", TextView.class);
        activity.tvTip = Utils.findRequiredViewAsType(view, 2131298534, "field 'tvTip'", TextView.class);
        // Both click targets call the same onViewClicked, so that method has to tell them apart by
        // view id.
        View clickView = Utils.findRequiredView(view, 2131297925, "method 'onViewClicked'");
        this.firstClickView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        clickView = Utils.findRequiredView(view, 2131297924, "method 'onViewClicked'");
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
        // The activity reference is cleared first, so a second unbind finds null and throws
        // instead of touching views that are already cleared.
        AssistanceDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.titleView = null;
            activity.ivImage = null;
            activity.tvTitle = null;
            activity.tvTip = null;
            // Each anonymous listener holds the activity, so listeners are removed to stop them
            // keeping it reachable after unbind.
            firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            secondClickView.setOnClickListener(null);
            this.secondClickView = null;
        }
    }
}
