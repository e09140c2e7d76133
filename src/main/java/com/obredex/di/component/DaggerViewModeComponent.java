/*
 * Turns the builder's inputs into injection chains, and initialize() handles the two inputs
 * separately. An AppComponent yields base providers, the repository providers built over them, and
 * the injectors for ShopViewMode and InvoiceOrderActivity. A ViewModeProvider yields the
 * MineViewMode source and the CardOrderDetailActivity injector. The inject methods only read these
 * fields, so each one works only when the input behind it was given to the builder.
 */
package com.obredex.di.component;

import android.content.Context;

import com.obredex.app.book.index.shop.di.ShopViewMode;
import com.obredex.app.book.index.shop.di.ShopViewModeMembersInjector;
import com.obredex.app.order.CardOrderDetailActivity;
import com.obredex.app.order.CardOrderDetailActivity_MembersInjector;
import com.obredex.app.person.NetworkContextMembersInjectorFactory;
import com.obredex.app.person.PersonOrderRepository;
import com.obredex.app.person.PersonOrderRepositoryFactory;
import com.obredex.app.person.activitys.PromoteVm;
import com.obredex.app.person.invoicemanagement.InvoiceOrderActivity;
import com.obredex.app.person.invoicemanagement.InvoiceOrderActivity_MembersInjector;
import com.obredex.di.viewmode.InvoiceViewMode;
import com.obredex.di.viewmode.MineViewMode;
import com.obredex.di.viewmode.MineViewModeFactory;
import com.obredex.di.viewmode.ViewModeModule;
import com.obredex.di.viewmode.ViewModeProvider;
import com.obredex.network.api.BookApi;
import com.obredex.network.injection.InvoiceRepo;
import com.obredex.network.injection.ProviderFieldsFactory;
import com.obredex.network.injection.ProviderMembersInjectorFactory;
import com.obredex.network.method.AddressCouponRepository;
import com.obredex.network.method.ApiFieldsFactory;
import com.obredex.network.method.ApiMembersInjectorFactory;
import com.obredex.network.method.BirdShopReo;
import com.obredex.network.method.BirdShopReoFieldsFactory;
import com.obredex.network.method.BirdShopReoMembersInjectorFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.simple.eventbus.EventBus;

/**
 * ViewModeComponent in the form Dagger generates it. Its dependency, the base component
 * (baseComponent, or one made from a ViewModeModule), serves the view models and
 * InvoiceOrderActivity; its module, ViewModeProvider, serves CardOrderDetailActivity. Every
 * repository is made anew for each injection.
 */
public final class DaggerViewModeComponent implements ViewModeComponent {
  /**
   * Every provider and injector field is assigned once, during construction, and never reassigned,
   * so the wiring is fixed when build() returns.
   */
  private Provider<Context> contextProvider;

  private Provider<BookApi> bookApiProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Each of the four repository providers wraps a factory created over bookApiProvider and
   * contextProvider, and they are assigned only in initializeBase().
   */
  private Provider<InvoiceRepo> invoiceRepoProvider;

  private Provider<PersonOrderRepository> personOrderRepositoryProvider;

  private Provider<BirdShopReo> birdShopReoProvider;

  private Provider<AddressCouponRepository> addressCouponRepositoryProvider;

  /**
   * The arguments to ShopViewModeMembersInjector.create() are positional, so their order must
   * match that factory's parameters.
   */
  private MembersInjector<ShopViewMode> shopViewModeMembersInjector;

  private Provider<InvoiceViewMode> invoiceViewModeProvider;

  private MembersInjector<InvoiceOrderActivity> invoiceOrderActivityMembersInjector;

  /**
   * Assigned only when a ViewModeProvider was given, like the CardOrderDetailActivity injector
   * below it.
   */
  private Provider<MineViewMode> mineViewModeProvider;

  private MembersInjector<CardOrderDetailActivity> cardOrderDetailActivityMembersInjector;

  private DaggerViewModeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Within each branch a provider is assigned before the injector that takes it, because the
   * factories receive the field's current object; reversing the order would hand them null.
   */
  private void initialize(final Builder builder) {
    final AppComponent baseComponent = builder.baseComponent;
    if (baseComponent != null) {
      initializeBase(baseComponent);
    }
    if (builder.viewModeProvider != null) {
      this.mineViewModeProvider = MineViewModeFactory.create(builder.viewModeProvider);
      this.cardOrderDetailActivityMembersInjector =
          CardOrderDetailActivity_MembersInjector.create(mineViewModeProvider);
    }
  }

