/*
 * A no-argument callback that captures a SignInInfoBean at construction and, when invoked, passes
 * it to SignInActivity.handleSignInInfo, returning null.
 */
package com.obredex.app.book.index;

import com.obredex.entity.remote.response.SignInInfoBean;

import kotlin.jvm.functions.Function0;

public final class SignInInfoAction implements Function0 {
    public final SignInActivity activity;
    public final SignInInfoBean info;

    public SignInInfoAction(SignInActivity activity, SignInInfoBean info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        activity.handleSignInInfo(info);
        return null;
    }
}
