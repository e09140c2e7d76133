package com.obredex.app.book.index.shop.di;

import com.obredex.app.person.PersonOrderRepository;
import com.obredex.network.method.AddressCouponRepository;
import com.obredex.network.method.BirdShopReo;

import java.util.Objects;

import org.simple.eventbus.EventBus;

/**
 * Fills the four injected fields of a ShopViewMode from the providers passed in at construction;
 * create is the only factory and returns a fresh injector each call.
 */
public final class ShopViewModeMembersInjector implements f.a<ShopViewMode> {
  private final i.a.a<BirdShopReo> birdShopReoProvider;

  private final i.a.a<AddressCouponRepository> networkMethodProvider;

  private final i.a.a<PersonOrderRepository> personInfoProvider;

  private final i.a.a<EventBus> eventBusProvider;

  public ShopViewModeMembersInjector(
      i.a.a<BirdShopReo> birdShopReoProvider,
      i.a.a<AddressCouponRepository> networkMethodProvider,
      i.a.a<PersonOrderRepository> personInfoProvider,
      i.a.a<EventBus> eventBusProvider) {
    this.birdShopReoProvider = birdShopReoProvider;
    this.networkMethodProvider = networkMethodProvider;
    this.personInfoProvider = personInfoProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static f.a<ShopViewMode> create(
      i.a.a<BirdShopReo> birdShopReoProvider,
      i.a.a<AddressCouponRepository> networkMethodProvider,
      i.a.a<PersonOrderRepository> personInfoProvider,
      i.a.a<EventBus> eventBusProvider) {
    return
        new ShopViewModeMembersInjector(
            birdShopReoProvider, networkMethodProvider, personInfoProvider, eventBusProvider);
  }

  @Override
  public void a(ShopViewMode instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.reo = birdShopReoProvider.get();
    // Field names and targets differ: networkMethodProvider fills comReo and personInfoProvider
    // fills personHelper, so renames must be kept in step.
    instance.comReo = networkMethodProvider.get();
    instance.personHelper = personInfoProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
