/*
 * Supplies a NewBookOrderFragment with a MineViewMode by writing its mineViewMode field from the
 * provider given to the constructor or to create.
 */
package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

public final class NewBookOrderFragment_MembersInjector
    implements MembersInjector<NewBookOrderFragment> {
  private final javax.inject.Provider<MineViewMode> mineViewModeProvider;

  public NewBookOrderFragment_MembersInjector(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static MembersInjector<NewBookOrderFragment> create(
      javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    return new NewBookOrderFragment_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void injectMembers(NewBookOrderFragment instance) {
    // The null check comes first, so a missing fragment is reported before any MineViewMode is
    // requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
