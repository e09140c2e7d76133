package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import f.a;

/**
 * Assigns viewMode on an InvoiceOrderActivity from viewModeProvider.get().
 */
public final class InvoiceOrderActivity_MembersInjector
    implements a<InvoiceOrderActivity> {
  private final i.a.a<InvoiceViewMode> viewModeProvider;

  public InvoiceOrderActivity_MembersInjector(i.a.a<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static a<InvoiceOrderActivity> create(
      i.a.a<InvoiceViewMode> viewModeProvider) {
    return new InvoiceOrderActivity_MembersInjector(viewModeProvider);
  }

  @Override
  public void a(InvoiceOrderActivity instance) {
    // A null instance throws here before any value is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; nothing is cached in this class.
    instance.viewMode = viewModeProvider.get();
  }
}
