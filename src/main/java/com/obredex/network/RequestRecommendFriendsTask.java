/*
 * Defers a runRequestRecommendFriends request behind Kotlin's Function0. The constructor stores an
 * int, a list, the activity and a list callback, and invoke hands them over in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * The list is held by reference without a copy, so runRequestRecommendFriends sees its contents as they
 * stand when invoke() runs.
 */
public final class RequestRecommendFriendsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * The int comes before the list both here and in the call. Nothing checks its range, so zero
     * or negative values pass through.
     */
    public final int number;
    public final List items;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;

    public RequestRecommendFriendsTask(ApiRepository repository, int number, List items, BaseActivity activity, ApiRepository.ListCallback listCallback) {
        this.repository = repository;
        this.number = number;
        this.items = items;
        this.activity = activity;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runRequestRecommendFriends(this.number, this.items, this.activity, this.listCallback);
        return null;
    }
}
