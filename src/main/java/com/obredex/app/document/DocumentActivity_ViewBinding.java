/*
 * Binds DocumentActivity's two view fields from the source view. The constructor looks up each id
 * and fails if the view is absent or of another type; unbind clears both fields and drops the
 * target. A second unbind throws IllegalStateException because the target reference is already
 * null.
 */
package com.obredex.app.document;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class DocumentActivity_ViewBinding implements Unbinder {
    private DocumentActivity activity;

    public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
        this.activity = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        DocumentActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.titleView = null;
        target.mTvLabel = null;
    }
}
