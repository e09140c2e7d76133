/*
 * Dagger members injector that sets a PersonOrderRepository's api and context fields from two
 * providers, each read once per injectMembers call. The api field is set before context; create is
 * a static shorthand for the constructor.
 */
package com.obredex.app.person;

import android.content.Context;

import com.obredex.network.api.BookApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkContextMembersInjectorFactory implements MembersInjector<PersonOrderRepository> {
  private final Provider<BookApi> networkServiceProvider;

  private final Provider<Context> contextProvider;

  public NetworkContextMembersInjectorFactory(Provider<BookApi> networkServiceProvider,
      Provider<Context> contextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PersonOrderRepository> create(Provider<BookApi> networkServiceProvider,
      Provider<Context> contextProvider) {
    return new NetworkContextMembersInjectorFactory(networkServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(PersonOrderRepository instance) {
    // A null repository throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another, so if the context provider throws, api has already
    // been assigned.
    instance.api = networkServiceProvider.get();
    instance.context = contextProvider.get();
  }
}
