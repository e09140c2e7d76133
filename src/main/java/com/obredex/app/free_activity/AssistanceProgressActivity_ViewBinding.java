/*
 * Binds the title bar, tip text and list of AssistanceProgressActivity by id and type.
 * findRequiredViewAsType throws at bind time if a view is missing. unbind nulls the activity
 * reference first and then the three fields, so a second call throws. No click listeners are
 * attached here, so unbind only has fields to reset.
 */
package com.obredex.app.free_activity;

import com.obredex.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class AssistanceProgressActivity_ViewBinding implements Unbinder {
    private AssistanceProgressActivity activity;

    public AssistanceProgressActivity_ViewBinding(AssistanceProgressActivity activity, View view) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'titleView'", TitleView.class);
        activity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AssistanceProgressActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.titleView = null;
            activity.tvTip = null;
            activity.recyclerView = null;
        }
    }
}
