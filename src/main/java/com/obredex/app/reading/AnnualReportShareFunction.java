/*
 * Kotlin no-argument callback that binds an AnnualReportActivity to one ShareImageBean; each
 * invoke passes the bean to the activity's handleTestimonialImage and returns null, deferring the
 * work until the callback fires.
 */
package com.obredex.app.reading;

import com.obredex.entity.remote.response.ShareImageBean;

import kotlin.jvm.functions.Function0;

final public class AnnualReportShareFunction implements Function0 {
    public final AnnualReportActivity activity;
    public final ShareImageBean imageBean;

    public AnnualReportShareFunction(AnnualReportActivity activity, ShareImageBean imageBean) {
        this.activity = activity;
        this.imageBean = imageBean;
    }

    @Override
    public Object invoke() {
        this.activity.handleTestimonialImage(
                this.imageBean);
        return null;
    }
}
