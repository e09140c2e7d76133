package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.di.viewmode.MineViewMode;

import f.a;

import java.util.Objects;

public final class ShopSettlementActivityMembersInjector implements a<ShopSettlementActivity> {
  private final i.a.a<ShopViewMode> viewModelProvider;

  private final i.a.a<MineViewMode> mineViewModelProvider;

  public ShopSettlementActivityMembersInjector(i.a.a<ShopViewMode> viewModelProvider,
      i.a.a<MineViewMode> mineViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static a<ShopSettlementActivity> create(i.a.a<ShopViewMode> viewModelProvider,
      i.a.a<MineViewMode> mineViewModelProvider) {
    return new ShopSettlementActivityMembersInjector(viewModelProvider, mineViewModelProvider);
  }

  @Override
  public void a(ShopSettlementActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.shopViewMode = viewModelProvider.get();
    instance.mineViewMode = mineViewModelProvider.get();
  }

}
