/*
 * Supplies InvoiceOrderActivity with its viewMode by pulling an InvoiceViewMode from the provider
 * kept in its only field, once per injectMembers call; create is an equivalent factory.
 */
package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import dagger.MembersInjector;

public final class InvoiceOrderActivity_MembersInjector
    implements MembersInjector<InvoiceOrderActivity> {
  private final javax.inject.Provider<InvoiceViewMode> viewModeProvider;

  public InvoiceOrderActivity_MembersInjector(javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static MembersInjector<InvoiceOrderActivity> create(
      javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    return new InvoiceOrderActivity_MembersInjector(viewModeProvider);
  }

  @Override
  public void injectMembers(InvoiceOrderActivity instance) {
    if (instance == null) {
      // Rejecting null here means no field write is attempted and the provider's get() is never
      // reached.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewMode = viewModeProvider.get();
  }
}
