package com.obredex.app.reading;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls submitSelectionCallback on the captured activity and returns null.
 */
final public class BabyStudyFinishFunction implements Function0 {
    public final BabyStudyActivity activity;

    public BabyStudyFinishFunction(BabyStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.submitSelectionCallback();
        return null;
    }
}
