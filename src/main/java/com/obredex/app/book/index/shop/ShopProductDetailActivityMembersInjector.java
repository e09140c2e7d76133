/*
 * Dagger members injector that assigns the product detail activity's vm field from a ShopViewMode
 * provider whenever injectMembers is called with a non-null activity.
 */
package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class ShopProductDetailActivityMembersInjector implements MembersInjector<ShopProductDetailActivity> {
  private final javax.inject.Provider<ShopViewMode> viewModelProvider;

  public ShopProductDetailActivityMembersInjector(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShopProductDetailActivity> create(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    return new ShopProductDetailActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShopProductDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A fresh get call is made per injection, and the binding's scope decides whether a new
    // instance results.
    instance.vm = viewModelProvider.get();
  }

}
