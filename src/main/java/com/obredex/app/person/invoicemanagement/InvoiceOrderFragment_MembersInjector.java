package com.obredex.app.person.invoicemanagement;

import com.obredex.di.viewmode.InvoiceViewMode;

import f.a;

/**
 * Assigns viewMode on an InvoiceOrderFragment from viewModeProvider.get().
 */
public final class InvoiceOrderFragment_MembersInjector
    implements a<InvoiceOrderFragment> {
  private final i.a.a<InvoiceViewMode> viewModeProvider;

  public InvoiceOrderFragment_MembersInjector(i.a.a<InvoiceViewMode> viewModeProvider) {
    this.viewModeProvider = viewModeProvider;
  }

  public static a<InvoiceOrderFragment> create(
      i.a.a<InvoiceViewMode> viewModeProvider) {
    return new InvoiceOrderFragment_MembersInjector(viewModeProvider);
  }

  @Override
  public void a(InvoiceOrderFragment instance) {
    // A null instance throws here before any value is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() call per injection; nothing is cached in this class.
    instance.viewMode = viewModeProvider.get();
  }
}
