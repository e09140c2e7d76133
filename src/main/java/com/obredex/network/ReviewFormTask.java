/*
 * Packs ten arguments for invokeEditAddress into a Function0 so the request can be issued later.
 * The constructor only copies them into final fields, so every invoke sends identical values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one submitReviewForm request until invoke hands them to invokeEditAddress.
 * Each invoke repeats the request and returns null.
 */
public final class ReviewFormTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * j, type, kind, itemName, mobile, note and audioPath are all String, so only their position
     * separates them. They go to invokeEditAddress in declaration order, and a swap at a call site
     * compiles.
     */
    public final String j;
    public final String type;
    public final String kind;
    public final String itemName;
    public final String mobile;
    public final String note;
    public final String audioPath;
    /**
     * score is the lone int. It is passed after audioPath and before the activity a and the
     * callback p.
     */
    public final int score;
    public final BaseActivity a;
    public final ApiRepository.DoneCallback p;

    public ReviewFormTask(ApiRepository repository, String j, String type, String kind, String itemName, String mobile, String note, String audioPath, int score, BaseActivity a, ApiRepository.DoneCallback p) {
        this.repository = repository;
        this.j = j;
        this.type = type;
        this.kind = kind;
        this.itemName = itemName;
        this.mobile = mobile;
        this.note = note;
        this.audioPath = audioPath;
        this.score = score;
        this.a = a;
        this.p = p;
    }

    @Override
    public final Object invoke() {
        this.repository.invokeEditAddress(this.j, this.type, this.kind, this.itemName, this.mobile, this.note, this.audioPath, this.score, this.a, this.p);
        return null;
    }
}
