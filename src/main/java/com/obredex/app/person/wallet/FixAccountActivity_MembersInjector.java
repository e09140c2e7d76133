package com.obredex.app.person.wallet;

import com.obredex.di.viewmode.MineViewMode;

import f.a;

public final class FixAccountActivity_MembersInjector implements a<FixAccountActivity> {
  private final i.a.a<MineViewMode> mineViewModelProvider;

  public FixAccountActivity_MembersInjector(i.a.a<MineViewMode> mineViewModelProvider) {
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static a<FixAccountActivity> create(
      i.a.a<MineViewMode> mineViewModelProvider) {
    return new FixAccountActivity_MembersInjector(mineViewModelProvider);
  }

  @Override
  public void a(FixAccountActivity instance) {
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set from the provider on every injection, so mineViewMode must stay visible to
    // this class.
    instance.mineViewMode = mineViewModelProvider.get();
  }
}
