package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import f.a;

import java.util.Objects;

public final class CartProductActivityMembersInjector implements a<CartProductActivity> {
  private final i.a.a<ShopViewMode> viewModelProvider;

  public CartProductActivityMembersInjector(i.a.a<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<CartProductActivity> create(i.a.a<ShopViewMode> viewModelProvider) {
    return new CartProductActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void a(CartProductActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModel = viewModelProvider.get();
  }

}
