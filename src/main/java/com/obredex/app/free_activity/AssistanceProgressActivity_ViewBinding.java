package com.obredex.app.free_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

/**
 * Binds titleView, tvTip and recyclerView. All are required, so a layout lacking one of these ids
 * fails at bind time.
 */
public class AssistanceProgressActivity_ViewBinding implements Unbinder {
    private AssistanceProgressActivity activity;

    public AssistanceProgressActivity_ViewBinding(AssistanceProgressActivity activity, View view) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(view, 2131297846, "field 'titleView'", TitleView.class);
        activity.tvTip = Utils.findRequiredViewAsType(view, 2131298534, "field 'tvTip'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, 2131297209, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // this.activity is cleared first, so a second unbind throws "Bindings already cleared."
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
