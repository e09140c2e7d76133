/*
 * Holds the module passed to create() or the constructor and returns whatever getMineViewMode()
 * returns, with no caching and no null check in this class.
 */
package com.obredex.di.viewmode;

import dagger.internal.Factory;

/**
 * Dagger factory for the module method ViewModeProvider.getMineViewMode(): each get() asks the
 * provider, which hands back the screen's MineViewMode with its members injected.
 */
public final class MineViewModeFactory implements Factory<MineViewMode> {
  private final ViewModeProvider module;

  public MineViewModeFactory(ViewModeProvider module) {
    this.module = module;
  }

  @Override
  public MineViewMode get() {
    return module.getMineViewMode();
  }

  public static Factory<MineViewMode> create(ViewModeProvider module) {
    return new MineViewModeFactory(module);
  }
}
