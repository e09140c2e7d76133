/*
 * Dagger members injector that fills a MineFragment's mineViewMode field from a provider. Each
 * injectMembers call asks the provider again, so whether fragments share one view model depends on
 * how the provider is scoped.
 */
package com.obredex.app.person;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineViewModeMembersInjectorFactory implements MembersInjector<MineFragment> {
  private final Provider<MineViewMode> mineViewModeProvider;

  public MineViewModeMembersInjectorFactory(Provider<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MineViewMode> mineViewModeProvider) {
    return new MineViewModeMembersInjectorFactory(mineViewModeProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails fast, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
