/*
 * Binds the export activity's title view and email field by id, and sends clicks on the export
 * button to onViewClicked through a debouncing listener. unbind nulls the two fields and detaches
 * that listener.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReadingStatisticalExportActivity_ViewBinding implements Unbinder {
    private ReadingStatisticalExportActivity target;

    /**
     * The export button has no field on the activity, so this is the only reference unbind can use
     * to remove its listener.
     */
    private View exportView;

    public ReadingStatisticalExportActivity_ViewBinding(final ReadingStatisticalExportActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_export, "method 'onViewClicked'");
        exportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReadingStatisticalExportActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.etInput = null;

        exportView.setOnClickListener(null);
        exportView = null;
    }
}
