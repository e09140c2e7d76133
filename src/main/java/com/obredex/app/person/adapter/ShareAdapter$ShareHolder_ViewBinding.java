/*
 * Connects the icon, name and layout fields of a ShareAdapter.ShareHolder to views in an item
 * view, and clears them again. Lookups fail if a view is missing or of another type. unbind works
 * once and nulls the three fields.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareAdapter$ShareHolder_ViewBinding implements Unbinder {
    private ShareAdapter.ShareHolder target;

    /**
     * The quoted names appear in the exception thrown when a required view is absent or cannot be
     * cast to the given class.
     */
    public ShareAdapter$ShareHolder_ViewBinding(ShareAdapter.ShareHolder target, View source) {
        this.target = target;

        target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'mIvShareIcon'", ImageView.class);
        target.mTvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'mTvShareName'", TextView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareAdapter.ShareHolder target = this.target;
        // The first unbind nulls target, so any later call throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvShareIcon = null;
        target.mTvShareName = null;
        target.mShareLayout = null;
    }
}
