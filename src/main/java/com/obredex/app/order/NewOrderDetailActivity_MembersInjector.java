package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

/**
 * Injects NewOrderDetailActivity.mineViewMode from the held provider each time a() runs.
 */
public final class NewOrderDetailActivity_MembersInjector implements a<NewOrderDetailActivity> {
  private final i.a.a<MineViewMode> mineViewModeProvider;

  public NewOrderDetailActivity_MembersInjector(i.a.a<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static a<NewOrderDetailActivity> create(i.a.a<MineViewMode> mineViewModeProvider) {
    return new NewOrderDetailActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void a(NewOrderDetailActivity instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection and replaces the current field value.
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
