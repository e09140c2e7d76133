/*
 * Binds AssistanceActivity's four view fields and its check button's click. The constructor looks
 * up each id as a required view and wraps the click in a debouncing listener that calls
 * onViewClicked. unbind clears the fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class AssistanceActivity_ViewBinding implements Unbinder {
    private AssistanceActivity activity;

    /**
     * Kept so that unbind can remove the click listener from the same view; nothing else reads it.
     */
    private View onViewClickedView;

    public AssistanceActivity_ViewBinding(AssistanceActivity target, View source) {
        this.activity = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.arv_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_check_assistance, "method 'onViewClicked'");
        onViewClickedView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first one has been
        // handled, so a quick double tap opens the route only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AssistanceActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.titleView = null;
        target.ivImage = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        onViewClickedView.setOnClickListener(null);
        onViewClickedView = null;
    }
}
