/*
 * Supplies a PayBookActivity with a ShopViewMode taken from the provider passed to the constructor
 * or to create; that is the only value this injector sets.
 */
package com.obredex.app.order;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.MembersInjector;

/**
 * PayBookActivity gets its ShopViewMode through a field named vm.
 */
public final class PayBookActivity_MembersInjector implements MembersInjector<PayBookActivity> {
  private final javax.inject.Provider<ShopViewMode> shopViewModeProvider;

  public PayBookActivity_MembersInjector(javax.inject.Provider<ShopViewMode> shopViewModeProvider) {
    this.shopViewModeProvider = shopViewModeProvider;
  }

  public static MembersInjector<PayBookActivity> create(javax.inject.Provider<ShopViewMode> shopViewModeProvider) {
    return new PayBookActivity_MembersInjector(shopViewModeProvider);
  }

  @Override
  public void injectMembers(PayBookActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is vm, not shopViewMode.
    instance.vm = shopViewModeProvider.get();
  }
}
