/*
 * Declares the injection entry points that callers use on a built ViewModeComponent. The
 * view-model methods are named per type, while the two activities share the overloaded inject(),
 * which the compiler picks from the argument's static type.
 */
package com.obredex.di.component;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.app.order.CardOrderDetailActivity;
import com.obredex.app.person.activitys.PromoteVm;
import com.obredex.app.person.invoicemanagement.InvoiceOrderActivity;
import com.obredex.di.viewmode.InvoiceViewMode;
import com.obredex.di.viewmode.MineViewMode;

/**
 * Fills the repositories and the event bus of the view models (from the base component) and the
 * view models of the screens that ask this component for them.
 */
public interface ViewModeComponent {
  void injectInvoiceViewMode(InvoiceViewMode viewMode);

  void injectMineViewMode(MineViewMode viewMode);

  void injectPromoteVm(PromoteVm viewMode);

  void injectShopViewMode(ShopViewMode viewMode);

  void inject(CardOrderDetailActivity activity);

  void inject(InvoiceOrderActivity activity);
}
