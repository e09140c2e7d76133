package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import f.a;

import java.util.Objects;

public final class ShopIndexActivityMembersInjector implements a<ShopIndexActivity> {
  private final i.a.a<ShopViewMode> viewModelProvider;

  public ShopIndexActivityMembersInjector(i.a.a<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<ShopIndexActivity> create(i.a.a<ShopViewMode> viewModelProvider) {
    return new ShopIndexActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void a(ShopIndexActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.shopViewMode = viewModelProvider.get();
  }

}
