package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import f.a;

import java.util.Objects;

public final class ScoreTaskActivityMembersInjector implements a<ScoreTaskActivity> {
  private final i.a.a<ShopViewMode> viewModelProvider;

  public ScoreTaskActivityMembersInjector(i.a.a<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<ScoreTaskActivity> create(i.a.a<ShopViewMode> viewModelProvider) {
    return new ScoreTaskActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void a(ScoreTaskActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.viewModel = viewModelProvider.get();
  }

}
