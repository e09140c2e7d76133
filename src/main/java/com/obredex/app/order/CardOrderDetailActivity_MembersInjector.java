package com.obredex.app.order;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

/**
 * Injects CardOrderDetailActivity.mineViewMode from the held provider each time a() runs.
 */
public final class CardOrderDetailActivity_MembersInjector implements a<CardOrderDetailActivity> {
  private final i.a.a<MineViewMode> mineViewModeProvider;

  public CardOrderDetailActivity_MembersInjector(i.a.a<MineViewMode> mineViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
  }

  public static a<CardOrderDetailActivity> create(i.a.a<MineViewMode> mineViewModeProvider) {
    return new CardOrderDetailActivity_MembersInjector(mineViewModeProvider);
  }

  @Override
  public void a(CardOrderDetailActivity instance) {
    // A null target fails fast, so no provider call happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten on every injection, not filled only when empty.
    instance.mineViewMode = mineViewModeProvider.get();
  }
}
