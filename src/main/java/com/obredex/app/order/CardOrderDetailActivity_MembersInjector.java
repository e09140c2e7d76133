/*
 * Sets a CardOrderDetailActivity's mineViewMode field from the stored provider when injectMembers
 * runs. Because the field is assigned directly, it must stay visible to this package.
 */
package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

public final class CardOrderDetailActivity_MembersInjector implements MembersInjector<CardOrderDetailActivity> {
  private final javax.inject.Provider<MineViewMode> mineViewModeProvider;

  public CardOrderDetailActivity_MembersInjector(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static MembersInjector<CardOrderDetailActivity> create(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    return new CardOrderDetailActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void injectMembers(CardOrderDetailActivity instance) {
    // Null targets fail fast with a NullPointerException and never reach the field assignment or
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
