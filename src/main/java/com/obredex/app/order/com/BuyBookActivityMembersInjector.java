package com.obredex.app.order.com;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

import java.util.Objects;

public final class BuyBookActivityMembersInjector implements a<BuyBookActivity> {
    private final i.a.a<MineViewMode> mineViewModeProvider;

    public BuyBookActivityMembersInjector(i.a.a<MineViewMode> mineViewModeProvider) {
        this.mineViewModeProvider = mineViewModeProvider;
    }

    public static a<BuyBookActivity> create(i.a.a<MineViewMode> mineViewModeProvider) {
        return new BuyBookActivityMembersInjector(mineViewModeProvider);
    }

    @Override
    public void a(BuyBookActivity instance) {
        // A null instance fails here with the given message, before the provider is asked for
        // anything.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // get() runs on every injection, so whether instances share one MineViewMode depends on
        // the provider.
        instance.mineViewMode = mineViewModeProvider.get();
    }
}
