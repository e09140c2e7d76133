/*
 * Dagger members injector that fills the bird score activity's viewModel field from a ShopViewMode
 * provider; create builds it, and injectMembers must run on a non-null activity before that field
 * is read.
 */
package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class BirdScoreInfoActivityMembersInjector implements MembersInjector<BirdScoreInfoActivity> {
  private final javax.inject.Provider<ShopViewMode> viewModelProvider;

  public BirdScoreInfoActivityMembersInjector(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BirdScoreInfoActivity> create(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    return new BirdScoreInfoActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BirdScoreInfoActivity instance) {
    // A null activity fails here with a NullPointerException, before the provider is asked for
    // anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModel = viewModelProvider.get();
  }

}
