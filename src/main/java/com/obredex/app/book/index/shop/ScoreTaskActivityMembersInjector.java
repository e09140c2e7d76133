/*
 * Dagger members injector that assigns the score task activity's vm field from a ShopViewMode
 * provider whenever injectMembers receives a non-null activity.
 */
package com.obredex.app.book.index.shop;

import com.obredex.app.book.index.shop.di.ShopViewMode;

import dagger.MembersInjector;

import java.util.Objects;

public final class ScoreTaskActivityMembersInjector implements MembersInjector<ScoreTaskActivity> {
  private final javax.inject.Provider<ShopViewMode> viewModelProvider;

  public ScoreTaskActivityMembersInjector(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScoreTaskActivity> create(javax.inject.Provider<ShopViewMode> viewModelProvider) {
    return new ScoreTaskActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ScoreTaskActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is queried on every injection, so the scope of the ShopViewMode binding decides
    // whether instances are shared.
    instance.vm = viewModelProvider.get();
  }

}
