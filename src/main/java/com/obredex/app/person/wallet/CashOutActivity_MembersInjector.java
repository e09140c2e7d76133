/*
 * Dagger member injector that sets the mineViewMode field of a CashOutActivity from the stored
 * provider each time injectMembers runs. The static create method builds the same injector as the
 * constructor.
 */
package com.obredex.app.person.wallet;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

public final class CashOutActivity_MembersInjector implements MembersInjector<CashOutActivity> {
  private final javax.inject.Provider<MineViewMode> mineViewModelProvider;

  public CashOutActivity_MembersInjector(javax.inject.Provider<MineViewMode> mineViewModelProvider) {
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static MembersInjector<CashOutActivity> create(
      javax.inject.Provider<MineViewMode> mineViewModelProvider) {
    return new CashOutActivity_MembersInjector(mineViewModelProvider);
  }

  @Override
  public void injectMembers(CashOutActivity instance) {
    // A null activity is rejected before the provider is asked, so get is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineViewMode = mineViewModelProvider.get();
  }
}
