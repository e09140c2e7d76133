package com.obredex.app.order;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.di.viewmode.MineViewMode;

import f.a;

/**
 * Fills two fields of DelayReturnActivity, each from its own provider.
 */
public final class DelayReturnActivity_MembersInjector implements

    a<DelayReturnActivity> {
  private final i.a.a<MineViewMode> mineViewModeProvider;

  private final i.a.a<ShopViewMode> shopViewModeProvider;

  public DelayReturnActivity_MembersInjector(
      i.a.a<MineViewMode> mineViewModeProvider, i.a.a<ShopViewMode> shopViewModeProvider) {
    this.mineViewModeProvider = mineViewModeProvider;
    this.shopViewModeProvider = shopViewModeProvider;
  }

  public static a<DelayReturnActivity> create(
      i.a.a<MineViewMode> mineViewModeProvider, i.a.a<ShopViewMode> shopViewModeProvider) {
    return new DelayReturnActivity_MembersInjector(mineViewModeProvider, shopViewModeProvider);
  }

  @Override
  public void a(DelayReturnActivity instance) {
    // The null check runs before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mineViewMode is set first; if this get() throws, shopVm stays as it was.
    instance.mineViewMode = mineViewModeProvider.get();
    // The ShopViewMode value goes into the field named shopVm.
    instance.shopVm = shopViewModeProvider.get();
  }
}
