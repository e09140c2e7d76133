/*
 * Dagger members injector for the settlement activity that takes two providers and assigns both of
 * its view-model fields. vm comes from ShopViewMode and mineViewMode from MineViewMode, and both
 * are set in one injectMembers call on a non-null activity.
 */
package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class ShopSettlementActivityMembersInjector implements MembersInjector<ShopSettlementActivity> {
  private final javax.inject.Provider<ShopViewMode> viewModelProvider;

  private final javax.inject.Provider<MineViewMode> mineViewModelProvider;

  public ShopSettlementActivityMembersInjector(javax.inject.Provider<ShopViewMode> viewModelProvider,
      javax.inject.Provider<MineViewMode> mineViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static MembersInjector<ShopSettlementActivity> create(javax.inject.Provider<ShopViewMode> viewModelProvider,
      javax.inject.Provider<MineViewMode> mineViewModelProvider) {
    return new ShopSettlementActivityMembersInjector(viewModelProvider, mineViewModelProvider);
  }

  @Override
  public void injectMembers(ShopSettlementActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The two fields are filled one after the other, so if the first get throws, mineViewMode is
    // left unassigned.
    instance.vm = viewModelProvider.get();
    instance.mineViewMode = mineViewModelProvider.get();
  }

}
