/*
 * Kotlin no-argument callback that binds a ReadReportActivity to one ReadReportBean; each invoke
 * hands that bean to the activity's onGenerateResult and returns null.
 */
package com.obredex.app.reading;

import com.obredex.entity.remote.response.ReadReportBean;

import kotlin.jvm.functions.Function0;

final public class ReadReportShareFunction implements Function0 {
    public final ReadReportActivity activity;
    public final ReadReportBean bean;

    public ReadReportShareFunction(ReadReportActivity activity, ReadReportBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public Object invoke() {
        this.activity.onGenerateResult(
                this.bean);
        return null;
    }
}
