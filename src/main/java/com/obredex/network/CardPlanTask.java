/*
 * Wraps a load with no id as a Kotlin Function0 so a caller can store it and run it later;
 * building the task makes no call, and each invoke repeats runLoadCardPlan.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds only the activity and a list callback until invoke calls runLoadCardPlan.
 */
public final class CardPlanTask implements Function0 {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;

    public CardPlanTask(ApiRepository repository, BaseActivity activity, ApiRepository.ListCallback callback) {
        this.repository = repository;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // invoke itself always yields null, whatever runLoadCardPlan does.
        this.repository.runLoadCardPlan(this.activity, this.callback);
        return null;
    }
}
