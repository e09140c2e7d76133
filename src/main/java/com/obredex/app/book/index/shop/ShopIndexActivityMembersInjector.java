/*
 * Dagger members injector that assigns the shop index activity's shopViewMode field from a
 * ShopViewMode provider whenever injectMembers receives a non-null activity.
 */
package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class ShopIndexActivityMembersInjector implements MembersInjector<ShopIndexActivity> {
  private final javax.inject.Provider<ShopViewMode> viewModelProvider;

  public ShopIndexActivityMembersInjector(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShopIndexActivity> create(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    return new ShopIndexActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShopIndexActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // This target's field is named shopViewMode, not vm like its sibling activities, so renaming
    // either side must keep them matched.
    instance.shopViewMode = viewModelProvider.get();
  }

}
