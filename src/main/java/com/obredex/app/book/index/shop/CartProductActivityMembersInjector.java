/*
 * Dagger members injector that sets the cart product activity's vm field from a ShopViewMode
 * provider each time injectMembers is called with a non-null activity.
 */
package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class CartProductActivityMembersInjector implements MembersInjector<CartProductActivity> {
  private final javax.inject.Provider<ShopViewMode> viewModelProvider;

  public CartProductActivityMembersInjector(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CartProductActivity> create(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    return new CartProductActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CartProductActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether activities share one instance depends on how
    // ShopViewMode is bound.
    instance.vm = viewModelProvider.get();
  }

}
