/*
 * Wraps a fragment so its init hook chain can run as a no-argument function through
 * AppExtKt.runSafely.
 */
package com.obredex.app.base;

import kotlin.jvm.functions.Function0;

public final class FragmentInitAction implements Function0 {
    public final BaseFragment fragment;

    public FragmentInitAction(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.init();
    }
}
