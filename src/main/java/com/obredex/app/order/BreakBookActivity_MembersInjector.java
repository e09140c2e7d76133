package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

/**
 * For each BreakBookActivity, this writes one value from the held provider into mineViewMode.
 */
public final class BreakBookActivity_MembersInjector implements a<BreakBookActivity> {
  private final i.a.a<MineViewMode> mineViewModeProvider;

  public BreakBookActivity_MembersInjector(i.a.a<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static a<BreakBookActivity> create(i.a.a<MineViewMode> mineViewModeProvider) {
    return new BreakBookActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void a(BreakBookActivity instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection and replaces whatever the field held.
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
