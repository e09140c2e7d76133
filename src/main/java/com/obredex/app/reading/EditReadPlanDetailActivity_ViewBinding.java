/*
 * Binds EditReadPlanDetailActivity's title bar, grid and date label from the inflated layout, and
 * routes save-button clicks to onViewClicked through a debouncing listener that ignores rapid
 * repeat taps. unbind clears those fields and the save listener. It can run only once, since a
 * second call finds target null and throws.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class EditReadPlanDetailActivity_ViewBinding implements Unbinder {
    private EditReadPlanDetailActivity target;
    private View viewSave;

    public EditReadPlanDetailActivity_ViewBinding(final EditReadPlanDetailActivity editReadPlanDetailActivity, View view) {
        this.target = editReadPlanDetailActivity;
        editReadPlanDetailActivity.titleView = Utils.findRequiredViewAsType(view, R.id.title_view, "field " +
                "'titleView'", TitleView.class);
        editReadPlanDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field " +
                "'recyclerView'", RecyclerView.class);
        editReadPlanDetailActivity.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'",
                TextView.class);
        // The save view is kept in a field solely so unbind can detach its listener later.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_save, "method 'onViewClicked'");
        this.viewSave = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                editReadPlanDetailActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditReadPlanDetailActivity editReadPlanDetailActivity = this.target;
        if (editReadPlanDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so any later unbind call hits the IllegalStateException above.
        this.target = null;
        editReadPlanDetailActivity.titleView = null;
        editReadPlanDetailActivity.recyclerView = null;
        editReadPlanDetailActivity.tvDate = null;
        this.viewSave.setOnClickListener(null);
        this.viewSave = null;
    }
}
