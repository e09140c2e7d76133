/*
 * Fills the mineViewMode field of a BreakBookActivity from a provider held since construction;
 * create only wraps the constructor.
 */
package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

public final class BreakBookActivity_MembersInjector implements MembersInjector<BreakBookActivity> {
  private final javax.inject.Provider<MineViewMode> mineViewModeProvider;

  public BreakBookActivity_MembersInjector(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static MembersInjector<BreakBookActivity> create(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    return new BreakBookActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void injectMembers(BreakBookActivity instance) {
    // A null target is rejected before the provider is asked, so no MineViewMode is requested for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether two activities share one MineViewMode
    // depends on how that provider is bound.
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