  private void initializeBase(final AppComponent baseComponent) {
    // Method references defer the work: context(), bookApi() and eventBus() run on each get(), not
    // once here.
    this.contextProvider = baseComponent::context;
    this.bookApiProvider = baseComponent::bookApi;
    this.eventBusProvider = baseComponent::eventBus;
    // Needs bookApiProvider and contextProvider already assigned, since the factories take the
    // provider objects themselves.
    this.invoiceRepoProvider =
        ProviderMembersInjectorFactory.create(ProviderFieldsFactory.create(bookApiProvider, contextProvider));
    this.personOrderRepositoryProvider =
        PersonOrderRepositoryFactory.create(NetworkContextMembersInjectorFactory.create(bookApiProvider, contextProvider));
    this.birdShopReoProvider =
        BirdShopReoMembersInjectorFactory.create(BirdShopReoFieldsFactory.create(bookApiProvider, contextProvider));
    this.addressCouponRepositoryProvider =
        ApiMembersInjectorFactory.create(ApiFieldsFactory.create(bookApiProvider, contextProvider));
    this.shopViewModeMembersInjector =
        ShopViewModeMembersInjector.create(
            birdShopReoProvider, addressCouponRepositoryProvider, personOrderRepositoryProvider, eventBusProvider);
    // InvoiceViewMode has an injectable constructor: a new one with its repository each time.
    this.invoiceViewModeProvider = () -> {
      InvoiceViewMode viewMode = new InvoiceViewMode();
      // Fills the new instance through injectInvoiceViewMode, so an instance built here gets reo
      // the same way as one a caller injects.
      injectInvoiceViewMode(viewMode);
      return viewMode;
    };
    // Created after invoiceViewModeProvider is set; each InvoiceOrderActivity injection asks that
    // provider, so each activity gets its own InvoiceViewMode.
    this.invoiceOrderActivityMembersInjector = InvoiceOrderActivity_MembersInjector.create(invoiceViewModeProvider);
  }

  @Override
  public void injectInvoiceViewMode(InvoiceViewMode viewMode) {
    // Only reo is touched; injecting the same object again replaces reo with whatever
    // invoiceRepoProvider returns next.
    viewMode.reo = invoiceRepoProvider.get();
  }

  @Override
  public void injectMineViewMode(MineViewMode viewMode) {
    // Set by hand from two base providers; unlike the ShopViewMode path, no members injector and
    // no event bus take part.
    viewMode.mineReo = personOrderRepositoryProvider.get();
    viewMode.birdShopReo = birdShopReoProvider.get();
  }

  /** PromoteVm has no injected members. */
  @Override
  public void injectPromoteVm(PromoteVm viewMode) {
  }

  @Override
  public void injectShopViewMode(ShopViewMode viewMode) {
    // Relies on the injector built in initializeBase(), so the builder must have had a base
    // component.
    shopViewModeMembersInjector.injectMembers(viewMode);
  }

  @Override
  public void inject(CardOrderDetailActivity activity) {
    // Uses the ViewModeProvider side: the injector's provider is MineViewModeFactory, which calls
    // getMineViewMode() on each get().
    cardOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceOrderActivity activity) {
    invoiceOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent baseComponent;

    private ViewModeProvider viewModeProvider;

    private Builder() {
    }

    /**
     * The view models' members need the base component (baseComponent() or viewModeModule());
     * the screens' view models need the ViewModeProvider. One of the two must be set.
     */
    public ViewModeComponent build() {
      // One input is enough to pass this check, for example only viewModeProvider; the base-side
      // inject methods then have no injector or provider to call.
      if (baseComponent == null && viewModeProvider == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewModeComponent(this);
    }

    public Builder baseComponent(AppComponent baseComponent) {
      // checkNotNull rejects null here, so a missing component fails at this call and not at
      // build().
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /** The module stands in for the base component: it provides the same three things. */
    public Builder viewModeModule(ViewModeModule viewModeModule) {
      // Builds the base component at once; if both this and baseComponent() are called, in either
      // order, only the last one given is kept.
      return baseComponent(DaggerAppComponent.builder().viewModeModule(viewModeModule).build());
    }

    public Builder viewModeProvider(ViewModeProvider viewModeProvider) {
      this.viewModeProvider = Preconditions.checkNotNull(viewModeProvider);
      return this;
    }
  }
}
