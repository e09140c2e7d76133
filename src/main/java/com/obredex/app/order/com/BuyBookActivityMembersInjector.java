/*
 * Dagger members injector for BuyBookActivity. create wraps a MineViewMode provider, and
 * injectMembers fills the activity's mineViewMode field from that provider after rejecting a null
 * activity.
 */
package com.obredex.app.order.com;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class BuyBookActivityMembersInjector implements MembersInjector<BuyBookActivity> {
    private final javax.inject.Provider<MineViewMode> mineViewModeProvider;

    public BuyBookActivityMembersInjector(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
        this.mineViewModeProvider = mineViewModeProvider;
    }

    public static MembersInjector<BuyBookActivity> create(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
        return new BuyBookActivityMembersInjector(mineViewModeProvider);
    }

    @Override
    public void injectMembers(BuyBookActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Calls get() once per injection; whether that returns a shared or a new instance depends
        // on how the provider is bound.
        instance.mineViewMode = mineViewModeProvider.get();
    }
}
