/*
 * Injects the viewMode field of an InvoiceOrderFragment from an InvoiceViewMode provider held
 * since construction, calling get() once per injectMembers; create simply builds a new injector.
 */
package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import dagger.MembersInjector;

public final class InvoiceOrderFragment_MembersInjector
    implements MembersInjector<InvoiceOrderFragment> {
  private final javax.inject.Provider<InvoiceViewMode> viewModeProvider;

  public InvoiceOrderFragment_MembersInjector(javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static MembersInjector<InvoiceOrderFragment> create(
      javax.inject.Provider<InvoiceViewMode> viewModeProvider) {
    return new InvoiceOrderFragment_MembersInjector(viewModeProvider);
  }

  @Override
  public void injectMembers(InvoiceOrderFragment instance) {
    // Null input throws NullPointerException, so callers must pass the fragment instance itself.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewMode = viewModeProvider.get();
  }
}
