/*
 * Dagger member injector for FixAccountActivity that assigns mineViewMode from the held provider
 * on every injectMembers call. create is a static factory that returns the same thing the
 * constructor builds.
 */
package com.obredex.app.person.wallet;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

public final class FixAccountActivity_MembersInjector implements MembersInjector<FixAccountActivity> {
  private final javax.inject.Provider<MineViewMode> mineViewModelProvider;

  public FixAccountActivity_MembersInjector(javax.inject.Provider<MineViewMode> mineViewModelProvider) {
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static MembersInjector<FixAccountActivity> create(
      javax.inject.Provider<MineViewMode> mineViewModelProvider) {
    return new FixAccountActivity_MembersInjector(mineViewModelProvider);
  }

  @Override
  public void injectMembers(FixAccountActivity instance) {
    // The null check comes first, so the provider is only consulted for a real activity instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineViewMode = mineViewModelProvider.get();
  }
}
