/*
 * Implements Dagger's members injection for ShopViewMode. It holds four providers, which are set
 * together through the constructor or the static create factory. Each injectMembers call asks
 * every provider for a value and writes it straight into one field of the instance. Nothing is
 * cached here, so each injection calls get() once per provider, and what comes back depends on how
 * that provider is scoped.
 */
package com.obredex.app.book.index.shop.di;

import com.obredex.app.person.PersonOrderRepository;
import com.obredex.network.method.AddressCouponRepository;
import com.obredex.network.method.BirdShopReo;

import java.util.Objects;

import org.simple.eventbus.EventBus;

public final class ShopViewModeMembersInjector implements dagger.MembersInjector<ShopViewMode> {
  /**
   * Supplies the field reo; the other three providers feed comReo, personHelper and event, in the
   * same order as the constructor parameters.
   */
  private final javax.inject.Provider<BirdShopReo> birdShopReoProvider;

  private final javax.inject.Provider<AddressCouponRepository> networkMethodProvider;

  private final javax.inject.Provider<PersonOrderRepository> personInfoProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  public ShopViewModeMembersInjector(
      javax.inject.Provider<BirdShopReo> birdShopReoProvider,
      javax.inject.Provider<AddressCouponRepository> networkMethodProvider,
      javax.inject.Provider<PersonOrderRepository> personInfoProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.birdShopReoProvider = birdShopReoProvider;
    this.networkMethodProvider = networkMethodProvider;
    this.personInfoProvider = personInfoProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static dagger.MembersInjector<ShopViewMode> create(
      javax.inject.Provider<BirdShopReo> birdShopReoProvider,
      javax.inject.Provider<AddressCouponRepository> networkMethodProvider,
      javax.inject.Provider<PersonOrderRepository> personInfoProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return
        new ShopViewModeMembersInjector(
            birdShopReoProvider, networkMethodProvider, personInfoProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ShopViewMode instance) {
    // A null instance fails fast with a NullPointerException carrying this message, before any
    // provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.reo = birdShopReoProvider.get();
    instance.comReo = networkMethodProvider.get();
    instance.personHelper = personInfoProvider.get();
    instance.event = eventBusProvider.get();
  }
}
