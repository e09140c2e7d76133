/*
 * Adapts the unregister dialog's two-argument Kotlin callback to SetupActivity by casting the
 * arguments to the clicked View and the dialog and passing them to onUnRegisterAction.
 */
package com.obredex.app.person.setup;

import android.view.View;

import com.obredex.widget.dialog.UnRegisterDialog;

import kotlin.jvm.functions.Function2;

public final class UnRegisterClickHandler implements Function2 {
    public final SetupActivity activity;

    public UnRegisterClickHandler(SetupActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        return activity.onUnRegisterAction((View) v1, (UnRegisterDialog) v2);
    }

}
