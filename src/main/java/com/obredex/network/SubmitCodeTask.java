/*
 * Chooses one of two repository requests based on which constructor built it. The choice is stored
 * as a nullable id so invoke can branch on it later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one submitted code until invoke sends it. Built with an id, it runs
 * runGetPlanDateRecord; built without one, it runs invokeSubmitCourseOrder. Returns null.
 */
public final class SubmitCodeTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Boxed Integer so that null can mark the code-only constructor. For example, new
     * SubmitCodeTask(repo, 5, code, act, cb) stores 5, and invoke takes the runGetPlanDateRecord
     * branch.
     */
    public final Integer id;
    public final String code;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    public SubmitCodeTask(ApiRepository repository, String code, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.id = null;
        this.code = code;
        this.activity = activity;
        this.callback = callback;
    }

    public SubmitCodeTask(ApiRepository repository, int id, String code, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.id = id;
        this.code = code;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.id == null) {
            this.repository.invokeSubmitCourseOrder(this.code, this.activity, this.callback);
        } else {
            // Auto-unboxes id, which cannot be null here because the branch above handled that
            // case.
            this.repository.runGetPlanDateRecord(this.id, this.code, this.activity, this.callback);
        }
        return null;
    }
}
