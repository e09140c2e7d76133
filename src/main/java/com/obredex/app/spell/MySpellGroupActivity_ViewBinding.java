/*
 * Binds MySpellGroupActivity's view fields from the inflated layout and routes taps on bt_to to
 * its onViewClicked. The constructor performs all lookups once. unbind clears the same fields and
 * detaches the listener.
 */
package com.obredex.app.spell;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class MySpellGroupActivity_ViewBinding implements Unbinder {
    private MySpellGroupActivity target;

    private View btToView;

    public MySpellGroupActivity_ViewBinding(final MySpellGroupActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout and these fields must stay in step.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.bt_to, "field 'btTo' and method 'onViewClicked'");
        target.btTo = Utils.castView(view, R.id.bt_to, "field 'btTo'", Button.class);
        // The button is kept here so unbind can still remove its listener after the target's btTo
        // field has been cleared.
        btToView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MySpellGroupActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.btTo = null;

        btToView.setOnClickListener(null);
        btToView = null;
    }

}
