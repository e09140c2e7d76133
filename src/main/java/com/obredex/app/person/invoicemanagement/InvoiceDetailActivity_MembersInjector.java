package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import f.a;

/**
 * Assigns viewMode on an InvoiceDetailActivity from viewModeProvider.get().
 */
public final class InvoiceDetailActivity_MembersInjector
    implements a<InvoiceDetailActivity> {
  private final i.a.a<InvoiceViewMode> viewModeProvider;

  public InvoiceDetailActivity_MembersInjector(i.a.a<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static a<InvoiceDetailActivity> create(
      i.a.a<InvoiceViewMode> viewModeProvider) {
    return new InvoiceDetailActivity_MembersInjector(viewModeProvider);
  }

  @Override
  public void a(InvoiceDetailActivity instance) {
    // A null instance throws here before any value is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; nothing is cached in this class.
    instance.viewMode = viewModeProvider.get();
  }
}
