package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import f.a;

import java.util.Objects;

public final class BirdScoreInfoActivityMembersInjector implements a<BirdScoreInfoActivity> {
  private final i.a.a<ShopViewMode> viewModelProvider;

  public BirdScoreInfoActivityMembersInjector(i.a.a<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<BirdScoreInfoActivity> create(i.a.a<ShopViewMode> viewModelProvider) {
    return new BirdScoreInfoActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void a(BirdScoreInfoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModel = viewModelProvider.get();
  }

}
