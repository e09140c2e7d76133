/*
 * Sets the api and context fields of a BirdShopReo from two stored Dagger providers. injectMembers
 * throws NullPointerException when given null. Otherwise it calls get() on each provider at that
 * moment, api before context, so whether repeated injections share values depends on how the
 * providers are scoped.
 */
package com.obredex.network.method;

import android.content.Context;

import com.obredex.network.api.BookApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirdShopReoFieldsFactory implements MembersInjector<BirdShopReo> {
    private final Provider<BookApi> api;
    private final Provider<Context> context;

    public BirdShopReoFieldsFactory(Provider<BookApi> api, Provider<Context> context) {
        this.api = api;
        this.context = context;
    }

    public static MembersInjector<BirdShopReo> create(Provider<BookApi> api, Provider<Context> context) {
        return new BirdShopReoFieldsFactory(api, context);
    }

    @Override
    public void injectMembers(BirdShopReo instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.api = api.get();
            instance.context = context.get();
        }
    }
}
