/*
 * A no-argument callback that captures a boolean flag and a SignInRecordBean, and on invoke passes
 * both, flag first, to SignInActivity.handleSignInRecord, returning null.
 */
package com.obredex.app.book.index;

import com.obredex.entity.remote.response.SignInRecordBean;

import kotlin.jvm.functions.Function0;

public final class SignInRecordAction implements Function0 {
    public final SignInActivity activity;
    public final boolean flag;
    public final SignInRecordBean record;

    public SignInRecordAction(SignInActivity activity, boolean flag, SignInRecordBean record) {
        this.activity = activity;
        this.flag = flag;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        activity.handleSignInRecord(flag, record);
        return null;
    }
}
