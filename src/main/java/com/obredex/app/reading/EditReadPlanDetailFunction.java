/*
 * Kotlin no-argument callback that calls removeItemAt on the captured EditReadPlanDetailActivity
 * with the captured position and returns null; the index is fixed when the callback is built, not
 * when it runs.
 */
package com.obredex.app.reading;

import kotlin.jvm.functions.Function0;

final public class EditReadPlanDetailFunction implements Function0 {
    public final EditReadPlanDetailActivity activity;
    public final int position;

    public EditReadPlanDetailFunction(EditReadPlanDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke() {
        this.activity.removeItemAt(
                this.position
        );
        return null;
    }
}
