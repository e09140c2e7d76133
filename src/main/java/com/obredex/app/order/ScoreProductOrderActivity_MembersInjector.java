package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

/**
 * ScoreProductOrderActivity gets its MineViewMode through a field named viewModel.
 */
public final class ScoreProductOrderActivity_MembersInjector implements a<ScoreProductOrderActivity> {
  private final i.a.a<MineViewMode> mineViewModeProvider;

  public ScoreProductOrderActivity_MembersInjector(i.a.a<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static a<ScoreProductOrderActivity> create(i.a.a<MineViewMode> mineViewModeProvider) {
    return new ScoreProductOrderActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void a(ScoreProductOrderActivity instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is viewModel, so a rename must keep this assignment in step.
    instance.viewModel = mineViewModeProvider.get();
  }
}
