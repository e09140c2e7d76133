/*
 * Fills two fields of a DelayReturnActivity, mineViewMode and shopVm, each from its own provider
 * stored at construction. The constructor and create take the providers in the same order, the
 * MineViewMode one first.
 */
package com.obredex.app.order;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

public final class DelayReturnActivity_MembersInjector implements

    MembersInjector<DelayReturnActivity> {
  private final javax.inject.Provider<MineViewMode> mineViewModeProvider;

  private final javax.inject.Provider<ShopViewMode> shopViewModeProvider;

  public DelayReturnActivity_MembersInjector(
      javax.inject.Provider<MineViewMode> mineViewModeProvider, javax.inject.Provider<ShopViewMode> shopViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
    this.shopViewModeProvider = shopViewModeProvider;
  }

  public static MembersInjector<DelayReturnActivity> create(
      javax.inject.Provider<MineViewMode> mineViewModeProvider, javax.inject.Provider<ShopViewMode> shopViewModeProvider) {
    return new DelayReturnActivity_MembersInjector(mineViewModeProvider, shopViewModeProvider);
  }

  @Override
  public void injectMembers(DelayReturnActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The MineViewMode is fetched and set before the ShopViewMode; if this first provider throws,
    // shopVm is left unset.
    instance.mineViewMode = mineViewModeProvider.get();
    // The ShopViewMode goes into a field named shopVm, so renaming that field means changing this
    // assignment too.
    instance.shopVm = shopViewModeProvider.get();
  }
}
