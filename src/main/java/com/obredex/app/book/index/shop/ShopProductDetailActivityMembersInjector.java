package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import f.a;

import java.util.Objects;

public final class ShopProductDetailActivityMembersInjector implements a<ShopProductDetailActivity> {
  private final i.a.a<ShopViewMode> viewModelProvider;

  public ShopProductDetailActivityMembersInjector(i.a.a<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<ShopProductDetailActivity> create(i.a.a<ShopViewMode> viewModelProvider) {
    return new ShopProductDetailActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void a(ShopProductDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModel = viewModelProvider.get();
  }

}
