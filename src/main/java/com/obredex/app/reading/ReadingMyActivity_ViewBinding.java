/*
 * Binds five ReadingMyActivity fields to views found by id: the back icon, the list, the refresh
 * layout, a testimonials text view and an annual-report image. It nulls all five on unbind.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class ReadingMyActivity_ViewBinding implements Unbinder {
    private ReadingMyActivity target;

    public ReadingMyActivity_ViewBinding(ReadingMyActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws, and the
        // lookups after it are not reached.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTestimonials = Utils.findRequiredViewAsType(source, R.id.tv_testimonials, "field 'tvTestimonials'", TextView.class);
        target.ivAnnualReport = Utils.findRequiredViewAsType(source, R.id.iv_annual_report, "field 'ivAnnualReport'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReadingMyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws instead of running again.
        this.target = null;

        target.ivBack = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvTestimonials = null;
        target.ivAnnualReport = null;
    }
}
