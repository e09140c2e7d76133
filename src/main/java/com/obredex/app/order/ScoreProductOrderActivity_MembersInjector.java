package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import dagger.MembersInjector;

/**
 * ScoreProductOrderActivity gets its MineViewMode through a field named vm.
 */
public final class ScoreProductOrderActivity_MembersInjector implements MembersInjector<ScoreProductOrderActivity> {
  private final javax.inject.Provider<MineViewMode> mineViewModeProvider;

  public ScoreProductOrderActivity_MembersInjector(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static MembersInjector<ScoreProductOrderActivity> create(javax.inject.Provider<MineViewMode> mineViewModeProvider) {
    return new ScoreProductOrderActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void injectMembers(ScoreProductOrderActivity instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is vm, so a rename must keep this assignment in step.
    instance.vm = mineViewModeProvider.get();
  }
}
