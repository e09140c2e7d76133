package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

/**
 * Injects NewBookOrderFragment.mineViewMode from the held provider each time a() runs.
 */
public final class NewBookOrderFragment_MembersInjector
    implements a<NewBookOrderFragment> {
  private final i.a.a<MineViewMode> mineViewModeProvider;

  public NewBookOrderFragment_MembersInjector(i.a.a<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static a<NewBookOrderFragment> create(
      i.a.a<MineViewMode> mineViewModeProvider) {
    return new NewBookOrderFragment_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void a(NewBookOrderFragment instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection and replaces the current field value.
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
