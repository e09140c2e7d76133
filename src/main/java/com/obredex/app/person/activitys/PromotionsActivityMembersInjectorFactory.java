/*
 * Dagger members injector that sets PromotionsActivity's vm field from a PromoteVm provider each
 * time injectMembers runs; create is a static shorthand for the constructor.
 */
package com.obredex.app.person.activitys;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsActivityMembersInjectorFactory implements MembersInjector<PromotionsActivity> {
  private final Provider<PromoteVm> promoteVmProvider;

  public PromotionsActivityMembersInjectorFactory(Provider<PromoteVm> promoteVmProvider) {
    this.promoteVmProvider = promoteVmProvider;
  }

  public static MembersInjector<PromotionsActivity> create(Provider<PromoteVm> promoteVmProvider) {
    return new PromotionsActivityMembersInjectorFactory(promoteVmProvider);
  }

  @Override
  public void injectMembers(PromotionsActivity instance) {
    // A null activity throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vm = promoteVmProvider.get();
  }
}
