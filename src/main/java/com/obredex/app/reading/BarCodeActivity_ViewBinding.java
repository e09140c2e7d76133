/*
 * ButterKnife binding for BarCodeActivity. The constructor fills the two camera view fields from
 * source; Utils fails when a required view is missing or has the wrong type. It also attaches
 * debounced click listeners to the back and photo views, and both forward to onViewClicked, which
 * switches on the view id. unbind undoes all of this once.
 */
package com.obredex.app.reading;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.king.zxing.ViewfinderView;
import com.obredex.R;

public class BarCodeActivity_ViewBinding implements Unbinder {
    private BarCodeActivity target;

    /**
     * Both clicked views are kept so unbind can detach their listeners.
     */
    private View backView;
    private View galleryView;

    public BarCodeActivity_ViewBinding(final BarCodeActivity target, View source) {
        this.target = target;

        View view;
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
        view = Utils.findRequiredView(source, com.sobot.chat.R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onViewClicked'");
        galleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BarCodeActivity target = this.target;
        // target is cleared first, so a second unbind call throws here instead of touching
        // already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceView = null;
        target.viewfinderView = null;

        backView.setOnClickListener(null);
        backView = null;
        galleryView.setOnClickListener(null);
        galleryView = null;
    }
}
