/*
 * Declares one members-injection method per screen: passing a screen fills its injected view-model
 * fields. DaggerActivityComponent implements it by forwarding each call to an injector built for
 * that screen type. The method names only choose the overload, and each screen type appears
 * exactly once.
 */
package com.obredex.di.component;

import com.obredex.app.order.DelayReturnActivity;
import com.obredex.app.order.NewBookOrderFragment;
import com.obredex.app.order.ScoreProductOrderActivity;
import com.obredex.app.order.com.BuyBookActivity;
import com.obredex.app.person.MineFragment;
import com.obredex.app.person.activitys.PromotionsActivity;
import com.obredex.app.person.invoicemanagement.ApplyInvoiceActivity;
import com.obredex.app.person.invoicemanagement.InvoiceDetailActivity;
import com.obredex.app.person.invoicemanagement.InvoiceOrderFragment;
import com.obredex.app.person.wallet.CashOutActivity;
import com.obredex.app.person.wallet.FixAccountActivity;

/**
 * Gives the order, wallet, invoice and promotion screens their view models, taken from the
 * ViewModeProvider of the screen (module).
 */
public interface ActivityComponent {
  void injectInvoiceOrderFragment(InvoiceOrderFragment fragment);

  void injectInvoiceDetailActivity(InvoiceDetailActivity activity);

  void inject(ApplyInvoiceActivity activity);

  void injectFixAccountActivity(FixAccountActivity activity);

  void inject(CashOutActivity activity);

  void injectPromotionsActivity(PromotionsActivity activity);

  /**
   * This method takes MineFragment even though its name differs.
   */
  void injectMineWallet(MineFragment fragment);

  void inject(DelayReturnActivity activity);

  void inject(ScoreProductOrderActivity activity);

  void inject(BuyBookActivity activity);

  void injectNewBookOrderFragment(NewBookOrderFragment fragment);
}
