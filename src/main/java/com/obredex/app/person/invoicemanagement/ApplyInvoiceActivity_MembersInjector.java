/*
 * Sets the viewMode field of an ApplyInvoiceActivity from an InvoiceViewMode provider stored at
 * construction; the static create factory only calls the constructor.
 */
package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import dagger.MembersInjector;

public final class ApplyInvoiceActivity_MembersInjector
    implements MembersInjector<ApplyInvoiceActivity> {
  private final javax.inject.Provider<InvoiceViewMode> viewModeProvider;

  public ApplyInvoiceActivity_MembersInjector(javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static MembersInjector<ApplyInvoiceActivity> create(javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    return new ApplyInvoiceActivity_MembersInjector(viewModeProvider);
  }

  @Override
  public void injectMembers(ApplyInvoiceActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewMode = viewModeProvider.get();
  }
}
