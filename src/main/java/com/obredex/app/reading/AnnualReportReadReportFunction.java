/*
 * Kotlin no-argument callback that binds an AnnualReportActivity to one ReadReportBean; each
 * invoke hands that bean to the activity's handleReportImage and returns null, so the call can run
 * later with both values fixed.
 */
package com.obredex.app.reading;

import com.obredex.entity.remote.response.ReadReportBean;

import kotlin.jvm.functions.Function0;

final public class AnnualReportReadReportFunction implements Function0 {
    public final AnnualReportActivity activity;
    public final ReadReportBean bean;

    public AnnualReportReadReportFunction(AnnualReportActivity activity, ReadReportBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public Object invoke() {
        this.activity.handleReportImage(
                this.bean);
        return null;
    }
}
