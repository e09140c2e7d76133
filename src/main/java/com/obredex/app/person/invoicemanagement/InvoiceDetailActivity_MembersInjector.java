/*
 * Assigns an InvoiceViewMode from the stored provider to the viewMode field of each
 * InvoiceDetailActivity passed to injectMembers; create wraps the constructor.
 */
package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import dagger.MembersInjector;

public final class InvoiceDetailActivity_MembersInjector
    implements MembersInjector<InvoiceDetailActivity> {
  private final javax.inject.Provider<InvoiceViewMode> viewModeProvider;

  public InvoiceDetailActivity_MembersInjector(javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static MembersInjector<InvoiceDetailActivity> create(
      javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    return new InvoiceDetailActivity_MembersInjector(viewModeProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injectMembers call, so injecting the same activity twice
    // assigns the field twice.
    instance.viewMode = viewModeProvider.get();
  }
}
