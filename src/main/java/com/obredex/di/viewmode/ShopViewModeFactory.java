/*
 * Follows the same pattern as MineViewModeFactory: create() only calls the constructor, and the
 * module is kept unchecked. get() returns getShopViewMode()'s result uncached, so whether
 * instances are shared depends only on ViewModeProvider.
 */
package com.obredex.di.viewmode;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.internal.Factory;

/**
 * Dagger factory for the module method ViewModeProvider.getShopViewMode(): each get() asks the
 * provider, which hands back the screen's ShopViewMode with its members injected.
 */
public final class ShopViewModeFactory implements Factory<ShopViewMode> {
  private final ViewModeProvider module;

  public ShopViewModeFactory(ViewModeProvider module) {
    this.module = module;
  }

  @Override
  public ShopViewMode get() {
    return module.getShopViewMode();
  }

  public static Factory<ShopViewMode> create(ViewModeProvider module) {
    return new ShopViewModeFactory(module);
  }
}
