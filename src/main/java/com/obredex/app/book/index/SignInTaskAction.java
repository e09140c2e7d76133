/*
 * A no-argument callback that captures an ActivityTaskBean and a list, and on invoke passes both,
 * task first, to SignInActivity.handleTask, returning null.
 */
package com.obredex.app.book.index;

import com.obredex.entity.local.ActivityTaskBean;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SignInTaskAction implements Function0 {
    public final SignInActivity activity;
    public final ActivityTaskBean task;
    public final List list;

    public SignInTaskAction(SignInActivity activity, ActivityTaskBean task, List list) {
        this.activity = activity;
        this.task = task;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        activity.handleTask(task, list);
        return null;
    }
}
