/*
 * Implements ActivityComponent with Providers and MembersInjectors built over a single
 * ViewModeProvider. A caller supplies that provider through Builder, and build refuses to continue
 * without it. initialize turns the module's getters into Providers once, then hands each Provider
 * to the injectors of the screens that need it. After that, every inject method forwards the
 * screen to its stored injector, which fills the screen's fields from the Providers at that
 * moment.
 */
package com.obredex.di.component;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.app.order.DelayReturnActivity;
import com.obredex.app.order.DelayReturnActivity_MembersInjector;
import com.obredex.app.order.NewBookOrderFragment;
import com.obredex.app.order.NewBookOrderFragment_MembersInjector;
import com.obredex.app.order.ScoreProductOrderActivity;
import com.obredex.app.order.ScoreProductOrderActivity_MembersInjector;
import com.obredex.app.order.com.BuyBookActivity;
import com.obredex.app.order.com.BuyBookActivityMembersInjector;
import com.obredex.app.person.MineFragment;
import com.obredex.app.person.MineViewModeMembersInjectorFactory;
import com.obredex.app.person.activitys.PromoteVm;
import com.obredex.app.person.activitys.PromotionsActivity;
import com.obredex.app.person.activitys.PromotionsActivityMembersInjectorFactory;
import com.obredex.app.person.invoicemanagement.ApplyInvoiceActivity;
import com.obredex.app.person.invoicemanagement.ApplyInvoiceActivity_MembersInjector;
import com.obredex.app.person.invoicemanagement.InvoiceDetailActivity;
import com.obredex.app.person.invoicemanagement.InvoiceDetailActivity_MembersInjector;
import com.obredex.app.person.invoicemanagement.InvoiceOrderFragment;
import com.obredex.app.person.invoicemanagement.InvoiceOrderFragment_MembersInjector;
import com.obredex.app.person.wallet.CashOutActivity;
import com.obredex.app.person.wallet.CashOutActivity_MembersInjector;
import com.obredex.app.person.wallet.FixAccountActivity;
import com.obredex.app.person.wallet.FixAccountActivity_MembersInjector;
import com.obredex.di.viewmode.InvoiceViewMode;
import com.obredex.di.viewmode.MineViewMode;
import com.obredex.di.viewmode.MineViewModeFactory;
import com.obredex.di.viewmode.ShopViewModeFactory;
import com.obredex.di.viewmode.ViewModeProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ActivityComponent in the form Dagger generates it. Its one module, ViewModeProvider, hands
 * out the screen's view models; each injection asks it again, and it keeps one per screen.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The four view-model Providers. The injectors below share them, so several screens injected
   * through one component read the same Provider.
   */
  private Provider<InvoiceViewMode> invoiceViewModeProvider;

  private Provider<MineViewMode> mineViewModeProvider;

  private Provider<ShopViewMode> shopViewModeProvider;

  private Provider<PromoteVm> promoteVmProvider;

  /**
   * One injector per screen type, made once in initialize and reused for every inject call.
   */
  private MembersInjector<InvoiceOrderFragment> invoiceOrderFragmentMembersInjector;

  private MembersInjector<InvoiceDetailActivity> invoiceDetailActivityMembersInjector;

  private MembersInjector<ApplyInvoiceActivity> applyInvoiceActivityMembersInjector;

  private MembersInjector<FixAccountActivity> fixAccountActivityMembersInjector;

  private MembersInjector<CashOutActivity> cashOutActivityMembersInjector;

  private MembersInjector<PromotionsActivity> promotionsActivityMembersInjector;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<DelayReturnActivity> delayReturnActivityMembersInjector;

  private MembersInjector<ScoreProductOrderActivity> scoreProductOrderActivityMembersInjector;

  private MembersInjector<NewBookOrderFragment> newBookOrderFragmentMembersInjector;

  private MembersInjector<BuyBookActivity> buyBookActivityMembersInjector;

  /**
   * The constructor is private, so builder is the only way in, and the null check in build has
   * already run before initialize reads the module.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ViewModeProvider module = builder.viewModeProvider;
    // A method reference serves as the Provider: each get() calls getInvoiceViewMode on the module
    // again, so whether instances are reused is up to ViewModeProvider.
    this.invoiceViewModeProvider = module::getInvoiceViewMode;
    // The mine and shop Providers come from factories over the same module.
    this.mineViewModeProvider = MineViewModeFactory.create(module);
    this.shopViewModeProvider = ShopViewModeFactory.create(module);
    this.promoteVmProvider = module::getPromoteVm;
    // All three invoice screens take invoiceViewModeProvider. The wallet, mine, order and buy
    // screens all take mineViewModeProvider.
    this.invoiceOrderFragmentMembersInjector = InvoiceOrderFragment_MembersInjector.create(invoiceViewModeProvider);
    this.invoiceDetailActivityMembersInjector = InvoiceDetailActivity_MembersInjector.create(invoiceViewModeProvider);
    this.applyInvoiceActivityMembersInjector = ApplyInvoiceActivity_MembersInjector.create(invoiceViewModeProvider);
    this.fixAccountActivityMembersInjector = FixAccountActivity_MembersInjector.create(mineViewModeProvider);
    this.cashOutActivityMembersInjector = CashOutActivity_MembersInjector.create(mineViewModeProvider);
    // PromotionsActivity is the only user of promoteVmProvider.
    this.promotionsActivityMembersInjector = PromotionsActivityMembersInjectorFactory.create(promoteVmProvider);
    this.mineFragmentMembersInjector = MineViewModeMembersInjectorFactory.create(mineViewModeProvider);
    // DelayReturnActivity is the only screen here that takes two view models, mine and then shop.
    this.delayReturnActivityMembersInjector =
        DelayReturnActivity_MembersInjector.create(mineViewModeProvider, shopViewModeProvider);
    this.scoreProductOrderActivityMembersInjector =
        ScoreProductOrderActivity_MembersInjector.create(mineViewModeProvider);
    this.newBookOrderFragmentMembersInjector = NewBookOrderFragment_MembersInjector.create(mineViewModeProvider);
    this.buyBookActivityMembersInjector = BuyBookActivityMembersInjector.create(mineViewModeProvider);
  }

  /**
   * Each inject method only forwards to the matching injector built in initialize.
   */
  @Override
  public void injectInvoiceOrderFragment(InvoiceOrderFragment fragment) {
    invoiceOrderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectInvoiceDetailActivity(InvoiceDetailActivity activity) {
    invoiceDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ApplyInvoiceActivity activity) {
    applyInvoiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectFixAccountActivity(FixAccountActivity activity) {
    fixAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CashOutActivity activity) {
    cashOutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectPromotionsActivity(PromotionsActivity activity) {
    promotionsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMineWallet(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DelayReturnActivity activity) {
    delayReturnActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScoreProductOrderActivity activity) {
    scoreProductOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BuyBookActivity activity) {
    buyBookActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectNewBookOrderFragment(NewBookOrderFragment fragment) {
    newBookOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ViewModeProvider viewModeProvider;

    /**
     * Private, so builder() is the only entry point.
     */
    private Builder() {
    }

    /**
     * Fails at once when viewModeProvider was never set, naming the missing class in the message,
     * rather than failing later inside initialize.
     */
    public ActivityComponent build() {
      if (viewModeProvider == null) {
        throw new IllegalStateException(ViewModeProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder viewModeProvider(ViewModeProvider viewModeProvider) {
      // checkNotNull rejects a null argument right here.
      this.viewModeProvider = Preconditions.checkNotNull(viewModeProvider);
      return this;
    }
  }
}
