package com.obredex.app.order;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import f.a;

/**
 * PayBookActivity gets its ShopViewMode through a field named viewModel.
 */
public final class PayBookActivity_MembersInjector implements a<PayBookActivity> {
  private final i.a.a<ShopViewMode> shopViewModeProvider;

  public PayBookActivity_MembersInjector(i.a.a<ShopViewMode> shopViewModeProvider) {
    this.shopViewModeProvider = shopViewModeProvider;
  }

  public static a<PayBookActivity> create(i.a.a<ShopViewMode> shopViewModeProvider) {
    return new PayBookActivity_MembersInjector(shopViewModeProvider);
  }

  @Override
  public void a(PayBookActivity instance) {
    // A null target throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is viewModel, not shopViewMode.
    instance.viewModel = shopViewModeProvider.get();
  }
}
